package com.quadarix.mapssdk;

public class CartesianPoint {
}

package com.quadarix.mapssdk;

public class Geometry {
}

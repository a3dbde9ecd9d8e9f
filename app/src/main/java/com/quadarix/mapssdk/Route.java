package com.quadarix.mapssdk;

public class Route {
}

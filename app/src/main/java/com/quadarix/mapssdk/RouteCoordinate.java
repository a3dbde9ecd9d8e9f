package com.quadarix.mapssdk;

public class RouteCoordinate {
}

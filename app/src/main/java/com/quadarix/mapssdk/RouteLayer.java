package com.quadarix.mapssdk;

public class RouteLayer {
}

package com.quadarix.mapssdk;

public class RouteStep {
}

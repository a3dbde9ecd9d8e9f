package com.quadarix.mapssdk;

public class RouteProperty {
}

package com.quadarix.mapssdk;

public class RouteResult {
}

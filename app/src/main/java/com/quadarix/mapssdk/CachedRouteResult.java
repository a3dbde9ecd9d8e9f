package com.quadarix.mapssdk;

public class CachedRouteResult {
}

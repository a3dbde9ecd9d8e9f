package com.quadarix.mapssdk;

public class PolygonGeometry {
}

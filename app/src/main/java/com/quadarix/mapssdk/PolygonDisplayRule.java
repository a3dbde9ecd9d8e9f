package com.quadarix.mapssdk;

public class PolygonDisplayRule {
}

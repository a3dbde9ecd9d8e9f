package com.quadarix.mapssdk;

public class MapStyle {
}

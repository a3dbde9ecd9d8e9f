package com.quadarix.mapssdk;

public class MapControl {
}

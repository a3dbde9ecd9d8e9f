package com.quadarix.mapssdk;

public class MapExtend {
}

package com.quadarix.mapssdk;

public class FloorSelectorManager {
}

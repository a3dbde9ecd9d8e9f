package com.quadarix.mapssdk;

public class FloorSelectorManagerListener {
}

package com.quadarix.mapssdk;

public class FloorTileOfflineManager {
}

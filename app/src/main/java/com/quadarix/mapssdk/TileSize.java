package com.quadarix.mapssdk;

public class TileSize {
}

package com.quadarix.mapssdk;

public class TileCacheStrategy {
}

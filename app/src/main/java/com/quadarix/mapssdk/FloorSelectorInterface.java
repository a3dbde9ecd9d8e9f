package com.quadarix.mapssdk;

public interface FloorSelectorInterface {
}

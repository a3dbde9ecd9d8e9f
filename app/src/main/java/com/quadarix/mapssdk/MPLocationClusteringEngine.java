package com.quadarix.mapssdk;

public interface MPLocationClusteringEngine {
}

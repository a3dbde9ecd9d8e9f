/*
 * Groups locations into clusters, given a destination and an image adapter.
 */
package com.quadarix.mapssdk;

import java.util.List;

public interface MPLocationClusteringEngine {
    List<MPLocationCluster> computeClusters(List<MPLocation> locations, MPLocation destination, MPLocationClusterImageAdapter imageAdapter);
}

// Stands in for the native MICommon core (com.mapspeople.micommon): tells the clustering engine the size of a cluster's image and whether to stop.
package com.mapspeople.micommon;

public interface MILocationClusteringEngineDelegate {
    MISize sizeForClusterCount(int count, String clusterId);

    boolean clusteringIsCancelled();
}

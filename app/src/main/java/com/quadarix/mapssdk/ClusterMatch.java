package com.quadarix.mapssdk;

import java.util.List;

/**
 * Result of findMergeCandidate: the two clusters and the location IDs found in both.
 */
final class ClusterMatch
{
    MPLocationCluster fromCluster;
    MPLocationCluster toCluster;
    List<Integer> sharedIds;     // locationIds shared between the "to" and the "from" cluster.
}

// Stands in for the native MICommon core (com.mapspeople.micommon): how one location is shown: its marker rect on screen, cluster id and rank.
package com.mapspeople.micommon;

public final class MILocationDisplayMetadata {
    final int index;
    final MIPoint anchor;
    final String clusterId;
    final int rank;
    final MIRect rect;
    final float alpha;
    final MICoordinate coordinate;

    public MILocationDisplayMetadata(int index, MIPoint anchor, String clusterId, int rank, MIRect rect, float alpha, MICoordinate coordinate) {
        this.index = index;
        this.anchor = anchor;
        this.clusterId = clusterId;
        this.rank = rank;
        this.rect = rect;
        this.alpha = alpha;
        this.coordinate = coordinate;
    }
}

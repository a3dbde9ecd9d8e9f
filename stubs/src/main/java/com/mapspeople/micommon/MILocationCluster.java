// Stands in for the native MICommon core (com.mapspeople.micommon): a group of overlapping markers shown as one.
package com.mapspeople.micommon;

import java.util.ArrayList;

public final class MILocationCluster {
    private final ArrayList<Integer> objects;
    private final MICoordinate coordinate;
    private final MIRect rect;

    public MILocationCluster(ArrayList<Integer> objects, MICoordinate coordinate, MIRect rect) {
        this.objects = objects;
        this.coordinate = coordinate;
        this.rect = rect;
    }

    /** The indices (MILocationDisplayMetadata.index) of the members. */
    public ArrayList<Integer> getClusteredObjects() { return objects; }
    public MICoordinate getCoordinate() { return coordinate; }
    public MIRect getClusterRect() { return rect; }
}

// Stands in for the native MICommon core (com.mapspeople.micommon): a text query: the words, the text keys they are matched against, and a point to sort by.
package com.mapspeople.micommon;

import java.util.ArrayList;

public final class MIQuery {
    final String query;
    final ArrayList<String> queryProperties;
    final MICoordinate near;
    final int nearFloor;

    /**
     * @param queryProperties text keys to search ("name", "aliases", ...); empty searches all
     * @param near null to keep the core's order; else nearer first
     * @param nearFloor with near: locations on this floor come first; Integer.MIN_VALUE for none
     */
    public MIQuery(String query, ArrayList<String> queryProperties, MICoordinate near, int nearFloor) {
        this.query = query;
        this.queryProperties = queryProperties;
        this.near = near;
        this.nearFloor = nearFloor;
    }
}

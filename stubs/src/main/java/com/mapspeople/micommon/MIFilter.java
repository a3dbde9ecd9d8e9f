// Stands in for the native MICommon core (com.mapspeople.micommon): a location filter.
package com.mapspeople.micommon;

import java.util.ArrayList;

public final class MIFilter {
    public static final int ANY_FLOOR = Integer.MIN_VALUE;

    final ArrayList<Integer> groups;
    final ArrayList<Integer> parents;
    final ArrayList<Integer> locations;
    final ArrayList<String> types;
    final int floorIndex;
    final MICoordinateBounds bounds;
    final int take, skip;
    final boolean ignoreSearchableStatus, ignoreActiveStatus;

    /**
     * @param groups a location passes if it is in any of them (empty: no rule)
     * @param parents a location passes if it is in any of these venues/buildings (empty: no rule)
     * @param locations only these ids (empty: no rule)
     * @param types only these types, compared without case (empty: no rule)
     * @param floorIndex ANY_FLOOR or the floor
     * @param bounds null or the box the location must overlap
     * @param take at most this many results (0 or less: all)
     */
    public MIFilter(ArrayList<Integer> groups, ArrayList<Integer> parents, ArrayList<Integer> locations,
                    ArrayList<String> types, int floorIndex, MICoordinateBounds bounds, int take, int skip,
                    boolean ignoreSearchableStatus, boolean ignoreActiveStatus) {
        this.groups = groups;
        this.parents = parents;
        this.locations = locations;
        this.types = types;
        this.floorIndex = floorIndex;
        this.bounds = bounds;
        this.take = take;
        this.skip = skip;
        this.ignoreSearchableStatus = ignoreSearchableStatus;
        this.ignoreActiveStatus = ignoreActiveStatus;
    }
}

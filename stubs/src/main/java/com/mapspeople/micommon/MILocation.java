// Stands in for the native MICommon core (com.mapspeople.micommon): what the core knows of one location to query it.
package com.mapspeople.micommon;

import java.util.ArrayList;
import java.util.EnumSet;

public final class MILocation {
    final int id;
    final String type;
    final int floorIndex;
    final MICoordinate position;
    final MICoordinateBounds bounds;
    final ArrayList<Integer> groups;
    final ArrayList<String> aliases;
    final ArrayList<MITextProperty> textProperties;
    final EnumSet<MILocationStatus> status;

    /**
     * @param groups the ids of the groups (venue, building, categories) the location belongs to
     * @param bounds the location's extent, or null for a point
     */
    public MILocation(int id, String type, int floorIndex, MICoordinate position, MICoordinateBounds bounds,
                      ArrayList<Integer> groups, ArrayList<String> aliases, ArrayList<MITextProperty> textProperties,
                      EnumSet<MILocationStatus> status) {
        this.id = id;
        this.type = type;
        this.floorIndex = floorIndex;
        this.position = position;
        this.bounds = bounds;
        this.groups = groups;
        this.aliases = aliases;
        this.textProperties = textProperties;
        this.status = status;
    }

    public int getId() { return id; }

    @Override public boolean equals(Object o) { return o instanceof MILocation && ((MILocation) o).id == id; }

    @Override public int hashCode() { return id; }
}

// Stands in for the native MICommon core (com.mapspeople.micommon): a ring of coordinates.
package com.mapspeople.micommon;

import java.util.ArrayList;

public final class MIPath {
    private final ArrayList<MICoordinate> coordinates;

    public MIPath(ArrayList<MICoordinate> coordinates) { this.coordinates = coordinates; }

    /** A copy, so callers may reorder it. */
    public ArrayList<MICoordinate> getCoordinates() { return new ArrayList<>(coordinates); }

    /** Even-odd ray test. */
    boolean contains(double lat, double lng) {
        boolean in = false;
        for (int i = 0, j = coordinates.size() - 1; i < coordinates.size(); j = i++) {
            MICoordinate a = coordinates.get(i), b = coordinates.get(j);
            if ((a.getLat() > lat) != (b.getLat() > lat)
                    && lng < (b.getLng() - a.getLng()) * (lat - a.getLat()) / (b.getLat() - a.getLat()) + a.getLng()) {
                in = !in;
            }
        }
        return in;
    }
}

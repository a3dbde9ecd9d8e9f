// Stands in for the native MICommon core (com.mapspeople.micommon): a polygon with holes.
package com.mapspeople.micommon;

import java.util.ArrayList;

public final class MIPolygon {
    private final MIPath outerRing;
    private final ArrayList<MIPath> innerRings;

    public MIPolygon(MIPath outerRing, ArrayList<MIPath> innerRings) {
        this.outerRing = outerRing;
        this.innerRings = innerRings;
    }

    public MIPath getOuterRing() { return outerRing; }

    /** A copy, so callers may add to it. */
    public ArrayList<MIPath> getInnerRings() { return new ArrayList<>(innerRings); }

    boolean contains(double lat, double lng) {
        if (!outerRing.contains(lat, lng)) return false;
        for (MIPath hole : innerRings) if (hole.contains(lat, lng)) return false;
        return true;
    }
}

// Stands in for the native MICommon core (com.mapspeople.micommon): the part of a path that runs through one room.
package com.mapspeople.micommon;

import java.util.ArrayList;

public final class MIRoomPathSegment {
    final MIPolygon room;
    final ArrayList<MIEdge> edges;

    public MIRoomPathSegment(MIPolygon room, ArrayList<MIEdge> edges) {
        this.room = room;
        this.edges = edges;
    }
}

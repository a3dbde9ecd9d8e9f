// Stands in for the native MICommon core (com.mapspeople.micommon): straightens a path: inside each room, nodes that a straight line can skip are dropped.
package com.mapspeople.micommon;

import java.util.ArrayList;
import java.util.EnumSet;
import java.util.List;

public final class MIPathOptimization {
    private MIPathOptimization() {}

    public static MIPathOptimization create() { return new MIPathOptimization(); }

    /**
     * Without LINEOFSIGHT or ALWAYSOPTIMIZE the edges come back as they are. Otherwise, within a
     * segment, from each kept node the path jumps to the furthest later node on the same level
     * that a straight line inside the room reaches; only nodes that allow optimization are skipped.
     * stepMeters is the sampling step of the inside test.
     */
    public ArrayList<MIEdge> optimizePathEx(ArrayList<MIRoomPathSegment> segments, EnumSet<MIPathOptimizationStrategy> strategies, float stepMeters) {
        boolean optimize = strategies.contains(MIPathOptimizationStrategy.LINEOFSIGHT) || strategies.contains(MIPathOptimizationStrategy.ALWAYSOPTIMIZE);
        ArrayList<MIEdge> out = new ArrayList<>();
        for (MIRoomPathSegment seg : segments) {
            List<MIEdge> edges = seg.edges;
            if (!optimize || edges.size() < 2 || seg.room == null || seg.room.getOuterRing().getCoordinates().size() < 3) {
                out.addAll(edges);
                continue;
            }
            int i = 0;
            while (i < edges.size()) {
                MINode from = edges.get(i).getU();
                int best = i;
                for (int j = edges.size() - 1; j > i; j--) {
                    if (canSkip(edges, i, j) && sees(seg.room, from, edges.get(j).getV(), stepMeters)) { best = j; break; }
                }
                if (best == i) {
                    out.add(edges.get(i));
                } else {
                    MINode to = edges.get(best).getV();
                    int wait = 0;
                    for (int k = i; k <= best; k++) wait += edges.get(k).getWaitTime();
                    int mm = (int) (from.getPosition().distanceTo(to.getPosition()) * 1000);
                    out.add(new MIEdge(from, to, edges.get(i).getHighway(), mm, edges.get(i).getContext(), wait));
                }
                i = best + 1;
            }
        }
        return out;
    }

    private static boolean canSkip(List<MIEdge> edges, int i, int j) {
        float alt = edges.get(i).getU().getAltitude();
        for (int k = i; k <= j; k++) {
            MINode v = edges.get(k).getV();
            if (v.getAltitude() != alt || edges.get(k).getHighway() != edges.get(i).getHighway()) return false;
            if (k < j && !v.getAllowPathOptimization()) return false;
        }
        return true;
    }

    private static boolean sees(MIPolygon room, MINode a, MINode b, float stepMeters) {
        double d = a.getPosition().distanceTo(b.getPosition());
        int n = Math.max(2, (int) Math.ceil(d / Math.max(0.1f, stepMeters)));
        for (int s = 1; s < n; s++) {
            double t = (double) s / n;
            double lat = a.getPosition().getLat() + (b.getPosition().getLat() - a.getPosition().getLat()) * t;
            double lng = a.getPosition().getLng() + (b.getPosition().getLng() - a.getPosition().getLng()) * t;
            if (!room.contains(lat, lng)) return false;
        }
        return true;
    }
}

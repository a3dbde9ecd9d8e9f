// Stands in for the native MICommon core (com.mapspeople.micommon): a route graph edge from u to v; distance is in millimetres.
package com.mapspeople.micommon;

public final class MIEdge {
    private final MINode u, v;
    private final MIHighwayType highway;
    private final int distance;
    private final String context;
    private final int waitTime;

    public MIEdge(MINode u, MINode v, MIHighwayType highway, int distance, String context, int waitTime) {
        this.u = u;
        this.v = v;
        this.highway = highway;
        this.distance = distance;
        this.context = context;
        this.waitTime = waitTime;
    }

    public MINode getU() { return u; }
    public MINode getV() { return v; }
    public MIHighwayType getHighway() { return highway; }
    public int getDistance() { return distance; }
    public String getContext() { return context; }
    public int getWaitTime() { return waitTime; }
}

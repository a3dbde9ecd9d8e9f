// Stands in for the native MICommon core (com.mapspeople.micommon): a lat/lng box.
package com.mapspeople.micommon;

public final class MICoordinateBounds {
    private final MICoordinate southWest, northEast;

    public MICoordinateBounds(MICoordinate southWest, MICoordinate northEast) {
        this.southWest = southWest;
        this.northEast = northEast;
    }

    public MICoordinate getSouthWest() { return southWest; }
    public MICoordinate getNorthEast() { return northEast; }

    public boolean contains(MICoordinate c) {
        return c.getLat() >= southWest.getLat() && c.getLat() <= northEast.getLat()
                && c.getLng() >= southWest.getLng() && c.getLng() <= northEast.getLng();
    }

    public boolean intersects(MICoordinateBounds o) {
        return o.southWest.getLat() <= northEast.getLat() && o.northEast.getLat() >= southWest.getLat()
                && o.southWest.getLng() <= northEast.getLng() && o.northEast.getLng() >= southWest.getLng();
    }
}

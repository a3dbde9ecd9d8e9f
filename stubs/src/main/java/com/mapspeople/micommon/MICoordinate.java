// Stands in for the native MICommon core (com.mapspeople.micommon): a lat/lng pair.
package com.mapspeople.micommon;

public final class MICoordinate {
    private double lat, lng;

    public MICoordinate(double lat, double lng) { this.lat = lat; this.lng = lng; }

    public double getLat() { return lat; }
    public double getLng() { return lng; }

    /** Distance in metres (haversine). */
    public double distanceTo(MICoordinate o) {
        double r = 6371008.8, dLat = Math.toRadians(o.lat - lat), dLng = Math.toRadians(o.lng - lng);
        double a = Math.sin(dLat / 2) * Math.sin(dLat / 2)
                + Math.cos(Math.toRadians(lat)) * Math.cos(Math.toRadians(o.lat)) * Math.sin(dLng / 2) * Math.sin(dLng / 2);
        return 2 * r * Math.asin(Math.min(1, Math.sqrt(a)));
    }

    @Override public boolean equals(Object o) {
        return o instanceof MICoordinate && ((MICoordinate) o).lat == lat && ((MICoordinate) o).lng == lng;
    }

    @Override public int hashCode() { return Double.hashCode(lat) * 31 + Double.hashCode(lng); }
}

// Stands in for Google Maps (play-services-maps, needs Google Play services on a device): a lat/lng rectangle.
package com.google.android.gms.maps.model;

public final class LatLngBounds {
    public final LatLng southwest;
    public final LatLng northeast;

    /**
     * Unlike Google Maps, does not reject a south latitude above the north one.
     */
    public LatLngBounds(LatLng southwest, LatLng northeast) {
        this.southwest = southwest;
        this.northeast = northeast;
    }

    public static Builder builder() { return new Builder(); }

    /**
     * Plain longitude comparison, so bounds across the 180th meridian are not handled as in Google
     * Maps.
     */
    public boolean contains(LatLng p) {
        return p.latitude >= southwest.latitude && p.latitude <= northeast.latitude
                && p.longitude >= southwest.longitude && p.longitude <= northeast.longitude;
    }

    public LatLng getCenter() {
        return new LatLng((southwest.latitude + northeast.latitude) / 2, (southwest.longitude + northeast.longitude) / 2);
    }

    public LatLngBounds including(LatLng p) {
        return new Builder().include(southwest).include(northeast).include(p).build();
    }

    public static final class Builder {
        private double s = Double.POSITIVE_INFINITY, n = Double.NEGATIVE_INFINITY;
        private double w = Double.POSITIVE_INFINITY, e = Double.NEGATIVE_INFINITY;

        public Builder include(LatLng p) {
            s = Math.min(s, p.latitude); n = Math.max(n, p.latitude);
            w = Math.min(w, p.longitude); e = Math.max(e, p.longitude);
            return this;
        }

        public LatLngBounds build() {
            if (Double.isInfinite(s)) throw new IllegalStateException("no included points");
            return new LatLngBounds(new LatLng(s, w), new LatLng(n, e));
        }
    }
}

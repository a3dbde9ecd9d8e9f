// Stand-in for Google Play services location (play-services-location, needs Google Play services on a device): a location request.
package com.google.android.gms.location;

public final class LocationRequest {
    public static final int PRIORITY_HIGH_ACCURACY = 100;
    public static final int PRIORITY_BALANCED_POWER_ACCURACY = 102;
    public static final int PRIORITY_LOW_POWER = 104;

    private int priority = PRIORITY_BALANCED_POWER_ACCURACY;
    private long interval = 3_600_000;
    private long fastestInterval = 600_000;

    private LocationRequest() {}

    public static LocationRequest create() { return new LocationRequest(); }

    public int getPriority() { return priority; }

    /**
     * Any int is kept here; Play services' LocationRequest rejects an unknown priority with
     * IllegalArgumentException.
     */
    public LocationRequest setPriority(int priority) { this.priority = priority; return this; }

    public long getInterval() { return interval; }

    public LocationRequest setInterval(long millis) { this.interval = millis; return this; }

    public long getFastestInterval() { return fastestInterval; }

    public LocationRequest setFastestInterval(long millis) { this.fastestInterval = millis; return this; }
}

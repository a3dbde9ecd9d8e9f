// Stand-in for Google Play services location (play-services-location, needs Google Play services on a device): a passed settings check.
package com.google.android.gms.location;

public class LocationSettingsResponse {
    LocationSettingsResponse() {}
}

package com.quadarix.mapssdk;

import com.google.android.gms.maps.model.LatLng;

final class Projection2
{
    final double scaleX = 1.0d;
    final double scaleY = 1.0d;

    Projection2()
    {
    }

    /**
     * Longitude -180..180 maps to 0..1, with 0 at 0.5. Latitude 0 also gives 0.5, and northern
     * latitudes give smaller y.
     */
    final Point2 project(LatLng latLng)
    {
        // Mercator projection of the coordinate onto the unit square, latitude in radians.
        double siny = Math.sin(Math.toRadians(latLng.latitude));
        siny = Math.log((1.0d + siny) / (1.0d - siny)) * 0.5d * -0.15915494309189535d + 0.5d;

        return new Point2( (latLng.longitude * .00277777777777777777777777777778d + 0.5d) * scaleX, siny * scaleX);
    }
}

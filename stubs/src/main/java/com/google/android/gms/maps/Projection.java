// Stands in for Google Maps (play-services-maps, needs Google Play services on a device): screen/geo conversion (Web Mercator, north up) for the current camera and view size.
package com.google.android.gms.maps;

import android.graphics.Point;

import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.VisibleRegion;

public final class Projection {
    private final CameraPosition camera;
    private final int width, height;

    Projection(CameraPosition camera, int width, int height) {
        this.camera = camera;
        this.width = width;
        this.height = height;
    }

    /** World x in [0,1). */
    static double worldX(double lng) { return lng / 360d + 0.5d; }

    /** World y in [0,1], 0 at the north. */
    static double worldY(double lat) {
        double s = Math.sin(Math.toRadians(Math.max(-85.05112878, Math.min(85.05112878, lat))));
        return 0.5d - Math.log((1 + s) / (1 - s)) / (4 * Math.PI);
    }

    /**
     * Scale is 256 pixels per world at zoom 0, with no screen-density factor, where Google Maps
     * counts 256 dp; camera tilt and bearing are ignored.
     */
    private double scale() { return 256d * Math.pow(2, camera.zoom); }

    public Point toScreenLocation(LatLng p) {
        double s = scale();
        double x = (worldX(p.longitude) - worldX(camera.target.longitude)) * s + width / 2d;
        double y = (worldY(p.latitude) - worldY(camera.target.latitude)) * s + height / 2d;
        return new Point((int) Math.round(x), (int) Math.round(y));
    }

    public LatLng fromScreenLocation(Point p) {
        double s = scale();
        double wx = worldX(camera.target.longitude) + (p.x - width / 2d) / s;
        double wy = worldY(camera.target.latitude) + (p.y - height / 2d) / s;
        double lat = Math.toDegrees(Math.atan(Math.sinh(Math.PI * (1 - 2 * wy))));
        return new LatLng(lat, (wx - 0.5d) * 360d);
    }

    public VisibleRegion getVisibleRegion() {
        LatLng nl = fromScreenLocation(new Point(0, height)), nr = fromScreenLocation(new Point(width, height));
        LatLng fl = fromScreenLocation(new Point(0, 0)), fr = fromScreenLocation(new Point(width, 0));
        return new VisibleRegion(nl, nr, fl, fr, new LatLngBounds(nl, fr));
    }
}

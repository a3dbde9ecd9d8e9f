/*
 * Draws the user's position as a marker made from a blue circle bitmap. addToMap creates the
 * marker once and hidden; setPosition, update and animatePosition then move it. The visible flag
 * records show and hide, so update applies the latest choice when a position arrives. The position
 * is stored even before the marker exists, and the floor queries read from that stored
 * PositionResult.
 */
package com.quadarix.mapssdk;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;

/**
 * The blue dot of the user's position on the map.
 */
final class PositionIndicator
{
    /**
     * Set once the marker is made, so repeated addToMap calls do nothing.
     */
    boolean isAddedToMap;
    Marker marker;
    private PositionResult position;
    private boolean visible = true;

    PositionIndicator()
    {
    }

    final void addToMap(GoogleMap map)
    {
        if (map == null || isAddedToMap)
        {
            return;
        }
        // A 16 dp square bitmap whose circle radius is half the side, so the dot fills it.
        int size = DisplayScale.dpToPx(16);
        Bitmap dot = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
        Paint p = new Paint(Paint.ANTI_ALIAS_FLAG);
        p.setColor(Color.rgb(30, 136, 229));
        new Canvas(dot).drawCircle(size / 2f, size / 2f, size / 2f, p);
        // Starts hidden at the stored position or at (0, 0); update reveals it if show was the
        // last call. zIndex 30000 puts it above overlays with a lower z.
        marker = map.addMarker(new MarkerOptions()
                .position(position != null && position.getPoint() != null ? position.getPoint().getLatLng() : new LatLng(0, 0))
                .icon(BitmapDescriptorFactory.fromBitmap(dot))
                .anchor(0.5f, 0.5f)
                .zIndex(30000)
                .visible(false));
        isAddedToMap = true;
    }

    final PositionResult getPosition()
    {
        return position;
    }

    final void setPosition(PositionResult position)
    {
        this.position = position;
        update(position);
    }

    /** Moves the dot to the new position. */
    final void animatePosition(PositionResult position)
    {
        this.position = position;
        if (marker != null && position != null && position.getPoint() != null)
        {
            // This path leaves visibility unchanged, unlike update.
            MarkerAnimator.animate(marker, position.getPoint().getLatLng(), 300);
        }
    }

    /** Takes the position and puts the dot there at once. */
    final void update(PositionResult position)
    {
        this.position = position;
        if (marker != null && position != null && position.getPoint() != null)
        {
            marker.setPosition(position.getPoint().getLatLng());
            // Applies the stored show/hide choice, since the marker was created hidden.
            marker.setVisible(visible);
        }
    }

    final boolean hasFloor()
    {
        return position != null && position.hasFloor();
    }

    final int getFloorIndex()
    {
        // Integer.MAX_VALUE is returned when there is no known floor.
        return hasFloor() ? position.getFloor() : Integer.MAX_VALUE;
    }

    final LatLng getLatLng()
    {
        return position != null && position.getPoint() != null ? position.getPoint().getLatLng() : null;
    }

    final void show()
    {
        visible = true;
        // Without a position the marker stays hidden, but the flag lets update show it later.
        if (marker != null && position != null)
        {
            marker.setVisible(true);
        }
    }

    final void hide()
    {
        visible = false;
        if (marker != null)
        {
            marker.setVisible(false);
        }
    }
}

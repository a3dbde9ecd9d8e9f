/*
 * Wraps the loaded venue list and tracks a selected venue, falling back to the first venue when
 * none is selected. Lookups by id are linear scans. The bounds query and the static camera-target
 * search both test each venue's bounds, and the search also tests geometry and ranks venues by
 * SphericalUtil distance.
 */
package com.quadarix.mapssdk;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;

import java.util.ArrayList;
import java.util.List;

/**
 * The venues of a solution, and the one selected.
 */
public class VenueCollection
{
    /**
     * The same list object given to the constructor, and getVenues returns it as is.
     */
    final List<Venue> venues;
    private Venue currentVenue;

    VenueCollection(List<Venue> venues)
    {
        this.venues = venues;
    }

    public List<Venue> getVenues()
    {
        return venues;
    }

    public Venue getVenue(String id)
    {
        // A null id matches no venue, since equals(null) is false.
        for (Venue v : venues)
        {
            if (v.getId().equals(id))
            {
                return v;
            }
        }
        return null;
    }

    /** Selects the venue with the id; false for an unknown id. */
    public boolean selectVenue(String id)
    {
        Venue v = getVenue(id);
        if (v != null)
        {
            // An unknown id leaves the previous selection unchanged.
            currentVenue = v;
        }
        return v != null;
    }

    /** The selected venue, else the default one. */
    public Venue getCurrentVenue()
    {
        // With an empty list and no selection this is null.
        return currentVenue != null ? currentVenue : getDefaultVenue();
    }

    /** The first venue. */
    public Venue getDefaultVenue()
    {
        return venues.isEmpty() ? null : venues.get(0);
    }

    final List<Venue> getVenuesInBounds(LatLngBounds bounds)
    {
        List<Venue> list = new ArrayList<>();
        for (Venue v : venues)
        {
            LatLngBounds vb = v.getBounds();
            // A rectangle overlap test with inclusive edges: venue latitudes 10 to 11 and bounds
            // 11 to 12 still overlap, since 10 <= 12 and 11 >= 11.
            if (vb != null && vb.southwest.latitude <= bounds.northeast.latitude && vb.northeast.latitude >= bounds.southwest.latitude
                    && vb.southwest.longitude <= bounds.northeast.longitude && vb.northeast.longitude >= bounds.southwest.longitude)
            {
                list.add(v);
            }
        }
        return list;
    }

    /** The venue containing the target, else the one whose centre is nearest; null for none. */
    static Venue getVenueClosestToCameraTarget(LatLng target, List<Venue> candidates)
    {
        Venue best = null;
        double bestDistance = Double.MAX_VALUE;
        for (Venue v : candidates)
        {
            // The first candidate in list order whose geometry contains the target wins at once,
            // even if a later one also contains it.
            if (v.geometry != null && v.geometry.isInside(target))
            {
                return v;
            }
            LatLngBounds vb = v.getBounds();
            // A venue without bounds has no centre and cannot be ranked by distance.
            if (vb == null)
            {
                continue;
            }
            double d = SphericalUtil.distanceTo(target, vb.getCenter());
            // The strict comparison keeps the earlier venue on equal distances; an empty candidate
            // list returns null.
            if (d < bestDistance)
            {
                bestDistance = d;
                best = v;
            }
        }
        return best;
    }
}

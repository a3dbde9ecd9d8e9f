/*
 * Holds a location search made of the text, the property names to match it in and an optional
 * point to order by, and mirrors it into an MIQuery that build() recreates from the current
 * fields. The Builder fills one MPQuery through direct field writes and rebuilds the native query
 * in its own build(). toQueryString and toLogString describe only the parts that are set.
 */
package com.quadarix.mapssdk;

import com.google.android.gms.maps.model.LatLng;
import com.mapspeople.micommon.MICoordinate;
import com.mapspeople.micommon.MIQuery;

import java.util.ArrayList;
import java.util.List;

/**
 * A location search: the text, the properties it is matched in, and a point the results are
 * ordered by (nearest first).
 */
public class MPQuery
{
    String query = "";
    List<String> queryProperties = new ArrayList<>();
    Point near;
    /**
     * Recreated only by build(), so later field changes don't reach it until build() runs again.
     */
    MIQuery nativeQuery;

    public MPQuery()
    {
        build();
    }

    private void build()
    {
        // Without a near point the native query gets a null coordinate and Integer.MIN_VALUE as
        // the z-index. The property list is copied, so the native query keeps its own list.
        nativeQuery = new MIQuery(query, new ArrayList<>(queryProperties),
                near != null ? new MICoordinate(near.getLat(), near.getLng()) : null,
                near != null ? near.getZIndex() : Integer.MIN_VALUE);
    }

    public String getQuery()
    {
        return query;
    }

    /** "query=...,near=lat,lng" for the event log; only what is set. */
    final String toQueryString()
    {
        // For example, query "cafe" plus a near point gives "query=cafe,near=" followed by the
        // coordinate text. With neither set the result is empty. queryProperties are never
        // included.
        StringBuilder b = new StringBuilder();
        if (query != null && !query.isEmpty())
        {
            b.append("query=").append(query);
        }
        if (near != null)
        {
            if (b.length() > 0) b.append(',');
            b.append("near=").append(Utils.CoordToString(near.getLat(), near.getLng()));
        }
        return b.toString();
    }

    /** The names of the parameters that are set. */
    final String toLogString()
    {
        // For example, query "cafe" and a near point with no properties gives "query,near".
        List<String> used = new ArrayList<>();
        if (query != null && !query.isEmpty()) used.add("query");
        if (!queryProperties.isEmpty()) used.add("queryProperties");
        if (near != null) used.add("near");
        return String.join(",", used);
    }

    public static class Builder
    {
        private final MPQuery q = new MPQuery();

        public Builder setQuery(String query)
        {
            q.query = query == null ? "" : query;
            return this;
        }

        public Builder setQueryProperties(List<String> properties)
        {
            q.queryProperties = properties == null ? new ArrayList<>() : new ArrayList<>(properties);
            return this;
        }

        public Builder setNear(LatLng near)
        {
            // A LatLng has no floor, so Integer.MIN_VALUE is used as the z-index.
            q.near = near == null ? null : new Point(near.latitude, near.longitude, Integer.MIN_VALUE);
            return this;
        }

        public Builder setNear(Point near)
        {
            q.near = near;
            return this;
        }

        public MPQuery build()
        {
            // The constructor already built a native query from the default fields; this rebuilds
            // it from the values set through the Builder.
            q.build();
            return q;
        }
    }
}

/*
 * Represents a cluster as an MPLocation built from a Builder's location, plus the member locations
 * and the core's cluster object. Its ids come from the given uid. moveTo animates the marker by
 * replacing the geometry and raising a dirty bit.
 */
package com.quadarix.mapssdk;

import com.mapspeople.micommon.MILocationCluster;

import java.util.List;

/**
 * Several locations shown as one marker.
 */
public class MPLocationCluster extends MPLocation
{
    final List<MPLocation> locationList;
    final List<MPLocation> locations;
    private MILocationCluster miLocationCluster;
    /** Whatever the renderer keeps for the cluster (e.g. its badge). */
    Object clusterData;

    MPLocationCluster(MPLocation.Builder builder, int uid, MILocationCluster cluster, List<MPLocation> members)
    {
        super();
        MPLocation b = builder.build();
        this.location = b.location;
        this.geometry = b.geometry;
        this.properties = b.properties;
        this.id = b.id;
        this.locationId = b.locationId;
        this.floorIndex = b.floorIndex;
        // Both ids take uid, replacing the one MPLocation assigned at construction; locationList
        // and locations below hold the same list object.
        this.internalId = uid;
        this.numericId = uid;
        this.miLocationCluster = cluster;
        this.locationList = members;
        this.locations = members;
    }

    public List<MPLocation> getLocations()
    {
        return locations;
    }

    final MILocationCluster getMiLocationCluster()
    {
        return miLocationCluster;
    }

    final void setMiLocationCluster(MILocationCluster cluster)
    {
        miLocationCluster = cluster;
    }

    /** Moves the cluster marker to where another stands, over durationMs. */
    final void moveTo(Point point, int durationMs)
    {
        // The point is copied, and bit 2 of dirtyFlags marks a move to animate over
        // animationDuration, separate from bit 1's redraw.
        geometry = new Point(point.getLat(), point.getLng(), point.getZ());
        animationDuration = durationMs;
        dirtyFlags |= 2;
    }
}

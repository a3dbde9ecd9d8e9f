/*
 * Keeps the current locations by id and, on each update, sorts the incoming list into added,
 * updated and deleted relative to the previous load. An updated entry reuses the existing
 * MPLocation: its cached rendering state is reset and its data replaced, and the object newly
 * built for that id is dropped. After each update the id map holds exactly the updated and added
 * locations, ready for the next comparison.
 */
package com.quadarix.mapssdk;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/** @hide */
final class LocationCollection {
    /**
     * These three lists are refilled on every update and describe only the latest change.
     */
    List<MPLocation>    addedLocations      = new ArrayList<>();
    List<MPLocation>    updatedLocations    = new ArrayList<>();
    List<String>        deletedLocationIds  = new ArrayList<>();
    private HashMap<String, MPLocation> locationsIdMap = new HashMap<>();


    LocationCollection()
    {
        super();
    }

    LocationCollection( List<Location> locations )
    {
        super();
        // A first load reports every location as added.
        addedLocations = toMPLocations( locations );
        buildIdMap( addedLocations );
    }

    final void update( List<Location> locations )
    {
        addedLocations.clear();
        deletedLocationIds.clear();
        updatedLocations.clear();

        List<MPLocation> mpLocations = toMPLocations( locations );

        for (MPLocation newLocation : mpLocations ) {
            // For example, with a and b cached and an update containing b and c: b goes to
            // updated, c to added, a to deleted, and the map ends holding b and c.
            MPLocation cached = locationsIdMap.get(newLocation.getId());
            if ( cached != null ) {
                // Reset the cached state of the existing location before taking over the new data
                cached.cachedIcon       = null;
                cached.cachedLabel      = null;
                cached.cachedLabelIcon  = null;
                // The OR only sets bits and keeps those already set. The icon, label, bounds, size
                // and position values are cleared so none computed from the old data remains.
                cached.resolveFlags     |= 0xe;
                cached.cachedBounds     = null;
                cached.iconHeight       = 0;
                cached.iconWidth        = 0;
                cached.iconSize         = 0;
                cached.cachedPosition   = null;
                // This must come first, because geometry and properties are then read from
                // cached.location after it has been replaced.
                cached.location         = newLocation.location;
                cached.geometry         = cached.location.geometry;
                cached.setProperties( cached.location.properties, true );
                if ( cached.markerOptions != null ) {
                    cached.markerOptions.updateState = 0;
                    cached.markerOptions.addFlags( 3616 );
                }
                updatedLocations.add( cached );
            } else {
                addedLocations.add( newLocation );
            }
        }

        for ( MPLocation cached : locationsIdMap.values() ) {
            // The contains call scans updatedLocations with equals once for each cached entry.
            if ( ! updatedLocations.contains( cached ) ) {
                deletedLocationIds.add( cached.getId() );
            }
        }

        List<MPLocation> retainedLocations = new ArrayList<>( updatedLocations );
        retainedLocations.addAll( addedLocations );
        buildIdMap( retainedLocations );
    }

    private void buildIdMap( List<MPLocation> locations )
    {
        locationsIdMap.clear();
        for ( MPLocation location : locations ) {
            locationsIdMap.put( location.getId(), location );
        }
    }

    private static List<MPLocation> toMPLocations(List<Location> locations ) {
        // Callers must pass a non-null list. Each Location is prepared before it is wrapped.
        List<MPLocation> mpLocations = new ArrayList<>(locations.size());
        for (Location loc : locations) {
            loc.prepare();
            mpLocations.add(new MPLocation(loc));
        }
        return  mpLocations;
    }


    @Override
    public final String toString() {
        return "LocationCollection{" +
                "mAddedLocations=" + addedLocations +
                ", mUpdatedLocations=" + updatedLocations +
                ", mDeletedLocations=" + deletedLocationIds +
                ", mLocationsIdMap=" + locationsIdMap +
                '}';
    }
}

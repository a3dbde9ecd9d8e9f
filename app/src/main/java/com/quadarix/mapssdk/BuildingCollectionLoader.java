/*
 * Keeps building lists in memory: Gson turns a JSON array of buildings into a BuildingCollection,
 * and putMemoryValue either stores it under the current data key or, when a collection is already
 * cached there, merges the fetched buildings into that cached collection in place. The merge
 * reuses cached Building objects matched by id, marks each building as new, updated or removed,
 * and resets derived floor data so it is rebuilt later. clearMemoryCache drops the derived floor
 * data from every cached building before emptying the map.
 */
package com.quadarix.mapssdk;

import com.google.gson.Gson;
import com.google.gson.JsonIOException;
import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

final class BuildingCollectionLoader extends DataLoader {

    /**
     * The URL is computed here and again in updateUrl, so loadDefault fetches from whichever value
     * was set most recently.
     */
    BuildingCollectionLoader() {
        useFirstKey  = true;
        fileSuffix   = "_buildings_";
        onlineErrorCode = 1009;
        offlineErrorCode = 1010;
        url = SyncUrls.getBuildingsUrl( null, null );
    }

    @Override
    protected final void loadDefault( final OnMPDataReadyListener onDataReadyListener ) {

        load( url, onDataReadyListener );
    }

    @Override
    protected final void updateUrl() {
        url = SyncUrls.getBuildingsUrl( null, null );
    }

    @Override
    protected final void clearMemoryCache() {

        // Clear all references held in memory cache
        if ( memoryCache != null ) {

            // The cache is read as a HashMap keyed by data key; every building loses its floor
            // list and floor names and has floorObjectsProcessed reset, so a Building still
            // referenced after the clear must rebuild them.
            for (Map.Entry<String, BuildingCollection> entry : ((HashMap<String, BuildingCollection>) memoryCache).entrySet()) {

                BuildingCollection bl = entry.getValue();

                for ( int j = bl.buildings.size(); --j >= 0; ) {

                    Building b = bl.buildings.get(j);

                    if ( b.mFloorList != null ) {
                        b.mFloorList.clear();
                        b.mFloorList = null;
                    }

                    b.floorObjectsProcessed = false;

                    if ( b.mFloorNames != null ) {
                        b.mFloorNames.clear();
                        b.mFloorNames = null;
                    }
                }
            }

            memoryCache.clear();
        }
    }

    @Override
    protected final Object parseString( String input ) throws IOException, JsonIOException, JsonSyntaxException {

        // A JSON null gives a null list, so the method returns null rather than an empty
        // BuildingCollection; malformed JSON surfaces as JsonSyntaxException.
        Gson gson = new Gson();

        ArrayList<Building> buildings =
                gson.fromJson( input, new TypeToken<ArrayList<Building>>() {}.getType() );

        if ( buildings != null ) {
            return new BuildingCollection( buildings );
        }

        return null;
    }

    @Override
    protected final Object parseStream( InputStream input ) throws IOException, JsonIOException, JsonSyntaxException {

        Gson gson = new Gson();

        ArrayList<Building> buildings =
            gson.fromJson( new InputStreamReader( input ), new TypeToken<ArrayList<Building>>() {}.getType() );

        if ( buildings != null ) {
            return new BuildingCollection( buildings );
        }

        return null;
    }

    @Override
    protected final void putMemoryValue( Object value ) {

        BuildingCollection newData = (BuildingCollection) value;

        // Buildings fetched for one data key merge only with the collection cached under that same
        // key.
        final String dataKey = QuadaRix.resolveCurrentDataKey();

        BuildingCollection oldData = (BuildingCollection) memoryCache.get( dataKey );

        boolean oldDataAvailable = oldData != null;

        // Example: cached ids A and B, fetched B and C: the cached B object takes the fetched
        // fields and status 2, C is added with status 1, A gets status 3 and is dropped, leaving
        // [B, C].
        if ( oldDataAvailable ) {

            oldData.setUpdating(true);

            List<Building> src = newData.buildings;

            List<Building> removals = new ArrayList<>(src.size());

            HashMap<String, Building> dest = oldData.buildingsIds;

            for ( int j = 0; j < src.size(); j++ ) {

                Building oldB = src.get(j);
                // oldB is the fetched building from src; a match found through the cached id map
                // keeps its object identity, and only its fields are overwritten.
                Building existingB = dest.get(oldB.getId());

                if (existingB != null) {

                    existingB.administrativeId = oldB.administrativeId;
                    existingB.venueId          = oldB.venueId;
                    existingB.anchor           = oldB.anchor;
                    existingB.buildingInfo     = oldB.buildingInfo;
                    existingB.geometry         = oldB.geometry;
                    existingB.floors           = oldB.floors;
                    existingB.defaultFloor     = oldB.defaultFloor;

                    // Reset derived data so it gets rebuilt
                    existingB.initFloorIndex = Integer.MAX_VALUE;
                    existingB.mBoundingBox = null;
                    existingB.mpLocation = null;

                    existingB.mFloorList = null;
                    existingB.floorObjectsProcessed = false;
                    existingB.mFloorNames = null;

                    // 2: updated
                    existingB.setStatus(2);
                    // The new list is built walking src in order, so after the merge the
                    // buildings are in fetched order.
                    removals.add(existingB);

                } else {
                    // 1: new
                    oldB.setStatus(1);
                    removals.add(oldB);
                }
            }

            // Whatever removeAll leaves in the cached list had no id match in the fetch.
            oldData.buildings.removeAll(removals);

            // Mark buildings in oldData which have not been updated as removed (3).
            if (!oldData.buildings.isEmpty()) {
                for (Building b : oldData.buildings) {
                    b.setStatus(3);
                }
            }

            oldData.buildings.clear();
            oldData.buildings.addAll(removals);

            // The id map is refreshed only once the list holds its final content, and setUpdating
            // brackets the whole in-place change.
            oldData.updateIndex();
            oldData.setUpdating(false);
        }

        // With nothing cached for the key, the fetched collection is stored as is and no statuses
        // are set.
        if (!oldDataAvailable) {
            memoryCache.put(dataKey, newData);
        }
    }
}

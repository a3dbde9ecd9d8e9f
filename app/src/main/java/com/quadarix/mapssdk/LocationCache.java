/*
 * Loads the locations list through the DataLoader base class. It parses JSON arrays of Location
 * with a Gson that has a custom Geometry deserializer, and keeps the result in the memory cache as
 * a LocationCollection keyed by the current url. When a cached collection exists, each parse
 * updates it in place, so its added, updated and deleted lists describe the change since the
 * previous load.
 */
package com.quadarix.mapssdk;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonIOException;
import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;

/** @hide */
final class LocationCache extends DataLoader {

    private Gson gson;

    LocationCache()
    {
        super();
        useFirstKey = true;
        fileSuffix = "_locations_";
        onlineErrorCode = 1013;
        offlineErrorCode = 1015;
        url = SyncUrls.getLocationsUrl( null, null );

        // Registering GeometryDeserializer lets Gson build each Location's Geometry, which plain
        // reflection is not asked to do.
        gson = new GsonBuilder()
                .registerTypeAdapter(Geometry.class, new GeometryDeserializer() )
                .create();
    }

    @Override
    protected final void putMemoryValue(final Object value) {
        // The cast throws ClassCastException for anything other than a LocationCollection.
        LocationCollection cachedCollection = (LocationCollection) value;
        memoryCache.put( url, cachedCollection );
    }

    @Override
    protected final Object getMemoryValue() {
        return getCollection();
    }

    @Override
    protected final void loadDefault(OnMPDataReadyListener listener )
    {
        load( url, listener );
    }

    @Override
    protected final void updateUrl()
    {
        url = SyncUrls.getLocationsUrl( null, null );
    }

    private LocationCollection getCollection()
    {
        // Returns null until a collection is stored under the current url. Changing url switches
        // to a different cache entry.
        return  (LocationCollection) memoryCache.get( url );
    }

    protected final boolean setSolutionId( String solutionId )
    {
        boolean changed = false;
        // Only when the given id differs from url is url replaced by it. Only then does
        // MPDataSetCacheManager synchronize by the current solution's id and the given id. The
        // return value says whether this happened.
        if ( ! url.equals( solutionId ) ) {
            url = solutionId;
            changed = true;

            MPDataSetCacheManager.getInstance().synchronizeDataSetById(QuadaRix.getSolution().getId(), solutionId);
        }

        return changed;
    }

    @Override
    protected final Object parseString(final String jsonBody) throws IOException, JsonIOException, JsonSyntaxException {
        // Gson returns null for an empty or "null" body. In that case the cached collection, or
        // null, is returned unchanged.
        List<Location> locations = gson.fromJson( jsonBody, new TypeToken<ArrayList<Location>>(){}.getType() );
        LocationCollection collection = getCollection();
        if ( locations != null ) {
            if ( collection != null ) {
                collection.update( locations );
            } else {
                collection = new LocationCollection( locations );
            }
        }

        return  collection;
    }

    @Override
    protected final Object parseStream(final InputStream input) throws IOException, JsonIOException, JsonSyntaxException {
        // Same merge as parseString, reading the stream with InputStreamReader's default charset.
        List<Location> locations = gson.fromJson(new InputStreamReader(input), new TypeToken<ArrayList<Location>>(){}.getType() );
        LocationCollection collection = getCollection();
        if (locations != null) {
            if (collection != null) {
                collection.update( locations );
            } else {
                collection = new LocationCollection( locations );
            }
        }

        return  collection;
    }
}

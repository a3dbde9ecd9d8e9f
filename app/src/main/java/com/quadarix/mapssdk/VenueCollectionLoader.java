/*
 * Configures the shared DataLoader to fetch the solution's venues, with its own cache file suffix,
 * error codes and URL. loadDefault loads from that URL, and the string and stream paths both parse
 * a JSON array of Venue and wrap it in a VenueCollection.
 */
package com.quadarix.mapssdk;

import com.google.gson.Gson;
import com.google.gson.JsonIOException;
import com.google.gson.JsonSyntaxException;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.lang.reflect.Type;

/**
 * Loads the venues of the solution (memory, disk, then the sync service).
 */
final class VenueCollectionLoader extends DataLoader<VenueCollection>
{
    /**
     * The TypeToken keeps the Venue element type through erasure, so Gson builds Venue objects.
     */
    private static final Type TYPE = new com.google.gson.reflect.TypeToken<java.util.ArrayList<Venue>>(){}.getType();

    VenueCollectionLoader()
    {
        useFirstKey      = true;
        fileSuffix       = "_venues_";
        onlineErrorCode  = 1007;
        offlineErrorCode = 1008;
        url = SyncUrls.getVenuesUrl(null, null);
    }

    @Override
    protected final void loadDefault(OnMPDataReadyListener<VenueCollection> listener)
    {
        load(url, listener);
    }

    @Override
    protected final void updateUrl()
    {
        // Recomputed on each update, so loading uses whatever SyncUrls returns at that time.
        url = SyncUrls.getVenuesUrl(null, null);
    }

    @Override
    protected final VenueCollection parseString(String data) throws IOException, JsonIOException, JsonSyntaxException
    {
        return toCollection(new Gson().fromJson(data, TYPE));
    }

    private static VenueCollection toCollection(java.util.List<Venue> venues)
    {
        // A null list from Gson gives null rather than a VenueCollection.
        return venues != null ? new VenueCollection(venues) : null;
    }

    @Override
    protected final VenueCollection parseStream(InputStream stream) throws IOException, JsonIOException, JsonSyntaxException
    {
        // Reads the whole stream as UTF-8 and reuses parseString, so both paths give the same
        // result.
        String data = new String(FileCache.readAll(stream), java.nio.charset.StandardCharsets.UTF_8);
        return parseString(data);
    }
}

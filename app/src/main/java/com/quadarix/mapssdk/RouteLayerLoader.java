/*
 * Configures the generic DataLoader for route layers and turns their JSON, given as a string or a
 * stream, into a RouteLayerSet. The constructor and updateUrl both take the URL from SyncUrls.
 * loadDefault loads whatever URL is current, so updateUrl must run first for a changed URL to be
 * used.
 */
package com.quadarix.mapssdk;

import com.google.gson.Gson;
import com.google.gson.JsonIOException;
import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.lang.reflect.Type;

final class RouteLayerLoader extends DataLoader
{
    RouteLayerLoader()
    {
        this.useFirstKey = false;
        this.fileSuffix = "_routelayer";
        this.onlineErrorCode = 1041;
        this.offlineErrorCode = 1042;
        this.url = SyncUrls.getRouteLayerUrl(null, null);
    }

    @Override
    protected final void loadDefault( OnMPDataReadyListener listener )
    {
        this.load( this.url, listener );
    }

    @Override
    protected final void updateUrl()
    {
        this.url = SyncUrls.getRouteLayerUrl(null, null);
    }

    @Override
    protected final Object parseString(String jsonString) throws IOException, JsonIOException, JsonSyntaxException
    {
        Type routeLayerType = new TypeToken<RouteLayer[]>(){}.getType();
        RouteLayer[] layers = new Gson().fromJson(jsonString, routeLayerType);
        // Gson yields null for empty input, so in that case this returns null rather than an empty
        // set.
        return layers != null ? new RouteLayerSet(layers) : null;
    }

    @Override
    protected final Object parseStream(InputStream inputStream) throws IOException, JsonIOException, JsonSyntaxException
    {
        Type routeLayerType = new TypeToken<RouteLayer[]>(){}.getType();
        // Same parsing as parseString, but reads from the stream directly instead of from a whole
        // string.
        RouteLayer[] layers = new Gson().fromJson(new InputStreamReader(inputStream), routeLayerType);
        return layers != null ? new RouteLayerSet(layers) : null;
    }
}

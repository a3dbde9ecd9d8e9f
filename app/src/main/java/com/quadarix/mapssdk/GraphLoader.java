/*
 * Loads a GraphCollection through the DataLoader base, which this class configures and supplies
 * with a URL and a JSON parser. The URL comes from SyncUrls.getGraphUrl with null arguments, both
 * at construction and on each updateUrl, and loadDefault passes it to the base's load. Stream
 * input is read whole, decoded as UTF-8 and handed to parseString, so both inputs go through the
 * same Gson conversion.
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
 * Loads the routing graphs of the solution (memory, disk, then the sync service).
 */
final class GraphLoader extends DataLoader<GraphCollection>
{
    private static final Type TYPE = GraphCollection.class;

    GraphLoader()
    {
        useFirstKey      = true;
        fileSuffix       = "_graph_";
        onlineErrorCode  = 1022;
        offlineErrorCode = 1023;
        url = SyncUrls.getGraphUrl(null, null);
    }

    @Override
    protected final void loadDefault(OnMPDataReadyListener<GraphCollection> listener)
    {
        load(url, listener);
    }

    @Override
    protected final void updateUrl()
    {
        url = SyncUrls.getGraphUrl(null, null);
    }

    @Override
    protected final GraphCollection parseString(String data) throws IOException, JsonIOException, JsonSyntaxException
    {
        return new Gson().fromJson(data, TYPE);
    }

    @Override
    protected final GraphCollection parseStream(InputStream stream) throws IOException, JsonIOException, JsonSyntaxException
    {
        String data = new String(FileCache.readAll(stream), java.nio.charset.StandardCharsets.UTF_8);
        return parseString(data);
    }
}

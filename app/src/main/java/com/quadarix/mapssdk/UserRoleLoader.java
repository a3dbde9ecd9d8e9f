/*
 * Configures the shared DataLoader to fetch the solution's app user roles. The constructor sets
 * the cache file suffix, the error codes and the URL, and loadDefault loads from that URL. Both
 * parse paths turn a JSON array into a list of UserRole through Gson.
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
 * Loads the app user roles of the solution (memory, disk, then the sync service).
 */
final class UserRoleLoader extends DataLoader<java.util.List<UserRole>>
{
    /**
     * The TypeToken keeps the element type, which erasure would otherwise lose, so Gson builds
     * UserRole objects rather than maps.
     */
    private static final Type TYPE = new com.google.gson.reflect.TypeToken<java.util.ArrayList<UserRole>>(){}.getType();

    UserRoleLoader()
    {
        useFirstKey      = true;
        fileSuffix       = "_appuserroles_";
        onlineErrorCode  = 1038;
        offlineErrorCode = 1039;
        url = SyncUrls.getAppUserRolesUrl(null, null);
    }

    @Override
    protected final void loadDefault(OnMPDataReadyListener<java.util.List<UserRole>> listener)
    {
        load(url, listener);
    }

    @Override
    protected final void updateUrl()
    {
        // Recomputed on each update rather than kept from the constructor, so loading uses
        // whatever SyncUrls returns at that time.
        url = SyncUrls.getAppUserRolesUrl(null, null);
    }

    @Override
    protected final java.util.List<UserRole> parseString(String data) throws IOException, JsonIOException, JsonSyntaxException
    {
        return new Gson().fromJson(data, TYPE);
    }

    @Override
    protected final java.util.List<UserRole> parseStream(InputStream stream) throws IOException, JsonIOException, JsonSyntaxException
    {
        // Reads the whole stream as UTF-8 and hands it to parseString, so stream data and string
        // data are parsed the same way.
        String data = new String(FileCache.readAll(stream), java.nio.charset.StandardCharsets.UTF_8);
        return parseString(data);
    }
}

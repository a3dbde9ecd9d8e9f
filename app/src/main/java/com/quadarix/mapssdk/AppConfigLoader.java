/*
 * Supplies the app-configuration specifics to the shared DataLoader machinery. The constructor and
 * updateUrl take the URL from SyncUrls, and loadDefault loads it. Both parse paths end in one Gson
 * call, so text and streamed data yield the same AppConfig.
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
 * Loads the app configuration of the solution (memory, disk, then the sync service).
 */
final class AppConfigLoader extends DataLoader<AppConfig>
{
    private static final Type TYPE = AppConfig.class;

    AppConfigLoader()
    {
        // These fields are set before the URL so the inherited fields hold this loader's values
        // before any load starts.
        useFirstKey      = true;
        fileSuffix       = "_appconfig_";
        onlineErrorCode  = 1003;
        offlineErrorCode = 1004;
        url = SyncUrls.getAppConfigUrl(null, null);
    }

    @Override
    protected final void loadDefault(OnMPDataReadyListener<AppConfig> listener)
    {
        load(url, listener);
    }

    @Override
    protected final void updateUrl()
    {
        // Recomputed with the same arguments, so url follows whatever SyncUrls returns at the time
        // of the call.
        url = SyncUrls.getAppConfigUrl(null, null);
    }

    @Override
    protected final AppConfig parseString(String data) throws IOException, JsonIOException, JsonSyntaxException
    {
        // Gson returns null for empty text instead of throwing, so a parsed result can be null.
        return new Gson().fromJson(data, TYPE);
    }

    @Override
    protected final AppConfig parseStream(InputStream stream) throws IOException, JsonIOException, JsonSyntaxException
    {
        // Reads the whole stream into memory as UTF-8 and reuses parseString, keeping a single
        // parse path.
        String data = new String(FileCache.readAll(stream), java.nio.charset.StandardCharsets.UTF_8);
        return parseString(data);
    }
}

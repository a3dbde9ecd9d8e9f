/*
 * Configures and parses the solution document for DataLoader's loading machinery. The constructor
 * sets the cache file suffix, the online and offline error codes and the URL, which is read from
 * SyncUrls again whenever updateUrl runs. Both parse methods turn JSON into a Solution.
 */
package com.quadarix.mapssdk;

import com.google.gson.Gson;
import com.google.gson.JsonIOException;
import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;

final class SolutionLoader extends DataLoader
{
    SolutionLoader() {
        useFirstKey = false;
        fileSuffix = "_solutions";
        onlineErrorCode = 1001;
        offlineErrorCode = 1002;

        url = SyncUrls.getSolutionsUrl( null );
    }

    @Override
    protected final void loadDefault(OnMPDataReadyListener listener)
    {
        load(url, listener);
    }

    @Override
    protected final void updateUrl()
    {
        url = SyncUrls.getSolutionsUrl( null );
    }

    @Override
    protected final Object parseString(String jsonString) throws IOException, JsonIOException, JsonSyntaxException
    {
        // The TypeToken tells Gson the target type; mId is overwritten after parsing, so its value
        // comes from the API key and not from the JSON.
        Solution solution = new Gson().fromJson( jsonString, new TypeToken<Solution>(){}.getType() );
        solution.mId = QuadaRix.getApiKeyOrEmpty();
        return solution;
    }

    @Override
    protected final Object parseStream(InputStream is) throws IOException, JsonIOException, JsonSyntaxException
    {
        // Reads the stream with the default charset and does not close it.
        Solution solution = new Gson().fromJson( new InputStreamReader( is ), new TypeToken<Solution>(){}.getType() );
        solution.mId = QuadaRix.getApiKeyOrEmpty();
        return solution;
    }
}

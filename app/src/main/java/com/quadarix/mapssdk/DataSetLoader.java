/*
 * Specializes DataLoader for a single DataSet object. The constructor sets the file suffix, error
 * codes 10 online and 11 offline, and a URL built from the API key, and loadDefault starts the
 * shared load path. Both parse methods map the whole JSON document to a DataSet with Gson, and the
 * base class handles a null result as missing data.
 */
package com.quadarix.mapssdk;

import com.google.gson.Gson;
import com.google.gson.JsonIOException;
import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;

/**
 * Fetches and caches the dataset.
 * {@hide}
 */
final class DataSetLoader extends DataLoader<DataSet>
{


    DataSetLoader() {
        fileSuffix = "_dataset_";
        useFirstKey = true;
        onlineErrorCode = 10;
        offlineErrorCode = 11;
        url = SyncUrls.getDatasetUrl(QuadaRix.getAPIKey());
    }


    @Override
    protected final void loadDefault(final OnMPDataReadyListener<DataSet> listener) {
        load(url, listener);
    }


    @Override
    protected final void updateUrl() {
        // Rebuilds the URL passing null instead of the API key used by the constructor.
        url = SyncUrls.getDatasetUrl(null);
    }

    @Override
    protected final DataSet parseString(String data) throws IOException, JsonIOException,
            JsonSyntaxException {
        return new Gson().fromJson(data, new TypeToken<DataSet>(){}.getType());
    }


    @Override
    protected final DataSet parseStream(InputStream stream) throws IOException,
            JsonIOException, JsonSyntaxException {
        return new Gson().fromJson(new InputStreamReader(stream), new TypeToken<DataSet>(){}.getType());
    }

}

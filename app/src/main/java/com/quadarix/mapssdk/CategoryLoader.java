/*
 * Specializes DataLoader for a list of categories. The constructor sets the cache file suffix, the
 * error codes and the URL, and loadDefault starts the shared cache-then-network load. Both parse
 * methods turn a JSON array into a CategoryCollection through Gson, and a null parse result is
 * passed back as null so the base class treats the data as missing.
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

/**
 * Fetches and caches categories.
 */
final class CategoryLoader extends DataLoader<CategoryCollection>
{


    CategoryLoader()
    {
        useFirstKey      = true;
        fileSuffix       = "_categories_";
        onlineErrorCode  = 1011;
        offlineErrorCode = 1012;
        url = SyncUrls.getCategoriesUrl(null, null);
    }

    @Override
    protected final void loadDefault(OnMPDataReadyListener<CategoryCollection> listener) {
        load(url, listener);
    }

    @Override
    protected final void updateUrl() {
        url = SyncUrls.getCategoriesUrl(null,null);
    }


    @Override
    protected final CategoryCollection parseString(String data) throws IOException,
            JsonIOException, JsonSyntaxException {
        // The anonymous TypeToken keeps the element type Category at runtime, so Gson builds
        // Category objects rather than generic maps.
        ArrayList<Category> list = new Gson().fromJson(data, new TypeToken<ArrayList<Category>>(){}.getType());
        if (list != null)
        {
            return new CategoryCollection(list);
        }
        // Gson returns null for empty input, which reaches this line and makes the result null.
        return null;
    }

    @Override
    protected final CategoryCollection parseStream(InputStream stream) throws IOException,
            JsonIOException, JsonSyntaxException {
        ArrayList<Category> list = new Gson().fromJson( new InputStreamReader(stream), new TypeToken<ArrayList<Category>>(){}.getType());
        if (list != null)
        {
            return new CategoryCollection(list);
        }
        return null;
    }
}

/*
 * Gives bitmaps by key from one shared instance. A key already in the in-memory map is answered at
 * once on the caller's thread. A miss loads through an ImageDataLoader and stores any bitmap that
 * arrives before calling back. Loading several keys goes through the single-key path and reports
 * once, after the last answer. terminate empties the map and drops the shared instance, so the
 * next get builds a new one.
 */
package com.quadarix.mapssdk;

import android.graphics.Bitmap;

import com.quadarix.mapssdk.errors.MIError;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The SDK's own image provider: loads each image once through an ImageDataLoader (disk cache,
 * then network) and keeps the bitmaps in memory.
 */
final class MPImageProvider implements ImageProvider
{
    private static MPImageProvider instance;
    private final HashMap<String, Bitmap> cache = new HashMap<>();

    private MPImageProvider()
    {
    }

    static synchronized MPImageProvider get()
    {
        if (instance == null)
        {
            instance = new MPImageProvider();
        }
        return instance;
    }

    @Override
    public synchronized void clearCache()
    {
        cache.clear();
    }

    @Override
    @SuppressWarnings("unchecked")
    public void loadImageAsync(String imageKey, OnSingleImageLoadedListener listener)
    {
        Bitmap cached;
        synchronized (this)
        {
            // The lock is held only for the lookup and the store, never while a listener runs.
            cached = cache.get(imageKey);
        }
        if (cached != null)
        {
            listener.onImageLoaded(cached, null);
            return;
        }
        ImageDataLoader loader = new ImageDataLoader(imageKey);
        loader.loadDefault((OnMPDataReadyListener) (data, error) -> {
            // Anything that is not a Bitmap, including null on failure, is passed on as null with
            // the loader's error. Failures are not stored, so the next call for that key loads
            // again.
            Bitmap bitmap = data instanceof Bitmap ? (Bitmap) data : null;
            if (bitmap != null)
            {
                synchronized (MPImageProvider.this)
                {
                    cache.put(imageKey, bitmap);
                }
            }
            listener.onImageLoaded(bitmap, (MIError) error);
        });
    }

    @Override
    public void loadImagesAsync(List<String> imageKeys, OnMultipleImagesLoadedListener listener)
    {
        final Map<String, Bitmap> result = new HashMap<>();
        // Counts the answers still due; one-element arrays let the lambdas change the count and
        // the error. Only the last error seen is kept: with keys a, b and c where b and c fail,
        // the error reported is whichever of the two answered last.
        final int[] pending = {imageKeys.size()};
        final MIError[] lastError = {null};
        if (imageKeys.isEmpty())
        {
            listener.onImagesLoaded(result, null);
            return;
        }
        for (String key : imageKeys)
        {
            loadImageAsync(key, (bitmap, error) -> {
                boolean done;
                synchronized (result)
                {
                    if (bitmap != null)
                    {
                        result.put(key, bitmap);
                    }
                    if (error != null)
                    {
                        lastError[0] = error;
                    }
                    done = --pending[0] == 0;
                }
                if (done)
                {
                    listener.onImagesLoaded(result, lastError[0]);
                }
            });
        }
    }

    @Override
    public synchronized void terminate()
    {
        cache.clear();
        instance = null;
    }
}

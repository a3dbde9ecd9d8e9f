/*
 * Loads one kind of JSON data through a memory, disk and network cache. load() checks
 * connectivity, the disk copy and the memory cache, then picks fetchFromNetwork or
 * fallbackToCache, and results reach the single stored listener. Subclasses supply the URL and the
 * parsing. Parsed values sit in memoryCache under a data key from QuadaRix, the disk copy is
 * located through getFilePath() derived from url, and deliver() drops results while the cancelled
 * flag is set.
 */
package com.quadarix.mapssdk;

import com.google.gson.JsonIOException;
import com.google.gson.JsonSyntaxException;
import com.quadarix.mapssdk.errors.MIError;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.util.HashMap;

/**
 * Generic data objects for fetching complex data from Internet, storing them to file, and caching
 * them in memory while QuadaRix is active.
 * <p>
 * Non-public API.
 * <p>
 */
abstract class DataLoader<T> {

    public final static String TAG                = "l";

    protected String                    url;
    protected long                      cachedLength;
    protected String                    fileSuffix;
    protected OnMPDataReadyListener<T>  listener;
    protected boolean                   useFirstKey = true;
    protected int                       offlineErrorCode = 11;
    protected int                       onlineErrorCode = 10;
    /**
     * Keyed by the data key chosen in getMemoryValue and putMemoryValue, so values for different
     * keys stay apart.
     */
    protected  HashMap<String, T>        memoryCache = new HashMap<>(1);
    private boolean   cancelled;


    /**
     * Returns null when no file exists, when parsing yields null (the file is then deleted), or
     * when a file that fails to parse has stopped growing.
     */
    protected final T loadFromFile()
    {
        T result = null;

        InputStream stream;
        // Repeats only after a parse failure while the file length changes across a 10 ms pause,
        // or after an interrupted sleep.
        while (true)
        {
            String path = getFilePath();
            stream = null;
            if (FileCache.init().exists(path, null))
            {
                stream = FileCache.init().openStream(path, null);
            }
            if (stream == null)
            {
                break;
            }
            try
            {
                result = stream == null ? null : parseStream(stream);

                stream.close();
                // A null parse result, such as from an empty file, counts as a bad cache entry and
                // is removed so later loads go to the network.
                if (result == null)
                {
                    FileCache.init().delete(path, null);
                }
                break;
            }
            catch (IOException | JsonIOException | JsonSyntaxException e)
            {
                try {
                    stream.close();
                } catch (IOException e2) {
                    e2.printStackTrace();
                }
                // The file may still be written to; retry while it keeps growing, else drop it.
                cachedLength = FileCache.init().getFile(path, null).length();
                try {
                    Thread.sleep(10);
                } catch (InterruptedException e1) {
                    e1.printStackTrace();
                    // An interruption skips the length comparison and retries parsing at once.
                    continue;
                }
                long newCachedLength = FileCache.init().getFile(path, null).length();
                // Example: a length of 500 before and after the pause means no growth, so the
                // broken file is deleted; 500 then 800 loops back to parse again.
                if ((cachedLength >= newCachedLength))
                {
                    FileCache.init().delete(path, null);
                    break;
                }

            }
        }

        return result;
    }

    /**
     * Generate a file path from the URL, for storing a file on disk.
     */
    protected String getFilePath() {
        String fileName = FileNameGenerator.generateFileName(url);

        // The last underscore-separated piece of the generated name is compared with image
        // extensions; a name without underscores yields itself as the only piece.
        String[] path = fileName.split("_");
        boolean isImage = false;
        if (path.length > 0) {
            String ext = path[path.length-1].toLowerCase();
            switch(ext) {
                case "jpg":
                case "jpeg":
                case "png":
                case "gif":
                case "bmp":
                case "tif":
                case "tiff":
                    isImage = true;
                    break;
                default:
                    break;
            }
        }

        // Image files go in an "images" subfolder under the API-key folder, and other data sits
        // directly in the API-key folder.
        if (isImage)
            return QuadaRix.getApiKeyOrEmpty() + File.separator + "images" +  File.separator + fileName;

        return QuadaRix.getApiKeyOrEmpty() + File.separator + fileName;
    }

    protected abstract T parseString(String data) throws IOException, JsonIOException,
            JsonSyntaxException;


    protected abstract T parseStream(InputStream stream) throws IOException, JsonIOException, JsonSyntaxException;


    protected abstract void loadDefault(final OnMPDataReadyListener<T> listener);


    protected abstract void updateUrl();


    /**
     * After this the listener is null, so deliver() drops values until load() stores a new
     * listener.
     */
    protected final synchronized void reset() {
        cancelled = true;
        listener = null;
        fileSuffix = null;
        useFirstKey = true;
        cachedLength = 0;
        cancelled = false;
        memoryCache.clear();
    }


    protected final synchronized boolean isCancelled() {
        return cancelled;
    }


    /**
     * Delivers a value to the listener.
     */

    protected final void deliver(final T value, final MIError error)
    {
        if (isCancelled())
        {
            return;
        }
        // Reads the field once into a local so a concurrent reset() that nulls the listener cannot
        // split the null check from the call.
        OnMPDataReadyListener<T> currentListener = this.listener;
        if (currentListener != null)
        {
            currentListener.onMPDataReady(value, error);
        }
    }


    protected void clearMemoryCache() {
        if (memoryCache!=null)
            memoryCache.clear();
    }


    /**
     * Returns true if content has been cached on disk.
     */
    protected  boolean isCachedOnDisk() {
        String path = getFilePath();
        return FileCache.init().exists(path, null);
    }




    /**
     * Returns null when there is no disk copy; otherwise the file text, which fetchFromNetwork
     * attaches to its request.
     */
    protected final String readCachedText() {
        if (!isCachedOnDisk()) {
            return null;
        }

        File file = FileCache.init().getFile(getFilePath(), null);
        return FileCache.init().readText(file);
    }


    /**
     * Loads data for the given URL and delivers them to the listener.
     * <p>
     * Fetches cached data from memory or disk if possible, fetches updates from network if possible.
     */
    @SuppressWarnings("unchecked")
    protected void load(final String dataUrl, final OnMPDataReadyListener<T> listener) {
        if (isCancelled()) {
            return;
        }

        // Kept in a field because results arrive later, from the network callback and from
        // fallbackToCache, through deliver().
        this.listener = listener;

        boolean inFile = isCachedOnDisk();
        boolean inMemory = getMemoryValue() != null;

        // Online with a disk copy only goes to the network; online with disk and memory goes to
        // the cache; online with no disk copy goes to the network; offline with a disk copy goes
        // to the cache; offline with nothing gives the offline error.
        if (MPConnectivityUtils.isOnline()) {
            if (inFile && !inMemory) {
                // Only cached on disk, fetch from network.
                fetchFromNetwork(dataUrl, false, true);

            } else if(inFile) {
                // Fetch from in-memory cache or from disk or fetch from network if both fail.
                fallbackToCache(dataUrl, inMemory, true);
            } else {
                // No cached data, fetch from network.
                fetchFromNetwork(dataUrl, inMemory, false);
            }
        } else {
            if (inFile) {
                fallbackToCache(dataUrl, inMemory, true);
            } else {
                // Offline and nothing cached, fault!
                if (dbglog.isDeveloperMode()) {
                    dbglog.LogI(TAG, "No offline data available and no connection");
                }
                // The offline code is set per subclass, e.g. 1012 for categories and 11 for the
                // dataset.
                deliver(null, new MIError(offlineErrorCode));
            }
        }
    }

    /**
     * Fetches data from the network.
     */
    protected void fetchFromNetwork(final String dataUrl, boolean hasMemoryValue,  boolean isCached) {
        ApiRequest.RequestBuilder req = new ApiRequest.RequestBuilder(dataUrl);
        if (readCachedText()!=null) {
            req.cachedData = readCachedText();
        }
        req.withCacheDirectory(FileNameGenerator.generateFileName(url),QuadaRix.getAPIKey());

        // The callback runs when the request completes and first drops the result if the loader is
        // cancelled.
        NetworkClient.enqueueUri(req.build(), (request, data, statusCode, headers) -> {
            if (isCancelled())
            {
                return;
            }

            try
            {
                T resValue = null;
                MIError error = null;

                switch (statusCode){
                    case 200:
                        // A response for a URL other than the current url is discarded and the
                        // request repeated for the current url, so a url changed by updateUrl()
                        // while in flight takes over.
                        if (dataUrl.equals(url)) {

                            if (data != null && !JSONUtil.isEmpty(data)) {
                                // A null or empty body leaves resValue null, and the memory value
                                // from an earlier load is delivered instead.
                                resValue = parseString(data);
                            }
                            if (resValue != null) {
                                putMemoryValue(resValue);
                            }

                            resValue = getMemoryValue();
                        } else {
                            fetchFromNetwork(url, hasMemoryValue, isCached);
                            return;
                        }
                        break;
                    // 304 Not Modified reuses the existing cache through fallbackToCache with the
                    // current url.
                    case 304: fallbackToCache(url,hasMemoryValue,isCached);
                        return;
                    // 403 tells QuadaRix about an API key problem and delivers error code 100 with
                    // the status.
                    case 403: QuadaRix.notifyApiKeyError();
                        error = new MIError(100, statusCode);
                        break;
                    // Other 4xx codes go straight to the stored listener with code 10 and no
                    // value; with no listener the break leads to deliver() with that same error.
                    default: if (400 <= statusCode && statusCode < 500) {
                        // Deliver error for general network request errors
                        error = new MIError(10, statusCode);
                        if (listener != null)
                        {
                            listener.onMPDataReady(null, error);
                            return;
                        }
                    }
                    else
                    {
                        // For 5xx and other codes: with no memory value an online error is
                        // delivered; with one, the disk copy is reloaded only when isCached is
                        // false, otherwise null is delivered with no error.
                        if (!hasMemoryValue) {
                            error = new MIError(onlineErrorCode, statusCode);
                        }
                        else
                        {
                            if(!isCached)
                            {
                                resValue = loadFromFile();
                                if (resValue != null) {
                                    putMemoryValue(resValue);
                                    // Use current memory value after update
                                    resValue = getMemoryValue();
                                }
                            }
                        }


                    }
                        break;
                }

                deliver(resValue, error);
            }
            catch (IOException | JsonIOException | JsonSyntaxException e)
            {
                // A parse failure delivers the online error code with the HTTP status and no
                // value.
                e.printStackTrace();
                deliver(null, new MIError(onlineErrorCode, statusCode));
            }
        });
    }

    /**
     * Look for data in cached resources.
     */
    protected final void fallbackToCache(final String dataUrl, boolean hasMemoryValue,  boolean isCached) {
        // With neither a disk copy nor a memory value there is nothing to fall back to.
        if (!isCached && !hasMemoryValue) {
            deliver(null, new MIError(offlineErrorCode));
            return;
        }

        T value = getMemoryValue();
        if (value == null) {
            value = loadFromFile();


            // When url changed since the call and contains "appUserRoleIds", the disk value for
            // the old url is set aside and the current url fetched, with no delivery here.
            if (!dataUrl.equals(url)&&url.contains("appUserRoleIds")) {
                fetchFromNetwork(url, hasMemoryValue, isCached);
                return;
            }

            if (value != null) {
                // A value read from disk is promoted to memory so the next load skips parsing the
                // file.
                putMemoryValue(value);
            } else {
                // Nothing cached, update from network.
                fetchFromNetwork(dataUrl, hasMemoryValue, isCached);
            }
        }

        // Deliver the value, null if nothing was found.
        deliver(value, null);
    }

    protected T getMemoryValue() {
        // resolveCurrentDataKey is used when useFirstKey is true, currentDataKey otherwise;
        // putMemoryValue makes the same choice, so a value is found only under the key it was
        // stored with.
        String dataKey = useFirstKey ? QuadaRix.resolveCurrentDataKey() : QuadaRix.currentDataKey();
        return memoryCache.get(dataKey);
    }

    protected void putMemoryValue(T content) {
        String dataKey = useFirstKey ? QuadaRix.resolveCurrentDataKey() : QuadaRix.currentDataKey();
        memoryCache.put(dataKey, content);
    }
}

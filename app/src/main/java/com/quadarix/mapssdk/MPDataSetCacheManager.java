package com.quadarix.mapssdk;

import android.content.ComponentName;
import android.content.Context;
import android.os.Handler;

import java.io.File;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * The MPDataSetCacheManager class maintains all the state of the application's DataSets, both the static
 * data as well as the offline caches.
 */

public class MPDataSetCacheManager {

    private static final String logTag          = "MPDataSetCacheManager";
    private static MPDataSetCacheManager instance;

    private final List<MPDataSetCacheSyncListener>        syncListeners        = new ArrayList<>();
    private final List<MPDataSetCacheManagerSyncListener> managerSyncListeners = new ArrayList<>();
    private final List<MPDataSetCacheListener>            cacheListeners       = new ArrayList<>();
    private static WeakReference<Context> contextRef;
    private static ComponentName          unzipTaskComponent;
    private static ComponentName          downloadTaskComponent;
    /**
     * Static, so the static loader and every instance share one map keyed by dataset id.
     * loadDataSets fills it before any instance method can run.
     */
    private static HashMap<String, MPDataSetCache> cachesById = new HashMap<>();
    private static boolean initialized = false;
    /**
     * Holds the sourceUrl of an Url resource to be synced right after
     * the current one.
     */
    private String pendingUserRoleSyncSource;


    /**
     * Runs on the first getInstance call, after initialize has stored the context. FileManager
     * must be ready before loadDataSets reads the stored "datasets" file.
     */
    private MPDataSetCacheManager() {
        if (!FileManager.isInitialized()) {
            FileManager.initialize(contextRef.get());
        }
        if (!LanguageManager.isInitialized()) {
            LanguageManager.initialize();
        }
        loadDataSets();
    }


    public static MPDataSetCacheManager getInstance() {
        // initialize must come first. Before that, contextRef is still null and the constructor
        // could not set up FileManager.
        if (!initialized) {
            throw new IllegalStateException("MPDataSetCacheManager must be initialized before calling getInstance()");
        }
        if (instance == null) {
            instance = (new MPDataSetCacheManager());
        }
        return instance;
    }


    /**
     * Initialize the MPDataSetCacheManager instance, initialize the MPDataSetCacheManager before trying to use the
     * methods.
     *
     * @param localContext The context used by the manager.
     */
    public static void initialize(Context localContext) {
        // Only a weak reference is kept, so the context can be collected. Later calls to
        // contextRef.get() then return null.
        initialized = true;
        contextRef = new WeakReference<>(localContext);
        unzipTaskComponent = new ComponentName(localContext, DSCUnzipFileTask.class);
        downloadTaskComponent = new ComponentName(localContext, DSCUrlDownloadingTask.class);
    }


    private static void loadDataSets() {
        final List<MPDataSetCache> storedList = readStoredDataSets();

        // With nothing stored yet, the map is left as it is.
        if (storedList == null) {
            return;
        }

        for (MPDataSetCache dataSetCache : storedList) {

            // A later entry with the same dataset id replaces an earlier one.
            cachesById.put(dataSetCache.getDataSetId(), dataSetCache);
        }
    }


    /**
     * Gets a list of all managed datasets.
     * Each MPDataSetCache represents a QuadaRix solution.
     */
    public List<MPDataSetCache> getManagedDataSets() {

        // Builds a fresh list on each call, so callers can change it without touching the map. Its
        // order follows HashMap iteration and is not fixed.
        List<MPDataSetCache> returnList = new ArrayList<>();

        for (HashMap.Entry<String, MPDataSetCache> entry : cachesById.entrySet()) {
            returnList.add(entry.getValue());
        }

        return returnList;
    }


    /**
     * Retrieves the DataSetCache for the given dataSetId, if any.
     *
     * @param dataSetId The DataSet id
     */
    public MPDataSetCache getDataSetByID(String dataSetId) {
        return cachesById.get(dataSetId);
    }


    /**
     * Creates or retrieves an existing MPDataSetCache instance, using the provided caching scope.
     *
     * @param id The id of the DataSet.
     *
     * @return The new or existing MPDataSetCache instance.
     */
    public MPDataSetCache addDataSetWithCachingScope(String id, MPDataSetCacheScope scope) {

        // An id that is already managed returns the existing cache unchanged. The given scope is
        // not applied, and no event or notification is sent.
        MPDataSetCache existingSolution = cachesById.get(id);

        if (existingSolution != null) {
            return existingSolution;
        }

        LogEvent event = LogEvent.create(LogDomain.DATASET_MANAGER, Event.DATASET_ADDED);
        event.putParameter("sync_scope", scopeToString(scope));
        EventLogger.getInstance().logEvent(event);

        FileCache cache = new FileCache(id);
        MPDataSetCache newCache = new MPDataSetCache(id, cache, scope);

        // Kept only in memory here. It reaches the stored "datasets" file on the next saveDataSets
        // call.
        cachesById.put(id, newCache);

        // 0: added
        notifyDataSetStatusChanged(newCache, 0);

        return newCache;
    }


    /**
     * Set the concurrent task limits.
     *
     * @deprecated Has no effect.
     *
     * @param limit The concurrent task limit.
     */
    @Deprecated
    public void setConcurrentTaskLimits(int limit) {
        // NOOP
    }


    /**
     * Get the concurrent task limit.
     *
     * @deprecated Has no effect.
     *
     * @return Always -1.
     */
    @Deprecated
    public int getConcurrentTaskLimit() {
        return -1;
    }


    /**
     * Removes the given dataset cache from the offline caches of the application.
     *
     * @param dataSetCache The MPDataSetCache instance to be removed, if it exists.
     */
    public void removeDataSetCache(MPDataSetCache dataSetCache) {
        // The in-memory entry, the stored list and the cache directory are updated separately. A
        // null stored list skips the file rewrite, but the directory is still deleted and
        // listeners are still notified.
        cachesById.remove(dataSetCache.getSolutionId());

        LogEvent event = LogEvent.create(LogDomain.DATASET_MANAGER, Event.DATASET_REMOVED);
        event.putParameter("sync_scope", scopeToString(dataSetCache.getScope()));
        EventLogger.getInstance().logEvent(event);

        final List<MPDataSetCache> storedList = readStoredDataSets();
        if (storedList != null) {
            synchronized (this) {
                MPDataSetCache toBeRemoved = null;
                for (MPDataSetCache cache : storedList) {
                    // If the stored list holds duplicates, only the last matching entry is
                    // removed.
                    if (cache.getSolutionId().equals(dataSetCache.getSolutionId())) {
                        toBeRemoved = cache;
                    }
                }

                if (toBeRemoved != null) {
                    storedList.remove(toBeRemoved);
                }
            }

            FileManager.getInstance().save("datasets", null, storedList);
        }

        // Delete cache
        FileManager.getInstance().deleteDirectory(dataSetCache.getDataSetId());

        // 1: removed
        notifyDataSetStatusChanged(dataSetCache, 1);
    }


    private void notifyDataSetStatusChanged(MPDataSetCache dataSetCache, int status) {
        // Listeners must not add or remove cache listeners from inside this callback, because this
        // list is iterated directly.
        for (MPDataSetCacheListener listener : cacheListeners) {
            listener.onDataSetStatusChanged(dataSetCache, status);
        }
    }


    /**
     * Triggers a download of any DataSet cache associated with the given DataSets.
     *
     * @param dataSetCaches The DataSets to synchronize
     */
    public void synchronizeDataSets(List<MPDataSetCache> dataSetCaches) {
        for (final MPDataSetCache dataSetCache : dataSetCaches) {

            // While no gateway is known, a single fetch is started. Its result then re-syncs
            // the datasets passed in.
            if (NetworkClient.getGateway() == null) {
                NetworkClient.fetchGateway(dataSetCache.getDataSetId(), (OnResultReadyListener) error -> synchronizeDataSets(dataSetCaches));
                return;
            }

            if (QuadaRix.isOnline()) {

                // Sync status 1 is sent when the sync starts, 2 when it ends, and 3 when offline.
                notifySyncStatusChanged(dataSetCache, 1);
                FileDownloadTask task = dataSetCache.createSyncTask();

                final MPDataSetCacheItem cacheItem = dataSetCache.getCacheItem();

                task.addListener(new MPDataSetCacheTaskListener() {
                    @Override
                    public void onTaskStatusChanged(MPDataSetCacheTaskStatus status) {
                        // On failure nothing more is sent, so sync listeners are left with status
                        // 1 for this dataset.
                        if (!status.isSuccessful()) {

                            if (dbglog.isDeveloperMode()) {
                                dbglog.LogI(logTag,"Scoping task failed with status: " + status.toString());
                            }

                            return;
                        }

                        if (dbglog.isDeveloperMode()) {
                            dbglog.LogI(logTag,"Scoping task done");
                        }

                        LogEvent event = LogEvent.create(LogDomain.DATASET_MANAGER, Event.DATASET_SYNCHRONIZED);
                        event.putParameter("sync_scope", scopeToString(dataSetCache.getScope()));
                        EventLogger.getInstance().logEvent(event);

                        new DataSetCacheDownloadTask(cacheItem).execute(
                                new OnSyncTaskStartedListener() {
                                    @Override
                                    public void onStarted() {
                                        // Status 2 on the cache item marks a lost connection
                                        // during download; status 3 below marks it finished.
                                        cacheItem.status = 2;
                                    }
                                },
                                new OnSyncTaskFinishedListener() {
                                    @Override
                                    public void onFinished() {
                                        cacheItem.status = 3;
                                        cacheItem.timestamp = System.currentTimeMillis();

                                        // Saved after the status and timestamp are set, so the
                                        // stored copy carries them.
                                        saveDataSets();

                                        if (dataSetCache.hasTileResources() && dataSetCache.getTileFilePath() != null) {
                                            TilesSyncTask tilesTask = new TilesSyncTask(dataSetCache);
                                            tilesTask.addListener(new MPDataSetCacheTaskListener() {
                                                @Override
                                                public void onTaskStatusChanged(MPDataSetCacheTaskStatus status) {
                                                    // Sent for any status the tiles task reports,
                                                    // including failed ones.
                                                    notifySyncStatusChanged(dataSetCache, 2);
                                                }
                                            });

                                            tilesTask.execute(null,null);
                                        }
                                        else {
                                            notifySyncStatusChanged(dataSetCache, 2);
                                        }

                                        Context context = contextRef.get();
                                        if (context != null) {
                                            MapViewPreloader mapViewPreloader = new MapViewPreloader(context);
                                            // Posted to the main looper, so the preload runs on the UI
                                            // thread whichever thread this callback is on.
                                            new Handler(mapViewPreloader.context.getMainLooper()).post(mapViewPreloader.preloadTask);
                                        }

                                        // Applied after the save above, so the stored copy is
                                        // written before applyScope runs.
                                        cacheItem.applyScope(dataSetCache.getScope());
                                    }
                                }
                        );

                    }
                });

                task.execute(null, null);
            } else { // Offline, set to WAITING
                notifySyncStatusChanged(dataSetCache, 3);
            }
        }
    }


    /**
     * Triggers synchronization for all managed DataSet caches.
     */
    public void synchronizeDataSets() {
        synchronizeDataSets(getManagedDataSets());
    }


    /**
     * Used to query the server for estimates of the sizes that the synchronized cache data will have once downloaded.
     *
     * @param dataSetCaches The list of DataSets to query sizes for
     * @param listener The listener listening for the job to start, finish and receive for each individual request.
     */
    public void getSyncSizesForDataSetCaches(List<MPDataSetCache> dataSetCaches, MPDataSetCacheManagerSizeListener listener) {

        // Fires even for an empty list. In that case onGettingSyncSizesDone is called right away.
        listener.onGettingSyncSizesWillStart();

        List<FileDownloadTask> tasks = new ArrayList<>();

        // Prepare tasks
        for (final MPDataSetCache cache : dataSetCaches) {
            FileDownloadTask task = cache.createSyncTask();

            task.addListener(new MPDataSetCacheTaskListener() {
                @Override
                public void onTaskStatusChanged(MPDataSetCacheTaskStatus status) {
                    if (status.isSuccessful()) {
                        listener.onDataSetCacheSizeReady(cache);
                        listener.onDataSetCacheItemSizeReady(cache.getCacheItem());
                    }
                }
            });

            tasks.add(task);
        }

        // Start tasks
        final AtomicInteger remaining = new AtomicInteger(tasks.size());
        if (tasks.isEmpty()) {
            listener.onGettingSyncSizesDone();
        }
        for (FileDownloadTask task : tasks) {
            // onGettingSyncSizesDone is called once, when the last task's done callback runs.
            task.execute(null, new OnSyncTaskFinishedListener() {
                @Override
                public void onFinished() {
                    if (remaining.decrementAndGet() == 0) {
                        listener.onGettingSyncSizesDone();
                    }
                }
            });
        }
    }


    /**
     * Adds new listener to listen for state changes of any one DataSet cache item.
     * If the listener has already been added previously, this will be ignored.
     *
     * @param listener The listener to be added.
     */
    public void addMPDataSetCacheSyncListener(MPDataSetCacheSyncListener listener) {

        // Duplicates are detected with equals, so an equal listener added twice is held once.
        if (syncListeners.contains(listener)) {
            return;
        }
        syncListeners.add(listener);
    }


    /**
     * Added listeners to be notified of state changes of any one DataSet cache item will be removed.
     *
     * @param listener Listener to remove.
     */
    public void removeMPDataSetCacheSyncListener(MPDataSetCacheSyncListener listener) {
        syncListeners.remove(listener);
    }


    /**
     * Adds new listener to listen for state changes of all DataSet cache items.
     * If the listener has already been added previously, this will be ignored.
     *
     * @param listener The listener to be added.
     */
    public void addMPDataSetManagerSyncListener(MPDataSetCacheManagerSyncListener listener) {

        if (managerSyncListeners.contains(listener)) {
            return;
        }
        managerSyncListeners.add(listener);
    }


    /**
     * Added listeners to be notified of state changes of all DataSet cache items or when the
     * overall sync status changes, will be removed.
     *
     * @param listener Listener to remove.
     */
    public void removeMPDataSetManagerSyncListener(MPDataSetCacheManagerSyncListener listener) {
        managerSyncListeners.remove(listener);
    }


    /**
     * Adds a new listener to listen for DataSet status changes on all DataSets.
     *
     * @param listener The listener to be added.
     */
    public void addMPDataSetCacheListener(MPDataSetCacheListener listener) {
        if (cacheListeners.contains(listener)) {
            return;
        }
        cacheListeners.add(listener);
    }


    /**
     * Removes the listener associated with DataSet status changes.
     *
     * @param listener The listener to be removed.
     */
    public void removeMPDataSetCacheListener(MPDataSetCacheListener listener) {
        cacheListeners.remove(listener);
    }


    private void notifySyncStatusChanged(MPDataSetCache dataSetCache, int status) {
        for (MPDataSetCacheSyncListener l : syncListeners) {
            l.onDataSetSyncStatusChanged(dataSetCache, status);
        }
    }


    /*
     * Serialize data sets
     */
    final void saveDataSets() {
        FileManager.getInstance().save("datasets", null, getManagedDataSets());
    }


    /*
     * Read serialized data sets into a list
     */
    @SuppressWarnings("unchecked")
    private static List<MPDataSetCache> readStoredDataSets() {
        // The cast is unchecked. A wrong element type only shows up when an element is used.
        return (List<MPDataSetCache>)FileManager.getInstance().load("datasets", MPDataSetCache.class);
    }


    static ComponentName getUnzipTaskComponent() {
        return unzipTaskComponent;
    }


    static ComponentName getDownloadTaskComponent() {
        return downloadTaskComponent;
    }


    /**
     * Remove all listeners from synchronization list
     * Internal method. Do not use.
     */
    public void removeListeners() {
        cacheListeners.clear();
        managerSyncListeners.clear();
        syncListeners.clear();
    }


    /**
     * An unlisted scope falls back to "no_scope". A null scope throws NullPointerException at the
     * switch.
     */
    private static String scopeToString(final MPDataSetCacheScope scope) {
        switch (scope) {
            case NO_SCOPE:
                return "no_scope";
            case BASIC:
                return "basic";
            case DETAILED:
                return "detailed";
            case FULL:
                return "full";
        }

        return "no_scope";
    }


    /**
     * Updates the Url Resource Cache referenced by the solutionId.
     * The given sourceUrl is kept as pending and content synchronization is triggered once the cache download finished.
     * @param dataSetId Solution Id the resource pertains to.
     * @param sourceUrl Url(s) to be downloaded in a group
     *
     */
    final void synchronizeDataSetById(String dataSetId, String sourceUrl) {
        // An unknown dataset id skips the download but still triggers content synchronization.
        final MPDataSetCache dataSetCache = getDataSetByID(dataSetId);

        if (dataSetCache != null) {
            String jsonGroupDir = null;

            if ((dataSetCache.urlResourceCollection != null) && (dataSetCache.urlResourceCollection.findResource(UrlResourceGroupType.TYPE_JSON) != null)) {
                final ResourceGroup jsonGroup = dataSetCache.urlResourceCollection.findResource(UrlResourceGroupType.TYPE_JSON);
                if (jsonGroup != null) {
                    jsonGroupDir = jsonGroup.type.subFolder;
                }
            }

            // With a cache directory "d" and a JSON group value "g", this gives "d" + separator +
            // "g". Without a JSON group it is the bare cache directory.
            String fullPath = (jsonGroupDir != null) ? dataSetCache.getFileCache().directory + File.separator + jsonGroupDir : dataSetCache.getFileCache().directory;

            // Move a pending user role resource into the JSON group directory
            if (pendingUserRoleSyncSource != null && pendingUserRoleSyncSource.contains("appUserRoleIds")) {
                FileManager.getInstance().moveFile(FileCache.forName(pendingUserRoleSyncSource), fullPath);
                pendingUserRoleSyncSource = null;
            }

            DataSetCacheDownloadTask task = new DataSetCacheDownloadTask(dataSetCache.getCacheItem());

            task.addListener(new MPDataSetCacheTaskListener() {
                @Override
                public void onTaskStatusChanged(MPDataSetCacheTaskStatus status) {
                    if (status == MPDataSetCacheTaskStatus.FINISHED) {

                        // Held until the next call to this method, which moves it into the JSON
                        // group directory.
                        pendingUserRoleSyncSource = sourceUrl;

                        QuadaRix.synchronizeContent(error -> {});
                    }
                }
            });

            task.execute(null, null);
        }
        else {
            // Any pending source stays untouched on this path.
            QuadaRix.synchronizeContent(error -> {});
        }
    }


}

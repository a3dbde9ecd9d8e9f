/*
 * Represents one solution's cached data set and builds the download task that syncs its resource
 * manifest. When that task reports a status, the manifest is read back from disk and per-language
 * JSON resource URLs are added to it. The manifest and its estimated size are then handed to the
 * shared MPDataSetCacheItem, and all data sets are saved through MPDataSetCacheManager. Changing
 * the scope can delete cached files through the item, and the tile helpers read the tile group of
 * the loaded manifest.
 */
package com.quadarix.mapssdk;

import com.google.gson.annotations.SerializedName;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Represents a set of data in the local cache
 * {@link MPDataSetCacheItem}
 *
 */
public class MPDataSetCache {

    final static String TAG = MPDataSetCache.class.getSimpleName();

    @SerializedName("fileCache")
    private FileCache fileCache;

    @SerializedName("solutionId")
    private String solutionId;

    @SerializedName("scope")
    private MPDataSetCacheScope scope;

    /**
     * Serialized under the key "cacheItems" even though it holds a single item.
     */
    @SerializedName("cacheItems")
    private MPDataSetCacheItem cacheItem;

    @SerializedName("urlResourceCollection")
    ResourceManifest urlResourceCollection;

    /**
     * The item is given the same id, file cache and scope as this data set.
     */
    MPDataSetCache(final String solutionId, FileCache fileCache, MPDataSetCacheScope scope) {
        this.fileCache = fileCache;
        this.solutionId = solutionId;
        this.scope = scope;
        this.cacheItem = new MPDataSetCacheItem(solutionId, fileCache, scope);
    }

    /**
     * Creates the {@link FileDownloadTask} that downloads this data set's
     * resource collection and updates the cache item once it reports back.
     *
     * @return a {@link FileDownloadTask}
     */
    final FileDownloadTask createSyncTask() {

        final String url = SyncUrls.getDatasetUrl(solutionId);
        // The file name is derived from the URL, and the listener reads the manifest back under
        // that same name and path.
        final String fileName = FileCache.generateFileName(url);
        final String path = fileCache.path;
        final FileDownloadTask syncTask = new FileDownloadTask(url, fileName, path);

        // The listener reloads the manifest on any status change and does not check the status
        // value.
        syncTask.addListener(new MPDataSetCacheTaskListener() {
            @Override
            public void onTaskStatusChanged(MPDataSetCacheTaskStatus status) {
                FileManager fileManager = FileManager.getInstance();
                urlResourceCollection = fileManager.loadCollection(fileName, path, ResourceManifest.class);

                // With no manifest, the method returns early and the cache item keeps its previous
                // manifest and size.
                if (urlResourceCollection == null) {
                    if (dbglog.isDeveloperMode()) {
                        dbglog.LogE(TAG, "ResourceManifest is null");
                    }
                    return;
                }

                // Determine if languages are already specified
                // if not - use the current language
                final List<String> languages = (QuadaRix.getAvailableDefaultLanguages() == null ?
                        Collections.singletonList(QuadaRix.currentLanguage()) :
                        QuadaRix.getAvailableDefaultLanguages());

                // Build the per-language resource urls of the data set
                List<String> urls = new ArrayList<>();
                // Adds nine URLs per language. The solutions URL takes no language, so with two
                // languages the list holds 18 entries and the solutions URL appears twice.
                for (String lang : languages) {
                    urls.add(SyncUrls.getBuildingsUrl(solutionId, lang));
                    urls.add(SyncUrls.getAppConfigUrl(solutionId, lang));
                    urls.add(SyncUrls.getVenuesUrl(solutionId, lang));
                    urls.add(SyncUrls.getAppUserRolesUrl(solutionId, lang));
                    urls.add(SyncUrls.getGraphUrl(solutionId, lang));
                    urls.add(SyncUrls.getLocationsUrl(solutionId, lang));
                    urls.add(SyncUrls.getCategoriesUrl(solutionId, lang));
                    urls.add(SyncUrls.getSolutionsUrl(solutionId));
                    urls.add(SyncUrls.getRouteLayerUrl(solutionId, lang));
                }

                // Add the new urls to the collection
                ResourceGroup jsonGroup = urlResourceCollection.findResource(UrlResourceGroupType.TYPE_JSON);

                // If the manifest has no JSON group, the generated URLs are discarded.
                if (jsonGroup != null) {
                    if (jsonGroup.urls == null) {
                        jsonGroup.urls = new ArrayList<>();
                    }
                    jsonGroup.urls.addAll(urls);
                }

                cacheItem.urlResourceCollection = urlResourceCollection;
                // The stored size comes from the manifest's total estimate, while getSyncSize
                // recomputes a size from the groups whenever the item has a manifest.
                cacheItem.syncSize = cacheItem.urlResourceCollection.totalEstimatedSize;
                MPDataSetCacheManager.getInstance().saveDataSets();
            }
        });

        // The task is returned without being started, so the caller must run it.
        return syncTask;
    }


    public MPDataSetCacheItem getCacheItem() {
        return cacheItem;
    }

    public MPDataSetCacheScope getScope() {
        return scope;
    }

    public void setScope(MPDataSetCacheScope scope) {

        this.scope = scope;

        // Files are deleted only when the new scope has a lower ordinal than the item's current
        // one, so this depends on the declaration order of MPDataSetCacheScope. Moving to an equal
        // or higher ordinal deletes nothing.
        if (scope.ordinal() < cacheItem.scope.ordinal()) {
            cacheItem.applyScope(scope);
        }

        cacheItem.scope = scope;
        // Saves the scope change by saving every data set.
        MPDataSetCacheManager.getInstance().saveDataSets();

    }

    /**
     * Returns the same value as getSolutionId.
     */
    public String getDataSetId() {
        return solutionId;
    }

    public String getSolutionId() {
        return solutionId;
    }

    public FileCache getFileCache() {
        return fileCache;
    }

    /**
     * Determines whether the data set cache item
     * has tile resources or not.
     *
     * @return true if the data cache item has tiles.
     */
    final boolean hasTileResources() {
        if (urlResourceCollection == null) {
            return false;
        }

        // Returns true only when the scope includes tiles and the manifest has a tile group with
        // at least one URL.
        boolean hasTileScope = scope.hasTiles();
        ResourceGroup group = urlResourceCollection.findResource(UrlResourceGroupType.TYPE_TILES);
        return (hasTileScope && group != null && !group.getUrls().isEmpty());
    }


    final String getTileFilePath() {
        // hasTileResources guarantees a non-empty tile URL list, so the get(0) below has an
        // element to read.
        if (urlResourceCollection != null && hasTileResources()) {
            // Get the tile file path using the first url as reference
            ResourceGroup group = urlResourceCollection.findResource(UrlResourceGroupType.TYPE_TILES);
            if (group != null) {
                String path = fileCache.path + File.separator + group.type.typeName;
                String fileName = FileCache.generateFileName(group.getUrls().get(0));
                return path + File.separator + fileName;
            }
        }
        return null;
    }

}

/*
 * Tracks one locally cached data set: its id, file location, scope, sync size, timestamp and
 * resource manifest. All of these are serialized except the task list. getSyncSize estimates how
 * much a sync would download for the current scope, and getCacheSize measures what is actually on
 * disk. applyScope deletes files that a narrower scope no longer covers.
 */
package com.quadarix.mapssdk;

import com.google.gson.annotations.SerializedName;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * Represents a set of local cached data
 * {@link MPDataSetCache} and keeps
 * track of its state while syncing.
 *
 */
public class MPDataSetCacheItem {

    final static String TAG = MPDataSetCacheItem.class.getSimpleName();

    @SerializedName("id")
    private String id;

    @SerializedName("fileCache")
    FileCache fileCache;

    @SerializedName("status")
    int status = 0;

    @SerializedName("scope")
    MPDataSetCacheScope scope;

    /**
     * Used as the sync size only while the item has no manifest.
     */
    @SerializedName("syncSize")
    long syncSize;

    @SerializedName("cachedTimestamp")
    long timestamp;

    /**
     * This collection is NOT
     * used in the serialization of the object.
     *
     */
    private transient List<MPDataSetCacheTask> tasks = new ArrayList<>();


    @SerializedName("urlResourceCollection")
    ResourceManifest urlResourceCollection;

    MPDataSetCacheItem(String id, FileCache fileCache, MPDataSetCacheScope scope) {
        this.id = id;
        this.fileCache = fileCache;
        this.scope = scope;
    }

    public long getSyncSize() {
        // Adds up the estimated sizes of the groups that the scope includes. For example, groups
        // of 100 and 50 bytes where only the first is included give 100.
        if (urlResourceCollection != null) {
            long total = 0;
            for (ResourceGroup resourceGroup : urlResourceCollection.resources) {
                if (scope.typeIsIncluded(resourceGroup.type)) {
                    total += resourceGroup.estimatedSize;
                }
            }
            return total;
        }
        return syncSize;
    }

    /**
     * Calculates the total size of all
     * the files associated with this entity.
     *
     * @return a value in bytes
     */
    public long getCacheSize() {

        // Returns 0 when no file cache is set or the path is neither a file nor a directory.
        // Otherwise it sums file lengths, descending into subdirectories.
        long total = 0;
        if (fileCache != null) {
            File directory = FileManager.getInstance().getFile(fileCache.path);

            if (directory.isDirectory()) {
                for (File f : directory.listFiles()) {
                    if (f.isFile()) {
                        total += f.length();
                    } else {
                        total += computeFileSize(f);
                    }
                }
            } else if (directory.isFile()) {
                total += directory.length();
            }
        }
        return total;
    }

    /**
     * Works recursively through subdirectories, the same way getCacheSize walks the top level.
     */
    private long computeFileSize(File directory) {
        long total = 0;
        if (directory.isDirectory()) {
            for (File f : directory.listFiles()) {
                if (f.isFile()) {
                    total += f.length();
                } else {
                    total += computeFileSize(f);
                }
            }
        } else if (directory.isFile()) {
            total += directory.length();
        }
        return total;
    }

    public String getId() {
        return id;
    }

    public long getTimestamp() {
        return timestamp;
    }

    /**
     * Builds its paths from the item id, not from fileCache.path. DETAILED removes the tiles
     * directory. BASIC also removes every file named after an external-image URL from the images
     * directory, and it reads urlResourceCollection directly, so that manifest must be loaded. Any
     * other scope deletes nothing.
     */
    final void applyScope(MPDataSetCacheScope toScope) {
        String path = this.getId();

        switch (toScope) {
            case DETAILED:
                FileManager.getInstance().deleteDirectory(path + File.separator + UrlResourceGroupType.TYPE_TILES.typeName);
                break;

            case BASIC:
                ResourceGroup imagesGroup = urlResourceCollection.findResource(UrlResourceGroupType.TYPE_EXT_IMAGES);
                String pathType = UrlResourceGroupType.TYPE_IMAGES.typeName;

                if (imagesGroup != null) {
                    for (String url : imagesGroup.getUrls()) {
                        String fileName = FileCache.generateFileName(url);
                        String imagePath = path + File.separator + pathType + File.separator + fileName;
                        FileManager.getInstance().deleteFile(imagePath);
                    }
                }
                FileManager.getInstance().deleteDirectory(path + File.separator + UrlResourceGroupType.TYPE_TILES.typeName);
                break;

            default:
                break;
        }
    }
}

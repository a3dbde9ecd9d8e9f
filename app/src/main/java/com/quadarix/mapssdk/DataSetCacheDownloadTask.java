/*
 * Downloads every URL of a cached data set item into its file cache and blocks until each download
 * has called back. execute reports EXECUTING, builds one ApiRequest per URL of each resource group
 * whose type the item's scope includes, and enqueues them all on NetworkClient. It then waits on a
 * CountDownLatch that each callback counts down once, and afterwards reports FINISHED and calls
 * onFinished. Status changes reach the listeners held by the DataSetCacheTask base.
 */
package com.quadarix.mapssdk;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CountDownLatch;

class DataSetCacheDownloadTask extends DataSetCacheTask
{
    private final static String TAG = "be";

    private final MPDataSetCacheItem cacheItem;

    DataSetCacheDownloadTask(MPDataSetCacheItem cacheItem)
    {
        this.cacheItem = cacheItem;
    }

    @Override
    final void execute(OnSyncTaskStartedListener onStarted, OnSyncTaskFinishedListener onFinished)
    {
        notifyStatus(MPDataSetCacheTaskStatus.EXECUTING);

        if (onStarted != null)
        {
            onStarted.onStarted();
        }

        final MPDataSetCacheItem item = cacheItem;

        final List<ApiRequest> apiRequests = new ArrayList<>();
        final List<ResourceGroup> resources = item.urlResourceCollection.resources;
        for (final ResourceGroup res : resources)
        {
            if (!item.scope.typeIsIncluded(res.type))
            {
                continue;
            }

            // Files of a group go into its type's subfolder under the cache directory, or straight
            // into the directory when the type names no subfolder.
            String subFolderPath = null;

            if (res.type.subFolder != null)
            {
                subFolderPath = item.fileCache.directoryPath + File.separator + res.type.subFolder;
            }
            else
            {
                subFolderPath = item.fileCache.directoryPath;
            }

            for (String url : res.getUrls())
            {
                // derive the cache file name from the url
                String fileName = FileNameGenerator.generateFileName(url);

                ApiRequest apiRequest = new ApiRequest.RequestBuilder(url)
                        .withCacheDirectory(fileName, subFolderPath)
                        .build();

                apiRequests.add(apiRequest);
            }
        }

        // One count per request; with no included URLs the count is zero, await returns at once
        // and the task reports FINISHED immediately.
        final CountDownLatch latch = new CountDownLatch(apiRequests.size());

        for (final ApiRequest apiRequest: apiRequests)
        {
            NetworkClient.enqueueUri(apiRequest, (request, responseData, responseCode, resourceUrl) -> {

                // Counted down whatever the response code, so a failed download still lets the
                // wait finish.
                latch.countDown();

                if (dbglog.isDeveloperMode())
                {
                    dbglog.LogI(TAG, "Finished Downloading: " + apiRequest.url);
                }
            });
        }

        try
        {
            latch.await();
        }
        catch (InterruptedException e)
        {
            // An interrupt restores the thread's interrupt flag, reports FAILED and returns
            // without calling onFinished.
            e.printStackTrace();
            Thread.currentThread().interrupt();
            notifyStatus(MPDataSetCacheTaskStatus.FAILED);
            return;
        }

        notifyStatus(MPDataSetCacheTaskStatus.FINISHED);

        if (onFinished != null)
        {
            onFinished.onFinished();
        }
    }
}

/*
 * Downloads a single URL into the given file name and directory. execute reports EXECUTING,
 * enqueues the request and returns at once. FINISHED and onFinished come later from the network
 * callback, whatever response code it carries.
 */
package com.quadarix.mapssdk;

class FileDownloadTask extends DataSetCacheTask
{
    private final static String TAG = "bd";

    private final String url;
    private final String fileName;
    private final String fileDirectory;

    FileDownloadTask(String url, String fileName, String fileDirectory)
    {
        this.url = url;
        this.fileName = fileName;
        this.fileDirectory = fileDirectory;
    }

    @Override
    final void execute(OnSyncTaskStartedListener onStarted, OnSyncTaskFinishedListener onFinished)
    {
        notifyStatus(MPDataSetCacheTaskStatus.EXECUTING);

        if (onStarted != null)
        {
            onStarted.onStarted();
        }

        // fileName and fileDirectory tell the request where to cache the downloaded data.
        ApiRequest apiRequest = new ApiRequest.RequestBuilder(url)
                .withCacheDirectory(fileName, fileDirectory)
                .build();

        NetworkClient.enqueueUri(apiRequest, (request, responseData, responseCode, resourceUrl) -> {

            if (dbglog.isDeveloperMode())
            {
                dbglog.LogI(TAG, "Finished Downloading: " + url);
            }

            notifyStatus(MPDataSetCacheTaskStatus.FINISHED);

            if (onFinished != null)
            {
                onFinished.onFinished();
            }
        });
    }
}

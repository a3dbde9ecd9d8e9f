/*
 * Collects log events into packages and sends each full package as a JSON POST to an upload
 * address built from the API key. init must run first: it creates the session data, the current
 * package and the address, and starts uploading any stored logs for the key. persist closes the
 * session, writes the pending packages to files under a per-key logs folder, retries the stored
 * files, and stops logging until init runs again. A missing or disabled logging config blocks
 * uploads and deletes the key's stored logs.
 */
package com.quadarix.mapssdk;

import android.content.Context;

import com.google.gson.JsonSyntaxException;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

/** @hide */
class EventLogger {


    private static final String TAG = EventLogger.class.getSimpleName();
    /**
     * Singleton created lazily by getInstance, so its state lasts for the life of the process.
     */
    private static          EventLogger     instance            = null;

    private String                          uploadUrl           = null;

    private LogPackage                      currentPackage;
    /**
     * Holds packages handed off for upload or persisting. The upload callback removes a package on
     * the response codes it handles, or once the package is written to disk.
     */
    private List<LogPackage>                pendingPackages     = new ArrayList<>();
    private DeviceSessionInfo               sessionData;
    private LoggingConfig                   config              = new LoggingConfig();

    private EventLogger() {
        super();
    }

    static synchronized EventLogger getInstance() {
        if (instance == null) {
            instance = new EventLogger();
        }
        return instance;
    }

    final void logEvent(LogEvent event) {
        // Before init and after persist there is no current package, so events are dropped.
        if (currentPackage == null) {
            return;
        }

        currentPackage.addEntry(event);
        // Checked after each add. The 2000th entry, or the first entry a minute after the package
        // started, ships the package and opens a fresh one with the same session data.
        if (currentPackage.isFull()) {
            currentPackage.packageEnd = System.currentTimeMillis();
            pendingPackages.add(currentPackage);
            uploadPackage(currentPackage);
            currentPackage = new LogPackage(sessionData, QuadaRix.getAPIKey());
        }
    }

    /**
     * A null context leaves the logger inactive. The session gets an HTTP-format start time and a
     * random UUID, while each package gets its own time-based sessionId.
     */
    final void init(Context ctx ) {
        if ( ctx == null ) {
            return;
        }

        sessionData             = new DeviceSessionInfo( ctx );
        sessionData.sessionStart = DateUtils2.currentHttpTimestamp();
        sessionData.sessionId    = UUID.randomUUID().toString();
        currentPackage          = new LogPackage(sessionData, QuadaRix.getAPIKey());

        String apiKey = QuadaRix.getAPIKey();
        // With no key the address stays empty, which makes uploadPackage and uploadStoredPackages
        // skip all network work.
        uploadUrl = apiKey.isEmpty() ? apiKey : "https://api.vendor.example/" + apiKey + "/api/logPackage";

        //  if there are any logs for the current api key, initiate upload
        if ( hasStoredLogsForApiKey() ) {
            uploadStoredPackages();
        }
    }

    /**
     * Stores each pending package as a file named by its sessionId under the key's logs folder.
     * A null current package is not added to the list.
     */
    final void persist() {
        // The current package keeps its entries, gets the session end time, and joins the pending
        // list so it is written with the rest.
        if ( currentPackage != null ) {
            currentPackage.sessionData.sessionEnd = DateUtils2.currentHttpTimestamp();
            pendingPackages.add( currentPackage );
        }

        if (!FileCache.isInitialized()) {
            dbglog.LogW(TAG, "FileManager is not initialized - skipping persisting");

        } else if (config != null && config.eventLoggingEnabled) {
            if (QuadaRix.getApiKeyOrEmpty().isEmpty()) {
                dbglog.LogW(TAG, "API key is not set - skipping persisting");
            }
            else {
                int packagesCount = pendingPackages.size();
                int successfulCount = 0;

                for (LogPackage pckg : pendingPackages) {
                    if ( pckg != null ) {
                        FileCache.ensureReady();
                        java.io.File logFile = FileCache.store( pckg.sessionId, getLogsDirectory(), pckg );
                        if ( logFile != null && logFile.exists() ) {
                            successfulCount++;
                        }
                    }
                }

                // The list is cleared only when every package was written. One failed write, or a
                // null entry in the list, keeps all of them, including those already on disk.
                if (successfulCount == packagesCount) {
                    pendingPackages.clear();
                }
            }
        }

        // Runs even when nothing was written; its own checks decide whether to send, skip or
        // purge.
        uploadStoredPackages();

        // From here on, logEvent ignores events and isActive reports false until init builds a new
        // package.
        currentPackage = null;
    }

    final void setConfig(LoggingConfig config) {
        // The config is stored before it is checked, so a null config also makes later uploads
        // purge instead of send.
        this.config = config;
        if (config == null) {
            dbglog.LogW(TAG, "New LoggingConfig is null - assuming logging not allowed");
            purgeLogs();
        } else if (!config.eventLoggingEnabled) {
            dbglog.LogW(TAG, "New LoggingConfig does not allow logging, purging logs");
            purgeLogs();
        }
    }

    private void uploadPackage( LogPackage logPackage ) {

        if (config == null || !config.eventLoggingEnabled) {
            //  if logging is not allowed, make sure that old logs for the current api key are
            //  purged
            purgeLogs();
            return;
        }

        if ( uploadUrl == null || uploadUrl.isEmpty() ) {
            return;
        }

        ApiRequest.RequestBuilder requestBuilder2 = new ApiRequest.RequestBuilder( uploadUrl );
        requestBuilder2.method = ApiRequest.HttpMethod.POST;
        requestBuilder2.contentType = ApiRequest.ContentType.JSON;
        // The whole package, including its session data and API key, becomes the JSON body.
        requestBuilder2.body = logPackage.toJson2();

        UriLoaderListener callback = (bytes, url, responseCode, errorMessage) -> {
            // On 200, 403, 412 or 451 the package leaves the pending list; on 403, 412 or 451 all
            // stored logs for this key are deleted.
            if (responseCode == 200 || responseCode == 403 || responseCode == 412 || responseCode == 451) {
                pendingPackages.remove(logPackage);
                if (responseCode != 200) {
                    purgeLogs();
                }
                return;
            }


            // For any other response code, the package is written to disk when logging is
            // enabled and a key is set, and leaves the pending list once the file exists.
            if (!FileCache.isInitialized()) {
                dbglog.LogW(TAG, "FileManager is not initialized - skipping persisting");

            } else if (config != null && config.eventLoggingEnabled) {
                if (QuadaRix.getAPIKey().isEmpty()) {
                    dbglog.LogW(TAG, "API key is not set - skipping persisting");
                }
                else {
                    FileCache.ensureReady();
                    File logFile = FileCache.store(logPackage.sessionId, getLogsDirectory(), logPackage);
                    if ( logFile != null && logFile.exists() ) {
                        pendingPackages.remove(logPackage);
                    }
                }
            }
        };

        // The request is only queued. The package stays in pendingPackages until the callback
        // runs.
        NetworkClient.enqueueUri(requestBuilder2.build(), callback);
    }


    private void uploadStoredPackages() {

        if (!FileCache.isInitialized()) {
            dbglog.LogW(TAG, "FileManager is not initialized - skipping upload");

        } else if (config == null || !config.eventLoggingEnabled) {
            dbglog.LogW(TAG, "Logging is not enabled, purging logs");
            purgeLogs();

        } else if ( uploadUrl != null && !uploadUrl.isEmpty() ) {
            if ( QuadaRix.getAPIKey().isEmpty() ) {
                dbglog.LogW( TAG, "API key is not set - skipping upload" );
            } else {
                FileCache.ensureReady();
                File logDirectory = FileCache.listDirectory( getLogsDirectory() );
                // Each file is sent separately and its callback captures that file. A 200 deletes
                // only that file, a 403 deletes every log for the key, and any other code leaves
                // the file for a later call.
                for (File file : logDirectory.listFiles()) {
                    FileCache.ensureReady();
                    // Files that load as null are skipped without a request.
                    LogPackage logPackage = FileCache.load(file.getName(), getLogsDirectory(), LogPackage.class);
                    if (logPackage != null) {
                        ApiRequest.RequestBuilder requestBuilder2 = new ApiRequest.RequestBuilder( uploadUrl );
                        requestBuilder2.method = ApiRequest.HttpMethod.POST;
                        requestBuilder2.contentType = ApiRequest.ContentType.JSON;
                        requestBuilder2.body = logPackage.toJson2();
                        UriLoaderListener multiCallback = (bytes, url, responseCode, errorMessage) -> {
                            if (responseCode == 200) {
                                FileCache.ensureReady();
                                FileCache.deleteFile( file.getName(), getLogsDirectory() );
                            } else if (responseCode == 403) {
                                purgeLogs();
                            }
                        };
                        NetworkClient.enqueueUri(requestBuilder2.build(), multiCallback);
                    }
                }
            }
        }
    }

    /**
     * Deletes every file in the current key's logs folder. Nothing is removed when the file cache
     * is not initialized or no key is set.
     */
    private static void purgeLogs() {
        if (!FileCache.isInitialized()) {
            return;
        }

        if (QuadaRix.getApiKeyOrEmpty().isEmpty()) {
            dbglog.LogW(TAG, "API key is not set - cannot remove logs");
        } else {
            FileCache.ensureReady();
            File logDirectory = FileCache.listDirectory(getLogsDirectory());
            for (File file : logDirectory.listFiles()) {
                FileCache.ensureReady();
                FileCache.deleteFile(file.getName(), getLogsDirectory());
            }
        }
    }

    final boolean isActive() {
        return currentPackage != null;
    }


    private static boolean hasStoredLogsForApiKey() {
        if (!FileCache.isInitialized()) {
            return false;
        }

        if (QuadaRix.getAPIKey().isEmpty()) {
            dbglog.LogW(TAG, "API key is not set - cannot find old logs");
            return false;
        }

        FileCache.ensureReady();
        File logDirectory = FileCache.listDirectory(getLogsDirectory());
        // Files that fail JSON parsing or load as null are deleted during the scan. The scan stops
        // at the first package whose stored apiKey equals the current key.
        for (File file : logDirectory.listFiles()) {
            LogPackage logPackage = null;
            try {
                FileCache.ensureReady();
                logPackage = FileCache.load(file.getName(), getLogsDirectory(), LogPackage.class);
            } catch (JsonSyntaxException e) {
                FileCache.ensureReady();
                FileCache.deleteFile(file.getName(), getLogsDirectory());
                continue;
            }

            if (logPackage == null) {
                FileCache.ensureReady();
                FileCache.deleteFile(file.getName(), getLogsDirectory());
            } else {
                String apiKey = logPackage.apiKey;
                if (apiKey.equals(QuadaRix.getAPIKey())) {
                    return true;
                }
            }
        }

        return false;
    }

    /**
     * Gives one folder per key. On Android, key "abc" gives "abc/logs".
     */
    private static String getLogsDirectory() {
        return QuadaRix.getApiKeyOrEmpty() + File.separator + "logs";
    }

    /**
     * When both strings are non-empty the result is the filter, a comma, then the query, so filter
     * "f" and query "q" give "f,q". A non-empty filter with an empty query is returned alone.
     */
    static String combineQueryAndFilter(MPQuery query, MPFilter filter) {
        String qString = query.toQueryString();
        String fString = filter.toFilterString();

        StringBuilder sb = new StringBuilder();
        if ((fString.length() != 0) && (qString.length() != 0)) {
            sb.append( fString );
            sb.append( "," );
            sb.append( qString );
        } else if (fString.length() != 0) {
            sb.append(fString);
        } else {
            sb.append(query);
        }

        return sb.toString();
    }

}

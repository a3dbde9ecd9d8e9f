package com.quadarix.mapssdk;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import okhttp3.OkHttpClient;

/**
 * Sorts the MPGateway urls by their ping results,
 * so that the quickest backend to answer comes first in the list.
 */

final class BackendSelector {
    private static final OkHttpClient httpClient = new OkHttpClient.Builder().build();

    /**
     * Pings every URL several times, reorders backend.backendUrls by accumulated rank, and then
     * calls the listener once with null. With no URLs, the listener is never called.
     */
    static void sortBackendUrls(final MPGateway backend, final OnResultReadyListener listener) {

        if (dbglog.isDeveloperMode()) {
            dbglog.LogI("BackendSelector", "Sorting MPGateway urls");
        }

        final int urlCount = backend.backendUrls.length;
        final List<RankedLabel> pingInfo = new ArrayList<>(urlCount);

        for (final String baseUrl : backend.backendUrls) {
            RankedLabel ri = new RankedLabel(baseUrl);
            pingBackend(ri, response -> {
                pingInfo.add(ri);
                // Completion is counted by list size, so each URL must report exactly once.
                if (pingInfo.size() == urlCount) {

                    // Sort the list
                    Collections.sort(pingInfo, RankedLabel::compareRank);

                    // Rebuild MPGateway urls so the quickest gets first
                    String[] reorderedURLs = new String[pingInfo.size()];
                    for (int i = 0; i < pingInfo.size(); i++) {
                        reorderedURLs[i] = pingInfo.get(i).label;
                    }

                    backend.backendUrls = reorderedURLs;

                    if (dbglog.isDeveloperMode()) {
                        dbglog.LogI("BackendSelector", "Finished sorting urls");
                    }

                    listener.onResultReady(null);
                }
            });
        }
    }

    private static void pingBackend(final RankedLabel ri, final OnResultReadyListener listener) {
        // Each result adds to rank and bumps order; pinging stops once order passes 3.
        if(ri.order <=3) { // Limit the number of pings per url
            NetworkClient.ping(ri.label, (PingResultListener) result -> {
                ri.rank += result;
                ri.order ++;

                // Run next round and evaluate
                pingBackend(ri, listener);
            });
        } else {
            listener.onResultReady(null);
        }

    }
}

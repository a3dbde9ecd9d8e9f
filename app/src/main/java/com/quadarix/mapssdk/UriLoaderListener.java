/*
 * Receives a request's response as a string, with its HTTP code and last-modified value.
 */
package com.quadarix.mapssdk;

public interface UriLoaderListener {
    void onResult(ApiRequest request, String response, int responseCode, String lastModified);
}

/*
 * Receives a request's response as a stream, with its HTTP code and last-modified value.
 */
package com.quadarix.mapssdk;

import java.io.InputStream;

public interface UrlClientStreamListener {
    void onResult(ApiRequest request, InputStream stream, int responseCode, String lastModified);
}

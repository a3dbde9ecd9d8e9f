/*
 * Tracks one request's URL, retry count, bytes read and finished flag, all starting at zero or
 * false.
 */
package com.quadarix.mapssdk;

final class RequestState {

    String url;
    int retryCount;
    int bytesRead;
    boolean finished;

    RequestState(String url)
    {
        this.url = url;
        this.retryCount = 0;
        this.bytesRead = 0;
        this.finished = false;
    }
}

/*
 * Generic callback receiving a result of type T and an error.
 */
package com.quadarix.mapssdk;

import com.quadarix.mapssdk.errors.MIError;

public interface OnResultAndDataReadyListener<T> {
    void onResultReady(T data, MIError error);
}

/*
 * Generic callback receiving data of type T together with an error.
 */
package com.quadarix.mapssdk;

import com.quadarix.mapssdk.errors.MIError;

public interface OnMPDataReadyListener<T> {
    void onMPDataReady(T data, MIError error);
}

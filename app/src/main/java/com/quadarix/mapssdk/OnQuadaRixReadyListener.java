/*
 * No-argument callback invoked through onQuadaRixReady.
 */
package com.quadarix.mapssdk;

public interface OnQuadaRixReadyListener {
    void onQuadaRixReady();
}

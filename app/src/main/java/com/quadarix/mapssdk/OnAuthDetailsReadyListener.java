/*
 * Callback that receives an MPAuthDetails value through onAuthDetailsReady.
 */
package com.quadarix.mapssdk;

public interface OnAuthDetailsReadyListener {
    void onAuthDetailsReady(MPAuthDetails details);
}

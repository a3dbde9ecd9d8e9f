/*
 * Callback receiving the new and then the old internal state integers.
 */
package com.quadarix.mapssdk;

public interface OnInternalStateChangedListener {
    void onStateChanged(int newState, int oldState);
}

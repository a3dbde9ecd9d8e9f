/*
 * A one-method callback interface; onResult takes no arguments and returns nothing.
 */
package com.quadarix.mapssdk;

public interface ReadyListener {
    void onResult();
}

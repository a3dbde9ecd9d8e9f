package com.oblevex.justinmobile.obscured;

/**
 * Hears when the connection to a lock could not be set up.
 */
public interface ConnectionListener {

    void onConnectionFailed();
}

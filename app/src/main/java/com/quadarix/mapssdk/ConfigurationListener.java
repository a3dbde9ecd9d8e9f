package com.quadarix.mapssdk;

import android.content.ComponentCallbacks2;
import android.content.res.Configuration;

/**
 * Forwards configuration changes to QuadaRix.
 */
class ConfigurationListener implements ComponentCallbacks2 {

    static final String TAG = "bx";

    public ConfigurationListener() {
        super();
    }

    /**
     * Every configuration change is forwarded to the QuadaRix singleton.
     */
    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        QuadaRix.getInstance().onConfigurationChanged(newConfig);
    }

    /**
     * Memory callbacks are accepted and ignored.
     */
    @Override
    public void onLowMemory() {

    }

    @Override
    public void onTrimMemory(int level) {
    }

}

package com.quadarix.mapssdk;

/** @hide */
class SdkFlags {

    static final String TAG = SdkFlags.class.getSimpleName();

    boolean loaded;
    boolean enabled;
    boolean busy;
    boolean failed;
    /** Map display switches: marker collisions hidden, collisions handled, clustering. */
    boolean collisionEnabled;
    boolean collisionHandlingEnabled = true;
    boolean clusteringEnabled;

    /**
     * A new instance starts enabled, but not loaded, busy or failed.
     */
    SdkFlags()        {
        loaded      = false;
        enabled     = true;
        busy        = false;
        failed      = false;
    }
}

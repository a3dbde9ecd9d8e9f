package com.quadarix.mapssdk;

/** @hide */
class SdkFlags {

    static final String TAG = SdkFlags.class.getSimpleName();

    boolean loaded;
    boolean enabled;
    boolean busy;
    boolean failed;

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

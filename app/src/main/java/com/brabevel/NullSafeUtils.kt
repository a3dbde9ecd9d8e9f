package com.brabevel

import com.brabevel.core.nativecore.wrappers.Plog

object NullSafeUtils {

    private const val TAG = "NullSafeUtils"

    /**
     * Returns the value as it is. For a null value the message is built and logged as a warning,
     * and the null is returned.
     */
    fun <T> orElse(value: T?, message: () -> String): T? {
        if (value == null) {
            Plog.w(TAG, message())
        }
        return value
    }
}

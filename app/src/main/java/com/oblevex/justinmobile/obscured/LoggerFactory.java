package com.oblevex.justinmobile.obscured;

/**
 * Hands out the SDK's loggers.
 */
public final class LoggerFactory {

    private LoggerFactory() {
    }

    public static BleLogger getLogger(Class<?> clazz) {
        return new BleLogger(clazz.getSimpleName());
    }
}

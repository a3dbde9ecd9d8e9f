package com.oblevex.justinmobile.sdk.exceptions;

/**
 * An error of the door-key SDK, identified by its error code (4xx: Bluetooth, key and lock errors).
 */
public class JustinException extends Exception {

    private final int errorCode;

    public JustinException(int errorCode) {
        super("Error " + errorCode);
        this.errorCode = errorCode;
    }

    public int getErrorCode() {
        return errorCode;
    }
}

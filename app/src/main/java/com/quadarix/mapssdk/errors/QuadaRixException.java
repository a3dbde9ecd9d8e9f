package com.quadarix.mapssdk.errors;

/**
 * Thrown when the SDK is used in a way or state it doesn't allow.
 */
public class QuadaRixException extends RuntimeException {
    public QuadaRixException(String message) {
        super(message);
    }
}

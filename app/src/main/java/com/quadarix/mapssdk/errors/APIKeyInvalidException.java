package com.quadarix.mapssdk.errors;

/**
 * Thrown when no usable API key (or language) is set.
 */
public class APIKeyInvalidException extends QuadaRixException {
    public APIKeyInvalidException(String message) {
        super(message);
    }
}

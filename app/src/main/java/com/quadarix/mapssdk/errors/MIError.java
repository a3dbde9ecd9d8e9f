/*
 * Holds an error's code, message and HTTP status in final fields. Every constructor ends in the
 * three-argument one. When no message is given, a default message is derived from the code, and
 * status stays 0 except in the code-and-status form.
 */
package com.quadarix.mapssdk.errors;

import java.util.List;

/**
 * An SDK error: a numeric code, a message and, for network errors, the HTTP status.
 */
public class MIError {
    public final int code;
    public final String message;
    public final int status;

    public MIError(int code) {
        // The message comes from describe; for example, code 100 gives Invalid API key.
        this(code, describe(code), 0);
    }

    public MIError(int code, String message) {
        this(code, message, 0);
    }

    public MIError(int code, int status) {
        // For example, code 1500 with status 404 gives the message "Data loader error (HTTP 404)".
        this(code, describe(code) + " (HTTP " + status + ")", status);
    }

    public MIError(MIErrorEnum error) {
        this(error.code);
    }

    public MIError(MIErrorEnum error, String message) {
        this(error.code, message);
    }

    /** One error standing for several: its message lists theirs. */
    public MIError(int code, List<MIError> errors) {
        // Errors 10 and 20 with default messages give "10: Network error; 20: Invalid state"; an
        // empty list gives an empty message.
        this(code, join(errors), 0);
    }

    public MIError(int code, String message, int status) {
        this.code = code;
        this.message = message;
        this.status = status;
    }

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    private static String join(List<MIError> errors) {
        StringBuilder b = new StringBuilder();
        for (MIError e : errors) {
            if (b.length() > 0) b.append("; ");
            b.append(e.code).append(": ").append(e.message);
        }
        return b.toString();
    }

    private static String describe(int code) {
        // Exact codes are checked before the ranges, so 1000 keeps its own text while 1001 to 1999
        // share one; any code matching no case gets Error.
        if (code == 10) return "Network error";
        if (code == 20) return "Invalid state";
        if (code == 100) return "Invalid API key";
        if (code == 1000) return "Data could not be loaded";
        if (code >= 1001 && code < 2000) return "Data loader error";
        if (code >= 3000 && code < 4000) return "Routing error";
        if (code >= 7000 && code < 8000) return "Booking error";
        return "Error";
    }

    @Override
    public String toString() {
        return "MIError{" + code + ", " + message + "}";
    }
}

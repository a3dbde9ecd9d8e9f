/*
 * Reports messages and server errors to Firebase Crashlytics as non-fatal exceptions, but only
 * when Utils.shouldEnableCrashlytics allows it. logError filters an ErrorEntity, turns it into
 * JSON with Gson and passes it through logMessage, so the same switch applies.
 */
package no.renrotor.libs.utils;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.gson.Gson;

import java.util.Arrays;
import java.util.List;

import no.renrotor.data.remote.ErrorEntity;

public class RemoteLogger {
    private static final List<String> EXCLUDE_ERROR_CODES = Arrays.asList(
            "invalid_credentials"
    );

    public static void logMessage(String message) {
        if (isEnabled()) {
            FirebaseCrashlytics.getInstance().recordException(new Exception(message));
        }
    }

    private static boolean isEnabled() {
        return Utils.shouldEnableCrashlytics();
    }

    private static boolean shouldLogError(ErrorEntity errorEntity) {
        // Skips errors whose HTTP code is empty or "-1", and those whose error code is in the
        // exclusion list, such as "invalid_credentials".
        return !errorEntity.getHttpCode().isEmpty()
                && !errorEntity.getHttpCode().equals("-1")
                && !EXCLUDE_ERROR_CODES.contains(errorEntity.getCode());
    }

    public static void logError(ErrorEntity errorEntity) {
        if (shouldLogError(errorEntity)) {
            logMessage(new Gson().toJson(errorEntity));
        }
    }
}

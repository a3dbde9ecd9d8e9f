package com.quadarix.mapssdk;

import com.quadarix.mapssdk.errors.MIError;

import java.net.HttpURLConnection;
import java.util.HashMap;
import java.util.regex.Pattern;

public class MPApiKeyValidatorService {

    /**
     * matches() requires the whole string to consist of letters or digits.
     */
    public static final Pattern REGEXP_PATTERN_SOLUTION_ALIAS_VALIDITY = Pattern.compile("[0-9a-zA-Z]+");

    /**
     * A malformed or null key fails at once with error 100 and code 403, and no request is sent.
     * isMainOrCustom is read on the calling thread so the listener can be posted back to a
     * matching thread.
     */
    private static void validateKey(String key, String urlTemplate, boolean notifyGlobalErrorOnReject, boolean isMainOrCustom, OnResultReadyListener listener) {
        if (!validateAPIKeyStringFormat(key)) {
            notifyResult(isMainOrCustom, new MIError(100, HttpURLConnection.HTTP_FORBIDDEN), listener);
            return;
        }

        final URITemplate template = new URITemplate(urlTemplate);
        final HashMap<String, String> values = new HashMap<>(1);
        values.put("solutionId", key);
        String url = template.generate(values);
        NetworkClient.enqueueUri(new ApiRequest.RequestBuilder(url).build(), (req, body, code, error) -> {
            // Only 200 succeeds. 403 maps to error 100, and every other code maps to error 10.
            switch (code) {
                case HttpURLConnection.HTTP_OK:
                    notifyResult(isMainOrCustom, null, listener);
                    break;
                case HttpURLConnection.HTTP_FORBIDDEN:
                    if (notifyGlobalErrorOnReject) {
                        QuadaRix.notifyApiKeyError();
                    }

                    notifyResult(isMainOrCustom, new MIError(100, code), listener);
                    break;
                case HttpURLConnection.HTTP_NOT_FOUND:
                    notifyResult(isMainOrCustom, new MIError(10, code), listener);
                    break;
                default:
                    notifyResult(isMainOrCustom, new MIError(10, code), listener);
                    break;
            }
        });
    }

    /**
     * Callers on the main or custom thread get the result through postCustomOrUi. All other
     * callers get it on the main thread.
     */
    private static void notifyResult(boolean isMainOrCustom, MIError error, OnResultReadyListener listener) {
        if (isMainOrCustom) {
            ThreadManager.postCustomOrUi(() -> listener.onResultReady(error));
        }
        else {
            ThreadManager.postMain(() -> listener.onResultReady(error));
        }
    }

    /**
     *
     *  Asynchronously checks that the API key, set during QuadaRix initialization,
     *  returns OK 200 from the sync service. Any other response indicates that the API key is invalid.
     *
     * @param listener - OnResultReadyListener that is called when the task has finished.
     */
    public static void checkAPIKeyValidity(OnResultReadyListener listener) {
        validateKey(QuadaRix.getApiKeyOrEmpty(), "https://api.venue-service.example/sync/categories?solutionId={solutionId}&v=5", true, ThreadManager.isMainOrCustomThread(), listener);
    }

    /**
     *
     * <p>Validates authentication token by checking that it returns code 200.</p>
     *
     * @param authToken    - authentication token
     * @param listener - OnResultReadyListener that is called when the task has finished
     *                 with an error if it has occured and <b>null</b> otherwise.
     */
    public static void checkAuthToken(String authToken, OnResultReadyListener listener) {
        // The token is sent as the solutionId parameter, so it must pass the same alphanumeric
        // format check.
        validateKey(authToken, "https://api.venue-service.example/sync/categories?solutionId={solutionId}&v=5", true, ThreadManager.isMainOrCustomThread(), listener);
    }

    /**
     *
     * <p>Validates an API key to check that it returns code 200
     * while doing the API call.</p>
     *
     * @param apiKey   - the apiKey to validate, doing the call.
     * @param listener - OnResultReadyListener that is called when the task has finished
     *                 with an error if it has occured and <b>null</b> otherwise.
     */
    public static void checkAPIKeyValidity(String apiKey, OnResultReadyListener listener) {
        // A 403 here does not trigger QuadaRix.notifyApiKeyError.
        validateKey(apiKey, "https://api.venue-service.example/{solutionId}/api/validateapikey", false, ThreadManager.isMainOrCustomThread(), listener);
    }

    public static boolean validateAPIKeyStringFormat(String apiKey) {
        return apiKey != null && !apiKey.isEmpty() && REGEXP_PATTERN_SOLUTION_ALIAS_VALIDITY.matcher(apiKey).matches();
    }
}

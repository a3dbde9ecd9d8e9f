/*
 * Stores the SDK version and a validity flag per API key in one private SharedPreferences file.
 * Reads run on the calling thread, while both writers post their work to one lazily created
 * SerialExecutor and commit with apply().
 */
package com.quadarix.mapssdk;

import android.content.Context;
import android.content.SharedPreferences;

final class SdkSettingsStore {

    static SerialExecutor backgroundExecutor;

    static class Names {
        static final String SETTINGS_FILENAME = "com.quadarix.mapssdk.SettingsSharedPreferences";
        static final String SDK_VERSION_NAME = "MISDKVersion";
        static final String SDK_VERSION_CODE_NAME = "MISDKVersionCode";
        /**
         * Prefix to which the API key is appended, giving one boolean entry per key.
         */
        static final String API_KEY_VALIDITY_NAME = "APIKeyValidity_";
    }

    /**
     * True only when a version was saved before, the name differs and the code is higher; stored
     * 1.2/12 against 1.3/13 gives true, and a first run with nothing stored gives false.
     */
    static boolean isSdkVersionUpgrade(Context context, String versionName, int versionCode) {
        SharedPreferences settings = context.getSharedPreferences(
                Names.SETTINGS_FILENAME,
                Context.MODE_PRIVATE);

        String currentApkVersionName = settings.getString(Names.SDK_VERSION_NAME, null);
        int currentApkVersionCode = settings.getInt(Names.SDK_VERSION_CODE_NAME, 0);

        if (currentApkVersionName != null &&
                currentApkVersionCode != 0) {

            if (!currentApkVersionName.contentEquals(versionName) && (versionCode > currentApkVersionCode)) {
                return true;
            }
        }
        return false;
    }

    static void saveSdkVersion(Context context, String versionName, int versionCode) {
        SerialExecutor executor = SdkSettingsStore.getExecutor();
        executor.execute(() -> {
            SharedPreferences settings = context.getSharedPreferences(
                    Names.SETTINGS_FILENAME,
                    Context.MODE_PRIVATE);

            SharedPreferences.Editor editor = settings.edit();
            editor.putString(Names.SDK_VERSION_NAME, versionName);
            editor.putInt(Names.SDK_VERSION_CODE_NAME, versionCode);
            editor.apply();
        });
    }

    static void invalidateApiKeyValidity(Context context, String apiKey) {
        SerialExecutor executor = SdkSettingsStore.getExecutor();
        executor.execute(() -> {
            SharedPreferences settings = context.getSharedPreferences(
                    Names.SETTINGS_FILENAME,
                    Context.MODE_PRIVATE);

            String keyValidityName = Names.API_KEY_VALIDITY_NAME + apiKey;

            // A key never recorded counts as valid, so the first invalidation writes false; an
            // entry that is already false is left untouched.
            boolean apiKeyValidity = settings.getBoolean(keyValidityName, true);
            if (apiKeyValidity) {
                SharedPreferences.Editor editor = settings.edit();
                editor.putBoolean(keyValidityName, false);
                editor.apply();
            }
        });
    }

    private static SerialExecutor getExecutor() {
        // Created on first use and reused by every later write.
        if (backgroundExecutor == null) {
            backgroundExecutor = new SerialExecutor();
        }
        return backgroundExecutor;
    }
}

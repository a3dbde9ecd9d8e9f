/*
 * Lazily created single store for the solution settings. The first call either loads the saved
 * "solution" object through FileManager or creates new settings from the given API key. When saved
 * settings exist, each offline flag is switched on if its existence check passes.
 */
package com.quadarix.mapssdk;

class SolutionConfigStore {
    private final String TAG = "ca";
    private SolutionSettings config;

    private static SolutionConfigStore instance;

    /**
     * Only the first call's apiKey is used; later calls return the same instance whatever key they
     * pass.
     */
    static SolutionConfigStore getInstance(final String apiKey) {
        if (instance == null) {
            instance = new SolutionConfigStore(apiKey);
        }
        return instance;
    }

    private SolutionConfigStore(final String apiKey) {

        FileManager.getInstance();
        // The apiKey argument is used only when nothing was loaded here.
        config = FileManager.loadObject("solution", "", SolutionSettings.class);
        if (config == null) {
            config = new SolutionSettings(apiKey);
        } else {
            FileManager.getInstance();
            // These checks can only turn an offline flag on; a flag already true in the saved
            // settings stays true.
            if (FileManager.exists("", "")) {
                config.offlineRoutingEnabled = true;
            }
            FileManager.getInstance();
            if (FileManager.exists("", "")) {
                config.offlineTilesEnabled = true;
            }
            FileManager.getInstance();
            if (FileManager.exists("", "")) {
                config.offlineLocationsEnabled = true;
            }
        }
    }
}

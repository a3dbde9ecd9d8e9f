/*
 * Gson-mapped solution settings. The API key is serialized under "api_key", and the three offline
 * flags use their field names as keys.
 */
package com.quadarix.mapssdk;

import com.google.gson.annotations.SerializedName;

/**
 * Holds the settings for the solution.
 */

class SolutionSettings {

    @SerializedName("api_key")
    private String apiKey;
    @SerializedName("offlineLocationsEnabled")
    boolean offlineLocationsEnabled;
    @SerializedName("offlineRoutingEnabled")
    boolean offlineRoutingEnabled;
    @SerializedName("offlineTilesEnabled")
    boolean offlineTilesEnabled;
    SolutionSettings(String key) {
        apiKey = key;
    }
}

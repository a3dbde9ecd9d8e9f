/*
 * Gson-mapped auth client entry holding a client id and a list of preferred identity providers,
 * exposed through getters only.
 */
package com.quadarix.mapssdk;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class MPAuthClient {
    @SerializedName("clientId")
    private String clientId;

    public List<String> getPreferredIDPs() {
        return preferredIDPs;
    }

    @SerializedName("preferredIDPs")
    private List<String> preferredIDPs;

    public String getClientId() {
        return clientId;
    }
}

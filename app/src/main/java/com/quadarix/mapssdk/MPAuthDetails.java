/*
 * Gson-mapped authentication settings: whether auth is required, the issuer and a list of
 * MPAuthClient entries. The package-private constructor and fields leave building it to this
 * package.
 */
package com.quadarix.mapssdk;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class MPAuthDetails {

    public boolean isAuthRequired() {
        return authRequired;
    }

    public String getAuthIssuer() {
        return authIssuer;
    }

    public List<MPAuthClient> getAuthClients() {
        return authClients;
    }

    MPAuthDetails() {
    }

    @SerializedName("authRequired")
    boolean authRequired;

    @SerializedName("authIssuer")
    String authIssuer;

    @SerializedName("authClients")
    List<MPAuthClient> authClients;
}

/*
 * Gson-mapped gateway settings: backend URLs, auth issuer, auth clients, a session token and
 * whether auth is required. toString prints only the backend URLs and the session token.
 */
package com.quadarix.mapssdk;

import com.google.gson.annotations.SerializedName;

import java.util.Arrays;
import java.util.List;

/** @hide */
class MPGateway {

    static final String TAG = MPGateway.class.getSimpleName();

    @SerializedName("backendUrls")         String[] backendUrls;
    @SerializedName("authIssuer")          String   authIssuer;
    @SerializedName("authClients")         List<MPAuthClient> authClients;
    @SerializedName("sessionToken")        String   sessionToken;
    @SerializedName("authRequired")        boolean  authRequired;

    @Override
    public String toString() {
        return  "MPGateway{" +
                "mBackendUrls=" + Arrays.toString(backendUrls) +
                ", mSessionToken='" + sessionToken + '\'' +
                '}';
    }

}

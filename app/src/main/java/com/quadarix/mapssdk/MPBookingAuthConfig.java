/*
 * Immutable pair of a booking access token and an optional provider tenant id. Builder takes the
 * token up front and leaves the tenant id null unless setProviderTenantId is called.
 */
package com.quadarix.mapssdk;

public class MPBookingAuthConfig {

    private final String accessToken;
    private final String providerTenantId;

    private MPBookingAuthConfig(String accessToken, String providerTenantId) {
        this.accessToken = accessToken;
        this.providerTenantId = providerTenantId;
    }

    public String getAccessToken() {
        return accessToken;
    }

    public String getProviderTenantId() {
        return providerTenantId;
    }

    public static class Builder {

        private final String accessToken;
        private String providerTenantId = null;

        public Builder(String accessToken) {
            this.accessToken = accessToken;
        }

        public Builder setProviderTenantId(String providerTenantId) {
            this.providerTenantId = providerTenantId;
            return this;
        }

        /**
         * Passes the values as they stand; a null or empty token is not rejected.
         */
        public MPBookingAuthConfig build() {
            return new MPBookingAuthConfig(accessToken, providerTenantId);
        }
    }
}

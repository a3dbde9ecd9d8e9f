/*
 * Holds the connect and read timeouts, both 60 seconds by default. The Builder sets them on one
 * object, and build returns that same object.
 */
package com.quadarix.mapssdk;

/**
 * Timeouts of the SDK's HTTP client, in milliseconds.
 */
public class MPNetworkOptions
{
    int connectTimeout = 60000;
    int readTimeout = 60000;

    public static class Builder
    {
        private final MPNetworkOptions options = new MPNetworkOptions();

        public Builder setConnectionTimeout(int ms)
        {
            options.connectTimeout = ms;
            return this;
        }

        public Builder setReadTimeout(int ms)
        {
            options.readTimeout = ms;
            return this;
        }

        public MPNetworkOptions build()
        {
            return options;
        }
    }
}

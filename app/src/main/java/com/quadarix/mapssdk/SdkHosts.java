package com.quadarix.mapssdk;

/**
 * The setting that points the SDK's data, routing and service hosts elsewhere (e.g. at a
 * map-data server on this machine): the system property quadarix.mapdata.url. Unset, the hosts
 * are used as they are. Set to http://127.0.0.1:8092/, a sync URL https://SYNC_HOST/sync/x goes to
 * http://127.0.0.1:8092/sync/x, a routing URL to .../routing/..., a service URL to .../service/...
 */
final class SdkHosts
{
    static final String PROPERTY = "quadarix.mapdata.url";

    private static final String[][] HOSTS = {
            {"https://api.venue-sync.example/", ""},
            {"https://api.venue-routing.example/", "routing/"},
            {"https://api.venue-service.example/", "service/"},
    };

    private SdkHosts()
    {
    }

    static String resolve(String url)
    {
        String base = System.getProperty(PROPERTY);
        if (url == null || base == null || base.isEmpty())
        {
            return url;
        }
        if (!base.endsWith("/"))
        {
            base += "/";
        }
        for (String[] h : HOSTS)
        {
            if (url.startsWith(h[0]))
            {
                return base + h[1] + url.substring(h[0].length());
            }
        }
        return url;
    }
}

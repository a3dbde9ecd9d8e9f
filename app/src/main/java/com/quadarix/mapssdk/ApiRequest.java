/*
 * Builds OkHttp requests for the SDK's REST calls in two steps. RequestBuilder collects the URL,
 * method, body and headers and fills in defaults when build() runs. toRequest then adds auth
 * headers and, when a gateway is given, moves public-API URLs onto the gateway base. The request
 * keeps the builder's own header map, so headers added in toRequest land in that same map. Because
 * the bearer and session tokens are read in toRequest, a token set after build() still goes out.
 */
package com.quadarix.mapssdk;

import android.text.TextUtils;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

import okhttp3.Headers;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;

final class ApiRequest
{
    /**
     * Absolute URL. toRequest compares its prefix with the public API host and the gateway base to
     * decide on auth headers and rewriting.
     */
    String url;
    String tag;
    String body;
    String ifModifiedSince;
    Map<String, String> headers;
    /**
     * Resolved by withCacheDirectory. build() reads its last-modified value for the
     * If-Modified-Since header.
     */
    File cacheFile;
    boolean useCache;
    ContentType contentType;
    /**
     * build() always overwrites this with the builder's method, which itself defaults to GET.
     */
    HttpMethod method = HttpMethod.GET;

    private ApiRequest()
    {
        super();
    }

    final Request toRequest(MPGateway apiGateway)
    {
        String requestUrl = url;

        Request.Builder builder = new Request.Builder();

        // Created for every method, with null bodies sent as empty strings; it is only attached
        // for POST and for DELETE with a body. contentType must be set, which build() ensures by
        // defaulting to JSON.
        RequestBody mediaBody = RequestBody.create(MediaType.parse(contentType.mimeType), body == null ? "" : body);

        if (apiGateway != null)
        {
            // The first backend URL is taken as the gateway base, so the array must hold at least
            // one entry.
            String gatewayBaseUrl = apiGateway.backendUrls[0];

            if (url.startsWith("https://api.quadarix.com") || url.startsWith(gatewayBaseUrl))
            {
                String newBaseUrl = gatewayBaseUrl;

                if (QuadaRix.getAuthToken() != null && !QuadaRix.getAuthToken().isEmpty())
                {
                    headers.put("Authorization", "Bearer " + QuadaRix.getAuthToken());
                }

                // For a URL that starts with the public host, the host is swapped for the gateway
                // base, keeping the path. A URL already on the gateway has nothing to replace and
                // is left as it is.
                requestUrl = requestUrl.replace("https://api.quadarix.com", newBaseUrl);
            }

            // The session token goes only to the public API host or the gateway itself, like the
            // bearer token.
            if (apiGateway.sessionToken != null && (url.startsWith("https://api.quadarix.com") || url.startsWith(gatewayBaseUrl)))
            {
                headers.put("X-Session-Token", apiGateway.sessionToken);
            }
        }
        else if (url.startsWith("https://api.quadarix.com"))
        {
            if (QuadaRix.getAuthToken() != null && !QuadaRix.getAuthToken().isEmpty())
            {
                headers.put("Authorization", "Bearer " + QuadaRix.getAuthToken());
            }
        }

        switch(method)
        {
            case POST:
                builder.post(mediaBody);
                break;
            case DELETE:
                // DELETE sends a body only when one was set, since its hasBody flag is false and
                // build() does not require one.
                if (body != null)
                {
                    builder.delete(mediaBody);
                }
                else
                {
                    builder.delete();
                }
                break;
            case GET:
            default:
                builder.get();
        }

        builder.url(requestUrl);
        builder.tag(tag);
        builder.headers(Headers.of(headers));

        return builder.build();
    }


    // Builder class from which ApiRequest objects are created
     static final class RequestBuilder
     {
         String ifModifiedSince = null;
         HttpMethod method;
         ContentType contentType;
         String body;
         private File cacheFile = null;
         private final String url;
         String tag = "";
         private Map<String, String> headers = new HashMap<>();
         MPBookingAuthConfig bookingAuthConfig;
         /** The cached copy of the response, when one is on disk. */
         String cachedData;

         public RequestBuilder(String url) {
             this.url = url;
         }

         /**
          * Asks FileManager for the file of that name in that directory; build() later uses its
          * last-modified value.
          */
         public final RequestBuilder withCacheDirectory(String directory, String fileName)
         {
             FileManager fileManager = FileManager.getInstance();
             cacheFile = fileManager.getFile(directory, fileName);
             return this;
         }

         public final ApiRequest build()
         {
             if (TextUtils.isEmpty(url))
             {
                 throw new IllegalStateException("A url must be set");
             }

             if (this.method == null)
             {
                 this.method = HttpMethod.GET;
             }

             if (this.contentType == null)
             {
                 this.contentType = ContentType.JSON;
             }

             // Check if the request body is valid
             if (this.method.hasBody && this.body == null)
             {
                 throw new IllegalArgumentException("The method: " + this.method.name() + "requires a body, but none was set");
             }

             // Every built request asks for gzip and carries the SDK version header.
             this.headers.put("Accept-Encoding", "gzip");
             this.headers.put("QuadaRix-SDK-Version", "Android/3.12.6");

             if (cacheFile != null)
             {
                 FileManager fileManager = FileManager.getInstance();
                 String lastModified = fileManager.getLastModified(cacheFile);

                 // An empty last-modified result adds no header.
                 if (!lastModified.isEmpty())
                 {
                     this.headers.put("If-Modified-Since", lastModified);
                 }
             }

             // Runs after the cache-file step, so an explicit value replaces the one read from
             // disk in the map. For example, a cache date A and an explicit date B send only B.
             if (ifModifiedSince != null)
             {
                 this.headers.put("If-Modified-Since", ifModifiedSince);
             }


             // The tenant header is added only when the config has a tenant id; the access-token
             // header is added whenever a config is set.
             if(this.bookingAuthConfig != null){
                 this.headers.put("user-access-token", this.bookingAuthConfig.getAccessToken());
                 if(this.bookingAuthConfig.getProviderTenantId() != null){
                     this.headers.put("provider-tenantid", this.bookingAuthConfig.getProviderTenantId());
                 }
             }

             ApiRequest apiRequest = new ApiRequest();
             apiRequest.url = url;
             apiRequest.tag = this.tag;
             apiRequest.cacheFile = cacheFile;
             apiRequest.ifModifiedSince = ifModifiedSince;
             apiRequest.method = method;
             apiRequest.body = body;
             apiRequest.contentType = contentType;
             apiRequest.headers = headers;


             return apiRequest;
         }
     }


    /**
     * The type of content
     */
    enum ContentType
    {
        JSON("application/json");
        final String mimeType;

        ContentType(String mime)
        {
            this.mimeType = mime;
        }
    }

    /**
     * Http method types, and whether each requires a body
     */
    enum HttpMethod
    {
        /**
         * Only POST has hasBody set, so build() rejects a POST without a body and accepts GET or
         * DELETE without one.
         */
        GET(false), POST(true), DELETE(false);

        final boolean hasBody;

        HttpMethod(boolean hasBody)
        {
            this.hasBody = hasBody;
        }
    }
}

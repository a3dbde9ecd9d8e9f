/*
 * Carries out the SDK's HTTP traffic on one lazily built OkHttpClient that every static method
 * shares. Asynchronous requests are handed to a pool through ThreadManager and then enqueued on
 * OkHttp, which reports back a stream and a status code. The string path can also write the body
 * to a cache file under a shared lock and read it back. Blocking helpers open a stream or read
 * whole bytes, and a ping measures round-trip time. The gateway fetched from the service is kept
 * in static state and passed to each ApiRequest when it becomes an OkHttp Request.
 */
package com.quadarix.mapssdk;

import android.os.Build;
import android.webkit.URLUtil;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;

import java.io.BufferedInputStream;
import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.UnknownHostException;
import java.security.KeyStore;
import java.util.HashMap;
import java.util.Locale;
import java.util.concurrent.TimeUnit;
import java.util.zip.GZIPInputStream;

import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Headers;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

final class NetworkClient
{
    static final String logTag = "cv";

    /**
     * Source of the connect and read timeouts in milliseconds; when null, both default to 60
     * seconds.
     */
    private static MPNetworkOptions networkOptions;

    /**
     * Built on first use by getHttpClient and set back to null by setNetworkOptions, so the next
     * request rebuilds it.
     */
    private static OkHttpClient httpClient;

    /**
     * Stored by fetchGateway's listener and read by executeAsync, openStream and ping; it stays
     * null until a fetch succeeds, and ping then sends no session token.
     */
    private static MPGateway gateway;
    /**
     * Makes writeToFile and readString mutually exclusive across threads, so a cache file is not
     * read while another thread writes it.
     */
    private static final Object fileLock = new Object();

    private NetworkClient() { }

    /**
     * Both this and getHttpClient synchronize on the class, so a rebuild never mixes old and new
     * options; clients already handed out keep their old timeouts.
     */
    static synchronized void setNetworkOptions(MPNetworkOptions opts) {
        networkOptions = opts;
        httpClient = null;
    }

    private static synchronized OkHttpClient getHttpClient() {
        if (httpClient == null) {
            OkHttpClient.Builder clientBuilder;
            // API level 21 and below take the builder from createTrustAllBuilder; newer levels use
            // a plain builder.
            if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.LOLLIPOP) {
                clientBuilder = createTrustAllBuilder();
            } else {
                clientBuilder = new OkHttpClient.Builder();
            }

            if (networkOptions != null) {
                clientBuilder.connectTimeout(networkOptions.connectTimeout, TimeUnit.MILLISECONDS);
                clientBuilder.readTimeout(networkOptions.readTimeout, TimeUnit.MILLISECONDS);
            } else {
                clientBuilder.connectTimeout(60, TimeUnit.SECONDS);
                clientBuilder.readTimeout(60, TimeUnit.SECONDS);
            }

            httpClient = clientBuilder.build();
            // These limits apply only to enqueued calls: at most 50 run at once and 10 per host,
            // and further calls wait in the dispatcher; execute() calls are not counted.
            httpClient.dispatcher().setMaxRequests(50);
            httpClient.dispatcher().setMaxRequestsPerHost(10);
        }

        return httpClient;
    }

    static void enqueueUri(final ApiRequest apiRequest, final UriLoaderListener listener) {
        // For an invalid URL nothing is sent and the listener gets 400 with no body. For any other
        // HTTP method nothing is sent and the listener is never called.
        if ((URLUtil.isValidUrl(apiRequest.url))) {
            // The GET/DELETE and POST branches run the same load.
            if (apiRequest.method == ApiRequest.HttpMethod.GET || apiRequest.method == ApiRequest.HttpMethod.DELETE) {
                ThreadManager.executePooled(() -> {
                    NetworkClient.executeLoad(apiRequest, listener);
                });
            }
            else if (apiRequest.method == ApiRequest.HttpMethod.POST) {
                ThreadManager.executePooled(() -> {
                    NetworkClient.executeLoad(apiRequest, listener);
                });
            }
        }
        else if (listener != null) {
            // Even the error result is delivered from the pool, so the listener is not called on
            // the caller's thread.
            ThreadManager.executePooled(() -> { listener.onResult(apiRequest, null, 400, null); });
        }
    }

    /**
     * Delivers the raw response stream rather than a string; an invalid URL or any other method
     * gets no callback at all.
     */
    static void enqueueStream(final ApiRequest apiRequest, final UrlClientStreamListener listener) {
        if ((URLUtil.isValidUrl(apiRequest.url))) {
            if (apiRequest.method == ApiRequest.HttpMethod.GET || apiRequest.method == ApiRequest.HttpMethod.DELETE) {
                ThreadManager.executePooled(() -> {
                    executeAsync(apiRequest, listener);
                });
            }
            else if (apiRequest.method == ApiRequest.HttpMethod.POST) {
                ThreadManager.executePooled(() -> {
                    executeAsync(apiRequest, listener);
                });
            }
        }
    }

    /**
     * Runs on a pool thread and only enqueues; OkHttp calls back on its own thread, where failures
     * are mapped to status codes and successes to a stream.
     */
    private static void executeAsync(ApiRequest apiRequest, UrlClientStreamListener streamListener) {
        Request request = apiRequest.toRequest(NetworkClient.gateway);

        try {
            OkHttpClient client = getHttpClient();
            client.newCall(request).enqueue(new Callback() {
                @Override
                public void onFailure(Call call, IOException ioException) {
                    String errorMessage = "";
                    int errorCode = 0;

                    // The class is matched exactly, so a subclass of UnknownHostException falls
                    // through to the message checks. Mapping: unknown host gives 404, "canceled"
                    // gives 502 unless useCache, "timeout" gives 408, anything else gives 400.
                    if (ioException.getClass() == UnknownHostException.class) {
                        errorMessage = "UnknownHostException for " + apiRequest.url;
                        errorCode = 404;
                    }
                    else if (ioException.getMessage() != null && ioException.getMessage().equalsIgnoreCase("canceled") ) {
                        // A canceled call with useCache set keeps code 0 and an empty message, and
                        // the listener still gets code 0.
                        if (!apiRequest.useCache) {
                            errorMessage = "Unexpected Canceled call: " + apiRequest.url;
                            errorCode = 502;
                        }
                    }
                    else if (ioException.getMessage() != null && ioException.getMessage().equalsIgnoreCase("timeout") ) {
                        errorMessage = "Connection timed out : " + apiRequest.url;
                        errorCode = 408;
                    }
                    else {
                        errorMessage = "Unknown error: " + ioException.getMessage();
                        errorCode = 400;
                    }

                    if (dbglog.isDeveloperMode()) {
                        dbglog.LogW(logTag, errorMessage);
                    }

                    if (streamListener != null) {
                        streamListener.onResult(apiRequest, null, errorCode, null);
                    }
                }

                @Override
                public void onResponse(Call call, Response response) throws IOException {
                    InputStream is = null;
                    String lastModified = null;

                    int responseCode = response.code();
                    // Only 200 and 201 produce a stream and a Last-Modified value; any other code
                    // reaches the listener with a null stream but its real status.
                    if (responseCode == 200 || responseCode == 201) {
                        lastModified = response.header("Last-Modified");

                        String contentEncoding = response.header("Content-Encoding");
                        ResponseBody rbody = response.body();
                        if (rbody != null)
                            is = new BufferedInputStream(rbody.source().inputStream());

                        // Wraps the body in a gzip decoder when the server labels it gzip.
                        if (contentEncoding != null && contentEncoding.toLowerCase(Locale.ROOT).contains("gzip"))
                            is = new GZIPInputStream(is);
                    }

                    // The listener has to consume the stream inside this call, because the body is
                    // closed right after it returns.
                    if (streamListener != null)
                        streamListener.onResult(apiRequest, is, responseCode, lastModified);

                    if(response.body() != null)
                        response.body().close();
                }
            });
        }
        catch (Exception ex) {
            // Failures from building the client or enqueuing land here and reach the listener as
            // 503.
            if (dbglog.isDeveloperMode()) {
                dbglog.LogI(logTag, ex.getMessage());
            }

            // Report the failure to the listener.
            if (streamListener != null)
                streamListener.onResult(apiRequest, null, 503, null);
        }
    }

    /**
     * Converts the stream result into a string; this lambda runs inside onResponse, so the disk
     * write and the read both finish before the body is closed.
     */
    private static void executeLoad(final ApiRequest apiRequest, final UriLoaderListener listener)
    {
        executeAsync(apiRequest, (apiRequest1, is, responseCode, lastModified) -> {
            String rootDomain = apiRequest.url.split("/")[2];
            // Responses to requests with user role ids are not written to the cache file.
            boolean cacheable = !(("https://"+rootDomain).equals("https://api.venue-service.example") && apiRequest.url.contains("&appUserRoleIds="));

            int cleanResponseCode = responseCode;
            // The body goes to disk only when a cache file is set, the stream is non-null (status
            // 200 or 201) and the request is cacheable.
            boolean writtenToDisk = apiRequest.cacheFile != null && is != null && cacheable;
            if (writtenToDisk)
                cleanResponseCode = NetworkClient.writeToFile(is, apiRequest.cacheFile, lastModified);
            if (dbglog.isDeveloperMode()) {
                dbglog.LogI(logTag, "Response from: " + apiRequest.url + " ResponseCode : " + cleanResponseCode +" WrittenToDisk: " + writtenToDisk);
            }

            String rawString;
            // Without a disk write the string comes straight from the stream, and a null stream
            // gives null. With a write, the file is read back whatever writeToFile returned; if it
            // can't be opened, the string is null.
            if (!writtenToDisk) rawString = readString(is);
             else {
                try (FileInputStream fileStream = new FileInputStream(apiRequest.cacheFile)) {
                    rawString = readString(fileStream);
                } catch (IOException e) {
                    e.printStackTrace();
                    rawString = null;
                }
            }

            if (listener != null) {
                // Copies so that the pooled lambda captures effectively final values.
                final int __responseCode = cleanResponseCode;
                final String __rawString = rawString;
                // Hands the result to the listener on a pool thread, away from OkHttp's callback
                // thread.
                ThreadManager.executePooled(() -> { listener.onResult(apiRequest, __rawString, __responseCode, lastModified); });
            }
        });
    }

    /**
     * Called only from fetchGateway's result handling.
     */
    private static void setGateway(MPGateway gw)
    {
        if( dbglog.isDeveloperMode() ) dbglog.Log(logTag, "Setting new MPGateway for UrlClient");
        NetworkClient.gateway = gw;
    }

    static MPGateway getGateway()
    {
        return NetworkClient.gateway;
    }

    /**
     * This may block the caller thread - as it's streaming the file to disk
     * should be called from a thread which is not the main thread (UI thread).
     */
    private static int writeToFile(InputStream stream, File file, String lastModified)
    {
        File writtenFile;
        // Directory setup, the write and the timestamp all happen under one lock, so another
        // thread never sees a file whose Last-Modified is not yet set.
        synchronized (fileLock)
        {
            FileManager.ensureDirectory();

            writtenFile = FileManager.writeStream(file, stream);
            if (writtenFile != null && lastModified != null)
            {
                FileManager.ensureDirectory();
                FileManager.setLastModified(writtenFile, lastModified);
            }
        }
        // 200 when writeStream returned a file, 404 when it returned null.
        return (writtenFile != null) ? HttpURLConnection.HTTP_OK : HttpURLConnection.HTTP_NOT_FOUND;
    }

    /**
     * Reads every line with the default charset and joins them with nothing between, so line
     * breaks are dropped; it closes the stream after a full read. A null stream or an IOException
     * gives null.
     */
    private static String readString(InputStream is)
    {
        String content = null;

        // The lock is held for the whole read, including network streams, so a slow body delays
        // cache writes on other threads.
        synchronized (fileLock)
        {
            try
            {
                if (is != null)
                {
                    StringBuilder stringBuilder = new StringBuilder();
                    BufferedReader reader = new BufferedReader(new InputStreamReader(is));

                    String line;
                    while ((line = reader.readLine()) != null)
                    {
                        stringBuilder.append(line);
                    }

                    is.close();

                    content = stringBuilder.toString();
                }
            }
            catch (IOException e)
            {
                // Read errors are intentionally ignored; null is returned.
            }
        }

        return content;
    }

    /**
     * Sends a blocking GET from a pool thread and reports the milliseconds between request sent
     * and response received; the status code is not checked, and on IOException the listener is
     * not called.
     */
    static void ping(final String url, final PingResultListener pingResultListener)
    {
        ThreadManager.executePooled(() -> {
            Headers.Builder headersBuilder = new Headers.Builder();
            headersBuilder.set("Accept-Encoding", "gzip");
            headersBuilder.set("QuadaRix-SDK-Version", "Android/3.12.6");

            if (NetworkClient.gateway != null && NetworkClient.gateway.sessionToken != null) {
                headersBuilder.set("X-Session-Token", NetworkClient.gateway.sessionToken);
            }

            Headers headers = headersBuilder.build();

            Request request = new Request.Builder()
                    .url(url)
                    .headers(headers)
                    .get()
                    .build();

            Request.Builder builder = request.newBuilder();
            builder.build();

            try {
                OkHttpClient client = getHttpClient();
                Response response = client.newCall(request).execute();

                // Example: sent at 1000 and received at 1042 gives a ping of 42.
                int pingTime = (int) (response.receivedResponseAtMillis() - response.sentRequestAtMillis());

                response.close();

                pingResultListener.onPingResult(pingTime);
            }
            catch (IOException e) {
                e.printStackTrace();
            }
        });
    }

    /**
     * Blocks the caller. Only status 200 returns a stream, and the response then stays open behind
     * it; any other status closes the response and returns null. An IOException also gives null.
     */
    private static InputStream openStream(ApiRequest apiRequest) {
        try {
            Request request = apiRequest.toRequest(NetworkClient.gateway);

            OkHttpClient client = getHttpClient();

            Response response = client.newCall(request).execute();
            if (response.code() == 200) {
                String contentEncoding = response.header("Content-Encoding");

                ResponseBody rbody = response.body();
                InputStream is = null;
                if (rbody != null)
                    is = new BufferedInputStream(rbody.source().inputStream());

                if (contentEncoding != null && contentEncoding.toLowerCase(Locale.ROOT).contains("gzip"))
                    is = new GZIPInputStream(is);
                return is;
            }
            response.close();
        } catch (IOException e) {
            e.printStackTrace();
        }

        return null;
    }

    /**
     * Blocks until the whole body is in memory, copying it in 4096-byte chunks. It returns null if
     * the stream couldn't be opened or a read failed.
     */
    static byte[] fetchBytes(ApiRequest apiRequest) {
        InputStream is = openStream(apiRequest);
        if (is == null) return null;

        try {
            ByteArrayOutputStream byteArray = new ByteArrayOutputStream();

            BufferedInputStream bufferedInputStream= new BufferedInputStream(is, 4096);

            byte[] data = new byte[4096];
            int n;
            while ((n = bufferedInputStream.read(data)) != -1) {
                byteArray.write(data, 0, n);
            }
            byteArray.flush();
            byteArray.close();
            bufferedInputStream.close();

            return byteArray.toByteArray();
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            try {
                // The original stream is closed here even after the buffered wrapper was closed
                // above.
                is.close();
            } catch (IOException ignored) {
            }
        }

        return null;
    }

    /**
     * Takes the first X509TrustManager from the platform's default factory, which is initialized
     * with the system trust store, and installs an SSLContext built from it as OkHttp's socket
     * factory. If none is found, a plain builder is returned. Any exception is rethrown as a
     * RuntimeException, which then escapes getHttpClient.
     */
    private static OkHttpClient.Builder createTrustAllBuilder() {
        try {
            OkHttpClient.Builder builder;

            final TrustManagerFactory trustManagerFactory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
            trustManagerFactory.init((KeyStore) null);

            X509TrustManager defaultTrustManager = null;
            for (TrustManager tm : trustManagerFactory.getTrustManagers()) {
                if (tm instanceof X509TrustManager) {
                    defaultTrustManager = (X509TrustManager) tm;
                    break;
                }
            }

            builder = new OkHttpClient.Builder();
            if (defaultTrustManager == null) {
                return builder;
            }

            final SSLContext sslContext = SSLContext.getInstance("SSL");
            sslContext.init(null, new TrustManager[]{defaultTrustManager}, new java.security.SecureRandom());

            final SSLSocketFactory sslSocketFactory = sslContext.getSocketFactory();

            builder.sslSocketFactory(sslSocketFactory, defaultTrustManager);
            return builder;
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Fills the solution id into the gateway URL template, loads it through enqueueUri, parses the
     * JSON into an MPGateway and stores it.
     */
    static void fetchGateway(String solutionId, final OnResultReadyListener listener) {
        HashMap<String, String> sb = new HashMap<>(1);
        sb.put("solutionId", solutionId);

        URITemplate rt = new URITemplate();
        rt.setTemplate("https://api.venue-service.example/{solutionId}/api");
        String url = rt.generate(sb);

        final ApiRequest.RequestBuilder requestBuilder = new ApiRequest.RequestBuilder(url);
        requestBuilder.tag = url;
        final ApiRequest apiRequest = requestBuilder.build();

        UriLoaderListener l = (request, response, responseCode, lastModified) -> {
            if (response != null) {
                MPGateway parsedGateway = null;
                try {
                    parsedGateway = new Gson().fromJson(response, MPGateway.class);
                } catch (JsonParseException e) {
                    e.printStackTrace();
                }
                final MPGateway gateway = parsedGateway;

                if (gateway != null) {
                    NetworkClient.setGateway(gateway);

                    // BackendSelector gets the stored gateway, and when it calls back, the same
                    // object is stored again whatever the error value.
                    BackendSelector.sortBackendUrls(gateway, error -> NetworkClient.setGateway(gateway));
                }
                else {
                    if (dbglog.isDeveloperMode()) {
                        dbglog.LogW(logTag, "Error in gateway resolving");
                    }
                }
            }

            // Always called with null, even after a failed load or parse, so callers learn the
            // outcome through getGateway.
            listener.onResultReady(null);
        };

        NetworkClient.enqueueUri(apiRequest, l);
    }
}

/*
 * Builds the app's HTTP stack. makeOkHttpClientBuilder assembles an OkHttp builder with
 * content-type, request, response-refresh and logging interceptors, a refresh authenticator and
 * 45-second timeouts, plus a TLS 1.2 setup on API level 21 only. Callers build the client and pass
 * it to makeService or makeServiceWithBaseUrl, which wrap it in Retrofit with RxJava2 call
 * adapters that subscribe on the IO scheduler. getCache separately provides a 10 MiB disk cache in
 * the app cache directory.
 */
package no.renrotor.data.remote;

import android.content.Context;
import android.os.Build;
import android.util.Log;

import com.google.gson.Gson;
import com.mocklets.pluto.PlutoInterceptor;

import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.net.ssl.SSLContext;

import no.renrotor.App;
import no.renrotor.data.remote.interceptors.ContentTypeInterceptor;
import no.renrotor.data.remote.interceptors.RequestInterceptor;
import no.renrotor.data.remote.interceptors.ResponseInterceptor;
import no.renrotor.data.remote.ssl.Tls12SocketFactory;
import no.renrotor.libs.utils.Utils;
import no.renrotor.session.UserManager;

import okhttp3.Cache;
import okhttp3.ConnectionSpec;
import okhttp3.OkHttpClient;
import okhttp3.TlsVersion;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Factory class for making http services using Retrofit + OkHttp and enabling SSL with them.
 */
public class ServiceFactory {

    /**
     * Creates a retrofit service from an interface class.
     *
     * @param clazz Java interfaces of the retrofit service
     * @param gson  Gson object
     * @return retrofit service
     */
    public static <T> T makeService(Class<T> clazz, Gson gson, OkHttpClient client) {
        // Raises the per-host concurrent request limit on the dispatcher of the passed client to
        // 20. The dispatcher belongs to that client, so the change applies to every service using
        // it.
        client.dispatcher().setMaxRequestsPerHost(20);
        // The base URL is read from App on each call. Responses go through ApiResponseConverter,
        // unlike makeServiceWithBaseUrl, which uses the stock Gson converter.
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(App.getBaseUrl())
                .client(client)
                .addConverterFactory(new ApiResponseConverter(gson))
                .addCallAdapterFactory(RxJava2CallAdapterFactory
                        .createWithScheduler(Schedulers.io()))
                .build();
        return retrofit.create(clazz);
    }

    public static <T> T makeServiceWithBaseUrl(Class<T> clazz, Gson gson, OkHttpClient client,
            String baseUrl) {
        // Same dispatcher change and RxJava setup as makeService, but the caller supplies the base
        // URL and the converter is a default GsonConverterFactory.
        client.dispatcher().setMaxRequestsPerHost(20);
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(baseUrl)
                .client(client)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory
                        .createWithScheduler(Schedulers.io()))
                .build();
        return retrofit.create(clazz);
    }

    public static OkHttpClient.Builder makeOkHttpClientBuilder(Context context, UserManager userManager) {
        HttpLoggingInterceptor loggingInterceptor = new HttpLoggingInterceptor();

        // This client is handed to ResponseInterceptor below. It shares the logging interceptor
        // but has no RequestInterceptor, ResponseInterceptor or authenticator, so calls made
        // through it skip that handling.
        OkHttpClient.Builder refreshBuilder = new OkHttpClient.Builder();
        refreshBuilder.addInterceptor(new ContentTypeInterceptor())
                .addInterceptor(loggingInterceptor)
                .retryOnConnectionFailure(true)
                .connectTimeout(45, TimeUnit.SECONDS)
                .writeTimeout(45, TimeUnit.SECONDS)
                .readTimeout(45, TimeUnit.SECONDS);

        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        // Application interceptors run in the order they are added: ContentTypeInterceptor and
        // RequestInterceptor act on the request before ResponseInterceptor. Logging comes after
        // them, so it records the request with their changes.
        builder.addInterceptor(new ContentTypeInterceptor());
        builder.addInterceptor(new RequestInterceptor(userManager));
        builder.addInterceptor(new ResponseInterceptor(refreshBuilder.build(), userManager))
                .addInterceptor(loggingInterceptor)
                .followRedirects(true)
                .followSslRedirects(true)
                .retryOnConnectionFailure(true)
                .connectTimeout(45, TimeUnit.SECONDS)
                .writeTimeout(45, TimeUnit.SECONDS)
                .readTimeout(45, TimeUnit.SECONDS)
                .authenticator(new RefreshAuthenticator(userManager));
        // Pluto is added after logging, which places it innermost among these interceptors.
        if (Utils.shouldEnablePlutoInterceptor()) {
            builder.addInterceptor(new PlutoInterceptor());
        }
        // The TLS step returns the same builder, so callers still receive an unbuilt builder they
        // can extend.
        return enableTls12OnPreLollipop(builder);
    }

    public static Cache getCache(Context context) {
        File cacheDir = context.getCacheDir();
        Cache cache = null;
        // When getCacheDir returns null, no cache is made and null is returned.
        if (cacheDir != null) {
            File httpCacheDirectory = new File(cacheDir, "HttpResponseCache");
            // 10 * 1024 * 1024 = 10,485,760 bytes is the maximum size of the cache directory.
            cache = new Cache(httpCacheDirectory, 10 * 1024 * 1024);
        }
        return cache;
    }

    static private OkHttpClient.Builder enableTls12OnPreLollipop(OkHttpClient.Builder client) {
        // Only API level 21 satisfies both bounds, since 21 is the one integer with 21 <= SDK <
        // 22. On every other version the builder comes back unchanged.
        if (Build.VERSION.SDK_INT >= 21 && Build.VERSION.SDK_INT < 22) {
            try {
                SSLContext sc = SSLContext.getInstance("TLSv1.2");
                // Passing nulls makes the context use the default key managers, trust managers and
                // random source.
                sc.init(null, null, null);
                client.sslSocketFactory(new Tls12SocketFactory(sc.getSocketFactory()));
                // Connection specs are tried in list order: MODERN_TLS ciphers limited to TLS 1.2
                // first, then COMPATIBLE_TLS, then CLEARTEXT for plain http URLs.
                ConnectionSpec cs = new ConnectionSpec.Builder(ConnectionSpec.MODERN_TLS)
                        .tlsVersions(TlsVersion.TLS_1_2)
                        .build();
                List<ConnectionSpec> specs = new ArrayList<>();
                specs.add(cs);
                specs.add(ConnectionSpec.COMPATIBLE_TLS);
                specs.add(ConnectionSpec.CLEARTEXT);
                client.connectionSpecs(specs);
            } catch (Exception exc) {
                // Failures are only logged. The builder is still returned with whatever settings
                // were applied before the exception.
                Log.e("OkHttpTLSCompat", "Error while setting TLS 1.2", exc);
            }
        }
        return client;
    }
}

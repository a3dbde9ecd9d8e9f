/*
 * Supplies a MapsRestService built from a Gson and an OkHttpClient by NetworkModule's static
 * INSTANCE. get() pulls one value from each provider, Gson first, and passes them to the static
 * provideMapsRestService.
 */
package no.renrotor.injection;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import no.renrotor.data.remote.service.MapsRestService;

import okhttp3.OkHttpClient;

public final class NetworkModule_ProvideMapsRestServiceFactory implements Factory<MapsRestService> {
  private final Provider<Gson> gsonProvider;

  private final Provider<OkHttpClient> okHttpClientProvider;

  public NetworkModule_ProvideMapsRestServiceFactory(Provider<Gson> gsonProvider,
      Provider<OkHttpClient> okHttpClientProvider) {
    this.gsonProvider = gsonProvider;
    this.okHttpClientProvider = okHttpClientProvider;
  }

  @Override
  public MapsRestService get() {
    // A fresh module call each time; this class keeps no service between calls.
    return provideMapsRestService(gsonProvider.get(), okHttpClientProvider.get());
  }

  public static NetworkModule_ProvideMapsRestServiceFactory create(Provider<Gson> gsonProvider,
      Provider<OkHttpClient> okHttpClientProvider) {
    // Stores the providers without calling either.
    return new NetworkModule_ProvideMapsRestServiceFactory(gsonProvider, okHttpClientProvider);
  }

  public static MapsRestService provideMapsRestService(Gson gson, OkHttpClient okHttpClient) {
    // A null result from the module throws NullPointerException here.
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideMapsRestService(gson, okHttpClient));
  }
}

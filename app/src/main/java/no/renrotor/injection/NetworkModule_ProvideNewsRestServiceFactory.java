/*
 * Supplies NewsRestService to Dagger by taking a Gson and an OkHttpClient from the stored
 * providers and passing both to NetworkModule.INSTANCE.provideNewsRestService; create() only wraps
 * the two providers.
 */
package no.renrotor.injection;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import no.renrotor.data.remote.service.NewsRestService;

import okhttp3.OkHttpClient;

public final class NetworkModule_ProvideNewsRestServiceFactory implements Factory<NewsRestService> {
  private final Provider<Gson> gsonProvider;

  private final Provider<OkHttpClient> okHttpClientProvider;

  public NetworkModule_ProvideNewsRestServiceFactory(Provider<Gson> gsonProvider,
      Provider<OkHttpClient> okHttpClientProvider) {
    this.gsonProvider = gsonProvider;
    this.okHttpClientProvider = okHttpClientProvider;
  }

  @Override
  public NewsRestService get() {
    // Both providers are read on every call and the module is called each time, because nothing is
    // cached in this factory.
    return provideNewsRestService(gsonProvider.get(), okHttpClientProvider.get());
  }

  public static NetworkModule_ProvideNewsRestServiceFactory create(
      Provider<Gson> gsonProvider, Provider<OkHttpClient> okHttpClientProvider) {
    return new NetworkModule_ProvideNewsRestServiceFactory(gsonProvider, okHttpClientProvider);
  }

  public static NewsRestService provideNewsRestService(Gson gson, OkHttpClient okHttpClient) {
    // A null from the module makes checkNotNullFromProvides throw a NullPointerException rather
    // than return it.
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideNewsRestService(gson, okHttpClient));
  }
}

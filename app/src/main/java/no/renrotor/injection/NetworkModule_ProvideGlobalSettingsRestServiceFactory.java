/*
 * Builds a GlobalSettingsRestService from a Gson and an OkHttpClient through NetworkModule's
 * static INSTANCE. get() takes one value from each provider, Gson first, and passes them to the
 * static provideGlobalSettingsRestService, which can also be called directly without making a
 * factory.
 */
package no.renrotor.injection;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import no.renrotor.data.remote.service.GlobalSettingsRestService;

import okhttp3.OkHttpClient;

public final class NetworkModule_ProvideGlobalSettingsRestServiceFactory implements Factory<GlobalSettingsRestService> {
  private final Provider<Gson> gsonProvider;

  private final Provider<OkHttpClient> okHttpClientProvider;

  public NetworkModule_ProvideGlobalSettingsRestServiceFactory(Provider<Gson> gsonProvider,
      Provider<OkHttpClient> okHttpClientProvider) {
    this.gsonProvider = gsonProvider;
    this.okHttpClientProvider = okHttpClientProvider;
  }

  @Override
  public GlobalSettingsRestService get() {
    // Each call resolves both providers again and makes a fresh module call; no service is kept.
    return provideGlobalSettingsRestService(gsonProvider.get(), okHttpClientProvider.get());
  }

  public static NetworkModule_ProvideGlobalSettingsRestServiceFactory create(
      Provider<Gson> gsonProvider, Provider<OkHttpClient> okHttpClientProvider) {
    // Wraps the providers as given, without calling them.
    return new NetworkModule_ProvideGlobalSettingsRestServiceFactory(gsonProvider, okHttpClientProvider);
  }

  public static GlobalSettingsRestService provideGlobalSettingsRestService(Gson gson,
      OkHttpClient okHttpClient) {
    // A null from the module throws NullPointerException here rather than reaching the caller.
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideGlobalSettingsRestService(gson, okHttpClient));
  }
}

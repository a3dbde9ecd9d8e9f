/*
 * Builds a LocaleRestService from a Gson and an OkHttpClient via NetworkModule's static INSTANCE.
 * get() resolves both providers and forwards them to the static provideLocaleService, so no module
 * object is held.
 */
package no.renrotor.injection;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import no.renrotor.data.remote.service.LocaleRestService;

import okhttp3.OkHttpClient;

public final class NetworkModule_ProvideLocaleServiceFactory implements Factory<LocaleRestService> {
  private final Provider<Gson> gsonProvider;

  private final Provider<OkHttpClient> okHttpClientProvider;

  public NetworkModule_ProvideLocaleServiceFactory(Provider<Gson> gsonProvider,
      Provider<OkHttpClient> okHttpClientProvider) {
    this.gsonProvider = gsonProvider;
    this.okHttpClientProvider = okHttpClientProvider;
  }

  @Override
  public LocaleRestService get() {
    // Gson is resolved before the OkHttpClient; no service is kept, so repeated calls repeat the
    // work.
    return provideLocaleService(gsonProvider.get(), okHttpClientProvider.get());
  }

  public static NetworkModule_ProvideLocaleServiceFactory create(Provider<Gson> gsonProvider,
      Provider<OkHttpClient> okHttpClientProvider) {
    // Keeps the providers unresolved until get().
    return new NetworkModule_ProvideLocaleServiceFactory(gsonProvider, okHttpClientProvider);
  }

  public static LocaleRestService provideLocaleService(Gson gson, OkHttpClient okHttpClient) {
    // Throws NullPointerException if NetworkModule returns null.
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideLocaleService(gson, okHttpClient));
  }
}

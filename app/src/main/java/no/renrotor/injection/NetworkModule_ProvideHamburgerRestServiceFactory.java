/*
 * Supplies a HamburgerRestService made from a Gson and an OkHttpClient by NetworkModule's static
 * INSTANCE. get() resolves the two providers in argument order and forwards the values to the
 * static provideHamburgerRestService; only the providers are stored.
 */
package no.renrotor.injection;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import no.renrotor.data.remote.service.HamburgerRestService;

import okhttp3.OkHttpClient;

public final class NetworkModule_ProvideHamburgerRestServiceFactory implements Factory<HamburgerRestService> {
  private final Provider<Gson> gsonProvider;

  private final Provider<OkHttpClient> okHttpClientProvider;

  public NetworkModule_ProvideHamburgerRestServiceFactory(Provider<Gson> gsonProvider,
      Provider<OkHttpClient> okHttpClientProvider) {
    this.gsonProvider = gsonProvider;
    this.okHttpClientProvider = okHttpClientProvider;
  }

  @Override
  public HamburgerRestService get() {
    // Gson is fetched first, then the OkHttpClient; nothing is cached between calls.
    return provideHamburgerRestService(gsonProvider.get(), okHttpClientProvider.get());
  }

  public static NetworkModule_ProvideHamburgerRestServiceFactory create(
      Provider<Gson> gsonProvider, Provider<OkHttpClient> okHttpClientProvider) {
    // The providers are stored unresolved, so no service is built until get().
    return new NetworkModule_ProvideHamburgerRestServiceFactory(gsonProvider, okHttpClientProvider);
  }

  public static HamburgerRestService provideHamburgerRestService(Gson gson,
      OkHttpClient okHttpClient) {
    // Throws NullPointerException if NetworkModule returns null.
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideHamburgerRestService(gson, okHttpClient));
  }
}

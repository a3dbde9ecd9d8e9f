/*
 * Produces an AuthRestService from a Gson and an OkHttpClient through NetworkModule's static
 * INSTANCE. get() resolves both providers and passes the results to the static
 * provideAuthRestService, so no module object is stored.
 */
package no.renrotor.injection;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import no.renrotor.data.remote.service.AuthRestService;

import okhttp3.OkHttpClient;

public final class NetworkModule_ProvideAuthRestServiceFactory implements Factory<AuthRestService> {
  private final Provider<Gson> gsonProvider;

  private final Provider<OkHttpClient> okHttpClientProvider;

  public NetworkModule_ProvideAuthRestServiceFactory(Provider<Gson> gsonProvider,
      Provider<OkHttpClient> okHttpClientProvider) {
    this.gsonProvider = gsonProvider;
    this.okHttpClientProvider = okHttpClientProvider;
  }

  @Override
  public AuthRestService get() {
    // Gson is fetched before the OkHttpClient because Java evaluates arguments left to right; each
    // call builds anew.
    return provideAuthRestService(gsonProvider.get(), okHttpClientProvider.get());
  }

  public static NetworkModule_ProvideAuthRestServiceFactory create(Provider<Gson> gsonProvider,
      Provider<OkHttpClient> okHttpClientProvider) {
    // Stores the providers without calling them, so nothing is resolved until get().
    return new NetworkModule_ProvideAuthRestServiceFactory(gsonProvider, okHttpClientProvider);
  }

  public static AuthRestService provideAuthRestService(Gson gson, OkHttpClient okHttpClient) {
    // Throws NullPointerException if NetworkModule returns null.
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideAuthRestService(gson, okHttpClient));
  }
}

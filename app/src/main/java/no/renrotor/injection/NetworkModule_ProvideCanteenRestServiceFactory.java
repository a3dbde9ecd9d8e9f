/*
 * Supplies a CanteenRestService built from a Gson and an OkHttpClient by NetworkModule's static
 * INSTANCE. Only the two providers are held; get() resolves them in order and hands the values to
 * the static provideCanteenRestService.
 */
package no.renrotor.injection;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import no.renrotor.data.remote.service.CanteenRestService;

import okhttp3.OkHttpClient;

public final class NetworkModule_ProvideCanteenRestServiceFactory implements Factory<CanteenRestService> {
  private final Provider<Gson> gsonProvider;

  private final Provider<OkHttpClient> okHttpClientProvider;

  public NetworkModule_ProvideCanteenRestServiceFactory(Provider<Gson> gsonProvider,
      Provider<OkHttpClient> okHttpClientProvider) {
    this.gsonProvider = gsonProvider;
    this.okHttpClientProvider = okHttpClientProvider;
  }

  @Override
  public CanteenRestService get() {
    // The Gson comes before the OkHttpClient, as Java evaluates arguments left to right; nothing
    // is cached.
    return provideCanteenRestService(gsonProvider.get(), okHttpClientProvider.get());
  }

  public static NetworkModule_ProvideCanteenRestServiceFactory create(Provider<Gson> gsonProvider,
      Provider<OkHttpClient> okHttpClientProvider) {
    // Keeps the providers unresolved until the first get().
    return new NetworkModule_ProvideCanteenRestServiceFactory(gsonProvider, okHttpClientProvider);
  }

  public static CanteenRestService provideCanteenRestService(Gson gson, OkHttpClient okHttpClient) {
    // Throws NullPointerException when the module returns null instead of a service.
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideCanteenRestService(gson, okHttpClient));
  }
}

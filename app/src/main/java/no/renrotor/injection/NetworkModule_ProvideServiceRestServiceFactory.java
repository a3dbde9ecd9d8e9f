/*
 * Produces ServiceRestService for Dagger by reading a Gson and an OkHttpClient from its providers
 * and forwarding them to NetworkModule.INSTANCE.provideServiceRestService; create() only wraps the
 * providers.
 */
package no.renrotor.injection;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import no.renrotor.data.remote.service.ServiceRestService;

import okhttp3.OkHttpClient;

public final class NetworkModule_ProvideServiceRestServiceFactory implements Factory<ServiceRestService> {
  private final Provider<Gson> gsonProvider;

  private final Provider<OkHttpClient> okHttpClientProvider;

  public NetworkModule_ProvideServiceRestServiceFactory(Provider<Gson> gsonProvider,
      Provider<OkHttpClient> okHttpClientProvider) {
    this.gsonProvider = gsonProvider;
    this.okHttpClientProvider = okHttpClientProvider;
  }

  @Override
  public ServiceRestService get() {
    // Each get() fetches both dependencies again and calls the module again, because no result is
    // kept in this factory.
    return provideServiceRestService(gsonProvider.get(), okHttpClientProvider.get());
  }

  public static NetworkModule_ProvideServiceRestServiceFactory create(
      Provider<Gson> gsonProvider, Provider<OkHttpClient> okHttpClientProvider) {
    return new NetworkModule_ProvideServiceRestServiceFactory(gsonProvider, okHttpClientProvider);
  }

  public static ServiceRestService provideServiceRestService(Gson gson, OkHttpClient okHttpClient) {
    // checkNotNullFromProvides turns a null from the module into a NullPointerException, so a null
    // never reaches the caller.
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideServiceRestService(gson, okHttpClient));
  }
}

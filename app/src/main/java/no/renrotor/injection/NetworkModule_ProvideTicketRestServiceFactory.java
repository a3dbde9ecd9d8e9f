/*
 * Supplies a TicketRestService to Dagger: get() takes a Gson and an OkHttpClient from the stored
 * providers and passes them to NetworkModule.INSTANCE.provideTicketRestService, and create() just
 * wraps those providers.
 */
package no.renrotor.injection;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import no.renrotor.data.remote.service.TicketRestService;

import okhttp3.OkHttpClient;

public final class NetworkModule_ProvideTicketRestServiceFactory implements Factory<TicketRestService> {
  private final Provider<Gson> gsonProvider;

  private final Provider<OkHttpClient> okHttpClientProvider;

  public NetworkModule_ProvideTicketRestServiceFactory(Provider<Gson> gsonProvider,
      Provider<OkHttpClient> okHttpClientProvider) {
    this.gsonProvider = gsonProvider;
    this.okHttpClientProvider = okHttpClientProvider;
  }

  @Override
  public TicketRestService get() {
    // Both providers are read and the module is called on every call, because this factory caches
    // nothing.
    return provideTicketRestService(gsonProvider.get(), okHttpClientProvider.get());
  }

  public static NetworkModule_ProvideTicketRestServiceFactory create(
      Provider<Gson> gsonProvider, Provider<OkHttpClient> okHttpClientProvider) {
    return new NetworkModule_ProvideTicketRestServiceFactory(gsonProvider, okHttpClientProvider);
  }

  public static TicketRestService provideTicketRestService(Gson gson, OkHttpClient okHttpClient) {
    // A null from the module makes checkNotNullFromProvides throw a NullPointerException.
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideTicketRestService(gson, okHttpClient));
  }
}

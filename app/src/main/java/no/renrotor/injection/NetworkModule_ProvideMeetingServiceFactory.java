/*
 * Builds a MeetingRestService for Dagger: get() takes a Gson and an OkHttpClient from its two
 * providers and hands them to NetworkModule.INSTANCE.provideMeetingService, while create() only
 * wraps those providers.
 */
package no.renrotor.injection;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import no.renrotor.data.remote.service.MeetingRestService;

import okhttp3.OkHttpClient;

public final class NetworkModule_ProvideMeetingServiceFactory implements Factory<MeetingRestService> {
  private final Provider<Gson> gsonProvider;

  private final Provider<OkHttpClient> okHttpClientProvider;

  public NetworkModule_ProvideMeetingServiceFactory(Provider<Gson> gsonProvider,
      Provider<OkHttpClient> okHttpClientProvider) {
    this.gsonProvider = gsonProvider;
    this.okHttpClientProvider = okHttpClientProvider;
  }

  @Override
  public MeetingRestService get() {
    // Each call reads both providers again and calls the module again, because this factory keeps
    // no result of its own.
    return provideMeetingService(gsonProvider.get(), okHttpClientProvider.get());
  }

  public static NetworkModule_ProvideMeetingServiceFactory create(
      Provider<Gson> gsonProvider, Provider<OkHttpClient> okHttpClientProvider) {
    return new NetworkModule_ProvideMeetingServiceFactory(gsonProvider, okHttpClientProvider);
  }

  public static MeetingRestService provideMeetingService(Gson gson, OkHttpClient okHttpClient) {
    // If the module returns null, checkNotNullFromProvides throws a NullPointerException instead
    // of passing the null on.
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideMeetingService(gson, okHttpClient));
  }
}

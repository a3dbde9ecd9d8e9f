/*
 * Turns a Gson and an OkHttpClient from two providers into a NotificationRestService by calling
 * NetworkModule.INSTANCE.provideNotificationService. get() uses this path for Dagger, and the
 * static helper lets the same call be made with dependencies already in hand.
 */
package no.renrotor.injection;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import no.renrotor.data.remote.service.NotificationRestService;

import okhttp3.OkHttpClient;

public final class NetworkModule_ProvideNotificationServiceFactory implements Factory<NotificationRestService> {
  private final Provider<Gson> gsonProvider;

  private final Provider<OkHttpClient> okHttpClientProvider;

  public NetworkModule_ProvideNotificationServiceFactory(Provider<Gson> gsonProvider,
      Provider<OkHttpClient> okHttpClientProvider) {
    this.gsonProvider = gsonProvider;
    this.okHttpClientProvider = okHttpClientProvider;
  }

  @Override
  public NotificationRestService get() {
    // The providers are read afresh on each get(), and this factory stores no result.
    return provideNotificationService(gsonProvider.get(), okHttpClientProvider.get());
  }

  public static NetworkModule_ProvideNotificationServiceFactory create(
      Provider<Gson> gsonProvider, Provider<OkHttpClient> okHttpClientProvider) {
    return new NetworkModule_ProvideNotificationServiceFactory(gsonProvider, okHttpClientProvider);
  }

  public static NotificationRestService provideNotificationService(Gson gson,
      OkHttpClient okHttpClient) {
    // checkNotNullFromProvides throws a NullPointerException if the module gives back null.
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideNotificationService(gson, okHttpClient));
  }
}

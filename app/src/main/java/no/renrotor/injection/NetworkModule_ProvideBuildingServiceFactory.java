/*
 * Builds a BuildingRestService from a Gson and an OkHttpClient by calling NetworkModule's static
 * INSTANCE. get() pulls one value from each provider and passes them to provideBuildingService,
 * which can also be used without a factory.
 */
package no.renrotor.injection;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import no.renrotor.data.remote.service.BuildingRestService;

import okhttp3.OkHttpClient;

public final class NetworkModule_ProvideBuildingServiceFactory implements Factory<BuildingRestService> {
  /**
   * Read once per get(), before okHttpClientProvider, since arguments are evaluated left to right.
   */
  private final Provider<Gson> gsonProvider;

  private final Provider<OkHttpClient> okHttpClientProvider;

  public NetworkModule_ProvideBuildingServiceFactory(Provider<Gson> gsonProvider,
      Provider<OkHttpClient> okHttpClientProvider) {
    this.gsonProvider = gsonProvider;
    this.okHttpClientProvider = okHttpClientProvider;
  }

  @Override
  public BuildingRestService get() {
    // No service is kept, so each call asks both providers and the module again.
    return provideBuildingService(gsonProvider.get(), okHttpClientProvider.get());
  }

  public static NetworkModule_ProvideBuildingServiceFactory create(Provider<Gson> gsonProvider,
      Provider<OkHttpClient> okHttpClientProvider) {
    return new NetworkModule_ProvideBuildingServiceFactory(gsonProvider, okHttpClientProvider);
  }

  public static BuildingRestService provideBuildingService(Gson gson, OkHttpClient okHttpClient) {
    // A null from NetworkModule throws NullPointerException here.
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideBuildingService(gson, okHttpClient));
  }
}

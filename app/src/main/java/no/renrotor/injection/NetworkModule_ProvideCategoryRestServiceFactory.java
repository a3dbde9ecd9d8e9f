/*
 * Creates a CategoryRestService from a Gson and an OkHttpClient via NetworkModule's static
 * INSTANCE. get() resolves the Gson, then the OkHttpClient, and passes both to the static
 * provideCategoryRestService; the factory holds no module and no result.
 */
package no.renrotor.injection;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import no.renrotor.data.remote.service.CategoryRestService;

import okhttp3.OkHttpClient;

public final class NetworkModule_ProvideCategoryRestServiceFactory implements Factory<CategoryRestService> {
  private final Provider<Gson> gsonProvider;

  private final Provider<OkHttpClient> okHttpClientProvider;

  public NetworkModule_ProvideCategoryRestServiceFactory(Provider<Gson> gsonProvider,
      Provider<OkHttpClient> okHttpClientProvider) {
    this.gsonProvider = gsonProvider;
    this.okHttpClientProvider = okHttpClientProvider;
  }

  @Override
  public CategoryRestService get() {
    // A new module call on every get(), so this class alone gives no single shared service.
    return provideCategoryRestService(gsonProvider.get(), okHttpClientProvider.get());
  }

  public static NetworkModule_ProvideCategoryRestServiceFactory create(
      Provider<Gson> gsonProvider, Provider<OkHttpClient> okHttpClientProvider) {
    // Stores the providers only; neither is queried here.
    return new NetworkModule_ProvideCategoryRestServiceFactory(gsonProvider, okHttpClientProvider);
  }

  public static CategoryRestService provideCategoryRestService(Gson gson,
      OkHttpClient okHttpClient) {
    // Throws NullPointerException if NetworkModule returns null.
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideCategoryRestService(gson, okHttpClient));
  }
}

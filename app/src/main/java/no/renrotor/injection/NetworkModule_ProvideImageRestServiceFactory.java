/*
 * Produces an ImageRestService from a Gson and an OkHttpClient through NetworkModule's static
 * INSTANCE. get() asks each provider for one value and passes both to the static
 * provideImageRestService, which rejects a null result.
 */
package no.renrotor.injection;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import no.renrotor.data.remote.service.ImageRestService;

import okhttp3.OkHttpClient;

public final class NetworkModule_ProvideImageRestServiceFactory implements Factory<ImageRestService> {
  private final Provider<Gson> gsonProvider;

  private final Provider<OkHttpClient> okHttpClientProvider;

  public NetworkModule_ProvideImageRestServiceFactory(Provider<Gson> gsonProvider,
      Provider<OkHttpClient> okHttpClientProvider) {
    this.gsonProvider = gsonProvider;
    this.okHttpClientProvider = okHttpClientProvider;
  }

  @Override
  public ImageRestService get() {
    // Arguments are evaluated left to right, so Gson is resolved before the client; each call
    // makes a new module call.
    return provideImageRestService(gsonProvider.get(), okHttpClientProvider.get());
  }

  public static NetworkModule_ProvideImageRestServiceFactory create(Provider<Gson> gsonProvider,
      Provider<OkHttpClient> okHttpClientProvider) {
    // Only stores the providers; neither is queried until get().
    return new NetworkModule_ProvideImageRestServiceFactory(gsonProvider, okHttpClientProvider);
  }

  public static ImageRestService provideImageRestService(Gson gson, OkHttpClient okHttpClient) {
    // A null ImageRestService from the module throws NullPointerException.
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideImageRestService(gson, okHttpClient));
  }
}

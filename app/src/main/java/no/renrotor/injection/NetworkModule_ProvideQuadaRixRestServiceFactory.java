/*
 * Turns a Gson and an OkHttpClient into a QuadaRixRestService each time get() runs. get() resolves
 * both providers and passes the results to the static provideQuadaRixRestService, which calls the
 * module and rejects a null result; that static method can also be called without a factory
 * instance.
 */
package no.renrotor.injection;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import no.renrotor.data.remote.service.QuadaRixRestService;

import okhttp3.OkHttpClient;

/**
 * Supplies QuadaRixRestService from the Gson and OkHttpClient providers. NetworkModule is
 * reached through INSTANCE, so the factory keeps only the two providers and no module reference.
 */
public final class NetworkModule_ProvideQuadaRixRestServiceFactory implements Factory<QuadaRixRestService> {
  /**
   * Resolved before okHttpClientProvider on every get(), since Java evaluates call arguments left
   * to right.
   */
  private final Provider<Gson> gsonProvider;

  private final Provider<OkHttpClient> okHttpClientProvider;

  public NetworkModule_ProvideQuadaRixRestServiceFactory(Provider<Gson> gsonProvider,
      Provider<OkHttpClient> okHttpClientProvider) {
    this.gsonProvider = gsonProvider;
    this.okHttpClientProvider = okHttpClientProvider;
  }

  @Override
  public QuadaRixRestService get() {
    // Each call queries both providers and the module again; no QuadaRixRestService is stored.
    return provideQuadaRixRestService(gsonProvider.get(), okHttpClientProvider.get());
  }

  public static NetworkModule_ProvideQuadaRixRestServiceFactory create(
      Provider<Gson> gsonProvider, Provider<OkHttpClient> okHttpClientProvider) {
    // Stores the two providers without calling them, so nothing is built until get().
    return new NetworkModule_ProvideQuadaRixRestServiceFactory(gsonProvider, okHttpClientProvider);
  }

  public static QuadaRixRestService provideQuadaRixRestService(Gson gson,
      OkHttpClient okHttpClient) {
    // Throws NullPointerException if NetworkModule returns null, so get() never yields a null
    // service.
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideQuadaRixRestService(gson, okHttpClient));
  }
}

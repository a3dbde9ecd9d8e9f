/*
 * Makes a PaymentRestService for Dagger: get() pulls a Gson and an OkHttpClient from the two
 * providers and passes them to NetworkModule.INSTANCE.providePaymentRestService, and create()
 * simply stores those providers.
 */
package no.renrotor.injection;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import no.renrotor.data.remote.service.PaymentRestService;

import okhttp3.OkHttpClient;

public final class NetworkModule_ProvidePaymentRestServiceFactory implements Factory<PaymentRestService> {
  private final Provider<Gson> gsonProvider;

  private final Provider<OkHttpClient> okHttpClientProvider;

  public NetworkModule_ProvidePaymentRestServiceFactory(Provider<Gson> gsonProvider,
      Provider<OkHttpClient> okHttpClientProvider) {
    this.gsonProvider = gsonProvider;
    this.okHttpClientProvider = okHttpClientProvider;
  }

  @Override
  public PaymentRestService get() {
    // On every call both providers are queried and the module is called again, because this
    // factory holds no earlier result.
    return providePaymentRestService(gsonProvider.get(), okHttpClientProvider.get());
  }

  public static NetworkModule_ProvidePaymentRestServiceFactory create(
      Provider<Gson> gsonProvider, Provider<OkHttpClient> okHttpClientProvider) {
    return new NetworkModule_ProvidePaymentRestServiceFactory(gsonProvider, okHttpClientProvider);
  }

  public static PaymentRestService providePaymentRestService(Gson gson, OkHttpClient okHttpClient) {
    // If the module method returns null, checkNotNullFromProvides throws a NullPointerException.
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.providePaymentRestService(gson, okHttpClient));
  }
}

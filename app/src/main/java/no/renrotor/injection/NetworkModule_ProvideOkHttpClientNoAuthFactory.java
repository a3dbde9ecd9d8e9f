/*
 * Gives Dagger an OkHttpClient built by NetworkModule.INSTANCE.provideOkHttpClientNoAuth from a
 * Context and a UserManager taken from the stored providers. create() only wraps the providers,
 * and the static helper performs the same call directly.
 */
package no.renrotor.injection;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import no.renrotor.session.UserManager;

import okhttp3.OkHttpClient;

public final class NetworkModule_ProvideOkHttpClientNoAuthFactory implements Factory<OkHttpClient> {
  private final Provider<Context> contextProvider;

  private final Provider<UserManager> userManagerProvider;

  public NetworkModule_ProvideOkHttpClientNoAuthFactory(Provider<Context> contextProvider,
      Provider<UserManager> userManagerProvider) {
    this.contextProvider = contextProvider;
    this.userManagerProvider = userManagerProvider;
  }

  @Override
  public OkHttpClient get() {
    // Context is read before UserManager, and both are read again on every call, because this
    // factory caches nothing.
    return provideOkHttpClientNoAuth(contextProvider.get(), userManagerProvider.get());
  }

  public static NetworkModule_ProvideOkHttpClientNoAuthFactory create(
      Provider<Context> contextProvider, Provider<UserManager> userManagerProvider) {
    return new NetworkModule_ProvideOkHttpClientNoAuthFactory(contextProvider, userManagerProvider);
  }

  public static OkHttpClient provideOkHttpClientNoAuth(Context context, UserManager userManager) {
    // A null client from the module ends in a NullPointerException from checkNotNullFromProvides.
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideOkHttpClientNoAuth(context, userManager));
  }
}

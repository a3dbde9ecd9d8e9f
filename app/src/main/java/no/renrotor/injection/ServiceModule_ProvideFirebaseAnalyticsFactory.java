/*
 * Gives Dagger a Factory that asks the provider for a Context on each get and passes it to the
 * module.
 */
package no.renrotor.injection;

import android.content.Context;

import com.google.firebase.analytics.FirebaseAnalytics;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies the FirebaseAnalytics of the Context given by the provider. The module is used through
 * INSTANCE.
 */
public final class ServiceModule_ProvideFirebaseAnalyticsFactory implements Factory<FirebaseAnalytics> {
  private final Provider<Context> contextProvider;

  public ServiceModule_ProvideFirebaseAnalyticsFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public FirebaseAnalytics get() {
    // A Context is read from the provider on every call, and the factory holds no
    // FirebaseAnalytics of its own.
    return provideFirebaseAnalytics(contextProvider.get());
  }

  public static ServiceModule_ProvideFirebaseAnalyticsFactory create(
      Provider<Context> contextProvider) {
    return new ServiceModule_ProvideFirebaseAnalyticsFactory(contextProvider);
  }

  public static FirebaseAnalytics provideFirebaseAnalytics(Context context) {
    // checkNotNullFromProvides throws if the module returns null, so callers never receive null.
    return Preconditions.checkNotNullFromProvides(ServiceModule.INSTANCE.provideFirebaseAnalytics(context));
  }
}

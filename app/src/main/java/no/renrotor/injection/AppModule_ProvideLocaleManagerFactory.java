/*
 * Builds a LocaleManager from a Context through AppModule's static INSTANCE. get() fetches the
 * Context and passes it to the static provideLocaleManager.
 */
package no.renrotor.injection;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import no.renrotor.libs.utils.LocaleManager;

public final class AppModule_ProvideLocaleManagerFactory implements Factory<LocaleManager> {
  private final Provider<Context> contextProvider;

  public AppModule_ProvideLocaleManagerFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public LocaleManager get() {
    // Each call asks contextProvider again and calls the module again; this class keeps no
    // LocaleManager.
    return provideLocaleManager(contextProvider.get());
  }

  public static AppModule_ProvideLocaleManagerFactory create(Provider<Context> contextProvider) {
    return new AppModule_ProvideLocaleManagerFactory(contextProvider);
  }

  public static LocaleManager provideLocaleManager(Context context) {
    // Throws NullPointerException when AppModule returns null, so get() never yields a null
    // LocaleManager.
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideLocaleManager(context));
  }
}

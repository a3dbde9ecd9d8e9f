/*
 * Builds NotificationUtils from a Context by way of AppModule's static INSTANCE. get() resolves
 * the Context, then defers to the static provideNotificationUtils.
 */
package no.renrotor.injection;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import no.renrotor.libs.utils.NotificationUtils;

public final class AppModule_ProvideNotificationUtilsFactory implements Factory<NotificationUtils> {
  private final Provider<Context> contextProvider;

  public AppModule_ProvideNotificationUtilsFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public NotificationUtils get() {
    // No result is kept, so two get() calls mean two module calls and two Context lookups.
    return provideNotificationUtils(contextProvider.get());
  }

  public static AppModule_ProvideNotificationUtilsFactory create(
      Provider<Context> contextProvider) {
    return new AppModule_ProvideNotificationUtilsFactory(contextProvider);
  }

  public static NotificationUtils provideNotificationUtils(Context context) {
    // NullPointerException is thrown here if AppModule returns null instead of passing null on.
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideNotificationUtils(context));
  }
}

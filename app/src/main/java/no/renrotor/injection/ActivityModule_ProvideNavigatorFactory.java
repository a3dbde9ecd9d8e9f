/*
 * Supplies a Navigator built by ActivityModule from a FragmentActivity. get() asks
 * activityProvider for the activity and hands it to the static provideNavigator, which can also be
 * called directly without a factory instance.
 */
package no.renrotor.injection;

import androidx.fragment.app.FragmentActivity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import no.renrotor.navigation.Navigator;

public final class ActivityModule_ProvideNavigatorFactory implements Factory<Navigator> {
  /**
   * Asked again on every get(), and no Navigator is stored here, so each get() makes a new module
   * call.
   */
  private final Provider<FragmentActivity> activityProvider;

  public ActivityModule_ProvideNavigatorFactory(Provider<FragmentActivity> activityProvider) {
    this.activityProvider = activityProvider;
  }

  @Override
  public Navigator get() {
    return provideNavigator(activityProvider.get());
  }

  public static ActivityModule_ProvideNavigatorFactory create(
      Provider<FragmentActivity> activityProvider) {
    return new ActivityModule_ProvideNavigatorFactory(activityProvider);
  }

  public static Navigator provideNavigator(FragmentActivity activity) {
    // checkNotNullFromProvides throws NullPointerException if ActivityModule returns null, so a
    // null Navigator never leaves this method.
    return Preconditions.checkNotNullFromProvides(ActivityModule.INSTANCE.provideNavigator(activity));
  }
}

/*
 * Turns a Navigator into a NavigatorHelper through ActivityModule's static INSTANCE.
 * navigatorProvider has the type that ActivityModule_ProvideNavigatorFactory supplies, so an
 * activity can pass through both factories before a helper exists.
 */
package no.renrotor.injection;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import no.renrotor.navigation.Navigator;
import no.renrotor.ui.base.navigator.NavigatorHelper;

public final class ActivityModule_ProvideNavigatorHelperFactory implements Factory<NavigatorHelper> {
  private final Provider<Navigator> navigatorProvider;

  public ActivityModule_ProvideNavigatorHelperFactory(Provider<Navigator> navigatorProvider) {
    this.navigatorProvider = navigatorProvider;
  }

  @Override
  public NavigatorHelper get() {
    // Resolves the Navigator first, then builds the helper; nothing is cached, so each call
    // repeats both steps.
    return provideNavigatorHelper(navigatorProvider.get());
  }

  public static ActivityModule_ProvideNavigatorHelperFactory create(
      Provider<Navigator> navigatorProvider) {
    return new ActivityModule_ProvideNavigatorHelperFactory(navigatorProvider);
  }

  public static NavigatorHelper provideNavigatorHelper(Navigator navigator) {
    // A null from the module ends in NullPointerException here rather than a null helper.
    return Preconditions.checkNotNullFromProvides(ActivityModule.INSTANCE.provideNavigatorHelper(navigator));
  }
}

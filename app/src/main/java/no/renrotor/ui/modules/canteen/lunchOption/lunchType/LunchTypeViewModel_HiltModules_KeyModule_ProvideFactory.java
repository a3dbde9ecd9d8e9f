/*
 * Exposes the KeyModule key string as a Dagger Factory. Because the factory holds no state, one
 * shared instance, created lazily inside InstanceHolder, serves every caller.
 */
package no.renrotor.ui.modules.canteen.lunchOption.lunchType;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LunchTypeViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static LunchTypeViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws if the module method ever returns null.
    return Preconditions.checkNotNullFromProvides(LunchTypeViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final LunchTypeViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new LunchTypeViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}

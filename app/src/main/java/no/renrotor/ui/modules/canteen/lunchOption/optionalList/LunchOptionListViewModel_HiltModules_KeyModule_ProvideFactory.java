/*
 * Exposes the KeyModule key string as a Dagger Factory. The factory has no state, so create always
 * returns one shared instance, which InstanceHolder builds lazily.
 */
package no.renrotor.ui.modules.canteen.lunchOption.optionalList;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LunchOptionListViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static LunchOptionListViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws if the module method returns null, so callers never receive
    // a null key.
    return Preconditions.checkNotNullFromProvides(LunchOptionListViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final LunchOptionListViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new LunchOptionListViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}

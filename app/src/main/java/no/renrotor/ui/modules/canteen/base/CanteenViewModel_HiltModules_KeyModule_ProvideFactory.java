/*
 * Exposes KeyModule's key string for CanteenViewModel as a Factory. create() hands back one shared
 * instance, built lazily by the nested holder class on first access. provide() rejects a null from
 * the module through checkNotNullFromProvides.
 */
package no.renrotor.ui.modules.canteen.base;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CanteenViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static CanteenViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(CanteenViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final CanteenViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CanteenViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}

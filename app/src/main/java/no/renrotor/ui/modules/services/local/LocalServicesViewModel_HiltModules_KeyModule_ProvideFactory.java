/*
 * Exposes KeyModule.provide() as a Dagger Factory of String, with one shared factory instance held
 * by InstanceHolder.
 */
package no.renrotor.ui.modules.services.local;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LocalServicesViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static LocalServicesViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws if provide() returns null; provide() returns a constant
    // here, so the check passes.
    return Preconditions.checkNotNullFromProvides(LocalServicesViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * Java loads this holder class only when create() first reads INSTANCE, so the singleton is
   * built on first use.
   */
  private static final class InstanceHolder {
    private static final LocalServicesViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new LocalServicesViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}

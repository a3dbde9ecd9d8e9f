/*
 * Dagger factory that supplies the key string from KeyModule. get simply delegates to provide.
 */
package no.renrotor.ui.modules.quadaRix.locationDetails;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class IndoorLocationDetailsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  /**
   * The factory holds no state, so every caller gets one shared instance. The nested holder class
   * creates it on first use.
   */
  public static IndoorLocationDetailsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(IndoorLocationDetailsViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final IndoorLocationDetailsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new IndoorLocationDetailsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}

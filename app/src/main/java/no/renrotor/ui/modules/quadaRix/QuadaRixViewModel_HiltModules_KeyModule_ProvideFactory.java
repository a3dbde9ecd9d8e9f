/*
 * Exposes the KeyModule string as a Factory and keeps one shared factory instance in a lazily
 * loaded holder class.
 */
package no.renrotor.ui.modules.quadaRix;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class QuadaRixViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static QuadaRixViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // The holder class is initialized on first access. So the single factory is created once, and
    // only when create() is first called.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(QuadaRixViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final QuadaRixViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new QuadaRixViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}

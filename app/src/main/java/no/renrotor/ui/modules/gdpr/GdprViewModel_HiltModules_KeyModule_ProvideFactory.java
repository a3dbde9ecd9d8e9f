/*
 * Wraps KeyModule's class-name string in a Dagger Factory and hands out one shared factory
 * instance.
 */
package no.renrotor.ui.modules.gdpr;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class GdprViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static GdprViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws if the module returns null, so a null never reaches the key
    // set.
    return Preconditions.checkNotNullFromProvides(GdprViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The holder class is initialized only when create() first reads INSTANCE, and JVM class
   * initialization makes that one-time setup thread-safe.
   */
  private static final class InstanceHolder {
    private static final GdprViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new GdprViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}

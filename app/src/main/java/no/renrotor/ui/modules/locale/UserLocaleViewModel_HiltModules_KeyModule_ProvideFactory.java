/*
 * Serves UserLocaleViewModel's key string as a Dagger Factory, backed by a single lazily created
 * factory instance.
 */
package no.renrotor.ui.modules.locale;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class UserLocaleViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static UserLocaleViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // A null return from the module method makes checkNotNullFromProvides throw rather than add
    // null to the set.
    return Preconditions.checkNotNullFromProvides(UserLocaleViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The nested holder delays creating INSTANCE until create() first touches it, and the JVM
   * guarantees that setup runs exactly once.
   */
  private static final class InstanceHolder {
    private static final UserLocaleViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new UserLocaleViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}

/*
 * Exposes KeyModule's PasswordCreateViewModel key string as a Dagger Factory. The factory holds no
 * state, so one shared instance, created lazily by the holder class on first access, serves every
 * caller.
 */
package no.renrotor.ui.modules.auth.password.create;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PasswordCreateViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static PasswordCreateViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws if KeyModule.provide() returns null, so get() never yields
    // null.
    return Preconditions.checkNotNullFromProvides(PasswordCreateViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final PasswordCreateViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PasswordCreateViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}

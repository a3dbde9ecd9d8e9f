/*
 * Supplies the ProfileView KeyModule's class-name string as a Factory through one shared stateless
 * instance.
 */
package no.renrotor.ui.modules.auth.profile.view;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProfileViewViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ProfileViewViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // The holder class is initialized on first use, which gives one lazily built instance.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws if provide returns null, which the constant string rules out.
    return Preconditions.checkNotNullFromProvides(ProfileViewViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final ProfileViewViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ProfileViewViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}

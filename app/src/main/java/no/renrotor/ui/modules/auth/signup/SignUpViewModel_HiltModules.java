/*
 * Registers SignUpViewModel with Hilt through two modules: one binds it into a ViewModel map under
 * its class-name key, and the other adds that same key to a string set.
 */
package no.renrotor.ui.modules.auth.signup;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class SignUpViewModel_HiltModules {
  private SignUpViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("no.renrotor.ui.modules.auth.signup.SignUpViewModel")
    public abstract ViewModel binds(SignUpViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // Identical to the map key in BindsModule, so both entries name the same class.
      return "no.renrotor.ui.modules.auth.signup.SignUpViewModel";
    }
  }
}

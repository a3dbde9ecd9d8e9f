/*
 * Registers TokenVerificationViewModel with Hilt through two modules: a ViewModel map entry keyed
 * by the class name, and the same name added to a set of strings.
 */
package no.renrotor.ui.modules.auth.verification;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class TokenVerificationViewModel_HiltModules {
  private TokenVerificationViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("no.renrotor.ui.modules.auth.verification.TokenVerificationViewModel")
    public abstract ViewModel binds(TokenVerificationViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "no.renrotor.ui.modules.auth.verification.TokenVerificationViewModel";
    }
  }
}

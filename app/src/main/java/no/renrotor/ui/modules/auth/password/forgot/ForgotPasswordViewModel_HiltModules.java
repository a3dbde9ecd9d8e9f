/*
 * Registers ForgotPasswordViewModel with Hilt's view model lookup. BindsModule puts the view model
 * into a map of ViewModel keyed by its class name, and KeyModule adds that same name to a set of
 * strings.
 */
package no.renrotor.ui.modules.auth.password.forgot;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class ForgotPasswordViewModel_HiltModules {
  private ForgotPasswordViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * This key matches the string KeyModule returns, so changing only one of them leaves the map
     * key and the set entry naming different things.
     */
    @Binds
    @IntoMap
    @StringKey("no.renrotor.ui.modules.auth.password.forgot.ForgotPasswordViewModel")
    public abstract ViewModel binds(ForgotPasswordViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "no.renrotor.ui.modules.auth.password.forgot.ForgotPasswordViewModel";
    }
  }
}

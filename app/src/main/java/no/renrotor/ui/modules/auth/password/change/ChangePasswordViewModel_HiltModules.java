/*
 * Registers ChangePasswordViewModel with Hilt's view model lookup. BindsModule adds it to a map of
 * ViewModel bindings, and KeyModule adds a string to a set. Both string literals are identical and
 * equal the class's fully qualified name.
 */
package no.renrotor.ui.modules.auth.password.change;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class ChangePasswordViewModel_HiltModules {
  private ChangePasswordViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("no.renrotor.ui.modules.auth.password.change.ChangePasswordViewModel")
    public abstract ViewModel binds(ChangePasswordViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "no.renrotor.ui.modules.auth.password.change.ChangePasswordViewModel";
    }
  }
}

/*
 * Registers ProfileViewViewModel for Hilt's view model lookup. BindsModule binds it into a
 * ViewModel map under its class-name key, and KeyModule adds that same name to a set of keys.
 */
package no.renrotor.ui.modules.auth.profile.view;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class ProfileViewViewModel_HiltModules {
  private ProfileViewViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("no.renrotor.ui.modules.auth.profile.view.ProfileViewViewModel")
    public abstract ViewModel binds(ProfileViewViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "no.renrotor.ui.modules.auth.profile.view.ProfileViewViewModel";
    }
  }
}

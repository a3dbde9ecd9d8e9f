/*
 * Registers LocalServicesViewModel for Hilt's view model lookup. BindsModule puts the instance
 * into a String-keyed map of ViewModel, and KeyModule adds the same class name to a set of keys.
 */
package no.renrotor.ui.modules.services.local;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class LocalServicesViewModel_HiltModules {
  private LocalServicesViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("no.renrotor.ui.modules.services.local.LocalServicesViewModel")
    public abstract ViewModel binds(LocalServicesViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "no.renrotor.ui.modules.services.local.LocalServicesViewModel";
    }
  }
}

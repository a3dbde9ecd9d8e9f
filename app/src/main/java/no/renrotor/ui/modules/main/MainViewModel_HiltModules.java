/*
 * Makes MainViewModel available to Hilt by binding it into a ViewModel map under its class name
 * and adding that same name to a string set.
 */
package no.renrotor.ui.modules.main;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class MainViewModel_HiltModules {
  private MainViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * The map key and the string KeyModule returns are both the full class name, so a package or
     * class rename needs both changed.
     */
    @Binds
    @IntoMap
    @StringKey("no.renrotor.ui.modules.main.MainViewModel")
    public abstract ViewModel binds(MainViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "no.renrotor.ui.modules.main.MainViewModel";
    }
  }
}

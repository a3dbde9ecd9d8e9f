/*
 * Registers QuadaRixViewModel with Hilt's view model lookup under its fully qualified class name.
 * BindsModule puts the instance into a String-keyed ViewModel map, and KeyModule adds an identical
 * string to a set of keys. Renaming or moving the class means changing both literals together.
 */
package no.renrotor.ui.modules.quadaRix;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class QuadaRixViewModel_HiltModules {
  private QuadaRixViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("no.renrotor.ui.modules.quadaRix.QuadaRixViewModel")
    public abstract ViewModel binds(QuadaRixViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "no.renrotor.ui.modules.quadaRix.QuadaRixViewModel";
    }
  }
}

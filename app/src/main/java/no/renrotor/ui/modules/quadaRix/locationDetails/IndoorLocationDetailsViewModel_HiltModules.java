/*
 * Registers IndoorLocationDetailsViewModel with Hilt's view model lookup through two Dagger
 * modules. KeyModule adds the class's full name to a set of strings. BindsModule places the view
 * model into a ViewModel map under that same name.
 */
package no.renrotor.ui.modules.quadaRix.locationDetails;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class IndoorLocationDetailsViewModel_HiltModules {
  private IndoorLocationDetailsViewModel_HiltModules() {
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "no.renrotor.ui.modules.quadaRix.locationDetails.IndoorLocationDetailsViewModel";
    }
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("no.renrotor.ui.modules.quadaRix.locationDetails.IndoorLocationDetailsViewModel")
    public abstract ViewModel binds(IndoorLocationDetailsViewModel vm);
  }
}

/*
 * Registers BuildingInformationViewModel through two Dagger modules. BindsModule puts the view
 * model into a String-keyed map of ViewModel, and KeyModule adds the same fully qualified class
 * name to a String set. Both strings must stay identical, so renaming or moving the class means
 * updating both.
 */
package no.renrotor.ui.modules.building.information;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class BuildingInformationViewModel_HiltModules {
  private BuildingInformationViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("no.renrotor.ui.modules.building.information.BuildingInformationViewModel")
    public abstract ViewModel binds(BuildingInformationViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "no.renrotor.ui.modules.building.information.BuildingInformationViewModel";
    }
  }
}

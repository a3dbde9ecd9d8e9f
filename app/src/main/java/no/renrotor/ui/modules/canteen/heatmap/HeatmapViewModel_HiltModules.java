/*
 * Registers HeatmapViewModel with Dagger multibindings. KeyModule adds the class's fully qualified
 * name to a set of strings. BindsModule places the view model into a ViewModel map under the same
 * string, so the two literals must always agree.
 */
package no.renrotor.ui.modules.canteen.heatmap;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class HeatmapViewModel_HiltModules {
  /**
   * Private constructor: the outer class only groups the two nested modules.
   */
  private HeatmapViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // Must equal the StringKey on the binding below and the real class name of HeatmapViewModel.
      return "no.renrotor.ui.modules.canteen.heatmap.HeatmapViewModel";
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Maps the key to the existing HeatmapViewModel binding instead of declaring a new way to
     * build it.
     */
    @Binds
    @IntoMap
    @StringKey("no.renrotor.ui.modules.canteen.heatmap.HeatmapViewModel")
    public abstract ViewModel binds(HeatmapViewModel vm);
  }
}

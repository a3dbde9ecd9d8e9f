/*
 * Makes PreorderCanteenListViewModel available to Hilt's view model lookup by binding it into a
 * ViewModel map under its class name and adding that name to a string key set.
 */
package no.renrotor.ui.modules.canteen.preorder;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class PreorderCanteenListViewModel_HiltModules {
  /**
   * Private constructor: the class only groups the two modules.
   */
  private PreorderCanteenListViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("no.renrotor.ui.modules.canteen.preorder.PreorderCanteenListViewModel")
    public abstract ViewModel binds(PreorderCanteenListViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // Same literal as BindsModule's map key.
      return "no.renrotor.ui.modules.canteen.preorder.PreorderCanteenListViewModel";
    }
  }
}

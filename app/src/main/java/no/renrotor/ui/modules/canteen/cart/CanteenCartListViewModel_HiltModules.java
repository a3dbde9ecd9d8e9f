/*
 * Registers CanteenCartListViewModel with Dagger multibindings through two modules. KeyModule adds
 * the class's fully qualified name to a set of strings. BindsModule puts the view model into a map
 * of ViewModel bindings under that same string. The two strings must match exactly for a lookup by
 * key to find the binding.
 */
package no.renrotor.ui.modules.canteen.cart;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class CanteenCartListViewModel_HiltModules {
  /**
   * Private constructor: the outer class only groups the two modules and is never instantiated.
   */
  private CanteenCartListViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // Must stay identical to the StringKey on the map binding below and to the view model's real
      // class name.
      return "no.renrotor.ui.modules.canteen.cart.CanteenCartListViewModel";
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Binds adds no factory code of its own: the map entry resolves through the binding for
     * CanteenCartListViewModel itself.
     */
    @Binds
    @IntoMap
    @StringKey("no.renrotor.ui.modules.canteen.cart.CanteenCartListViewModel")
    public abstract ViewModel binds(CanteenCartListViewModel vm);
  }
}

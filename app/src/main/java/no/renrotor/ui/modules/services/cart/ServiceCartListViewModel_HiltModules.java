/*
 * Registers ServiceCartListViewModel with Hilt's view-model support through two Dagger modules
 * that share one key, the class's fully qualified name. BindsModule puts the view model into a
 * string-keyed map of ViewModel in the view-model component. KeyModule adds the same string to a
 * string set in the activity-retained component.
 */
package no.renrotor.ui.modules.services.cart;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.internal.DaggerGenerated;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class ServiceCartListViewModel_HiltModules {
  private ServiceCartListViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  @DaggerGenerated
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("no.renrotor.ui.modules.services.cart.ServiceCartListViewModel")
    public abstract ViewModel binds(ServiceCartListViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  @DaggerGenerated
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // This text must match the @StringKey in BindsModule character for character, since both
      // bindings are keyed by it.
      return "no.renrotor.ui.modules.services.cart.ServiceCartListViewModel";
    }
  }
}

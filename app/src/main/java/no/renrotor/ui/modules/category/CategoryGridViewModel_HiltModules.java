/*
 * Registers CategoryGridViewModel in two ways. BindsModule puts it into a map of ViewModel
 * bindings keyed by its full class name, and KeyModule adds that name to a set of strings. The two
 * literals must match for a lookup by key to find the binding.
 */
package no.renrotor.ui.modules.category;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class CategoryGridViewModel_HiltModules {
  private CategoryGridViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("no.renrotor.ui.modules.category.CategoryGridViewModel")
    public abstract ViewModel binds(CategoryGridViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // Must equal the StringKey on binds above exactly.
      return "no.renrotor.ui.modules.category.CategoryGridViewModel";
    }
  }
}

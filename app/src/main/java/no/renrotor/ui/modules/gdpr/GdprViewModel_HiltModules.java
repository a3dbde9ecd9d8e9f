/*
 * Registers GdprViewModel with Hilt through two Dagger modules: one adds the view model to a
 * ViewModel map, the other adds the same key string to a string set.
 */
package no.renrotor.ui.modules.gdpr;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class GdprViewModel_HiltModules {
  private GdprViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Both string keys spell the fully qualified class name, so moving or renaming the class means
     * updating both.
     */
    @Binds
    @IntoMap
    @StringKey("no.renrotor.ui.modules.gdpr.GdprViewModel")
    public abstract ViewModel binds(GdprViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "no.renrotor.ui.modules.gdpr.GdprViewModel";
    }
  }
}

/*
 * Adds UserLocaleViewModel to Hilt's keyed ViewModel map and contributes its fully qualified name
 * to a string set, using a binds module and a key module.
 */
package no.renrotor.ui.modules.locale;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class UserLocaleViewModel_HiltModules {
  private UserLocaleViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * The StringKey must equal the string KeyModule returns, since both identify the same class by
     * its full name.
     */
    @Binds
    @IntoMap
    @StringKey("no.renrotor.ui.modules.locale.UserLocaleViewModel")
    public abstract ViewModel binds(UserLocaleViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "no.renrotor.ui.modules.locale.UserLocaleViewModel";
    }
  }
}

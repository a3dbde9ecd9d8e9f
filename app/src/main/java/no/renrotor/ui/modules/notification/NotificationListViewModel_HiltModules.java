/*
 * Registers NotificationListViewModel under its fully qualified class name. BindsModule binds the
 * view model into a ViewModel map under that string key, and KeyModule contributes the same string
 * to a set of keys.
 */
package no.renrotor.ui.modules.notification;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class NotificationListViewModel_HiltModules {
  private NotificationListViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("no.renrotor.ui.modules.notification.NotificationListViewModel")
    public abstract ViewModel binds(NotificationListViewModel viewModel);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // This must match the StringKey on BindsModule.binds exactly, since the two strings name one
      // and the same map entry.
      return "no.renrotor.ui.modules.notification.NotificationListViewModel";
    }
  }
}

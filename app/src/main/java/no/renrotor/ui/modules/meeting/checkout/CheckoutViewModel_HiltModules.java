/*
 * Registers CheckoutViewModel with Hilt: one module binds it into a ViewModel map under its
 * class-name key, and the other adds that same key to a string set.
 */
package no.renrotor.ui.modules.meeting.checkout;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class CheckoutViewModel_HiltModules {
  private CheckoutViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * This key must equal CheckoutViewModel's fully qualified name and the string returned by
     * KeyModule, or the map entry and the key set no longer match.
     */
    @Binds
    @IntoMap
    @StringKey("no.renrotor.ui.modules.meeting.checkout.CheckoutViewModel")
    public abstract ViewModel binds(CheckoutViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "no.renrotor.ui.modules.meeting.checkout.CheckoutViewModel";
    }
  }
}

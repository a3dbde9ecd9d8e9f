/*
 * Registers StripePaymentViewModel with Hilt's view model lookup. BindsModule puts the view model
 * into a map keyed by its fully qualified class name, and KeyModule adds that same name to a
 * string set. Both strings match the class name exactly.
 */
package no.renrotor.ui.modules.paymentMethod.stripe;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class StripePaymentViewModel_HiltModules {
  private StripePaymentViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("no.renrotor.ui.modules.paymentMethod.stripe.StripePaymentViewModel")
    public abstract ViewModel binds(StripePaymentViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "no.renrotor.ui.modules.paymentMethod.stripe.StripePaymentViewModel";
    }
  }
}

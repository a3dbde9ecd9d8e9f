/*
 * Registers PaymentHistoryDetailViewModel with Dagger under its fully qualified class name. It
 * adds one map binding from that name to the view model and one entry of the same name into a set
 * of keys. Both strings must stay identical for the two entries to refer to the same view model.
 */
package no.renrotor.ui.modules.payment.detail;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class PaymentHistoryDetailViewModel_HiltModules {
  private PaymentHistoryDetailViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Adds this view model to a map of ViewModel bindings, keyed by the string below rather than
     * by type.
     */
    @Binds
    @IntoMap
    @StringKey("no.renrotor.ui.modules.payment.detail.PaymentHistoryDetailViewModel")
    public abstract ViewModel binds(PaymentHistoryDetailViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Contributes the same class-name string to a set of view model keys.
     */
    @Provides
    @IntoSet
    public static String provide() {
      return "no.renrotor.ui.modules.payment.detail.PaymentHistoryDetailViewModel";
    }
  }
}

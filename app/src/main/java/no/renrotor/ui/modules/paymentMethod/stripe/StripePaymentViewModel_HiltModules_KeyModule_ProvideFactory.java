/*
 * Hands Dagger the StripePaymentViewModel key string from KeyModule through a stateless factory.
 */
package no.renrotor.ui.modules.paymentMethod.stripe;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class StripePaymentViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static StripePaymentViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // Returns one shared factory, created lazily on first access through the nested holder class.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws a NullPointerException if the module method ever returns null, instead of passing
    // null into the key set.
    return Preconditions.checkNotNullFromProvides(StripePaymentViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final StripePaymentViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new StripePaymentViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}

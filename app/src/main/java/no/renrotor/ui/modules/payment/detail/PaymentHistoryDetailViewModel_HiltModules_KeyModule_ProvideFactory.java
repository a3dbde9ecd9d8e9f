/*
 * Exposes KeyModule's view model key string as a Dagger factory. It keeps one shared stateless
 * instance, and every get call delegates to the static provide.
 */
package no.renrotor.ui.modules.payment.detail;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PaymentHistoryDetailViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  /**
   * Returns the shared factory instance instead of creating a new one.
   */
  public static PaymentHistoryDetailViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * Rejects a null result from KeyModule.provide by throwing, so get never returns null.
   */
  public static String provide() {
    return Preconditions.checkNotNullFromProvides(PaymentHistoryDetailViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * Holder class: the JVM creates INSTANCE only when this class is first initialized, that is on
   * the first call to create.
   */
  private static final class InstanceHolder {
    private static final PaymentHistoryDetailViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PaymentHistoryDetailViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}

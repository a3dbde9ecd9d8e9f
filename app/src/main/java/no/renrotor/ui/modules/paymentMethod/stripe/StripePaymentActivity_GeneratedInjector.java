/*
 * Declares the single method Hilt calls to inject dependencies into a StripePaymentActivity.
 */
package no.renrotor.ui.modules.paymentMethod.stripe;

public interface StripePaymentActivity_GeneratedInjector {
  void injectStripePaymentActivity(StripePaymentActivity stripePaymentActivity);
}

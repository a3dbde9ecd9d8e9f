/*
 * Declares the single injection hook that fills a PaymentActivity's dependencies.
 */
package no.renrotor.ui.modules.canteen.payment;

public interface PaymentActivity_GeneratedInjector {
  void injectPaymentActivity(PaymentActivity paymentActivity);
}

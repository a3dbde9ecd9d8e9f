/*
 * Declares the single hook through which the detail activity receives injected dependencies.
 */
package no.renrotor.ui.modules.payment.detail;

public interface PaymentHistoryDetailActivity_GeneratedInjector {
  void injectPaymentHistoryDetailActivity(PaymentHistoryDetailActivity paymentHistoryDetailActivity);
}

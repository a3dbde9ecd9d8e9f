/*
 * Declares the Dagger entry point that Hilt uses to inject CheckoutActivity.
 */
package no.renrotor.ui.modules.meeting.checkout;

public interface CheckoutActivity_GeneratedInjector {
  void injectCheckoutActivity(CheckoutActivity activity);
}

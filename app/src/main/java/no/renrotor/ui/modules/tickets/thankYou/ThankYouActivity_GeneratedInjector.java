/*
 * Declares the one method through which a ThankYouActivity receives its injected dependencies.
 */
package no.renrotor.ui.modules.tickets.thankYou;

public interface ThankYouActivity_GeneratedInjector {
  void injectThankYouActivity(ThankYouActivity thankYouActivity);
}

package no.renrotor.ui.modules.services.thankYou;

/**
 * Declares one method that injects dependencies into a ServicesThankYouActivity instance.
 */
public interface ServicesThankYouActivity_GeneratedInjector {
  void injectServicesThankYouActivity(ServicesThankYouActivity servicesThankYouActivity);
}

/*
 * Declares one method that injects dependencies into a ConferenceMealsThankYouActivity instance.
 */
package no.renrotor.ui.modules.conferenceMeals.thankyou;

public interface ConferenceMealsThankYouActivity_GeneratedInjector {
  void injectConferenceMealsThankYouActivity(
      ConferenceMealsThankYouActivity conferenceMealsThankYouActivity);
}

/*
 * Declares the one method the dependency container calls to fill the checkout activity's injected
 * members.
 */
package no.renrotor.ui.modules.conferenceMeals.checkout;

public interface ConferenceMealsCheckoutActivity_GeneratedInjector {
  void injectConferenceMealsCheckoutActivity(
      ConferenceMealsCheckoutActivity conferenceMealsCheckoutActivity);
}

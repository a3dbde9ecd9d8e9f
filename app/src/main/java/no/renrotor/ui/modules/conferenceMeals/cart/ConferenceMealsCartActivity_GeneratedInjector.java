/*
 * Declares the one method the dependency container calls to fill the cart activity's injected
 * members.
 */
package no.renrotor.ui.modules.conferenceMeals.cart;

public interface ConferenceMealsCartActivity_GeneratedInjector {
  void injectConferenceMealsCartActivity(ConferenceMealsCartActivity conferenceMealsCartActivity);
}

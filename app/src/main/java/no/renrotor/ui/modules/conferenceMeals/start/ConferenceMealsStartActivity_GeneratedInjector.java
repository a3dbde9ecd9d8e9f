/*
 * Declares one method that injects dependencies into a ConferenceMealsStartActivity instance.
 */
package no.renrotor.ui.modules.conferenceMeals.start;

public interface ConferenceMealsStartActivity_GeneratedInjector {
  void injectConferenceMealsStartActivity(ConferenceMealsStartActivity conferenceMealsStartActivity);
}

/*
 * Declares the method through which Hilt injects dependencies into a ConferenceMealsMenuActivity.
 */
package no.renrotor.ui.modules.conferenceMeals.menu;

public interface ConferenceMealsMenuActivity_GeneratedInjector {
  void injectConferenceMealsMenuActivity(
      ConferenceMealsMenuActivity conferenceMealsMenuActivity);
}

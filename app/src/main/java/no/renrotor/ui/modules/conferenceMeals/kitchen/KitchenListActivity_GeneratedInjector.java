/*
 * Declares the method through which Hilt injects dependencies into a KitchenListActivity.
 */
package no.renrotor.ui.modules.conferenceMeals.kitchen;

public interface KitchenListActivity_GeneratedInjector {
  void injectKitchenListActivity(KitchenListActivity kitchenListActivity);
}

/*
 * Declares one method that fills in a HotDishActivity's injected dependencies.
 */
package no.renrotor.ui.modules.canteen.hotDish;

public interface HotDishActivity_GeneratedInjector {
  void injectHotDishActivity(HotDishActivity hotDishActivity);
}

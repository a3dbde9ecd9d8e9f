/*
 * Declares one method that fills in a CanteenListActivity's injected dependencies.
 */
package no.renrotor.ui.modules.canteen.list;

public interface CanteenListActivity_GeneratedInjector {
  void injectCanteenListActivity(CanteenListActivity canteenListActivity);
}

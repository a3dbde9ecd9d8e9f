/*
 * Declares the one method through which a Dagger component injects dependencies into a
 * CanteenCartListActivity.
 */
package no.renrotor.ui.modules.canteen.cart;

public interface CanteenCartListActivity_GeneratedInjector {
  void injectCanteenCartListActivity(CanteenCartListActivity canteenCartListActivity);
}

/*
 * Declares the single injection hook for a PreorderCanteenListActivity's dependencies.
 */
package no.renrotor.ui.modules.canteen.preorder;

public interface PreorderCanteenListActivity_GeneratedInjector {
  void injectPreorderCanteenListActivity(PreorderCanteenListActivity preorderCanteenListActivity);
}

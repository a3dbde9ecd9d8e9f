/*
 * Declares the one method that sets a ManageMyDataActivity's injected fields.
 */
package no.renrotor.ui.modules.manageData;

public interface ManageMyDataActivity_GeneratedInjector {
  void injectManageMyDataActivity(ManageMyDataActivity manageMyDataActivity);
}

/*
 * Declares one method that fills injected members into a ChangePasswordActivity.
 */
package no.renrotor.ui.modules.auth.password.change;

public interface ChangePasswordActivity_GeneratedInjector {
  void injectChangePasswordActivity(ChangePasswordActivity changePasswordActivity);
}

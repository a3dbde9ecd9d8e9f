/*
 * Declares the method a component calls to inject a ResetPasswordActivity.
 */
package no.renrotor.ui.modules.auth.password.reset;

public interface ResetPasswordActivity_GeneratedInjector {
  void injectResetPasswordActivity(ResetPasswordActivity resetPasswordActivity);
}

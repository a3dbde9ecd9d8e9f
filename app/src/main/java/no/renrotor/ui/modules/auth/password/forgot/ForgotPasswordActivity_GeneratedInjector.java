/*
 * Declares the method a component calls to inject a ForgotPasswordActivity.
 */
package no.renrotor.ui.modules.auth.password.forgot;

public interface ForgotPasswordActivity_GeneratedInjector {
  void injectForgotPasswordActivity(ForgotPasswordActivity forgotPasswordActivity);
}

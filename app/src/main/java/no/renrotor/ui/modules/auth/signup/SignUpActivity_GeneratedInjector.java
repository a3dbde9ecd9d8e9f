/*
 * Declares the single method that injects dependencies into a SignUpActivity.
 */
package no.renrotor.ui.modules.auth.signup;

public interface SignUpActivity_GeneratedInjector {
  void injectSignUpActivity(SignUpActivity signUpActivity);
}

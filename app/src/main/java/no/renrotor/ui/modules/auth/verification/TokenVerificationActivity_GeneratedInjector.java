/*
 * Declares the single method that injects dependencies into a TokenVerificationActivity.
 */
package no.renrotor.ui.modules.auth.verification;

public interface TokenVerificationActivity_GeneratedInjector {
  void injectTokenVerificationActivity(TokenVerificationActivity tokenVerificationActivity);
}

/*
 * Declares one method that fills injected members into a PasswordCreateActivity.
 */
package no.renrotor.ui.modules.auth.password.create;

public interface PasswordCreateActivity_GeneratedInjector {
  void injectPasswordCreateActivity(PasswordCreateActivity passwordCreateActivity);
}

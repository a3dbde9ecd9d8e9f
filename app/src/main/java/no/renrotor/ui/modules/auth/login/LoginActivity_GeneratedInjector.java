/*
 * Declares the method that injects dependencies into a LoginActivity.
 */
package no.renrotor.ui.modules.auth.login;

public interface LoginActivity_GeneratedInjector {

    void injectLoginActivity(LoginActivity activity);
}

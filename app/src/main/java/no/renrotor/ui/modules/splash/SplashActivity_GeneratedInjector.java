/*
 * Declares the one method through which SplashActivity receives its injected members.
 */
package no.renrotor.ui.modules.splash;

public interface SplashActivity_GeneratedInjector {
  void injectSplashActivity(SplashActivity splashActivity);
}

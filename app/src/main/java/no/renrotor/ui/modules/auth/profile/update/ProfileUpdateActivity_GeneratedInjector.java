/*
 * Declares the single method that fills a ProfileUpdateActivity's injected members.
 */
package no.renrotor.ui.modules.auth.profile.update;

public interface ProfileUpdateActivity_GeneratedInjector {
  void injectProfileUpdateActivity(ProfileUpdateActivity profileUpdateActivity);
}

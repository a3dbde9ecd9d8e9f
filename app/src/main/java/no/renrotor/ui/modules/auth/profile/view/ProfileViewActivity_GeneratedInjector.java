/*
 * Declares the single method that fills a ProfileViewActivity's injected members.
 */
package no.renrotor.ui.modules.auth.profile.view;

public interface ProfileViewActivity_GeneratedInjector {
  void injectProfileViewActivity(ProfileViewActivity profileViewActivity);
}

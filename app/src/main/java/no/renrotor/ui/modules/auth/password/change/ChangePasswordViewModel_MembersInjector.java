/*
 * Sets the four dependencies that ChangePasswordViewModel takes from its base view model onto an
 * instance that already exists, without constructing anything. Providers are stored when the
 * injector is built and resolved only inside injectMembers, so each injection pulls values from
 * them at that moment. The setters are the same BaseViewModel_MembersInjector helpers that
 * ChangePasswordViewModel_Factory calls after its constructor step, and both run in the same
 * order. The UserManager constructor argument is not handled here.
 */
package no.renrotor.ui.modules.auth.password.change;

import com.google.firebase.analytics.FirebaseAnalytics;

import dagger.MembersInjector;

import javax.inject.Provider;

import no.renrotor.data.realm.repository.NotificationRepo;
import no.renrotor.data.remote.service.AuthRestService;
import no.renrotor.libs.utils.LocaleManager;
import no.renrotor.ui.base.BaseViewModel_MembersInjector;

public final class ChangePasswordViewModel_MembersInjector implements MembersInjector<ChangePasswordViewModel> {
  private final Provider<NotificationRepo> notificationRepoProvider;

  private final Provider<AuthRestService> authRestServiceProvider;

  private final Provider<FirebaseAnalytics> firebaseAnalyticsProvider;

  private final Provider<LocaleManager> localeManagerProvider;

  public ChangePasswordViewModel_MembersInjector(
      Provider<NotificationRepo> notificationRepoProvider,
      Provider<AuthRestService> authRestServiceProvider,
      Provider<FirebaseAnalytics> firebaseAnalyticsProvider,
      Provider<LocaleManager> localeManagerProvider) {
    this.notificationRepoProvider = notificationRepoProvider;
    this.authRestServiceProvider = authRestServiceProvider;
    this.firebaseAnalyticsProvider = firebaseAnalyticsProvider;
    this.localeManagerProvider = localeManagerProvider;
  }

  /**
   * Static counterpart of the constructor. It returns the injector typed as Dagger's
   * MembersInjector interface, so callers see only injectMembers.
   */
  public static MembersInjector<ChangePasswordViewModel> create(
      Provider<NotificationRepo> notificationRepoProvider,
      Provider<AuthRestService> authRestServiceProvider,
      Provider<FirebaseAnalytics> firebaseAnalyticsProvider,
      Provider<LocaleManager> localeManagerProvider) {
    return new ChangePasswordViewModel_MembersInjector(notificationRepoProvider, authRestServiceProvider, firebaseAnalyticsProvider, localeManagerProvider);
  }

  @Override
  public void injectMembers(ChangePasswordViewModel instance) {
    // Every provider is resolved during this call rather than when the injector was created.
    // Whether repeated injections share one object therefore depends on how each binding is
    // scoped.
    BaseViewModel_MembersInjector.injectNotificationRepo(instance, notificationRepoProvider.get());
    BaseViewModel_MembersInjector.injectAuthRestService(instance, authRestServiceProvider.get());
    BaseViewModel_MembersInjector.injectFirebaseAnalytics(instance, firebaseAnalyticsProvider.get());
    BaseViewModel_MembersInjector.injectLocaleManager(instance, localeManagerProvider.get());
  }
}

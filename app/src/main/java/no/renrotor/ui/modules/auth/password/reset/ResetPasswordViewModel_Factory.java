/*
 * Creates ResetPasswordViewModel objects for Dagger. The constructor receives the UserManager, and
 * four inherited members are then written through BaseViewModel_MembersInjector. Every get asks
 * all five providers for values again, so sharing between instances follows each provider's scope,
 * not this class. The static create and newInstance methods give callers the factory, or a bare
 * view model, without an existing instance.
 */
package no.renrotor.ui.modules.auth.password.reset;

import com.google.firebase.analytics.FirebaseAnalytics;

import dagger.internal.Factory;

import javax.inject.Provider;

import no.renrotor.data.realm.repository.NotificationRepo;
import no.renrotor.data.remote.service.AuthRestService;
import no.renrotor.libs.utils.LocaleManager;
import no.renrotor.session.UserManager;
import no.renrotor.ui.base.BaseViewModel_MembersInjector;

public final class ResetPasswordViewModel_Factory implements Factory<ResetPasswordViewModel> {
  private final Provider<UserManager> userManagerProvider;

  private final Provider<NotificationRepo> notificationRepoProvider;

  private final Provider<AuthRestService> authRestServiceProvider;

  private final Provider<FirebaseAnalytics> firebaseAnalyticsProvider;

  private final Provider<LocaleManager> localeManagerProvider;

  public ResetPasswordViewModel_Factory(Provider<UserManager> userManagerProvider,
      Provider<NotificationRepo> notificationRepoProvider,
      Provider<AuthRestService> authRestServiceProvider,
      Provider<FirebaseAnalytics> firebaseAnalyticsProvider,
      Provider<LocaleManager> localeManagerProvider) {
    this.userManagerProvider = userManagerProvider;
    this.notificationRepoProvider = notificationRepoProvider;
    this.authRestServiceProvider = authRestServiceProvider;
    this.firebaseAnalyticsProvider = firebaseAnalyticsProvider;
    this.localeManagerProvider = localeManagerProvider;
  }

  @Override
  public ResetPasswordViewModel get() {
    // The instance has to exist before the injection calls below, since they set fields on it.
    ResetPasswordViewModel instance = newInstance(userManagerProvider.get());
    // These four calls each write one base-class member from a separate provider. The view model
    // is returned only after all of them have finished.
    BaseViewModel_MembersInjector.injectNotificationRepo(instance, notificationRepoProvider.get());
    BaseViewModel_MembersInjector.injectAuthRestService(instance, authRestServiceProvider.get());
    BaseViewModel_MembersInjector.injectFirebaseAnalytics(instance, firebaseAnalyticsProvider.get());
    BaseViewModel_MembersInjector.injectLocaleManager(instance, localeManagerProvider.get());
    return instance;
  }

  /**
   * Static counterpart of the constructor; no provider is called until get.
   */
  public static ResetPasswordViewModel_Factory create(Provider<UserManager> userManagerProvider,
      Provider<NotificationRepo> notificationRepoProvider,
      Provider<AuthRestService> authRestServiceProvider,
      Provider<FirebaseAnalytics> firebaseAnalyticsProvider,
      Provider<LocaleManager> localeManagerProvider) {
    return new ResetPasswordViewModel_Factory(userManagerProvider, notificationRepoProvider, authRestServiceProvider, firebaseAnalyticsProvider, localeManagerProvider);
  }

  /**
   * Runs only the constructor, so base-class member injection remains the caller's job, as in get.
   */
  public static ResetPasswordViewModel newInstance(UserManager userManager) {
    return new ResetPasswordViewModel(userManager);
  }
}

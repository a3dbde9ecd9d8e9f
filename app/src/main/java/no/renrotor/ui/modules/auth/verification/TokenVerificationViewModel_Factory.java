/*
 * Creates a new TokenVerificationViewModel on each get() call in two phases. It first constructs
 * it with the user manager, then assigns the notification repository, auth REST service, Firebase
 * Analytics and locale manager through the shared base view model injector. Providers are held
 * rather than values, so nothing is resolved until get() runs. Both create() and the constructor
 * only store the five providers.
 */
package no.renrotor.ui.modules.auth.verification;

import com.google.firebase.analytics.FirebaseAnalytics;

import dagger.internal.Factory;

import javax.inject.Provider;

import no.renrotor.data.realm.repository.NotificationRepo;
import no.renrotor.data.remote.service.AuthRestService;
import no.renrotor.libs.utils.LocaleManager;
import no.renrotor.session.UserManager;
import no.renrotor.ui.base.BaseViewModel_MembersInjector;

public final class TokenVerificationViewModel_Factory implements Factory<TokenVerificationViewModel> {
  private final Provider<UserManager> userManagerProvider;

  private final Provider<NotificationRepo> notificationRepoProvider;

  private final Provider<AuthRestService> authRestServiceProvider;

  private final Provider<FirebaseAnalytics> firebaseAnalyticsProvider;

  private final Provider<LocaleManager> localeManagerProvider;

  public TokenVerificationViewModel_Factory(Provider<UserManager> userManagerProvider,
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
  public TokenVerificationViewModel get() {
    // The constructor receives only the user manager and returns before any of the four values
    // below are set, so it must not depend on them.
    TokenVerificationViewModel instance = newInstance(userManagerProvider.get());
    // Each get() asks every provider again, so repeated calls yield distinct view models whose
    // dependencies are shared only if the providers return the same objects.
    BaseViewModel_MembersInjector.injectNotificationRepo(instance, notificationRepoProvider.get());
    BaseViewModel_MembersInjector.injectAuthRestService(instance, authRestServiceProvider.get());
    BaseViewModel_MembersInjector.injectFirebaseAnalytics(instance, firebaseAnalyticsProvider.get());
    BaseViewModel_MembersInjector.injectLocaleManager(instance, localeManagerProvider.get());
    return instance;
  }

  public static TokenVerificationViewModel_Factory create(
      Provider<UserManager> userManagerProvider,
      Provider<NotificationRepo> notificationRepoProvider,
      Provider<AuthRestService> authRestServiceProvider,
      Provider<FirebaseAnalytics> firebaseAnalyticsProvider,
      Provider<LocaleManager> localeManagerProvider) {
    return new TokenVerificationViewModel_Factory(userManagerProvider, notificationRepoProvider, authRestServiceProvider, firebaseAnalyticsProvider, localeManagerProvider);
  }

  /**
   * Callable without a factory instance, it performs only the constructor step and leaves the four
   * base-class values unset.
   */
  public static TokenVerificationViewModel newInstance(UserManager userManager) {
    return new TokenVerificationViewModel(userManager);
  }
}

/*
 * Builds ChangePasswordViewModel instances for Dagger in two steps. First the constructor receives
 * only the UserManager. Then the four dependencies shared by the base view model are set through
 * the BaseViewModel_MembersInjector helpers. Each provider is kept unresolved until get() runs, so
 * every get() call asks each provider again and returns a new view model. create() and the public
 * constructor build the same factory, and newInstance() performs only the constructor step.
 */
package no.renrotor.ui.modules.auth.password.change;

import com.google.firebase.analytics.FirebaseAnalytics;

import dagger.internal.Factory;

import javax.inject.Provider;

import no.renrotor.data.realm.repository.NotificationRepo;
import no.renrotor.data.remote.service.AuthRestService;
import no.renrotor.libs.utils.LocaleManager;
import no.renrotor.session.UserManager;
import no.renrotor.ui.base.BaseViewModel_MembersInjector;

public final class ChangePasswordViewModel_Factory implements Factory<ChangePasswordViewModel> {
  /**
   * The only provider that feeds the constructor; the other four feed the base-class setters in
   * get().
   */
  private final Provider<UserManager> userManagerProvider;

  private final Provider<NotificationRepo> notificationRepoProvider;

  private final Provider<AuthRestService> authRestServiceProvider;

  private final Provider<FirebaseAnalytics> firebaseAnalyticsProvider;

  private final Provider<LocaleManager> localeManagerProvider;

  public ChangePasswordViewModel_Factory(Provider<UserManager> userManagerProvider,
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
  public ChangePasswordViewModel get() {
    // Construction has to come first because the base-class setters need an existing instance, and
    // the UserManager is resolved before any of the other providers.
    ChangePasswordViewModel instance = newInstance(userManagerProvider.get());
    // The four setters run in a fixed order: notification repo, auth service, analytics, then
    // locale manager. Each provider is resolved only as its own setter runs.
    BaseViewModel_MembersInjector.injectNotificationRepo(instance, notificationRepoProvider.get());
    BaseViewModel_MembersInjector.injectAuthRestService(instance, authRestServiceProvider.get());
    BaseViewModel_MembersInjector.injectFirebaseAnalytics(instance, firebaseAnalyticsProvider.get());
    BaseViewModel_MembersInjector.injectLocaleManager(instance, localeManagerProvider.get());
    return instance;
  }

  public static ChangePasswordViewModel_Factory create(
      Provider<UserManager> userManagerProvider,
      Provider<NotificationRepo> notificationRepoProvider,
      Provider<AuthRestService> authRestServiceProvider,
      Provider<FirebaseAnalytics> firebaseAnalyticsProvider,
      Provider<LocaleManager> localeManagerProvider) {
    return new ChangePasswordViewModel_Factory(userManagerProvider, notificationRepoProvider, authRestServiceProvider, firebaseAnalyticsProvider, localeManagerProvider);
  }

  /**
   * Runs only the constructor and skips the four BaseViewModel_MembersInjector calls that get()
   * makes afterwards.
   */
  public static ChangePasswordViewModel newInstance(UserManager userManager) {
    return new ChangePasswordViewModel(userManager);
  }
}

/*
 * Creates SettingViewModel objects by constructing them with a notification service, an auth
 * service and the user manager, then setting four base members through
 * BaseViewModel_MembersInjector. It holds two separate AuthRestService providers.
 * authServiceProvider feeds the constructor, and authRestServiceProvider feeds the base member
 * injection. Both are queried on each get() call. newInstance() performs only the constructor
 * stage.
 */
package no.renrotor.ui.modules.setting;

import com.google.firebase.analytics.FirebaseAnalytics;

import dagger.internal.Factory;

import javax.inject.Provider;

import no.renrotor.data.realm.repository.NotificationRepo;
import no.renrotor.data.remote.service.AuthRestService;
import no.renrotor.data.remote.service.NotificationRestService;
import no.renrotor.libs.utils.LocaleManager;
import no.renrotor.session.UserManager;
import no.renrotor.ui.base.BaseViewModel_MembersInjector;

public final class SettingViewModel_Factory implements Factory<SettingViewModel> {
  private final Provider<NotificationRestService> notificationServiceProvider;

  /**
   * This provider is for the constructor argument only. It is queried separately from
   * authRestServiceProvider, so the view model gets two AuthRestService values that are the same
   * object only if provider scoping makes them so.
   */
  private final Provider<AuthRestService> authServiceProvider;

  private final Provider<UserManager> userManagerProvider;

  private final Provider<NotificationRepo> notificationRepoProvider;

  /**
   * This provider feeds the base view model member, not the constructor.
   */
  private final Provider<AuthRestService> authRestServiceProvider;

  private final Provider<FirebaseAnalytics> firebaseAnalyticsProvider;

  private final Provider<LocaleManager> localeManagerProvider;

  /**
   * Both auth providers have the same type, so swapping their positions still compiles but routes
   * each provider to the other slot.
   */
  public SettingViewModel_Factory(Provider<NotificationRestService> notificationServiceProvider,
      Provider<AuthRestService> authServiceProvider, Provider<UserManager> userManagerProvider,
      Provider<NotificationRepo> notificationRepoProvider,
      Provider<AuthRestService> authRestServiceProvider,
      Provider<FirebaseAnalytics> firebaseAnalyticsProvider,
      Provider<LocaleManager> localeManagerProvider) {
    this.notificationServiceProvider = notificationServiceProvider;
    this.authServiceProvider = authServiceProvider;
    this.userManagerProvider = userManagerProvider;
    this.notificationRepoProvider = notificationRepoProvider;
    this.authRestServiceProvider = authRestServiceProvider;
    this.firebaseAnalyticsProvider = firebaseAnalyticsProvider;
    this.localeManagerProvider = localeManagerProvider;
  }

  @Override
  public SettingViewModel get() {
    // The constructor stage runs first, because the four calls below need an existing instance to
    // write into.
    SettingViewModel instance = newInstance(notificationServiceProvider.get(), authServiceProvider.get(), userManagerProvider.get());
    // These are the same four setters that SettingViewModel_MembersInjector runs, so both paths
    // leave the base members in matching state.
    BaseViewModel_MembersInjector.injectNotificationRepo(instance, notificationRepoProvider.get());
    BaseViewModel_MembersInjector.injectAuthRestService(instance, authRestServiceProvider.get());
    BaseViewModel_MembersInjector.injectFirebaseAnalytics(instance, firebaseAnalyticsProvider.get());
    BaseViewModel_MembersInjector.injectLocaleManager(instance, localeManagerProvider.get());
    return instance;
  }

  public static SettingViewModel_Factory create(
      Provider<NotificationRestService> notificationServiceProvider,
      Provider<AuthRestService> authServiceProvider, Provider<UserManager> userManagerProvider,
      Provider<NotificationRepo> notificationRepoProvider,
      Provider<AuthRestService> authRestServiceProvider,
      Provider<FirebaseAnalytics> firebaseAnalyticsProvider,
      Provider<LocaleManager> localeManagerProvider) {
    return new SettingViewModel_Factory(notificationServiceProvider, authServiceProvider, userManagerProvider, notificationRepoProvider, authRestServiceProvider, firebaseAnalyticsProvider, localeManagerProvider);
  }

  /**
   * Leaves the base members unset; the caller must inject them afterwards, as get() does.
   */
  public static SettingViewModel newInstance(NotificationRestService notificationService,
      AuthRestService authService, UserManager userManager) {
    return new SettingViewModel(notificationService, authService, userManager);
  }
}

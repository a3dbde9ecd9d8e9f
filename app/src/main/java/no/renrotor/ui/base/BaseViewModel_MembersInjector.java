/*
 * Sets the four dependency fields of a BaseViewModel: notification repo, auth REST service,
 * Firebase Analytics and locale manager. Each value comes from a Provider fixed at construction.
 * injectMembers calls the public static setters below. BasePaymentViewModel_MembersInjector calls
 * the same setters for a payment view model's inherited fields, so changing one setter changes
 * both paths.
 */
package no.renrotor.ui.base;

import com.google.firebase.analytics.FirebaseAnalytics;

import dagger.MembersInjector;

import javax.inject.Provider;

import no.renrotor.data.realm.repository.NotificationRepo;
import no.renrotor.data.remote.service.AuthRestService;
import no.renrotor.libs.utils.LocaleManager;

public final class BaseViewModel_MembersInjector implements MembersInjector<BaseViewModel> {
  /**
   * Held as Providers so the value is looked up at injection time rather than when this injector
   * is built.
   */
  private final Provider<NotificationRepo> notificationRepoProvider;

  private final Provider<AuthRestService> authRestServiceProvider;

  private final Provider<FirebaseAnalytics> firebaseAnalyticsProvider;

  private final Provider<LocaleManager> localeManagerProvider;

  /**
   * No validation. A null provider surfaces only when injectMembers calls get() on it.
   */
  public BaseViewModel_MembersInjector(Provider<NotificationRepo> notificationRepoProvider,
      Provider<AuthRestService> authRestServiceProvider,
      Provider<FirebaseAnalytics> firebaseAnalyticsProvider,
      Provider<LocaleManager> localeManagerProvider) {
    this.notificationRepoProvider = notificationRepoProvider;
    this.authRestServiceProvider = authRestServiceProvider;
    this.firebaseAnalyticsProvider = firebaseAnalyticsProvider;
    this.localeManagerProvider = localeManagerProvider;
  }

  public static MembersInjector<BaseViewModel> create(
      Provider<NotificationRepo> notificationRepoProvider,
      Provider<AuthRestService> authRestServiceProvider,
      Provider<FirebaseAnalytics> firebaseAnalyticsProvider,
      Provider<LocaleManager> localeManagerProvider) {
    return new BaseViewModel_MembersInjector(notificationRepoProvider, authRestServiceProvider, firebaseAnalyticsProvider, localeManagerProvider);
  }

  /**
   * One get() per provider per call. Calling this twice on the same instance overwrites all four
   * fields with whatever the providers return the second time.
   */
  @Override
  public void injectMembers(BaseViewModel instance) {
    injectNotificationRepo(instance, notificationRepoProvider.get());
    injectAuthRestService(instance, authRestServiceProvider.get());
    injectFirebaseAnalytics(instance, firebaseAnalyticsProvider.get());
    injectLocaleManager(instance, localeManagerProvider.get());
  }

  /**
   * Public and static so subclass injectors can set this inherited field without an instance of
   * this class. The field must stay package-visible in BaseViewModel.
   */
  public static void injectNotificationRepo(BaseViewModel instance,
      NotificationRepo notificationRepo) {
    instance.notificationRepo = notificationRepo;
  }

  public static void injectAuthRestService(BaseViewModel instance,
      AuthRestService authRestService) {
    instance.authRestService = authRestService;
  }

  public static void injectFirebaseAnalytics(BaseViewModel instance,
      FirebaseAnalytics firebaseAnalytics) {
    instance.firebaseAnalytics = firebaseAnalytics;
  }

  /**
   * Plain assignment with no null check, like the other three setters.
   */
  public static void injectLocaleManager(BaseViewModel instance, LocaleManager localeManager) {
    instance.localeManager = localeManager;
  }
}

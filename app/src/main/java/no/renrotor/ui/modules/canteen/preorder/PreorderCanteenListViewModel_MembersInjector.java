/*
 * Injects the four BaseViewModel dependencies into an existing PreorderCanteenListViewModel
 * without constructing it. Providers are captured at construction and queried once each per
 * injectMembers call. The order matches the field-injection steps of
 * PreorderCanteenListViewModel_Factory.get(): notification repo, auth service, analytics, locale
 * manager.
 */
package no.renrotor.ui.modules.canteen.preorder;

import com.google.firebase.analytics.FirebaseAnalytics;

import dagger.MembersInjector;

import javax.inject.Provider;

import no.renrotor.data.realm.repository.NotificationRepo;
import no.renrotor.data.remote.service.AuthRestService;
import no.renrotor.libs.utils.LocaleManager;
import no.renrotor.ui.base.BaseViewModel_MembersInjector;

/**
 * Holds no constructor-argument providers, since the target instance already exists.
 */
public final class PreorderCanteenListViewModel_MembersInjector implements MembersInjector<PreorderCanteenListViewModel> {
  /**
   * One provider per BaseViewModel field, listed in injection order.
   */
  private final Provider<NotificationRepo> notificationRepoProvider;

  private final Provider<AuthRestService> authRestServiceProvider;

  private final Provider<FirebaseAnalytics> firebaseAnalyticsProvider;

  private final Provider<LocaleManager> localeManagerProvider;

  /**
   * Stores providers without resolving them.
   */
  public PreorderCanteenListViewModel_MembersInjector(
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
   * Returns the MembersInjector interface so callers depend only on injectMembers.
   */
  public static MembersInjector<PreorderCanteenListViewModel> create(
      Provider<NotificationRepo> notificationRepoProvider,
      Provider<AuthRestService> authRestServiceProvider,
      Provider<FirebaseAnalytics> firebaseAnalyticsProvider,
      Provider<LocaleManager> localeManagerProvider) {
    return new PreorderCanteenListViewModel_MembersInjector(notificationRepoProvider, authRestServiceProvider, firebaseAnalyticsProvider, localeManagerProvider);
  }

  /**
   * Repeated calls on one instance query every provider again.
   */
  @Override
  public void injectMembers(PreorderCanteenListViewModel instance) {
    BaseViewModel_MembersInjector.injectNotificationRepo(instance, notificationRepoProvider.get());
    BaseViewModel_MembersInjector.injectAuthRestService(instance, authRestServiceProvider.get());
    BaseViewModel_MembersInjector.injectFirebaseAnalytics(instance, firebaseAnalyticsProvider.get());
    BaseViewModel_MembersInjector.injectLocaleManager(instance, localeManagerProvider.get());
  }
}

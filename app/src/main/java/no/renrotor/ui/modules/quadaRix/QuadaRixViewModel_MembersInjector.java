/*
 * Writes the four BaseViewModel dependencies into a QuadaRixViewModel that has already been built,
 * taking each from its own Provider at call time. The providers are fixed when the injector is
 * constructed or created. injectMembers reads each one once per call and hands the actual field
 * writes to BaseViewModel_MembersInjector. MapsRestService and UserManager have no provider here.
 */
package no.renrotor.ui.modules.quadaRix;

import com.google.firebase.analytics.FirebaseAnalytics;

import dagger.MembersInjector;

import javax.inject.Provider;

import no.renrotor.data.realm.repository.NotificationRepo;
import no.renrotor.data.remote.service.AuthRestService;
import no.renrotor.libs.utils.LocaleManager;
import no.renrotor.ui.base.BaseViewModel_MembersInjector;

/**
 * Sets only the BaseViewModel fields. The view model's own dependencies arrive through its
 * constructor in QuadaRixViewModel_Factory.
 */
public final class QuadaRixViewModel_MembersInjector implements MembersInjector<QuadaRixViewModel> {
  /**
   * These providers are held for the injector's lifetime, and none is called until injectMembers
   * runs.
   */
  private final Provider<NotificationRepo> notificationRepoProvider;

  private final Provider<AuthRestService> authRestServiceProvider;

  private final Provider<FirebaseAnalytics> firebaseAnalyticsProvider;

  private final Provider<LocaleManager> localeManagerProvider;

  public QuadaRixViewModel_MembersInjector(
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
   * Static route to the constructor with the same argument order. It returns the MembersInjector
   * interface, so callers depend only on injectMembers.
   */
  public static MembersInjector<QuadaRixViewModel> create(
      Provider<NotificationRepo> notificationRepoProvider,
      Provider<AuthRestService> authRestServiceProvider,
      Provider<FirebaseAnalytics> firebaseAnalyticsProvider,
      Provider<LocaleManager> localeManagerProvider) {
    return new QuadaRixViewModel_MembersInjector(notificationRepoProvider, authRestServiceProvider, firebaseAnalyticsProvider, localeManagerProvider);
  }

  /**
   * This sets the same four fields, in the same order, as QuadaRixViewModel_Factory.get(). Keep
   * the two in step when BaseViewModel's injected fields change.
   */
  @Override
  public void injectMembers(QuadaRixViewModel instance) {
    BaseViewModel_MembersInjector.injectNotificationRepo(instance, notificationRepoProvider.get());
    BaseViewModel_MembersInjector.injectAuthRestService(instance, authRestServiceProvider.get());
    BaseViewModel_MembersInjector.injectFirebaseAnalytics(instance, firebaseAnalyticsProvider.get());
    BaseViewModel_MembersInjector.injectLocaleManager(instance, localeManagerProvider.get());
  }
}

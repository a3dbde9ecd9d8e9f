/*
 * Builds QrScannerViewModel instances for Dagger. get() constructs the view model with a service
 * REST client and the user manager, then sets four base view model fields through
 * BaseViewModel_MembersInjector. Every dependency comes from a Provider called anew on each get(),
 * so each view model receives whatever the bindings supply at that moment.
 */
package no.renrotor.ui.modules.qrScanner;

import com.google.firebase.analytics.FirebaseAnalytics;

import dagger.internal.Factory;

import javax.inject.Provider;

import no.renrotor.data.realm.repository.NotificationRepo;
import no.renrotor.data.remote.service.AuthRestService;
import no.renrotor.data.remote.service.ServiceRestService;
import no.renrotor.libs.utils.LocaleManager;
import no.renrotor.session.UserManager;
import no.renrotor.ui.base.BaseViewModel_MembersInjector;

public final class QrScannerViewModel_Factory implements Factory<QrScannerViewModel> {
  /**
   * The first two providers feed the constructor; the remaining four feed field injection on the
   * base view model.
   */
  private final Provider<ServiceRestService> serviceRestServiceProvider;

  private final Provider<UserManager> userManagerProvider;

  private final Provider<NotificationRepo> notificationRepoProvider;

  private final Provider<AuthRestService> authRestServiceProvider;

  private final Provider<FirebaseAnalytics> firebaseAnalyticsProvider;

  private final Provider<LocaleManager> localeManagerProvider;

  public QrScannerViewModel_Factory(Provider<ServiceRestService> serviceRestServiceProvider,
      Provider<UserManager> userManagerProvider,
      Provider<NotificationRepo> notificationRepoProvider,
      Provider<AuthRestService> authRestServiceProvider,
      Provider<FirebaseAnalytics> firebaseAnalyticsProvider,
      Provider<LocaleManager> localeManagerProvider) {
    this.serviceRestServiceProvider = serviceRestServiceProvider;
    this.userManagerProvider = userManagerProvider;
    this.notificationRepoProvider = notificationRepoProvider;
    this.authRestServiceProvider = authRestServiceProvider;
    this.firebaseAnalyticsProvider = firebaseAnalyticsProvider;
    this.localeManagerProvider = localeManagerProvider;
  }

  @Override
  public QrScannerViewModel get() {
    // Construction must come first because field injection needs an existing instance. The order,
    // service REST client then user manager, matches the QrScannerViewModel constructor.
    QrScannerViewModel instance = newInstance(serviceRestServiceProvider.get(), userManagerProvider.get());
    // The inherited fields are set only after the constructor returns, so the constructor cannot
    // use them.
    BaseViewModel_MembersInjector.injectNotificationRepo(instance, notificationRepoProvider.get());
    BaseViewModel_MembersInjector.injectAuthRestService(instance, authRestServiceProvider.get());
    BaseViewModel_MembersInjector.injectFirebaseAnalytics(instance, firebaseAnalyticsProvider.get());
    BaseViewModel_MembersInjector.injectLocaleManager(instance, localeManagerProvider.get());
    return instance;
  }

  /**
   * Stores the six providers without resolving any of them.
   */
  public static QrScannerViewModel_Factory create(
      Provider<ServiceRestService> serviceRestServiceProvider,
      Provider<UserManager> userManagerProvider,
      Provider<NotificationRepo> notificationRepoProvider,
      Provider<AuthRestService> authRestServiceProvider,
      Provider<FirebaseAnalytics> firebaseAnalyticsProvider,
      Provider<LocaleManager> localeManagerProvider) {
    return new QrScannerViewModel_Factory(serviceRestServiceProvider, userManagerProvider, notificationRepoProvider, authRestServiceProvider, firebaseAnalyticsProvider, localeManagerProvider);
  }

  /**
   * Leaves the four base fields unset. A caller using this directly must inject them as get()
   * does.
   */
  public static QrScannerViewModel newInstance(ServiceRestService serviceRestService,
      UserManager userManager) {
    return new QrScannerViewModel(serviceRestService, userManager);
  }
}

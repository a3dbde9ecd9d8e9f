/*
 * Builds KiosksListViewModel objects for Dagger in two phases. The REST service and user manager
 * go into the constructor, and then four base view model fields are set through
 * BaseViewModel_MembersInjector. Each call to get asks every provider for a value once. Whether
 * that value is new or shared depends on how each provider is bound, not on this factory.
 */
package no.renrotor.ui.modules.services.kiosks;

import com.google.firebase.analytics.FirebaseAnalytics;

import dagger.internal.Factory;

import javax.inject.Provider;

import no.renrotor.data.realm.repository.NotificationRepo;
import no.renrotor.data.remote.service.AuthRestService;
import no.renrotor.data.remote.service.ServiceRestService;
import no.renrotor.libs.utils.LocaleManager;
import no.renrotor.session.UserManager;
import no.renrotor.ui.base.BaseViewModel_MembersInjector;

public final class KiosksListViewModel_Factory implements Factory<KiosksListViewModel> {
  /**
   * Providers are stored instead of resolved objects, so no dependency is looked up until get
   * runs, and each get can receive different values.
   */
  private final Provider<ServiceRestService> serviceRestServiceProvider;

  private final Provider<UserManager> userManagerProvider;

  private final Provider<NotificationRepo> notificationRepoProvider;

  private final Provider<AuthRestService> authRestServiceProvider;

  private final Provider<FirebaseAnalytics> firebaseAnalyticsProvider;

  private final Provider<LocaleManager> localeManagerProvider;

  public KiosksListViewModel_Factory(Provider<ServiceRestService> serviceRestServiceProvider,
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
  public KiosksListViewModel get() {
    // The constructor must run first because the four base fields below can only be set on an
    // existing object. The constructor therefore cannot rely on them being set.
    KiosksListViewModel instance = newInstance(serviceRestServiceProvider.get(), userManagerProvider.get());
    // The notification repo, auth service, analytics and locale manager are written in this order,
    // and all four are set before the object is returned to the caller.
    BaseViewModel_MembersInjector.injectNotificationRepo(instance, notificationRepoProvider.get());
    BaseViewModel_MembersInjector.injectAuthRestService(instance, authRestServiceProvider.get());
    BaseViewModel_MembersInjector.injectFirebaseAnalytics(instance, firebaseAnalyticsProvider.get());
    BaseViewModel_MembersInjector.injectLocaleManager(instance, localeManagerProvider.get());
    return instance;
  }

  /**
   * Wraps the six providers in a new factory without reading any of them, so a provider that fails
   * only fails later, when get is called.
   */
  public static KiosksListViewModel_Factory create(
      Provider<ServiceRestService> serviceRestServiceProvider,
      Provider<UserManager> userManagerProvider,
      Provider<NotificationRepo> notificationRepoProvider,
      Provider<AuthRestService> authRestServiceProvider,
      Provider<FirebaseAnalytics> firebaseAnalyticsProvider,
      Provider<LocaleManager> localeManagerProvider) {
    return new KiosksListViewModel_Factory(serviceRestServiceProvider, userManagerProvider, notificationRepoProvider, authRestServiceProvider, firebaseAnalyticsProvider, localeManagerProvider);
  }

  /**
   * Builds a view model from ready values but leaves the four base fields unset. Callers who need
   * those fields must inject them separately, for example with
   * KiosksListViewModel_MembersInjector.
   */
  public static KiosksListViewModel newInstance(ServiceRestService serviceRestService,
      UserManager userManager) {
    return new KiosksListViewModel(serviceRestService, userManager);
  }
}

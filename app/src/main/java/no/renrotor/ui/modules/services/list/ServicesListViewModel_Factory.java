/*
 * Builds ServicesListViewModel objects for Dagger in two phases. The user manager, service cart
 * repo and REST service go into the constructor, and then four base view model fields are set
 * through BaseViewModel_MembersInjector. Each get reads all seven providers once. Whether values
 * are new or shared depends on their bindings.
 */
package no.renrotor.ui.modules.services.list;

import com.google.firebase.analytics.FirebaseAnalytics;

import dagger.internal.Factory;

import javax.inject.Provider;

import no.renrotor.data.realm.repository.NotificationRepo;
import no.renrotor.data.realm.repository.ServiceCartRepo;
import no.renrotor.data.remote.service.AuthRestService;
import no.renrotor.data.remote.service.ServiceRestService;
import no.renrotor.libs.utils.LocaleManager;
import no.renrotor.session.UserManager;
import no.renrotor.ui.base.BaseViewModel_MembersInjector;

public final class ServicesListViewModel_Factory implements Factory<ServicesListViewModel> {
  /**
   * The first three providers feed the constructor, and the remaining four feed the base class
   * fields after construction.
   */
  private final Provider<UserManager> userManagerProvider;

  private final Provider<ServiceCartRepo> serviceCartRepoProvider;

  private final Provider<ServiceRestService> serviceRestServiceProvider;

  private final Provider<NotificationRepo> notificationRepoProvider;

  private final Provider<AuthRestService> authRestServiceProvider;

  private final Provider<FirebaseAnalytics> firebaseAnalyticsProvider;

  private final Provider<LocaleManager> localeManagerProvider;

  public ServicesListViewModel_Factory(Provider<UserManager> userManagerProvider,
      Provider<ServiceCartRepo> serviceCartRepoProvider,
      Provider<ServiceRestService> serviceRestServiceProvider,
      Provider<NotificationRepo> notificationRepoProvider,
      Provider<AuthRestService> authRestServiceProvider,
      Provider<FirebaseAnalytics> firebaseAnalyticsProvider,
      Provider<LocaleManager> localeManagerProvider) {
    this.userManagerProvider = userManagerProvider;
    this.serviceCartRepoProvider = serviceCartRepoProvider;
    this.serviceRestServiceProvider = serviceRestServiceProvider;
    this.notificationRepoProvider = notificationRepoProvider;
    this.authRestServiceProvider = authRestServiceProvider;
    this.firebaseAnalyticsProvider = firebaseAnalyticsProvider;
    this.localeManagerProvider = localeManagerProvider;
  }

  @Override
  public ServicesListViewModel get() {
    // Arguments follow the constructor's order: user manager, cart repo, then REST service. The
    // object must exist before the base fields below can be written.
    ServicesListViewModel instance = newInstance(userManagerProvider.get(), serviceCartRepoProvider.get(), serviceRestServiceProvider.get());
    // The base fields are written only after the constructor returns, so the constructor cannot
    // use the notification repo, auth service, analytics or locale manager.
    BaseViewModel_MembersInjector.injectNotificationRepo(instance, notificationRepoProvider.get());
    BaseViewModel_MembersInjector.injectAuthRestService(instance, authRestServiceProvider.get());
    BaseViewModel_MembersInjector.injectFirebaseAnalytics(instance, firebaseAnalyticsProvider.get());
    BaseViewModel_MembersInjector.injectLocaleManager(instance, localeManagerProvider.get());
    return instance;
  }

  /**
   * Wraps all seven providers without reading them, so lookups and any failures happen only when
   * get is called.
   */
  public static ServicesListViewModel_Factory create(Provider<UserManager> userManagerProvider,
      Provider<ServiceCartRepo> serviceCartRepoProvider,
      Provider<ServiceRestService> serviceRestServiceProvider,
      Provider<NotificationRepo> notificationRepoProvider,
      Provider<AuthRestService> authRestServiceProvider,
      Provider<FirebaseAnalytics> firebaseAnalyticsProvider,
      Provider<LocaleManager> localeManagerProvider) {
    return new ServicesListViewModel_Factory(userManagerProvider, serviceCartRepoProvider, serviceRestServiceProvider, notificationRepoProvider, authRestServiceProvider, firebaseAnalyticsProvider, localeManagerProvider);
  }

  /**
   * Builds a view model from ready values but leaves the four base fields unset. Pair it with
   * ServicesListViewModel_MembersInjector when those fields are needed.
   */
  public static ServicesListViewModel newInstance(UserManager userManager,
      ServiceCartRepo serviceCartRepo, ServiceRestService serviceRestService) {
    return new ServicesListViewModel(userManager, serviceCartRepo, serviceRestService);
  }
}

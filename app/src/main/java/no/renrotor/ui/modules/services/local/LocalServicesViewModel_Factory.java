/*
 * Creates LocalServicesViewModel objects in two stages. First the constructor receives UserManager
 * and ServiceRestService. Then four more dependencies are set on the new instance through
 * BaseViewModel_MembersInjector. The six providers are held as fields and queried anew on each
 * get(). newInstance() covers only the constructor stage, so an instance built by it alone lacks
 * the notification repo, auth service, analytics and locale manager until those are injected.
 */
package no.renrotor.ui.modules.services.local;

import com.google.firebase.analytics.FirebaseAnalytics;

import dagger.internal.Factory;

import javax.inject.Provider;

import no.renrotor.data.realm.repository.NotificationRepo;
import no.renrotor.data.remote.service.AuthRestService;
import no.renrotor.data.remote.service.ServiceRestService;
import no.renrotor.libs.utils.LocaleManager;
import no.renrotor.session.UserManager;
import no.renrotor.ui.base.BaseViewModel_MembersInjector;

public final class LocalServicesViewModel_Factory implements Factory<LocalServicesViewModel> {
  private final Provider<UserManager> userManagerProvider;

  private final Provider<ServiceRestService> serviceProvider;

  private final Provider<NotificationRepo> notificationRepoProvider;

  private final Provider<AuthRestService> authRestServiceProvider;

  private final Provider<FirebaseAnalytics> firebaseAnalyticsProvider;

  private final Provider<LocaleManager> localeManagerProvider;

  public LocalServicesViewModel_Factory(Provider<UserManager> userManagerProvider,
      Provider<ServiceRestService> serviceProvider,
      Provider<NotificationRepo> notificationRepoProvider,
      Provider<AuthRestService> authRestServiceProvider,
      Provider<FirebaseAnalytics> firebaseAnalyticsProvider,
      Provider<LocaleManager> localeManagerProvider) {
    this.userManagerProvider = userManagerProvider;
    this.serviceProvider = serviceProvider;
    this.notificationRepoProvider = notificationRepoProvider;
    this.authRestServiceProvider = authRestServiceProvider;
    this.firebaseAnalyticsProvider = firebaseAnalyticsProvider;
    this.localeManagerProvider = localeManagerProvider;
  }

  @Override
  public LocalServicesViewModel get() {
    // Construction has to come first, because the four member injections below write into an
    // existing instance.
    LocalServicesViewModel instance = newInstance(userManagerProvider.get(), serviceProvider.get());
    // These are the same four setters that LocalServicesViewModel_MembersInjector calls, so both
    // paths leave the base members in the same state.
    BaseViewModel_MembersInjector.injectNotificationRepo(instance, notificationRepoProvider.get());
    BaseViewModel_MembersInjector.injectAuthRestService(instance, authRestServiceProvider.get());
    BaseViewModel_MembersInjector.injectFirebaseAnalytics(instance, firebaseAnalyticsProvider.get());
    BaseViewModel_MembersInjector.injectLocaleManager(instance, localeManagerProvider.get());
    return instance;
  }

  public static LocalServicesViewModel_Factory create(Provider<UserManager> userManagerProvider,
      Provider<ServiceRestService> serviceProvider,
      Provider<NotificationRepo> notificationRepoProvider,
      Provider<AuthRestService> authRestServiceProvider,
      Provider<FirebaseAnalytics> firebaseAnalyticsProvider,
      Provider<LocaleManager> localeManagerProvider) {
    return new LocalServicesViewModel_Factory(userManagerProvider, serviceProvider, notificationRepoProvider, authRestServiceProvider, firebaseAnalyticsProvider, localeManagerProvider);
  }

  /**
   * Builds from constructor arguments only; the caller must inject the four base members
   * afterwards, as get() does.
   */
  public static LocalServicesViewModel newInstance(UserManager userManager,
      ServiceRestService service) {
    return new LocalServicesViewModel(userManager, service);
  }
}

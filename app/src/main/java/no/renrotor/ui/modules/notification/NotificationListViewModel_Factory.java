/*
 * Creates NotificationListViewModel objects in two phases. get first calls newInstance with the
 * notification REST service and the user manager as constructor arguments. It then sets four
 * inherited members (notification repo, auth service, Firebase Analytics and locale manager)
 * through BaseViewModel_MembersInjector. All six providers are captured at construction, and
 * create is the static way to pass them in.
 */
package no.renrotor.ui.modules.notification;

import com.google.firebase.analytics.FirebaseAnalytics;

import dagger.internal.Factory;

import javax.inject.Provider;

import no.renrotor.data.realm.repository.NotificationRepo;
import no.renrotor.data.remote.service.AuthRestService;
import no.renrotor.data.remote.service.NotificationRestService;
import no.renrotor.libs.utils.LocaleManager;
import no.renrotor.session.UserManager;
import no.renrotor.ui.base.BaseViewModel_MembersInjector;

public final class NotificationListViewModel_Factory implements Factory<NotificationListViewModel> {
  private final Provider<NotificationRestService> serviceProvider;

  private final Provider<UserManager> userManagerProvider;

  private final Provider<NotificationRepo> notificationRepoProvider;

  private final Provider<AuthRestService> authRestServiceProvider;

  private final Provider<FirebaseAnalytics> firebaseAnalyticsProvider;

  private final Provider<LocaleManager> localeManagerProvider;

  public NotificationListViewModel_Factory(Provider<NotificationRestService> serviceProvider,
      Provider<UserManager> userManagerProvider,
      Provider<NotificationRepo> notificationRepoProvider,
      Provider<AuthRestService> authRestServiceProvider,
      Provider<FirebaseAnalytics> firebaseAnalyticsProvider,
      Provider<LocaleManager> localeManagerProvider) {
    this.serviceProvider = serviceProvider;
    this.userManagerProvider = userManagerProvider;
    this.notificationRepoProvider = notificationRepoProvider;
    this.authRestServiceProvider = authRestServiceProvider;
    this.firebaseAnalyticsProvider = firebaseAnalyticsProvider;
    this.localeManagerProvider = localeManagerProvider;
  }

  @Override
  public NotificationListViewModel get() {
    // The view model must exist before member injection, since each setter below writes into this
    // instance.
    NotificationListViewModel instance = newInstance(serviceProvider.get(), userManagerProvider.get());
    // NotificationListViewModel_MembersInjector.injectMembers repeats these four calls in the same
    // order, so both creation paths end with the same members set.
    BaseViewModel_MembersInjector.injectNotificationRepo(instance, notificationRepoProvider.get());
    BaseViewModel_MembersInjector.injectAuthRestService(instance, authRestServiceProvider.get());
    BaseViewModel_MembersInjector.injectFirebaseAnalytics(instance, firebaseAnalyticsProvider.get());
    BaseViewModel_MembersInjector.injectLocaleManager(instance, localeManagerProvider.get());
    // The instance is returned only after every base member has been assigned, so callers of get
    // never receive a partly filled view model.
    return instance;
  }

  public static NotificationListViewModel_Factory create(
      Provider<NotificationRestService> serviceProvider,
      Provider<UserManager> userManagerProvider,
      Provider<NotificationRepo> notificationRepoProvider,
      Provider<AuthRestService> authRestServiceProvider,
      Provider<FirebaseAnalytics> firebaseAnalyticsProvider,
      Provider<LocaleManager> localeManagerProvider) {
    return new NotificationListViewModel_Factory(serviceProvider, userManagerProvider, notificationRepoProvider, authRestServiceProvider, firebaseAnalyticsProvider, localeManagerProvider);
  }

  /**
   * Only the two constructor arguments are passed here, so the four base members stay unset until
   * a separate injection runs.
   */
  public static NotificationListViewModel newInstance(NotificationRestService service,
      UserManager userManager) {
    return new NotificationListViewModel(service, userManager);
  }
}

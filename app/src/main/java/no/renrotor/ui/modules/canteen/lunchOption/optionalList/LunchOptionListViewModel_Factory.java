/*
 * Builds LunchOptionListViewModel instances for Dagger in two steps. First the constructor
 * receives the user manager and then the canteen service, which is the reverse of the order the
 * lunch type factory uses. Then four base view model members are set through
 * BaseViewModel_MembersInjector. The providers are stored once, and each get() asks them again, so
 * how dependencies are shared depends on provider scope.
 */
package no.renrotor.ui.modules.canteen.lunchOption.optionalList;

import com.google.firebase.analytics.FirebaseAnalytics;

import dagger.internal.Factory;

import javax.inject.Provider;

import no.renrotor.data.realm.repository.NotificationRepo;
import no.renrotor.data.remote.service.AuthRestService;
import no.renrotor.data.remote.service.CanteenRestService;
import no.renrotor.libs.utils.LocaleManager;
import no.renrotor.session.UserManager;
import no.renrotor.ui.base.BaseViewModel_MembersInjector;

public final class LunchOptionListViewModel_Factory implements Factory<LunchOptionListViewModel> {
  private final Provider<UserManager> userManagerProvider;

  private final Provider<CanteenRestService> canteenRestServiceProvider;

  private final Provider<NotificationRepo> notificationRepoProvider;

  private final Provider<AuthRestService> authRestServiceProvider;

  private final Provider<FirebaseAnalytics> firebaseAnalyticsProvider;

  private final Provider<LocaleManager> localeManagerProvider;

  public LunchOptionListViewModel_Factory(Provider<UserManager> userManagerProvider,
      Provider<CanteenRestService> canteenRestServiceProvider,
      Provider<NotificationRepo> notificationRepoProvider,
      Provider<AuthRestService> authRestServiceProvider,
      Provider<FirebaseAnalytics> firebaseAnalyticsProvider,
      Provider<LocaleManager> localeManagerProvider) {
    this.userManagerProvider = userManagerProvider;
    this.canteenRestServiceProvider = canteenRestServiceProvider;
    this.notificationRepoProvider = notificationRepoProvider;
    this.authRestServiceProvider = authRestServiceProvider;
    this.firebaseAnalyticsProvider = firebaseAnalyticsProvider;
    this.localeManagerProvider = localeManagerProvider;
  }

  @Override
  public LunchOptionListViewModel get() {
    // The argument order must follow the LunchOptionListViewModel constructor: user manager first,
    // then canteen service. The four base members are set only after the constructor returns.
    LunchOptionListViewModel instance = newInstance(userManagerProvider.get(), canteenRestServiceProvider.get());
    BaseViewModel_MembersInjector.injectNotificationRepo(instance, notificationRepoProvider.get());
    BaseViewModel_MembersInjector.injectAuthRestService(instance, authRestServiceProvider.get());
    BaseViewModel_MembersInjector.injectFirebaseAnalytics(instance, firebaseAnalyticsProvider.get());
    BaseViewModel_MembersInjector.injectLocaleManager(instance, localeManagerProvider.get());
    return instance;
  }

  public static LunchOptionListViewModel_Factory create(
      Provider<UserManager> userManagerProvider,
      Provider<CanteenRestService> canteenRestServiceProvider,
      Provider<NotificationRepo> notificationRepoProvider,
      Provider<AuthRestService> authRestServiceProvider,
      Provider<FirebaseAnalytics> firebaseAnalyticsProvider,
      Provider<LocaleManager> localeManagerProvider) {
    // A static way to build the factory that is the same as calling the constructor, with the
    // providers in the same order.
    return new LunchOptionListViewModel_Factory(userManagerProvider, canteenRestServiceProvider, notificationRepoProvider, authRestServiceProvider, firebaseAnalyticsProvider, localeManagerProvider);
  }

  /**
   * Runs only the constructor. The notification repo, auth service, analytics and locale manager
   * stay unset unless they are injected separately.
   */
  public static LunchOptionListViewModel newInstance(UserManager userManager,
      CanteenRestService canteenRestService) {
    return new LunchOptionListViewModel(userManager, canteenRestService);
  }
}

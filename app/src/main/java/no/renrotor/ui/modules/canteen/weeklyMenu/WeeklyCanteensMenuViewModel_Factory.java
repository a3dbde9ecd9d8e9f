/*
 * Builds WeeklyCanteensMenuViewModel objects from six providers held in fields. The get method
 * works in two steps. First, newInstance passes the canteen service and user manager to the
 * constructor. Then four base-class members are set on the new object through
 * BaseViewModel_MembersInjector. The create method only stores the providers, and no value is
 * fetched until get runs. Each get call asks all six providers again, so whether two view models
 * share a dependency depends on those providers.
 */
package no.renrotor.ui.modules.canteen.weeklyMenu;

import com.google.firebase.analytics.FirebaseAnalytics;

import dagger.internal.Factory;

import javax.inject.Provider;

import no.renrotor.data.realm.repository.NotificationRepo;
import no.renrotor.data.remote.service.AuthRestService;
import no.renrotor.data.remote.service.CanteenRestService;
import no.renrotor.libs.utils.LocaleManager;
import no.renrotor.session.UserManager;
import no.renrotor.ui.base.BaseViewModel_MembersInjector;

public final class WeeklyCanteensMenuViewModel_Factory implements Factory<WeeklyCanteensMenuViewModel> {
  /**
   * Supplies the CanteenRestService that becomes the first constructor argument.
   */
  private final Provider<CanteenRestService> mServiceProvider;

  private final Provider<UserManager> userManagerProvider;

  private final Provider<NotificationRepo> notificationRepoProvider;

  private final Provider<AuthRestService> authRestServiceProvider;

  private final Provider<FirebaseAnalytics> firebaseAnalyticsProvider;

  private final Provider<LocaleManager> localeManagerProvider;

  public WeeklyCanteensMenuViewModel_Factory(Provider<CanteenRestService> mServiceProvider,
      Provider<UserManager> userManagerProvider, Provider<NotificationRepo> notificationRepoProvider,
      Provider<AuthRestService> authRestServiceProvider,
      Provider<FirebaseAnalytics> firebaseAnalyticsProvider,
      Provider<LocaleManager> localeManagerProvider) {
    this.mServiceProvider = mServiceProvider;
    this.userManagerProvider = userManagerProvider;
    this.notificationRepoProvider = notificationRepoProvider;
    this.authRestServiceProvider = authRestServiceProvider;
    this.firebaseAnalyticsProvider = firebaseAnalyticsProvider;
    this.localeManagerProvider = localeManagerProvider;
  }

  @Override
  public WeeklyCanteensMenuViewModel get() {
    // The constructor arguments are resolved first and the base-class members are set afterwards,
    // so the four members below are not set by these calls while the constructor runs.
    WeeklyCanteensMenuViewModel instance = newInstance(mServiceProvider.get(), userManagerProvider.get());
    BaseViewModel_MembersInjector.injectNotificationRepo(instance, notificationRepoProvider.get());
    BaseViewModel_MembersInjector.injectAuthRestService(instance, authRestServiceProvider.get());
    BaseViewModel_MembersInjector.injectFirebaseAnalytics(instance, firebaseAnalyticsProvider.get());
    BaseViewModel_MembersInjector.injectLocaleManager(instance, localeManagerProvider.get());
    return instance;
  }

  /**
   * Static entry point that builds a factory holding the six providers; none of them is called
   * here.
   */
  public static WeeklyCanteensMenuViewModel_Factory create(
      Provider<CanteenRestService> mServiceProvider, Provider<UserManager> userManagerProvider,
      Provider<NotificationRepo> notificationRepoProvider,
      Provider<AuthRestService> authRestServiceProvider,
      Provider<FirebaseAnalytics> firebaseAnalyticsProvider,
      Provider<LocaleManager> localeManagerProvider) {
    return new WeeklyCanteensMenuViewModel_Factory(mServiceProvider, userManagerProvider, notificationRepoProvider, authRestServiceProvider, firebaseAnalyticsProvider, localeManagerProvider);
  }

  /**
   * Plain construction with no member injection: the four base-class members that get sets are not
   * set by this method.
   */
  public static WeeklyCanteensMenuViewModel newInstance(CanteenRestService mService,
      UserManager userManager) {
    return new WeeklyCanteensMenuViewModel(mService, userManager);
  }
}

/*
 * Builds HeatmapViewModel objects for Dagger. get() fetches the canteen service and user manager
 * and passes them to the constructor through newInstance. It then fetches the notification
 * repository, auth service, analytics and locale manager and sets each on the base class through
 * BaseViewModel_MembersInjector. Each get() call yields a new view model and calls all six
 * providers once.
 */
package no.renrotor.ui.modules.canteen.heatmap;

import com.google.firebase.analytics.FirebaseAnalytics;

import dagger.internal.Factory;

import javax.inject.Provider;

import no.renrotor.data.realm.repository.NotificationRepo;
import no.renrotor.data.remote.service.AuthRestService;
import no.renrotor.data.remote.service.CanteenRestService;
import no.renrotor.libs.utils.LocaleManager;
import no.renrotor.session.UserManager;
import no.renrotor.ui.base.BaseViewModel_MembersInjector;

public final class HeatmapViewModel_Factory implements Factory<HeatmapViewModel> {
  /**
   * Only the first two providers feed the constructor; the remaining four feed base-class members
   * after construction.
   */
  private final Provider<CanteenRestService> canteenRestServiceProvider;

  private final Provider<UserManager> userManagerProvider;

  private final Provider<NotificationRepo> notificationRepoProvider;

  private final Provider<AuthRestService> authRestServiceProvider;

  private final Provider<FirebaseAnalytics> firebaseAnalyticsProvider;

  private final Provider<LocaleManager> localeManagerProvider;

  /**
   * Stores the providers without calling any, so no dependency is created until get() runs.
   */
  public HeatmapViewModel_Factory(Provider<CanteenRestService> canteenRestServiceProvider,
      Provider<UserManager> userManagerProvider,
      Provider<NotificationRepo> notificationRepoProvider,
      Provider<AuthRestService> authRestServiceProvider,
      Provider<FirebaseAnalytics> firebaseAnalyticsProvider,
      Provider<LocaleManager> localeManagerProvider) {
    this.canteenRestServiceProvider = canteenRestServiceProvider;
    this.userManagerProvider = userManagerProvider;
    this.notificationRepoProvider = notificationRepoProvider;
    this.authRestServiceProvider = authRestServiceProvider;
    this.firebaseAnalyticsProvider = firebaseAnalyticsProvider;
    this.localeManagerProvider = localeManagerProvider;
  }

  @Override
  public HeatmapViewModel get() {
    // Argument order matches the constructor: canteen service first, user manager second.
    HeatmapViewModel instance = newInstance(canteenRestServiceProvider.get(), userManagerProvider.get());
    // These assignments happen after the constructor has returned, so code in HeatmapViewModel's
    // constructor cannot use these members yet.
    BaseViewModel_MembersInjector.injectNotificationRepo(instance, notificationRepoProvider.get());
    BaseViewModel_MembersInjector.injectAuthRestService(instance, authRestServiceProvider.get());
    BaseViewModel_MembersInjector.injectFirebaseAnalytics(instance, firebaseAnalyticsProvider.get());
    BaseViewModel_MembersInjector.injectLocaleManager(instance, localeManagerProvider.get());
    return instance;
  }

  /**
   * Static form of the constructor, taking the six providers in the same order.
   */
  public static HeatmapViewModel_Factory create(
      Provider<CanteenRestService> canteenRestServiceProvider,
      Provider<UserManager> userManagerProvider,
      Provider<NotificationRepo> notificationRepoProvider,
      Provider<AuthRestService> authRestServiceProvider,
      Provider<FirebaseAnalytics> firebaseAnalyticsProvider,
      Provider<LocaleManager> localeManagerProvider) {
    return new HeatmapViewModel_Factory(canteenRestServiceProvider, userManagerProvider, notificationRepoProvider, authRestServiceProvider, firebaseAnalyticsProvider, localeManagerProvider);
  }

  /**
   * Runs only the constructor; the four base-class members stay unset until a members injector
   * runs on the result.
   */
  public static HeatmapViewModel newInstance(CanteenRestService canteenRestService,
      UserManager userManager) {
    return new HeatmapViewModel(canteenRestService, userManager);
  }
}

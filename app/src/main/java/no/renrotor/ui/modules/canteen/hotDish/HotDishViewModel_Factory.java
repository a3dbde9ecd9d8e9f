/*
 * Builds HotDishViewModel instances in two stages: the constructor receives the canteen REST
 * service and the user manager, then four base view model members are set on the new object. The
 * six providers are held from construction, and each get call asks every provider for a value
 * once. newInstance on its own performs only the first stage.
 */
package no.renrotor.ui.modules.canteen.hotDish;

import com.google.firebase.analytics.FirebaseAnalytics;

import dagger.internal.Factory;

import javax.inject.Provider;

import no.renrotor.data.realm.repository.NotificationRepo;
import no.renrotor.data.remote.service.AuthRestService;
import no.renrotor.data.remote.service.CanteenRestService;
import no.renrotor.libs.utils.LocaleManager;
import no.renrotor.session.UserManager;
import no.renrotor.ui.base.BaseViewModel_MembersInjector;

public final class HotDishViewModel_Factory implements Factory<HotDishViewModel> {
  /**
   * Providers are stored instead of their values, so each get call obtains dependencies at
   * creation time, not when the factory is built.
   */
  private final Provider<CanteenRestService> canteenRestServiceProvider;

  private final Provider<UserManager> userManagerProvider;

  private final Provider<NotificationRepo> notificationRepoProvider;

  private final Provider<AuthRestService> authRestServiceProvider;

  private final Provider<FirebaseAnalytics> firebaseAnalyticsProvider;

  private final Provider<LocaleManager> localeManagerProvider;

  public HotDishViewModel_Factory(Provider<CanteenRestService> canteenRestServiceProvider,
      Provider<UserManager> userManagerProvider, Provider<NotificationRepo> notificationRepoProvider,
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
  public HotDishViewModel get() {
    // Construction must come first because the member injections below write into the existing
    // instance; the argument order, service then user manager, follows the HotDishViewModel
    // constructor.
    HotDishViewModel instance = newInstance(canteenRestServiceProvider.get(), userManagerProvider.get());
    // These four calls set the same members, in the same order, as
    // HotDishViewModel_MembersInjector.injectMembers.
    BaseViewModel_MembersInjector.injectNotificationRepo(instance, notificationRepoProvider.get());
    BaseViewModel_MembersInjector.injectAuthRestService(instance, authRestServiceProvider.get());
    BaseViewModel_MembersInjector.injectFirebaseAnalytics(instance, firebaseAnalyticsProvider.get());
    BaseViewModel_MembersInjector.injectLocaleManager(instance, localeManagerProvider.get());
    return instance;
  }

  public static HotDishViewModel_Factory create(
      Provider<CanteenRestService> canteenRestServiceProvider,
      Provider<UserManager> userManagerProvider, Provider<NotificationRepo> notificationRepoProvider,
      Provider<AuthRestService> authRestServiceProvider,
      Provider<FirebaseAnalytics> firebaseAnalyticsProvider,
      Provider<LocaleManager> localeManagerProvider) {
    return new HotDishViewModel_Factory(canteenRestServiceProvider, userManagerProvider, notificationRepoProvider, authRestServiceProvider, firebaseAnalyticsProvider, localeManagerProvider);
  }

  /**
   * Runs the constructor only, so an object obtained through it directly has no base members set
   * yet.
   */
  public static HotDishViewModel newInstance(CanteenRestService canteenRestService,
      UserManager userManager) {
    return new HotDishViewModel(canteenRestService, userManager);
  }
}

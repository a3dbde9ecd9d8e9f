/*
 * Builds LunchTypeViewModel instances for Dagger in two steps. First the constructor receives the
 * canteen service and the user manager. Then four members of the base view model are set through
 * BaseViewModel_MembersInjector. The six providers are stored once, and each get() asks every
 * provider again, so whether two view models share a dependency depends on how that provider is
 * scoped.
 */
package no.renrotor.ui.modules.canteen.lunchOption.lunchType;

import com.google.firebase.analytics.FirebaseAnalytics;

import dagger.internal.Factory;

import javax.inject.Provider;

import no.renrotor.data.realm.repository.NotificationRepo;
import no.renrotor.data.remote.service.AuthRestService;
import no.renrotor.data.remote.service.CanteenRestService;
import no.renrotor.libs.utils.LocaleManager;
import no.renrotor.session.UserManager;
import no.renrotor.ui.base.BaseViewModel_MembersInjector;

public final class LunchTypeViewModel_Factory implements Factory<LunchTypeViewModel> {
  private final Provider<CanteenRestService> canteenRestServiceProvider;

  private final Provider<UserManager> userManagerProvider;

  private final Provider<NotificationRepo> notificationRepoProvider;

  private final Provider<AuthRestService> authRestServiceProvider;

  private final Provider<FirebaseAnalytics> firebaseAnalyticsProvider;

  private final Provider<LocaleManager> localeManagerProvider;

  public LunchTypeViewModel_Factory(Provider<CanteenRestService> canteenRestServiceProvider,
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
  public LunchTypeViewModel get() {
    // Only the canteen service and the user manager are available inside the constructor. The four
    // base members are set afterwards, so the constructor must not use them.
    LunchTypeViewModel instance = newInstance(canteenRestServiceProvider.get(), userManagerProvider.get());
    BaseViewModel_MembersInjector.injectNotificationRepo(instance, notificationRepoProvider.get());
    BaseViewModel_MembersInjector.injectAuthRestService(instance, authRestServiceProvider.get());
    BaseViewModel_MembersInjector.injectFirebaseAnalytics(instance, firebaseAnalyticsProvider.get());
    BaseViewModel_MembersInjector.injectLocaleManager(instance, localeManagerProvider.get());
    return instance;
  }

  /**
   * A static way to build the factory that is the same as calling the constructor with the six
   * providers.
   */
  public static LunchTypeViewModel_Factory create(
      Provider<CanteenRestService> canteenRestServiceProvider,
      Provider<UserManager> userManagerProvider,
      Provider<NotificationRepo> notificationRepoProvider,
      Provider<AuthRestService> authRestServiceProvider,
      Provider<FirebaseAnalytics> firebaseAnalyticsProvider,
      Provider<LocaleManager> localeManagerProvider) {
    return new LunchTypeViewModel_Factory(canteenRestServiceProvider, userManagerProvider, notificationRepoProvider, authRestServiceProvider, firebaseAnalyticsProvider, localeManagerProvider);
  }

  /**
   * Runs only the constructor. An instance from here has none of the four base members set until
   * they are injected separately.
   */
  public static LunchTypeViewModel newInstance(CanteenRestService canteenRestService,
      UserManager userManager) {
    return new LunchTypeViewModel(canteenRestService, userManager);
  }
}

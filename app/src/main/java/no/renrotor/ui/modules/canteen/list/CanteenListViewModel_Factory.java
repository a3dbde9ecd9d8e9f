/*
 * Builds CanteenListViewModel instances in two stages: the constructor takes the user manager and
 * the canteen REST service, then four base view model members are set on the new object. Each get
 * call asks all six stored providers for one value apiece. newInstance on its own performs only
 * the constructor stage.
 */
package no.renrotor.ui.modules.canteen.list;

import com.google.firebase.analytics.FirebaseAnalytics;

import dagger.internal.Factory;

import javax.inject.Provider;

import no.renrotor.data.realm.repository.NotificationRepo;
import no.renrotor.data.remote.service.AuthRestService;
import no.renrotor.data.remote.service.CanteenRestService;
import no.renrotor.libs.utils.LocaleManager;
import no.renrotor.session.UserManager;
import no.renrotor.ui.base.BaseViewModel_MembersInjector;

public final class CanteenListViewModel_Factory implements Factory<CanteenListViewModel> {
  private final Provider<UserManager> userManagerProvider;

  /**
   * Supplies the canteen REST service that becomes the constructor's second argument.
   */
  private final Provider<CanteenRestService> mServiceProvider;

  private final Provider<NotificationRepo> notificationRepoProvider;

  private final Provider<AuthRestService> authRestServiceProvider;

  private final Provider<FirebaseAnalytics> firebaseAnalyticsProvider;

  private final Provider<LocaleManager> localeManagerProvider;

  public CanteenListViewModel_Factory(Provider<UserManager> userManagerProvider,
      Provider<CanteenRestService> mServiceProvider,
      Provider<NotificationRepo> notificationRepoProvider,
      Provider<AuthRestService> authRestServiceProvider,
      Provider<FirebaseAnalytics> firebaseAnalyticsProvider,
      Provider<LocaleManager> localeManagerProvider) {
    this.userManagerProvider = userManagerProvider;
    this.mServiceProvider = mServiceProvider;
    this.notificationRepoProvider = notificationRepoProvider;
    this.authRestServiceProvider = authRestServiceProvider;
    this.firebaseAnalyticsProvider = firebaseAnalyticsProvider;
    this.localeManagerProvider = localeManagerProvider;
  }

  @Override
  public CanteenListViewModel get() {
    // The argument order here is user manager then service, the reverse of
    // HotDishViewModel_Factory, because it must follow the CanteenListViewModel constructor.
    // Construction comes before the injections below because they write into this instance.
    CanteenListViewModel instance = newInstance(userManagerProvider.get(), mServiceProvider.get());
    // The same four member injections, in the same order, as
    // CanteenListViewModel_MembersInjector.injectMembers.
    BaseViewModel_MembersInjector.injectNotificationRepo(instance, notificationRepoProvider.get());
    BaseViewModel_MembersInjector.injectAuthRestService(instance, authRestServiceProvider.get());
    BaseViewModel_MembersInjector.injectFirebaseAnalytics(instance, firebaseAnalyticsProvider.get());
    BaseViewModel_MembersInjector.injectLocaleManager(instance, localeManagerProvider.get());
    return instance;
  }

  /**
   * Static wrapper around the constructor that takes the providers in the same order.
   */
  public static CanteenListViewModel_Factory create(Provider<UserManager> userManagerProvider,
      Provider<CanteenRestService> mServiceProvider,
      Provider<NotificationRepo> notificationRepoProvider,
      Provider<AuthRestService> authRestServiceProvider,
      Provider<FirebaseAnalytics> firebaseAnalyticsProvider,
      Provider<LocaleManager> localeManagerProvider) {
    return new CanteenListViewModel_Factory(userManagerProvider, mServiceProvider, notificationRepoProvider, authRestServiceProvider, firebaseAnalyticsProvider, localeManagerProvider);
  }

  /**
   * Runs the constructor only; objects made through it directly lack the base members until a
   * members injector runs on them.
   */
  public static CanteenListViewModel newInstance(UserManager userManager,
      CanteenRestService mService) {
    return new CanteenListViewModel(userManager, mService);
  }
}

/*
 * Builds CanteenCartListViewModel objects for Dagger in two steps. get() pulls the canteen
 * service, order repository and user manager and passes them to the constructor through
 * newInstance. It then pulls the notification repository, auth service, analytics and locale
 * manager and hands each to BaseViewModel_MembersInjector to set on the base class. Every get()
 * call creates a new view model and calls each of the seven providers exactly once.
 */
package no.renrotor.ui.modules.canteen.cart;

import com.google.firebase.analytics.FirebaseAnalytics;

import dagger.internal.Factory;

import javax.inject.Provider;

import no.renrotor.data.realm.repository.NotificationRepo;
import no.renrotor.data.realm.repository.OrderRepo;
import no.renrotor.data.remote.service.AuthRestService;
import no.renrotor.data.remote.service.CanteenRestService;
import no.renrotor.libs.utils.LocaleManager;
import no.renrotor.session.UserManager;
import no.renrotor.ui.base.BaseViewModel_MembersInjector;

public final class CanteenCartListViewModel_Factory implements Factory<CanteenCartListViewModel> {
  /**
   * Providers are held instead of resolved values, so each dependency is fetched at get() time.
   * The first three feed the constructor and the other four feed base-class members.
   */
  private final Provider<CanteenRestService> canteenRestServiceProvider;

  private final Provider<OrderRepo> orderRepoProvider;

  private final Provider<UserManager> userManagerProvider;

  private final Provider<NotificationRepo> notificationRepoProvider;

  private final Provider<AuthRestService> authRestServiceProvider;

  private final Provider<FirebaseAnalytics> firebaseAnalyticsProvider;

  private final Provider<LocaleManager> localeManagerProvider;

  /**
   * Only stores the providers: no provider is called here, so creating the factory creates none of
   * the dependencies.
   */
  public CanteenCartListViewModel_Factory(Provider<CanteenRestService> canteenRestServiceProvider,
      Provider<OrderRepo> orderRepoProvider, Provider<UserManager> userManagerProvider,
      Provider<NotificationRepo> notificationRepoProvider,
      Provider<AuthRestService> authRestServiceProvider,
      Provider<FirebaseAnalytics> firebaseAnalyticsProvider,
      Provider<LocaleManager> localeManagerProvider) {
    this.canteenRestServiceProvider = canteenRestServiceProvider;
    this.orderRepoProvider = orderRepoProvider;
    this.userManagerProvider = userManagerProvider;
    this.notificationRepoProvider = notificationRepoProvider;
    this.authRestServiceProvider = authRestServiceProvider;
    this.firebaseAnalyticsProvider = firebaseAnalyticsProvider;
    this.localeManagerProvider = localeManagerProvider;
  }

  @Override
  public CanteenCartListViewModel get() {
    // Arguments follow the constructor's parameter order (canteen service, order repository, user
    // manager), and the compiler checks that order because the three types differ.
    CanteenCartListViewModel instance = newInstance(canteenRestServiceProvider.get(), orderRepoProvider.get(), userManagerProvider.get());
    // Member injection runs only after the constructor returns, so the constructor body cannot use
    // these four base-class members.
    BaseViewModel_MembersInjector.injectNotificationRepo(instance, notificationRepoProvider.get());
    BaseViewModel_MembersInjector.injectAuthRestService(instance, authRestServiceProvider.get());
    BaseViewModel_MembersInjector.injectFirebaseAnalytics(instance, firebaseAnalyticsProvider.get());
    BaseViewModel_MembersInjector.injectLocaleManager(instance, localeManagerProvider.get());
    return instance;
  }

  /**
   * Static counterpart of the constructor, taking the same seven providers in the same order.
   */
  public static CanteenCartListViewModel_Factory create(
      Provider<CanteenRestService> canteenRestServiceProvider,
      Provider<OrderRepo> orderRepoProvider, Provider<UserManager> userManagerProvider,
      Provider<NotificationRepo> notificationRepoProvider,
      Provider<AuthRestService> authRestServiceProvider,
      Provider<FirebaseAnalytics> firebaseAnalyticsProvider,
      Provider<LocaleManager> localeManagerProvider) {
    return new CanteenCartListViewModel_Factory(canteenRestServiceProvider, orderRepoProvider, userManagerProvider, notificationRepoProvider, authRestServiceProvider, firebaseAnalyticsProvider, localeManagerProvider);
  }

  /**
   * Runs only the constructor, so a view model made here has none of the four base-class members
   * set until a members injector is applied to it.
   */
  public static CanteenCartListViewModel newInstance(CanteenRestService canteenRestService,
      OrderRepo orderRepo, UserManager userManager) {
    return new CanteenCartListViewModel(canteenRestService, orderRepo, userManager);
  }
}

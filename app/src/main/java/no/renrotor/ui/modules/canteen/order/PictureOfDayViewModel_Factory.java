/*
 * Builds PictureOfDayViewModel objects for Dagger: three dependencies are passed to the
 * constructor, after which four more are set on the new object through
 * BaseViewModel_MembersInjector. All seven are held as Providers and resolved inside get(), so
 * each get() call produces a new view model with every member filled. create() stores the
 * providers, and newInstance() is the bare constructor call used for the first step of get().
 */
package no.renrotor.ui.modules.canteen.order;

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

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class PictureOfDayViewModel_Factory implements Factory<PictureOfDayViewModel> {
  // These three providers supply the constructor arguments passed to newInstance().
  private final Provider<UserManager> userManagerProvider;

  private final Provider<CanteenRestService> canteenRestServiceProvider;

  private final Provider<OrderRepo> orderRepoProvider;

  private final Provider<NotificationRepo> notificationRepoProvider;

  private final Provider<AuthRestService> authRestServiceProvider;

  private final Provider<FirebaseAnalytics> firebaseAnalyticsProvider;

  private final Provider<LocaleManager> localeManagerProvider;

  public PictureOfDayViewModel_Factory(Provider<UserManager> userManagerProvider,
      Provider<CanteenRestService> canteenRestServiceProvider,
      Provider<OrderRepo> orderRepoProvider, Provider<NotificationRepo> notificationRepoProvider,
      Provider<AuthRestService> authRestServiceProvider,
      Provider<FirebaseAnalytics> firebaseAnalyticsProvider,
      Provider<LocaleManager> localeManagerProvider) {
    this.userManagerProvider = userManagerProvider;
    this.canteenRestServiceProvider = canteenRestServiceProvider;
    this.orderRepoProvider = orderRepoProvider;
    this.notificationRepoProvider = notificationRepoProvider;
    this.authRestServiceProvider = authRestServiceProvider;
    this.firebaseAnalyticsProvider = firebaseAnalyticsProvider;
    this.localeManagerProvider = localeManagerProvider;
  }

  @Override
  public PictureOfDayViewModel get() {
    // Constructor arguments are resolved first; member injection needs an existing instance to
    // write into.
    PictureOfDayViewModel instance = newInstance(userManagerProvider.get(), canteenRestServiceProvider.get(), orderRepoProvider.get());
    // Each call sets one base-class member; the view model is returned only after all four are
    // set.
    BaseViewModel_MembersInjector.injectNotificationRepo(instance, notificationRepoProvider.get());
    BaseViewModel_MembersInjector.injectAuthRestService(instance, authRestServiceProvider.get());
    BaseViewModel_MembersInjector.injectFirebaseAnalytics(instance, firebaseAnalyticsProvider.get());
    BaseViewModel_MembersInjector.injectLocaleManager(instance, localeManagerProvider.get());
    return instance;
  }

  // Only records the providers; nothing is resolved until get() runs.
  public static PictureOfDayViewModel_Factory create(Provider<UserManager> userManagerProvider,
      Provider<CanteenRestService> canteenRestServiceProvider,
      Provider<OrderRepo> orderRepoProvider, Provider<NotificationRepo> notificationRepoProvider,
      Provider<AuthRestService> authRestServiceProvider,
      Provider<FirebaseAnalytics> firebaseAnalyticsProvider,
      Provider<LocaleManager> localeManagerProvider) {
    return new PictureOfDayViewModel_Factory(userManagerProvider, canteenRestServiceProvider, orderRepoProvider, notificationRepoProvider, authRestServiceProvider, firebaseAnalyticsProvider, localeManagerProvider);
  }

  // Constructs from concrete values rather than providers and does no member injection, leaving
  // the four base members unset.
  public static PictureOfDayViewModel newInstance(UserManager userManager,
      CanteenRestService canteenRestService, OrderRepo orderRepo) {
    return new PictureOfDayViewModel(userManager, canteenRestService, orderRepo);
  }
}

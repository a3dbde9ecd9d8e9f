/*
 * Builds CanteenOptionsViewModel objects for Dagger in two phases: three dependencies go through
 * the constructor, then four more are written onto the new object through
 * BaseViewModel_MembersInjector. Each dependency is held as a Provider and resolved only inside
 * get(), so every get() call builds a new, fully populated view model. create() wires the seven
 * providers in, and newInstance() is the plain constructor call that get() uses for its first
 * phase.
 */
package no.renrotor.ui.modules.canteen.options;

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
public final class CanteenOptionsViewModel_Factory implements Factory<CanteenOptionsViewModel> {
  // The first three providers feed the constructor through newInstance().
  private final Provider<UserManager> userManagerProvider;

  private final Provider<CanteenRestService> canteenRestServiceProvider;

  private final Provider<OrderRepo> orderRepoProvider;

  private final Provider<NotificationRepo> notificationRepoProvider;

  private final Provider<AuthRestService> authRestServiceProvider;

  private final Provider<FirebaseAnalytics> firebaseAnalyticsProvider;

  private final Provider<LocaleManager> localeManagerProvider;

  public CanteenOptionsViewModel_Factory(Provider<UserManager> userManagerProvider,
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
  public CanteenOptionsViewModel get() {
    // The constructor dependencies are resolved first because the member injections below need a
    // built instance to write into.
    CanteenOptionsViewModel instance = newInstance(userManagerProvider.get(), canteenRestServiceProvider.get(), orderRepoProvider.get());
    // These four calls fill the members declared on the base view model; the instance is returned
    // only after all four are set.
    BaseViewModel_MembersInjector.injectNotificationRepo(instance, notificationRepoProvider.get());
    BaseViewModel_MembersInjector.injectAuthRestService(instance, authRestServiceProvider.get());
    BaseViewModel_MembersInjector.injectFirebaseAnalytics(instance, firebaseAnalyticsProvider.get());
    BaseViewModel_MembersInjector.injectLocaleManager(instance, localeManagerProvider.get());
    return instance;
  }

  // Static creation path; it stores the providers and resolves nothing until get() is called.
  public static CanteenOptionsViewModel_Factory create(Provider<UserManager> userManagerProvider,
      Provider<CanteenRestService> canteenRestServiceProvider,
      Provider<OrderRepo> orderRepoProvider, Provider<NotificationRepo> notificationRepoProvider,
      Provider<AuthRestService> authRestServiceProvider,
      Provider<FirebaseAnalytics> firebaseAnalyticsProvider,
      Provider<LocaleManager> localeManagerProvider) {
    return new CanteenOptionsViewModel_Factory(userManagerProvider, canteenRestServiceProvider, orderRepoProvider, notificationRepoProvider, authRestServiceProvider, firebaseAnalyticsProvider, localeManagerProvider);
  }

  // Plain constructor call that takes concrete values instead of providers; it skips member
  // injection, so the four base members stay unset unless injected separately.
  public static CanteenOptionsViewModel newInstance(UserManager userManager,
      CanteenRestService canteenRestService, OrderRepo orderRepo) {
    return new CanteenOptionsViewModel(userManager, canteenRestService, orderRepo);
  }
}

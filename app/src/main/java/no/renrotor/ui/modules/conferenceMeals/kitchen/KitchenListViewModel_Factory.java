/*
 * Builds KitchenListViewModel instances for Dagger. get() constructs the view model from a
 * UserManager and a HamburgerRestService, then sets four base view model members through
 * BaseViewModel_MembersInjector: the notification repo, the auth service, analytics and the locale
 * manager. Each get() call calls get() on all six providers and creates a new view model with new.
 * create() wraps the six providers in a factory, while newInstance() only runs the constructor and
 * does no member injection.
 */
package no.renrotor.ui.modules.conferenceMeals.kitchen;

import com.google.firebase.analytics.FirebaseAnalytics;

import dagger.internal.Factory;

import javax.inject.Provider;

import no.renrotor.data.realm.repository.NotificationRepo;
import no.renrotor.data.remote.service.AuthRestService;
import no.renrotor.data.remote.service.HamburgerRestService;
import no.renrotor.libs.utils.LocaleManager;
import no.renrotor.session.UserManager;
import no.renrotor.ui.base.BaseViewModel_MembersInjector;

public final class KitchenListViewModel_Factory implements Factory<KitchenListViewModel> {
  /**
   * The providers are stored as they are and are not resolved until get() runs.
   */
  private final Provider<UserManager> userManagerProvider;

  private final Provider<HamburgerRestService> mServiceProvider;

  private final Provider<NotificationRepo> notificationRepoProvider;

  private final Provider<AuthRestService> authRestServiceProvider;

  private final Provider<FirebaseAnalytics> firebaseAnalyticsProvider;

  private final Provider<LocaleManager> localeManagerProvider;

  public KitchenListViewModel_Factory(Provider<UserManager> userManagerProvider,
      Provider<HamburgerRestService> mServiceProvider,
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
  public KitchenListViewModel get() {
    // Construction must come first, because the member injections below need an existing instance
    // to write into.
    KitchenListViewModel instance = newInstance(userManagerProvider.get(), mServiceProvider.get());
    // The constructor does not take these four dependencies, so without these calls the returned
    // instance would lack them.
    BaseViewModel_MembersInjector.injectNotificationRepo(instance, notificationRepoProvider.get());
    BaseViewModel_MembersInjector.injectAuthRestService(instance, authRestServiceProvider.get());
    BaseViewModel_MembersInjector.injectFirebaseAnalytics(instance, firebaseAnalyticsProvider.get());
    BaseViewModel_MembersInjector.injectLocaleManager(instance, localeManagerProvider.get());
    return instance;
  }

  /**
   * The argument order matches the constructor: user manager and service first, then the four base
   * dependencies.
   */
  public static KitchenListViewModel_Factory create(Provider<UserManager> userManagerProvider,
      Provider<HamburgerRestService> mServiceProvider,
      Provider<NotificationRepo> notificationRepoProvider,
      Provider<AuthRestService> authRestServiceProvider,
      Provider<FirebaseAnalytics> firebaseAnalyticsProvider,
      Provider<LocaleManager> localeManagerProvider) {
    return new KitchenListViewModel_Factory(userManagerProvider, mServiceProvider, notificationRepoProvider, authRestServiceProvider, firebaseAnalyticsProvider, localeManagerProvider);
  }

  /**
   * This only calls the constructor, so a caller that uses it directly must perform the four base
   * injections itself, for example through KitchenListViewModel_MembersInjector.
   */
  public static KitchenListViewModel newInstance(UserManager userManager,
      HamburgerRestService mService) {
    return new KitchenListViewModel(userManager, mService);
  }
}

/*
 * Builds ConferenceMealsMenuViewModel instances for Dagger. get() constructs the view model from a
 * HamburgerRestService, a CategoryRestService and a UserManager, then sets four base view model
 * members through BaseViewModel_MembersInjector: the notification repo, the auth service,
 * analytics and the locale manager. Each get() call calls get() on all seven providers and creates
 * a new view model with new. create() wraps the seven providers in a factory, while newInstance()
 * only runs the constructor and does no member injection.
 */
package no.renrotor.ui.modules.conferenceMeals.menu;

import com.google.firebase.analytics.FirebaseAnalytics;

import dagger.internal.Factory;

import javax.inject.Provider;

import no.renrotor.data.realm.repository.NotificationRepo;
import no.renrotor.data.remote.service.AuthRestService;
import no.renrotor.data.remote.service.CategoryRestService;
import no.renrotor.data.remote.service.HamburgerRestService;
import no.renrotor.libs.utils.LocaleManager;
import no.renrotor.session.UserManager;
import no.renrotor.ui.base.BaseViewModel_MembersInjector;

public final class ConferenceMealsMenuViewModel_Factory implements Factory<ConferenceMealsMenuViewModel> {
  /**
   * The first three providers feed the constructor and the last four feed member injection; none
   * of them is resolved before get() runs.
   */
  private final Provider<HamburgerRestService> hamburgerRestServiceProvider;

  private final Provider<CategoryRestService> categoryRestServiceProvider;

  private final Provider<UserManager> userManagerProvider;

  private final Provider<NotificationRepo> notificationRepoProvider;

  private final Provider<AuthRestService> authRestServiceProvider;

  private final Provider<FirebaseAnalytics> firebaseAnalyticsProvider;

  private final Provider<LocaleManager> localeManagerProvider;

  public ConferenceMealsMenuViewModel_Factory(
      Provider<HamburgerRestService> hamburgerRestServiceProvider,
      Provider<CategoryRestService> categoryRestServiceProvider,
      Provider<UserManager> userManagerProvider,
      Provider<NotificationRepo> notificationRepoProvider,
      Provider<AuthRestService> authRestServiceProvider,
      Provider<FirebaseAnalytics> firebaseAnalyticsProvider,
      Provider<LocaleManager> localeManagerProvider) {
    this.hamburgerRestServiceProvider = hamburgerRestServiceProvider;
    this.categoryRestServiceProvider = categoryRestServiceProvider;
    this.userManagerProvider = userManagerProvider;
    this.notificationRepoProvider = notificationRepoProvider;
    this.authRestServiceProvider = authRestServiceProvider;
    this.firebaseAnalyticsProvider = firebaseAnalyticsProvider;
    this.localeManagerProvider = localeManagerProvider;
  }

  @Override
  public ConferenceMealsMenuViewModel get() {
    // The constructor arguments come in the order hamburger service, category service, user
    // manager, and construction must happen before the member injections that write into the
    // instance.
    ConferenceMealsMenuViewModel instance = newInstance(hamburgerRestServiceProvider.get(), categoryRestServiceProvider.get(), userManagerProvider.get());
    // The constructor does not take these four dependencies, so without these calls the returned
    // view model would lack them.
    BaseViewModel_MembersInjector.injectNotificationRepo(instance, notificationRepoProvider.get());
    BaseViewModel_MembersInjector.injectAuthRestService(instance, authRestServiceProvider.get());
    BaseViewModel_MembersInjector.injectFirebaseAnalytics(instance, firebaseAnalyticsProvider.get());
    BaseViewModel_MembersInjector.injectLocaleManager(instance, localeManagerProvider.get());
    return instance;
  }

  /**
   * The argument order matches the field order: three constructor dependencies first, then the
   * four base dependencies.
   */
  public static ConferenceMealsMenuViewModel_Factory create(
      Provider<HamburgerRestService> hamburgerRestServiceProvider,
      Provider<CategoryRestService> categoryRestServiceProvider,
      Provider<UserManager> userManagerProvider,
      Provider<NotificationRepo> notificationRepoProvider,
      Provider<AuthRestService> authRestServiceProvider,
      Provider<FirebaseAnalytics> firebaseAnalyticsProvider,
      Provider<LocaleManager> localeManagerProvider) {
    return new ConferenceMealsMenuViewModel_Factory(hamburgerRestServiceProvider, categoryRestServiceProvider, userManagerProvider, notificationRepoProvider, authRestServiceProvider, firebaseAnalyticsProvider, localeManagerProvider);
  }

  /**
   * This only calls the constructor, so a direct caller must inject the four base members itself,
   * for example through ConferenceMealsMenuViewModel_MembersInjector.
   */
  public static ConferenceMealsMenuViewModel newInstance(HamburgerRestService hamburgerRestService,
      CategoryRestService categoryRestService, UserManager userManager) {
    return new ConferenceMealsMenuViewModel(hamburgerRestService, categoryRestService, userManager);
  }
}

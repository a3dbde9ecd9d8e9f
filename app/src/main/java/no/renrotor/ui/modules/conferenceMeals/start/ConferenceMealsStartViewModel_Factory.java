/*
 * Builds a ConferenceMealsStartViewModel for Dagger from six providers. get() first constructs the
 * view model through newInstance with a HamburgerRestService and a UserManager. It then sets four
 * further dependencies, which the view model takes from its base view model, through
 * BaseViewModel_MembersInjector. Each call to get() asks every provider for a value and returns a
 * new view model, so whether dependencies are shared depends on how each provider is scoped. The
 * constructor and create only store the providers, and nothing is resolved until get() runs.
 */
package no.renrotor.ui.modules.conferenceMeals.start;

import com.google.firebase.analytics.FirebaseAnalytics;

import dagger.internal.Factory;

import javax.inject.Provider;

import no.renrotor.data.realm.repository.NotificationRepo;
import no.renrotor.data.remote.service.AuthRestService;
import no.renrotor.data.remote.service.HamburgerRestService;
import no.renrotor.libs.utils.LocaleManager;
import no.renrotor.session.UserManager;
import no.renrotor.ui.base.BaseViewModel_MembersInjector;

public final class ConferenceMealsStartViewModel_Factory implements Factory<ConferenceMealsStartViewModel> {
  /**
   * Only the first two providers feed the constructor; the other four feed injection after
   * construction.
   */
  private final Provider<HamburgerRestService> hamburgerRestServiceProvider;

  private final Provider<UserManager> userManagerProvider;

  private final Provider<NotificationRepo> notificationRepoProvider;

  private final Provider<AuthRestService> authRestServiceProvider;

  private final Provider<FirebaseAnalytics> firebaseAnalyticsProvider;

  private final Provider<LocaleManager> localeManagerProvider;

  public ConferenceMealsStartViewModel_Factory(
      Provider<HamburgerRestService> hamburgerRestServiceProvider,
      Provider<UserManager> userManagerProvider, Provider<NotificationRepo> notificationRepoProvider,
      Provider<AuthRestService> authRestServiceProvider,
      Provider<FirebaseAnalytics> firebaseAnalyticsProvider,
      Provider<LocaleManager> localeManagerProvider) {
    this.hamburgerRestServiceProvider = hamburgerRestServiceProvider;
    this.userManagerProvider = userManagerProvider;
    this.notificationRepoProvider = notificationRepoProvider;
    this.authRestServiceProvider = authRestServiceProvider;
    this.firebaseAnalyticsProvider = firebaseAnalyticsProvider;
    this.localeManagerProvider = localeManagerProvider;
  }

  @Override
  public ConferenceMealsStartViewModel get() {
    ConferenceMealsStartViewModel instance = newInstance(hamburgerRestServiceProvider.get(), userManagerProvider.get());
    // Base-class members are passed in only after the constructor has returned, so code in the
    // view model's constructor cannot see the values supplied here.
    BaseViewModel_MembersInjector.injectNotificationRepo(instance, notificationRepoProvider.get());
    BaseViewModel_MembersInjector.injectAuthRestService(instance, authRestServiceProvider.get());
    BaseViewModel_MembersInjector.injectFirebaseAnalytics(instance, firebaseAnalyticsProvider.get());
    BaseViewModel_MembersInjector.injectLocaleManager(instance, localeManagerProvider.get());
    return instance;
  }

  /**
   * Static entry point that does the same as the constructor and keeps the provider order:
   * hamburger service, user manager, then the four base-class providers.
   */
  public static ConferenceMealsStartViewModel_Factory create(
      Provider<HamburgerRestService> hamburgerRestServiceProvider,
      Provider<UserManager> userManagerProvider, Provider<NotificationRepo> notificationRepoProvider,
      Provider<AuthRestService> authRestServiceProvider,
      Provider<FirebaseAnalytics> firebaseAnalyticsProvider,
      Provider<LocaleManager> localeManagerProvider) {
    return new ConferenceMealsStartViewModel_Factory(hamburgerRestServiceProvider, userManagerProvider, notificationRepoProvider, authRestServiceProvider, firebaseAnalyticsProvider, localeManagerProvider);
  }

  /**
   * Calls the constructor directly and does none of the base-class injection that get() performs
   * afterwards.
   */
  public static ConferenceMealsStartViewModel newInstance(HamburgerRestService hamburgerService,
      UserManager userManager) {
    return new ConferenceMealsStartViewModel(hamburgerService, userManager);
  }
}

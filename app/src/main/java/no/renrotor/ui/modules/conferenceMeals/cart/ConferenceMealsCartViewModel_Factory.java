/*
 * Builds ConferenceMealsCartViewModel instances for Dagger in two steps: get() passes the user
 * manager to the constructor, then sets four more dependencies on the new object through
 * BaseViewModel_MembersInjector. The five providers are kept from construction and read again on
 * every get(), so each call returns a new view model built from what the providers supply at that
 * moment. create() is a static equivalent of the constructor, and newInstance() isolates the bare
 * constructor call.
 */
package no.renrotor.ui.modules.conferenceMeals.cart;

import com.google.firebase.analytics.FirebaseAnalytics;

import dagger.internal.Factory;

import javax.inject.Provider;

import no.renrotor.data.realm.repository.NotificationRepo;
import no.renrotor.data.remote.service.AuthRestService;
import no.renrotor.libs.utils.LocaleManager;
import no.renrotor.session.UserManager;
import no.renrotor.ui.base.BaseViewModel_MembersInjector;

public final class ConferenceMealsCartViewModel_Factory implements Factory<ConferenceMealsCartViewModel> {
  private final Provider<UserManager> userManagerProvider;

  private final Provider<NotificationRepo> notificationRepoProvider;

  private final Provider<AuthRestService> authRestServiceProvider;

  private final Provider<FirebaseAnalytics> firebaseAnalyticsProvider;

  private final Provider<LocaleManager> localeManagerProvider;

  /**
   * Stores the providers without calling them, so no dependency is resolved until get() runs.
   */
  public ConferenceMealsCartViewModel_Factory(Provider<UserManager> userManagerProvider,
      Provider<NotificationRepo> notificationRepoProvider,
      Provider<AuthRestService> authRestServiceProvider,
      Provider<FirebaseAnalytics> firebaseAnalyticsProvider,
      Provider<LocaleManager> localeManagerProvider) {
    this.userManagerProvider = userManagerProvider;
    this.notificationRepoProvider = notificationRepoProvider;
    this.authRestServiceProvider = authRestServiceProvider;
    this.firebaseAnalyticsProvider = firebaseAnalyticsProvider;
    this.localeManagerProvider = localeManagerProvider;
  }

  @Override
  public ConferenceMealsCartViewModel get() {
    // Only the user manager goes through the constructor; the other four are set afterwards, so
    // the view model's constructor cannot rely on them.
    ConferenceMealsCartViewModel instance = newInstance(userManagerProvider.get());
    // These four calls repeat ConferenceMealsCartViewModel_MembersInjector.injectMembers in the
    // same order, so a dependency added to one path needs the same change in the other.
    BaseViewModel_MembersInjector.injectNotificationRepo(instance, notificationRepoProvider.get());
    BaseViewModel_MembersInjector.injectAuthRestService(instance, authRestServiceProvider.get());
    BaseViewModel_MembersInjector.injectFirebaseAnalytics(instance, firebaseAnalyticsProvider.get());
    BaseViewModel_MembersInjector.injectLocaleManager(instance, localeManagerProvider.get());
    return instance;
  }

  public static ConferenceMealsCartViewModel_Factory create(
      Provider<UserManager> userManagerProvider,
      Provider<NotificationRepo> notificationRepoProvider,
      Provider<AuthRestService> authRestServiceProvider,
      Provider<FirebaseAnalytics> firebaseAnalyticsProvider,
      Provider<LocaleManager> localeManagerProvider) {
    return new ConferenceMealsCartViewModel_Factory(userManagerProvider, notificationRepoProvider, authRestServiceProvider, firebaseAnalyticsProvider, localeManagerProvider);
  }

  /**
   * Runs only the constructor, which leaves the four injected dependencies unset until get() fills
   * them.
   */
  public static ConferenceMealsCartViewModel newInstance(UserManager userManager) {
    return new ConferenceMealsCartViewModel(userManager);
  }
}

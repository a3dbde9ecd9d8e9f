/*
 * Sets the four base view model dependencies on a ConferenceMealsCartViewModel that already
 * exists, taking each from its provider at injection time. It does the same four injections that
 * ConferenceMealsCartViewModel_Factory.get() performs right after construction. The user manager
 * is absent here because it only goes through the constructor.
 */
package no.renrotor.ui.modules.conferenceMeals.cart;

import com.google.firebase.analytics.FirebaseAnalytics;

import dagger.MembersInjector;

import javax.inject.Provider;

import no.renrotor.data.realm.repository.NotificationRepo;
import no.renrotor.data.remote.service.AuthRestService;
import no.renrotor.libs.utils.LocaleManager;
import no.renrotor.ui.base.BaseViewModel_MembersInjector;

public final class ConferenceMealsCartViewModel_MembersInjector implements MembersInjector<ConferenceMealsCartViewModel> {
  /**
   * Providers are kept instead of resolved values, so each injectMembers call asks them again, and
   * whether the same objects come back depends on the providers.
   */
  private final Provider<NotificationRepo> notificationRepoProvider;

  private final Provider<AuthRestService> authRestServiceProvider;

  private final Provider<FirebaseAnalytics> firebaseAnalyticsProvider;

  private final Provider<LocaleManager> localeManagerProvider;

  public ConferenceMealsCartViewModel_MembersInjector(
      Provider<NotificationRepo> notificationRepoProvider,
      Provider<AuthRestService> authRestServiceProvider,
      Provider<FirebaseAnalytics> firebaseAnalyticsProvider,
      Provider<LocaleManager> localeManagerProvider) {
    this.notificationRepoProvider = notificationRepoProvider;
    this.authRestServiceProvider = authRestServiceProvider;
    this.firebaseAnalyticsProvider = firebaseAnalyticsProvider;
    this.localeManagerProvider = localeManagerProvider;
  }

  /**
   * Forwards the four providers in constructor order and returns the injector typed as the
   * MembersInjector interface.
   */
  public static MembersInjector<ConferenceMealsCartViewModel> create(
      Provider<NotificationRepo> notificationRepoProvider,
      Provider<AuthRestService> authRestServiceProvider,
      Provider<FirebaseAnalytics> firebaseAnalyticsProvider,
      Provider<LocaleManager> localeManagerProvider) {
    return new ConferenceMealsCartViewModel_MembersInjector(notificationRepoProvider, authRestServiceProvider, firebaseAnalyticsProvider, localeManagerProvider);
  }

  /**
   * Works on an instance built elsewhere and never runs the constructor; calling it twice on one
   * object sets all four dependencies again from fresh provider calls.
   */
  @Override
  public void injectMembers(ConferenceMealsCartViewModel instance) {
    BaseViewModel_MembersInjector.injectNotificationRepo(instance, notificationRepoProvider.get());
    BaseViewModel_MembersInjector.injectAuthRestService(instance, authRestServiceProvider.get());
    BaseViewModel_MembersInjector.injectFirebaseAnalytics(instance, firebaseAnalyticsProvider.get());
    BaseViewModel_MembersInjector.injectLocaleManager(instance, localeManagerProvider.get());
  }
}

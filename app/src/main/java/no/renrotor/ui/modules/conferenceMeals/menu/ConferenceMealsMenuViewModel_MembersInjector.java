/*
 * Fills in the four base view model members of an already built ConferenceMealsMenuViewModel: the
 * notification repo, the auth service, analytics and the locale manager. injectMembers() follows
 * the same steps that ConferenceMealsMenuViewModel_Factory.get() runs after construction, but it
 * works on an instance created elsewhere. create() wraps the four providers, and injectMembers()
 * resolves each provider at call time and passes the result to BaseViewModel_MembersInjector.
 */
package no.renrotor.ui.modules.conferenceMeals.menu;

import com.google.firebase.analytics.FirebaseAnalytics;

import dagger.MembersInjector;

import javax.inject.Provider;

import no.renrotor.data.realm.repository.NotificationRepo;
import no.renrotor.data.remote.service.AuthRestService;
import no.renrotor.libs.utils.LocaleManager;
import no.renrotor.ui.base.BaseViewModel_MembersInjector;

public final class ConferenceMealsMenuViewModel_MembersInjector implements MembersInjector<ConferenceMealsMenuViewModel> {
  /**
   * There are no providers here for the two rest services or the UserManager, because those reach
   * the view model only through its constructor.
   */
  private final Provider<NotificationRepo> notificationRepoProvider;

  private final Provider<AuthRestService> authRestServiceProvider;

  private final Provider<FirebaseAnalytics> firebaseAnalyticsProvider;

  private final Provider<LocaleManager> localeManagerProvider;

  public ConferenceMealsMenuViewModel_MembersInjector(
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
   * The return type is the MembersInjector interface, so callers only see injectMembers.
   */
  public static MembersInjector<ConferenceMealsMenuViewModel> create(
      Provider<NotificationRepo> notificationRepoProvider,
      Provider<AuthRestService> authRestServiceProvider,
      Provider<FirebaseAnalytics> firebaseAnalyticsProvider,
      Provider<LocaleManager> localeManagerProvider) {
    return new ConferenceMealsMenuViewModel_MembersInjector(notificationRepoProvider, authRestServiceProvider, firebaseAnalyticsProvider, localeManagerProvider);
  }

  @Override
  public void injectMembers(ConferenceMealsMenuViewModel instance) {
    // Each call resolves all four providers again, so injecting the same instance twice sets these
    // members a second time.
    BaseViewModel_MembersInjector.injectNotificationRepo(instance, notificationRepoProvider.get());
    BaseViewModel_MembersInjector.injectAuthRestService(instance, authRestServiceProvider.get());
    BaseViewModel_MembersInjector.injectFirebaseAnalytics(instance, firebaseAnalyticsProvider.get());
    BaseViewModel_MembersInjector.injectLocaleManager(instance, localeManagerProvider.get());
  }
}

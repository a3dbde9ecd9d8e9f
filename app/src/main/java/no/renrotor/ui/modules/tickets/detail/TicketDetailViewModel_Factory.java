/*
 * Creates TicketDetailViewModel instances. UserManager and TicketRestService go to its
 * constructor. After construction, four more dependencies are set as fields through
 * BaseViewModel_MembersInjector, the same four that TicketDetailViewModel_MembersInjector sets.
 * newInstance uses new, so every get() call returns a separate view model. Each call also asks all
 * six providers once.
 */
package no.renrotor.ui.modules.tickets.detail;

import com.google.firebase.analytics.FirebaseAnalytics;

import dagger.internal.Factory;

import javax.inject.Provider;

import no.renrotor.data.realm.repository.NotificationRepo;
import no.renrotor.data.remote.service.AuthRestService;
import no.renrotor.data.remote.service.TicketRestService;
import no.renrotor.libs.utils.LocaleManager;
import no.renrotor.session.UserManager;
import no.renrotor.ui.base.BaseViewModel_MembersInjector;

public final class TicketDetailViewModel_Factory implements Factory<TicketDetailViewModel> {
  private final Provider<UserManager> userManagerProvider;

  private final Provider<TicketRestService> ticketRestServiceProvider;

  private final Provider<NotificationRepo> notificationRepoProvider;

  private final Provider<AuthRestService> authRestServiceProvider;

  private final Provider<FirebaseAnalytics> firebaseAnalyticsProvider;

  private final Provider<LocaleManager> localeManagerProvider;

  public TicketDetailViewModel_Factory(Provider<UserManager> userManagerProvider,
      Provider<TicketRestService> ticketRestServiceProvider,
      Provider<NotificationRepo> notificationRepoProvider,
      Provider<AuthRestService> authRestServiceProvider,
      Provider<FirebaseAnalytics> firebaseAnalyticsProvider,
      Provider<LocaleManager> localeManagerProvider) {
    this.userManagerProvider = userManagerProvider;
    this.ticketRestServiceProvider = ticketRestServiceProvider;
    this.notificationRepoProvider = notificationRepoProvider;
    this.authRestServiceProvider = authRestServiceProvider;
    this.firebaseAnalyticsProvider = firebaseAnalyticsProvider;
    this.localeManagerProvider = localeManagerProvider;
  }

  /**
   * Construction comes before the field writes, so the notification repo, auth service, analytics
   * and locale manager are still unset while the constructor runs. Code in TicketDetailViewModel's
   * constructor must not rely on them.
   */
  @Override
  public TicketDetailViewModel get() {
    TicketDetailViewModel instance = newInstance(userManagerProvider.get(), ticketRestServiceProvider.get());
    BaseViewModel_MembersInjector.injectNotificationRepo(instance, notificationRepoProvider.get());
    BaseViewModel_MembersInjector.injectAuthRestService(instance, authRestServiceProvider.get());
    BaseViewModel_MembersInjector.injectFirebaseAnalytics(instance, firebaseAnalyticsProvider.get());
    BaseViewModel_MembersInjector.injectLocaleManager(instance, localeManagerProvider.get());
    return instance;
  }

  /**
   * Static counterpart of the constructor, with the same six providers in the same order.
   * Reordering the arguments here or at call sites would pass the wrong provider only if the types
   * matched, so the compiler catches most mistakes.
   */
  public static TicketDetailViewModel_Factory create(Provider<UserManager> userManagerProvider,
      Provider<TicketRestService> ticketRestServiceProvider,
      Provider<NotificationRepo> notificationRepoProvider,
      Provider<AuthRestService> authRestServiceProvider,
      Provider<FirebaseAnalytics> firebaseAnalyticsProvider,
      Provider<LocaleManager> localeManagerProvider) {
    return new TicketDetailViewModel_Factory(userManagerProvider, ticketRestServiceProvider, notificationRepoProvider, authRestServiceProvider, firebaseAnalyticsProvider, localeManagerProvider);
  }

  /**
   * Builds the view model with constructor arguments only. The four base fields are left unset, so
   * a caller that uses this method directly must inject them before using the view model.
   */
  public static TicketDetailViewModel newInstance(UserManager userManager,
      TicketRestService ticketRestService) {
    return new TicketDetailViewModel(userManager, ticketRestService);
  }
}

/*
 * Assembles a TicketListViewModel in two phases. The user manager, tickets repository and ticket
 * REST service go to the constructor. Then the four base view-model fields (notification repo,
 * auth REST service, analytics, locale manager) are set through BaseViewModel_MembersInjector. All
 * seven providers are resolved afresh on each get call, giving a new instance every time. Two
 * different REST services are in play: the ticket service reaches the constructor, while the auth
 * service only reaches its base field.
 */
package no.renrotor.ui.modules.tickets.list;

import com.google.firebase.analytics.FirebaseAnalytics;

import dagger.internal.Factory;

import javax.inject.Provider;

import no.renrotor.data.realm.repository.NotificationRepo;
import no.renrotor.data.realm.repository.TicketsRepo;
import no.renrotor.data.remote.service.AuthRestService;
import no.renrotor.data.remote.service.TicketRestService;
import no.renrotor.libs.utils.LocaleManager;
import no.renrotor.session.UserManager;
import no.renrotor.ui.base.BaseViewModel_MembersInjector;

public final class TicketListViewModel_Factory implements Factory<TicketListViewModel> {
  /**
   * The providers are stored unresolved, so creating the factory builds none of the dependencies.
   */
  private final Provider<UserManager> userManagerProvider;

  private final Provider<TicketsRepo> ticketsRepoProvider;

  private final Provider<TicketRestService> ticketRestServiceProvider;

  private final Provider<NotificationRepo> notificationRepoProvider;

  private final Provider<AuthRestService> authRestServiceProvider;

  private final Provider<FirebaseAnalytics> firebaseAnalyticsProvider;

  private final Provider<LocaleManager> localeManagerProvider;

  public TicketListViewModel_Factory(Provider<UserManager> userManagerProvider,
      Provider<TicketsRepo> ticketsRepoProvider,
      Provider<TicketRestService> ticketRestServiceProvider,
      Provider<NotificationRepo> notificationRepoProvider,
      Provider<AuthRestService> authRestServiceProvider,
      Provider<FirebaseAnalytics> firebaseAnalyticsProvider,
      Provider<LocaleManager> localeManagerProvider) {
    this.userManagerProvider = userManagerProvider;
    this.ticketsRepoProvider = ticketsRepoProvider;
    this.ticketRestServiceProvider = ticketRestServiceProvider;
    this.notificationRepoProvider = notificationRepoProvider;
    this.authRestServiceProvider = authRestServiceProvider;
    this.firebaseAnalyticsProvider = firebaseAnalyticsProvider;
    this.localeManagerProvider = localeManagerProvider;
  }

  @Override
  public TicketListViewModel get() {
    // The three constructor arguments are resolved in parameter order before any base field is
    // set, so the constructor runs while the four base fields are still unset.
    TicketListViewModel instance = newInstance(userManagerProvider.get(), ticketsRepoProvider.get(), ticketRestServiceProvider.get());
    BaseViewModel_MembersInjector.injectNotificationRepo(instance, notificationRepoProvider.get());
    BaseViewModel_MembersInjector.injectAuthRestService(instance, authRestServiceProvider.get());
    BaseViewModel_MembersInjector.injectFirebaseAnalytics(instance, firebaseAnalyticsProvider.get());
    BaseViewModel_MembersInjector.injectLocaleManager(instance, localeManagerProvider.get());
    return instance;
  }

  public static TicketListViewModel_Factory create(Provider<UserManager> userManagerProvider,
      Provider<TicketsRepo> ticketsRepoProvider,
      Provider<TicketRestService> ticketRestServiceProvider,
      Provider<NotificationRepo> notificationRepoProvider,
      Provider<AuthRestService> authRestServiceProvider,
      Provider<FirebaseAnalytics> firebaseAnalyticsProvider,
      Provider<LocaleManager> localeManagerProvider) {
    return new TicketListViewModel_Factory(userManagerProvider, ticketsRepoProvider, ticketRestServiceProvider, notificationRepoProvider, authRestServiceProvider, firebaseAnalyticsProvider, localeManagerProvider);
  }

  /**
   * Constructs the view model directly and leaves the four base fields unset until they are
   * injected separately.
   */
  public static TicketListViewModel newInstance(UserManager userManager, TicketsRepo ticketsRepo,
      TicketRestService ticketRestService) {
    return new TicketListViewModel(userManager, ticketsRepo, ticketRestService);
  }
}

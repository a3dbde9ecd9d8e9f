/*
 * Builds a TicketCreateViewModel for Dagger. get() obtains four constructor arguments (the ticket,
 * image and category services plus UserManager), constructs the object, then sets four base-class
 * fields through BaseViewModel_MembersInjector. The eight providers are held from construction
 * onward and queried in a fixed order on every get(), so each call yields a new view model wired
 * with whatever those providers return at that moment.
 */
package no.renrotor.ui.modules.tickets.create;

import com.google.firebase.analytics.FirebaseAnalytics;

import dagger.internal.Factory;

import javax.inject.Provider;

import no.renrotor.data.realm.repository.NotificationRepo;
import no.renrotor.data.remote.service.AuthRestService;
import no.renrotor.data.remote.service.CategoryRestService;
import no.renrotor.data.remote.service.ImageRestService;
import no.renrotor.data.remote.service.TicketRestService;
import no.renrotor.libs.utils.LocaleManager;
import no.renrotor.session.UserManager;
import no.renrotor.ui.base.BaseViewModel_MembersInjector;

public final class TicketCreateViewModel_Factory implements Factory<TicketCreateViewModel> {
  /**
   * The first four providers feed the constructor, and the last four feed injection after
   * construction.
   */
  private final Provider<TicketRestService> ticketRestServiceProvider;

  private final Provider<ImageRestService> imageRestServiceProvider;

  private final Provider<CategoryRestService> categoryRestServiceProvider;

  private final Provider<UserManager> userManagerProvider;

  private final Provider<NotificationRepo> notificationRepoProvider;

  private final Provider<AuthRestService> authRestServiceProvider;

  private final Provider<FirebaseAnalytics> firebaseAnalyticsProvider;

  private final Provider<LocaleManager> localeManagerProvider;

  public TicketCreateViewModel_Factory(Provider<TicketRestService> ticketRestServiceProvider,
      Provider<ImageRestService> imageRestServiceProvider,
      Provider<CategoryRestService> categoryRestServiceProvider,
      Provider<UserManager> userManagerProvider,
      Provider<NotificationRepo> notificationRepoProvider,
      Provider<AuthRestService> authRestServiceProvider,
      Provider<FirebaseAnalytics> firebaseAnalyticsProvider,
      Provider<LocaleManager> localeManagerProvider) {
    // Keeps the providers unopened, so nothing is resolved when the factory itself is built.
    this.ticketRestServiceProvider = ticketRestServiceProvider;
    this.imageRestServiceProvider = imageRestServiceProvider;
    this.categoryRestServiceProvider = categoryRestServiceProvider;
    this.userManagerProvider = userManagerProvider;
    this.notificationRepoProvider = notificationRepoProvider;
    this.authRestServiceProvider = authRestServiceProvider;
    this.firebaseAnalyticsProvider = firebaseAnalyticsProvider;
    this.localeManagerProvider = localeManagerProvider;
  }

  @Override
  public TicketCreateViewModel get() {
    // Constructor arguments are fetched left to right: ticket, image, category, then UserManager.
    // If any provider throws, the later ones are never asked and no instance is returned.
    TicketCreateViewModel instance = newInstance(ticketRestServiceProvider.get(), imageRestServiceProvider.get(), categoryRestServiceProvider.get(), userManagerProvider.get());
    // Base fields are assigned only after the constructor has returned, so nothing the constructor
    // does can rely on them. This sequence matches
    // TicketCreateViewModel_MembersInjector.injectMembers.
    BaseViewModel_MembersInjector.injectNotificationRepo(instance, notificationRepoProvider.get());
    BaseViewModel_MembersInjector.injectAuthRestService(instance, authRestServiceProvider.get());
    BaseViewModel_MembersInjector.injectFirebaseAnalytics(instance, firebaseAnalyticsProvider.get());
    BaseViewModel_MembersInjector.injectLocaleManager(instance, localeManagerProvider.get());
    return instance;
  }

  /**
   * Only stores the eight providers; none is called until get() runs.
   */
  public static TicketCreateViewModel_Factory create(
      Provider<TicketRestService> ticketRestServiceProvider,
      Provider<ImageRestService> imageRestServiceProvider,
      Provider<CategoryRestService> categoryRestServiceProvider,
      Provider<UserManager> userManagerProvider,
      Provider<NotificationRepo> notificationRepoProvider,
      Provider<AuthRestService> authRestServiceProvider,
      Provider<FirebaseAnalytics> firebaseAnalyticsProvider,
      Provider<LocaleManager> localeManagerProvider) {
    return new TicketCreateViewModel_Factory(ticketRestServiceProvider, imageRestServiceProvider, categoryRestServiceProvider, userManagerProvider, notificationRepoProvider, authRestServiceProvider, firebaseAnalyticsProvider, localeManagerProvider);
  }

  /**
   * Builds the object without the base-class fields, which get() adds right after.
   */
  public static TicketCreateViewModel newInstance(TicketRestService ticketRestService,
      ImageRestService imageRestService, CategoryRestService categoryRestService,
      UserManager userManager) {
    return new TicketCreateViewModel(ticketRestService, imageRestService, categoryRestService, userManager);
  }
}

/*
 * Produces BookedMeetingRoomDetailViewModel instances through constructor injection followed by
 * field injection. get() resolves five providers, the user manager and four REST services, and
 * passes them to newInstance. It then resolves four more providers and sets the base-class fields
 * through BaseViewModel_MembersInjector. The nine providers are stored by create() or the
 * constructor and only resolved inside get(), so building the factory builds no dependency. Each
 * get() call yields a new view model and asks every provider again.
 */
package no.renrotor.ui.modules.meeting.booked;

import com.google.firebase.analytics.FirebaseAnalytics;

import dagger.internal.Factory;

import javax.inject.Provider;

import no.renrotor.data.realm.repository.NotificationRepo;
import no.renrotor.data.remote.service.AuthRestService;
import no.renrotor.data.remote.service.GlobalSettingsRestService;
import no.renrotor.data.remote.service.HamburgerRestService;
import no.renrotor.data.remote.service.MeetingRestService;
import no.renrotor.data.remote.service.PaymentRestService;
import no.renrotor.libs.utils.LocaleManager;
import no.renrotor.session.UserManager;
import no.renrotor.ui.base.BaseViewModel_MembersInjector;

public final class BookedMeetingRoomDetailViewModel_Factory implements Factory<BookedMeetingRoomDetailViewModel> {
  /**
   * The first five providers feed the constructor in this declared order; the last four feed
   * inherited fields.
   */
  private final Provider<UserManager> userManagerProvider;

  private final Provider<MeetingRestService> meetingRestServiceProvider;

  private final Provider<HamburgerRestService> hamburgerRestServiceProvider;

  private final Provider<PaymentRestService> paymentRestServiceProvider;

  private final Provider<GlobalSettingsRestService> globalSettingsRestServiceProvider;

  private final Provider<NotificationRepo> notificationRepoProvider;

  private final Provider<AuthRestService> authRestServiceProvider;

  private final Provider<FirebaseAnalytics> firebaseAnalyticsProvider;

  private final Provider<LocaleManager> localeManagerProvider;

  public BookedMeetingRoomDetailViewModel_Factory(Provider<UserManager> userManagerProvider,
      Provider<MeetingRestService> meetingRestServiceProvider,
      Provider<HamburgerRestService> hamburgerRestServiceProvider,
      Provider<PaymentRestService> paymentRestServiceProvider,
      Provider<GlobalSettingsRestService> globalSettingsRestServiceProvider,
      Provider<NotificationRepo> notificationRepoProvider,
      Provider<AuthRestService> authRestServiceProvider,
      Provider<FirebaseAnalytics> firebaseAnalyticsProvider,
      Provider<LocaleManager> localeManagerProvider) {
    this.userManagerProvider = userManagerProvider;
    this.meetingRestServiceProvider = meetingRestServiceProvider;
    this.hamburgerRestServiceProvider = hamburgerRestServiceProvider;
    this.paymentRestServiceProvider = paymentRestServiceProvider;
    this.globalSettingsRestServiceProvider = globalSettingsRestServiceProvider;
    this.notificationRepoProvider = notificationRepoProvider;
    this.authRestServiceProvider = authRestServiceProvider;
    this.firebaseAnalyticsProvider = firebaseAnalyticsProvider;
    this.localeManagerProvider = localeManagerProvider;
  }

  @Override
  public BookedMeetingRoomDetailViewModel get() {
    // Argument order follows the view model's constructor signature. The four REST service
    // parameters have distinct types, so swapping two of them fails to compile instead of silently
    // passing the wrong service.
    BookedMeetingRoomDetailViewModel instance = newInstance(userManagerProvider.get(), meetingRestServiceProvider.get(), hamburgerRestServiceProvider.get(), paymentRestServiceProvider.get(), globalSettingsRestServiceProvider.get());
    // These assignments happen after construction, so the view model's constructor sees these four
    // inherited fields still unset.
    BaseViewModel_MembersInjector.injectNotificationRepo(instance, notificationRepoProvider.get());
    BaseViewModel_MembersInjector.injectAuthRestService(instance, authRestServiceProvider.get());
    BaseViewModel_MembersInjector.injectFirebaseAnalytics(instance, firebaseAnalyticsProvider.get());
    BaseViewModel_MembersInjector.injectLocaleManager(instance, localeManagerProvider.get());
    return instance;
  }

  /**
   * Static entry point for wiring; it takes the same nine providers in the same order as the
   * constructor and resolves none of them.
   */
  public static BookedMeetingRoomDetailViewModel_Factory create(
      Provider<UserManager> userManagerProvider,
      Provider<MeetingRestService> meetingRestServiceProvider,
      Provider<HamburgerRestService> hamburgerRestServiceProvider,
      Provider<PaymentRestService> paymentRestServiceProvider,
      Provider<GlobalSettingsRestService> globalSettingsRestServiceProvider,
      Provider<NotificationRepo> notificationRepoProvider,
      Provider<AuthRestService> authRestServiceProvider,
      Provider<FirebaseAnalytics> firebaseAnalyticsProvider,
      Provider<LocaleManager> localeManagerProvider) {
    return new BookedMeetingRoomDetailViewModel_Factory(userManagerProvider, meetingRestServiceProvider, hamburgerRestServiceProvider, paymentRestServiceProvider, globalSettingsRestServiceProvider, notificationRepoProvider, authRestServiceProvider, firebaseAnalyticsProvider, localeManagerProvider);
  }

  /**
   * Builds the view model from its five constructor arguments only. The four inherited fields stay
   * unset until they are injected separately, as get() does.
   */
  public static BookedMeetingRoomDetailViewModel newInstance(UserManager userManager,
      MeetingRestService meetingRestService, HamburgerRestService hamburgerRestService,
      PaymentRestService paymentRestService,
      GlobalSettingsRestService globalSettingsRestService) {
    return new BookedMeetingRoomDetailViewModel(userManager, meetingRestService, hamburgerRestService, paymentRestService, globalSettingsRestService);
  }
}

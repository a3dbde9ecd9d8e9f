/*
 * Builds a RoomDetailViewModel for Dagger in two stages. UserManager and MeetingRestService go
 * through the constructor, then four members are set on the finished instance through the base
 * view model's members injector. The factory holds its six providers unresolved and asks them for
 * values only inside get. Each call to get therefore constructs a new view model and queries every
 * provider again, whatever scoping those providers apply. The static create and newInstance
 * methods let callers build the factory, or a bare instance, without going through get.
 */
package no.renrotor.ui.modules.meeting.roomDetail;

import com.google.firebase.analytics.FirebaseAnalytics;

import dagger.internal.Factory;

import javax.inject.Provider;

import no.renrotor.data.realm.repository.NotificationRepo;
import no.renrotor.data.remote.service.AuthRestService;
import no.renrotor.data.remote.service.MeetingRestService;
import no.renrotor.libs.utils.LocaleManager;
import no.renrotor.session.UserManager;
import no.renrotor.ui.base.BaseViewModel_MembersInjector;

public final class RoomDetailViewModel_Factory implements Factory<RoomDetailViewModel> {
  private final Provider<UserManager> userManagerProvider;

  private final Provider<MeetingRestService> meetingRestServiceProvider;

  private final Provider<NotificationRepo> notificationRepoProvider;

  private final Provider<AuthRestService> authRestServiceProvider;

  private final Provider<FirebaseAnalytics> firebaseAnalyticsProvider;

  private final Provider<LocaleManager> localeManagerProvider;

  public RoomDetailViewModel_Factory(Provider<UserManager> userManagerProvider,
      Provider<MeetingRestService> meetingRestServiceProvider,
      Provider<NotificationRepo> notificationRepoProvider,
      Provider<AuthRestService> authRestServiceProvider,
      Provider<FirebaseAnalytics> firebaseAnalyticsProvider,
      Provider<LocaleManager> localeManagerProvider) {
    this.userManagerProvider = userManagerProvider;
    this.meetingRestServiceProvider = meetingRestServiceProvider;
    this.notificationRepoProvider = notificationRepoProvider;
    this.authRestServiceProvider = authRestServiceProvider;
    this.firebaseAnalyticsProvider = firebaseAnalyticsProvider;
    this.localeManagerProvider = localeManagerProvider;
  }

  @Override
  public RoomDetailViewModel get() {
    // The constructor arguments are resolved and the object is built before any base member is
    // set, so the view model's constructor cannot rely on the four injected members.
    RoomDetailViewModel instance = newInstance(userManagerProvider.get(), meetingRestServiceProvider.get());
    // These four calls, in this order, match RoomDetailViewModel_MembersInjector.injectMembers
    // exactly. If a provider throws partway, the members set before it stay set and the rest stay
    // unset.
    BaseViewModel_MembersInjector.injectNotificationRepo(instance, notificationRepoProvider.get());
    BaseViewModel_MembersInjector.injectAuthRestService(instance, authRestServiceProvider.get());
    BaseViewModel_MembersInjector.injectFirebaseAnalytics(instance, firebaseAnalyticsProvider.get());
    BaseViewModel_MembersInjector.injectLocaleManager(instance, localeManagerProvider.get());
    return instance;
  }

  /**
   * Only wraps the given providers; none of them is called until get runs.
   */
  public static RoomDetailViewModel_Factory create(Provider<UserManager> userManagerProvider,
      Provider<MeetingRestService> meetingRestServiceProvider,
      Provider<NotificationRepo> notificationRepoProvider,
      Provider<AuthRestService> authRestServiceProvider,
      Provider<FirebaseAnalytics> firebaseAnalyticsProvider,
      Provider<LocaleManager> localeManagerProvider) {
    return new RoomDetailViewModel_Factory(userManagerProvider, meetingRestServiceProvider, notificationRepoProvider, authRestServiceProvider, firebaseAnalyticsProvider, localeManagerProvider);
  }

  /**
   * Constructs the object without member injection, so an instance made here lacks the four base
   * members until a members injector is applied.
   */
  public static RoomDetailViewModel newInstance(UserManager userManager,
      MeetingRestService meetingRestService) {
    return new RoomDetailViewModel(userManager, meetingRestService);
  }
}

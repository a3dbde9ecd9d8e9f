/*
 * Builds MyMeetingViewModel for Dagger: MeetingRestService and UserManager go to the constructor,
 * then four shared dependencies are written into the new object through
 * BaseViewModel_MembersInjector. Providers are stored when the factory is made and read only
 * inside get(), so each call queries all six again. The four field writes match
 * MyMeetingViewModel_MembersInjector and must stay in step with it.
 */
package no.renrotor.ui.modules.meeting.mymeeting;

import com.google.firebase.analytics.FirebaseAnalytics;

import dagger.internal.Factory;

import javax.inject.Provider;

import no.renrotor.data.realm.repository.NotificationRepo;
import no.renrotor.data.remote.service.AuthRestService;
import no.renrotor.data.remote.service.MeetingRestService;
import no.renrotor.libs.utils.LocaleManager;
import no.renrotor.session.UserManager;
import no.renrotor.ui.base.BaseViewModel_MembersInjector;

public final class MyMeetingViewModel_Factory implements Factory<MyMeetingViewModel> {
  /**
   * The first two providers feed the constructor; the remaining four supply fields that are set
   * after construction.
   */
  private final Provider<MeetingRestService> meetingRestServiceProvider;

  private final Provider<UserManager> userManagerProvider;

  private final Provider<NotificationRepo> notificationRepoProvider;

  private final Provider<AuthRestService> authRestServiceProvider;

  private final Provider<FirebaseAnalytics> firebaseAnalyticsProvider;

  private final Provider<LocaleManager> localeManagerProvider;

  public MyMeetingViewModel_Factory(Provider<MeetingRestService> meetingRestServiceProvider,
      Provider<UserManager> userManagerProvider,
      Provider<NotificationRepo> notificationRepoProvider,
      Provider<AuthRestService> authRestServiceProvider,
      Provider<FirebaseAnalytics> firebaseAnalyticsProvider,
      Provider<LocaleManager> localeManagerProvider) {
    this.meetingRestServiceProvider = meetingRestServiceProvider;
    this.userManagerProvider = userManagerProvider;
    this.notificationRepoProvider = notificationRepoProvider;
    this.authRestServiceProvider = authRestServiceProvider;
    this.firebaseAnalyticsProvider = firebaseAnalyticsProvider;
    this.localeManagerProvider = localeManagerProvider;
  }

  @Override
  public MyMeetingViewModel get() {
    // Constructor arguments are read first, meetingRestService then userManager. The four injected
    // fields are still unset while MyMeetingViewModel's constructor runs, so it must not rely on
    // them.
    MyMeetingViewModel instance = newInstance(meetingRestServiceProvider.get(), userManagerProvider.get());
    // Unlike the checkout view model, no payment fields are injected here, only the four
    // BaseViewModel ones.
    BaseViewModel_MembersInjector.injectNotificationRepo(instance, notificationRepoProvider.get());
    BaseViewModel_MembersInjector.injectAuthRestService(instance, authRestServiceProvider.get());
    BaseViewModel_MembersInjector.injectFirebaseAnalytics(instance, firebaseAnalyticsProvider.get());
    BaseViewModel_MembersInjector.injectLocaleManager(instance, localeManagerProvider.get());
    return instance;
  }

  public static MyMeetingViewModel_Factory create(
      Provider<MeetingRestService> meetingRestServiceProvider,
      Provider<UserManager> userManagerProvider,
      Provider<NotificationRepo> notificationRepoProvider,
      Provider<AuthRestService> authRestServiceProvider,
      Provider<FirebaseAnalytics> firebaseAnalyticsProvider,
      Provider<LocaleManager> localeManagerProvider) {
    return new MyMeetingViewModel_Factory(meetingRestServiceProvider, userManagerProvider, notificationRepoProvider, authRestServiceProvider, firebaseAnalyticsProvider, localeManagerProvider);
  }

  /**
   * Returns a view model with only its constructor arguments; none of the four base fields are
   * set.
   */
  public static MyMeetingViewModel newInstance(MeetingRestService meetingRestService,
      UserManager userManager) {
    return new MyMeetingViewModel(meetingRestService, userManager);
  }
}

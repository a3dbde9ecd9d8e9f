/*
 * Builds a MeetingThankYouViewModel for Dagger in two stages. UserManager and
 * GlobalSettingsRestService are passed to the constructor, then notification repo, auth service,
 * analytics and locale manager are set on the new object through the base view model's members
 * injector. All six providers are kept unresolved until get runs, and each call to get builds a
 * new view model and asks every provider again. The static create and newInstance methods let
 * callers obtain the factory, or a plain instance, without calling get.
 */
package no.renrotor.ui.modules.meeting.thankyou;

import com.google.firebase.analytics.FirebaseAnalytics;

import dagger.internal.Factory;

import javax.inject.Provider;

import no.renrotor.data.realm.repository.NotificationRepo;
import no.renrotor.data.remote.service.AuthRestService;
import no.renrotor.data.remote.service.GlobalSettingsRestService;
import no.renrotor.libs.utils.LocaleManager;
import no.renrotor.session.UserManager;
import no.renrotor.ui.base.BaseViewModel_MembersInjector;

public final class MeetingThankYouViewModel_Factory implements Factory<MeetingThankYouViewModel> {
  private final Provider<UserManager> userManagerProvider;

  private final Provider<GlobalSettingsRestService> globalSettingsRestServiceProvider;

  private final Provider<NotificationRepo> notificationRepoProvider;

  private final Provider<AuthRestService> authRestServiceProvider;

  private final Provider<FirebaseAnalytics> firebaseAnalyticsProvider;

  private final Provider<LocaleManager> localeManagerProvider;

  public MeetingThankYouViewModel_Factory(Provider<UserManager> userManagerProvider,
      Provider<GlobalSettingsRestService> globalSettingsRestServiceProvider,
      Provider<NotificationRepo> notificationRepoProvider,
      Provider<AuthRestService> authRestServiceProvider,
      Provider<FirebaseAnalytics> firebaseAnalyticsProvider,
      Provider<LocaleManager> localeManagerProvider) {
    this.userManagerProvider = userManagerProvider;
    this.globalSettingsRestServiceProvider = globalSettingsRestServiceProvider;
    this.notificationRepoProvider = notificationRepoProvider;
    this.authRestServiceProvider = authRestServiceProvider;
    this.firebaseAnalyticsProvider = firebaseAnalyticsProvider;
    this.localeManagerProvider = localeManagerProvider;
  }

  @Override
  public MeetingThankYouViewModel get() {
    // Construction completes before any base member is assigned, so the view model's constructor
    // cannot use those four members.
    MeetingThankYouViewModel instance = newInstance(userManagerProvider.get(), globalSettingsRestServiceProvider.get());
    // These four calls, in this order, mirror
    // MeetingThankYouViewModel_MembersInjector.injectMembers. A provider that throws here leaves
    // earlier members assigned and later ones unassigned.
    BaseViewModel_MembersInjector.injectNotificationRepo(instance, notificationRepoProvider.get());
    BaseViewModel_MembersInjector.injectAuthRestService(instance, authRestServiceProvider.get());
    BaseViewModel_MembersInjector.injectFirebaseAnalytics(instance, firebaseAnalyticsProvider.get());
    BaseViewModel_MembersInjector.injectLocaleManager(instance, localeManagerProvider.get());
    return instance;
  }

  /**
   * Stores the providers without invoking any of them; resolution waits until get.
   */
  public static MeetingThankYouViewModel_Factory create(Provider<UserManager> userManagerProvider,
      Provider<GlobalSettingsRestService> globalSettingsRestServiceProvider,
      Provider<NotificationRepo> notificationRepoProvider,
      Provider<AuthRestService> authRestServiceProvider,
      Provider<FirebaseAnalytics> firebaseAnalyticsProvider,
      Provider<LocaleManager> localeManagerProvider) {
    return new MeetingThankYouViewModel_Factory(userManagerProvider, globalSettingsRestServiceProvider, notificationRepoProvider, authRestServiceProvider, firebaseAnalyticsProvider, localeManagerProvider);
  }

  /**
   * Builds the object with its two constructor dependencies only; the base members stay unset
   * until a members injector is applied.
   */
  public static MeetingThankYouViewModel newInstance(UserManager userManager,
      GlobalSettingsRestService globalSettingsRestService) {
    return new MeetingThankYouViewModel(userManager, globalSettingsRestService);
  }
}

/*
 * Supplies a MeetingsActivity with six dependencies taken from Dagger providers that are captured
 * once at construction. Every injectMembers call reads each provider again. Four values go through
 * the BaseActivity injector's shared setters. The Firebase analytics instance and the locale
 * manager are written straight into the activity's own fields by the two static helpers here.
 * Unlike the booking activity injectors, it sets no navigator or navigator helper.
 */
package no.renrotor.ui.modules.meeting;

import com.google.firebase.analytics.FirebaseAnalytics;

import dagger.MembersInjector;

import javax.inject.Provider;

import no.renrotor.data.realm.repository.NotificationRepo;
import no.renrotor.data.remote.service.NotificationRestService;
import no.renrotor.libs.utils.BuildingStylesManager;
import no.renrotor.libs.utils.LocaleManager;
import no.renrotor.session.UserManager;
import no.renrotor.ui.base.activity.BaseActivity_MembersInjector;

public final class MeetingsActivity_MembersInjector implements MembersInjector<MeetingsActivity> {
  private final Provider<UserManager> userManagerProvider;

  private final Provider<NotificationRestService> notificationRestServiceProvider;

  private final Provider<NotificationRepo> notificationRepoProvider;

  private final Provider<BuildingStylesManager> buildingStylesManagerProvider;

  /**
   * Source of the analytics instance that injectFirebaseAnalytics writes into the activity.
   */
  private final Provider<FirebaseAnalytics> firebaseAnalyticsProvider;

  private final Provider<LocaleManager> localeManagerProvider;

  public MeetingsActivity_MembersInjector(Provider<UserManager> userManagerProvider,
      Provider<NotificationRestService> notificationRestServiceProvider,
      Provider<NotificationRepo> notificationRepoProvider,
      Provider<BuildingStylesManager> buildingStylesManagerProvider,
      Provider<FirebaseAnalytics> firebaseAnalyticsProvider,
      Provider<LocaleManager> localeManagerProvider) {
    this.userManagerProvider = userManagerProvider;
    this.notificationRestServiceProvider = notificationRestServiceProvider;
    this.notificationRepoProvider = notificationRepoProvider;
    this.buildingStylesManagerProvider = buildingStylesManagerProvider;
    this.firebaseAnalyticsProvider = firebaseAnalyticsProvider;
    this.localeManagerProvider = localeManagerProvider;
  }

  public static MembersInjector<MeetingsActivity> create(
      Provider<UserManager> userManagerProvider,
      Provider<NotificationRestService> notificationRestServiceProvider,
      Provider<NotificationRepo> notificationRepoProvider,
      Provider<BuildingStylesManager> buildingStylesManagerProvider,
      Provider<FirebaseAnalytics> firebaseAnalyticsProvider,
      Provider<LocaleManager> localeManagerProvider) {
    return new MeetingsActivity_MembersInjector(userManagerProvider, notificationRestServiceProvider, notificationRepoProvider, buildingStylesManagerProvider, firebaseAnalyticsProvider, localeManagerProvider);
  }

  /**
   * The four base fields are set first and the activity-specific fields last, matching the order
   * of the providers in the constructor.
   */
  @Override
  public void injectMembers(MeetingsActivity instance) {
    BaseActivity_MembersInjector.injectUserManager(instance, userManagerProvider.get());
    BaseActivity_MembersInjector.injectNotificationRestService(instance, notificationRestServiceProvider.get());
    BaseActivity_MembersInjector.injectNotificationRepo(instance, notificationRepoProvider.get());
    BaseActivity_MembersInjector.injectBuildingStylesManager(instance, buildingStylesManagerProvider.get());
    injectFirebaseAnalytics(instance, firebaseAnalyticsProvider.get());
    injectLocaleManager(instance, localeManagerProvider.get());
  }

  /**
   * Static, so the field can be set without a provider, for example from another injector. It
   * assigns the value as given, null included.
   */
  public static void injectFirebaseAnalytics(MeetingsActivity instance,
      FirebaseAnalytics firebaseAnalytics) {
    instance.firebaseAnalytics = firebaseAnalytics;
  }

  /**
   * Writes localeManager the same direct way, with no check on the value passed.
   */
  public static void injectLocaleManager(MeetingsActivity instance, LocaleManager localeManager) {
    instance.localeManager = localeManager;
  }
}

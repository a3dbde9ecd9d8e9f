/*
 * Fills the dependency fields of an existing BuildingInformationActivity from five providers held
 * since construction. One injectMembers call asks each provider for one value. It hands four of
 * the values to BaseActivity_MembersInjector's static methods and stores the analytics instance
 * itself. The static create and injectFirebaseAnalytics methods let callers build the injector, or
 * set that one field, without an injector instance.
 */
package no.renrotor.ui.modules.building.information;

import com.google.firebase.analytics.FirebaseAnalytics;

import dagger.MembersInjector;

import javax.inject.Provider;

import no.renrotor.data.realm.repository.NotificationRepo;
import no.renrotor.data.remote.service.NotificationRestService;
import no.renrotor.libs.utils.BuildingStylesManager;
import no.renrotor.session.UserManager;
import no.renrotor.ui.base.activity.BaseActivity_MembersInjector;

public final class BuildingInformationActivity_MembersInjector implements MembersInjector<BuildingInformationActivity> {
  private final Provider<UserManager> userManagerProvider;

  private final Provider<NotificationRestService> notificationRestServiceProvider;

  private final Provider<NotificationRepo> notificationRepoProvider;

  private final Provider<BuildingStylesManager> buildingStylesManagerProvider;

  private final Provider<FirebaseAnalytics> firebaseAnalyticsProvider;

  /**
   * Stores the providers without calling them, so no dependency is resolved until injectMembers
   * runs.
   */
  public BuildingInformationActivity_MembersInjector(
      Provider<UserManager> userManagerProvider,
      Provider<NotificationRestService> notificationRestServiceProvider,
      Provider<NotificationRepo> notificationRepoProvider,
      Provider<BuildingStylesManager> buildingStylesManagerProvider,
      Provider<FirebaseAnalytics> firebaseAnalyticsProvider) {
    this.userManagerProvider = userManagerProvider;
    this.notificationRestServiceProvider = notificationRestServiceProvider;
    this.notificationRepoProvider = notificationRepoProvider;
    this.buildingStylesManagerProvider = buildingStylesManagerProvider;
    this.firebaseAnalyticsProvider = firebaseAnalyticsProvider;
  }

  public static MembersInjector<BuildingInformationActivity> create(
      Provider<UserManager> userManagerProvider,
      Provider<NotificationRestService> notificationRestServiceProvider,
      Provider<NotificationRepo> notificationRepoProvider,
      Provider<BuildingStylesManager> buildingStylesManagerProvider,
      Provider<FirebaseAnalytics> firebaseAnalyticsProvider) {
    return new BuildingInformationActivity_MembersInjector(userManagerProvider, notificationRestServiceProvider, notificationRepoProvider, buildingStylesManagerProvider, firebaseAnalyticsProvider);
  }

  @Override
  public void injectMembers(BuildingInformationActivity instance) {
    // Each line calls get() on its provider at injection time, so injecting two activities asks
    // every provider twice; whether they return the same object depends on how the provider is
    // bound.
    BaseActivity_MembersInjector.injectUserManager(instance, userManagerProvider.get());
    BaseActivity_MembersInjector.injectNotificationRestService(instance, notificationRestServiceProvider.get());
    BaseActivity_MembersInjector.injectNotificationRepo(instance, notificationRepoProvider.get());
    BaseActivity_MembersInjector.injectBuildingStylesManager(instance, buildingStylesManagerProvider.get());
    injectFirebaseAnalytics(instance, firebaseAnalyticsProvider.get());
  }

  /**
   * Writes straight into the field, so firebaseAnalytics must stay visible from this package; the
   * value is assigned as given, null included, with no check.
   */
  public static void injectFirebaseAnalytics(BuildingInformationActivity instance,
      FirebaseAnalytics firebaseAnalytics) {
    instance.firebaseAnalytics = firebaseAnalytics;
  }
}

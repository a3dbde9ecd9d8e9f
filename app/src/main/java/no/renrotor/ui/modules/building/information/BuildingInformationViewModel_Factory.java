/*
 * Builds a fresh BuildingInformationViewModel on every get() call, in two stages. First the
 * building REST service and the user manager go to its constructor. Then the notification
 * repository, auth REST service, analytics and locale manager are set on the new object through
 * BaseViewModel_MembersInjector. The six providers are captured once at construction and only
 * queried inside get(). The static newInstance covers the constructor step alone, for callers that
 * already hold both arguments.
 */
package no.renrotor.ui.modules.building.information;

import com.google.firebase.analytics.FirebaseAnalytics;

import dagger.internal.Factory;

import javax.inject.Provider;

import no.renrotor.data.realm.repository.NotificationRepo;
import no.renrotor.data.remote.service.AuthRestService;
import no.renrotor.data.remote.service.BuildingRestService;
import no.renrotor.libs.utils.LocaleManager;
import no.renrotor.session.UserManager;
import no.renrotor.ui.base.BaseViewModel_MembersInjector;

public final class BuildingInformationViewModel_Factory implements Factory<BuildingInformationViewModel> {
  private final Provider<BuildingRestService> buildingRestServiceProvider;

  private final Provider<UserManager> userManagerProvider;

  private final Provider<NotificationRepo> notificationRepoProvider;

  private final Provider<AuthRestService> authRestServiceProvider;

  private final Provider<FirebaseAnalytics> firebaseAnalyticsProvider;

  private final Provider<LocaleManager> localeManagerProvider;

  /**
   * Keeps references to the providers only; nothing is resolved here.
   */
  public BuildingInformationViewModel_Factory(
      Provider<BuildingRestService> buildingRestServiceProvider,
      Provider<UserManager> userManagerProvider,
      Provider<NotificationRepo> notificationRepoProvider,
      Provider<AuthRestService> authRestServiceProvider,
      Provider<FirebaseAnalytics> firebaseAnalyticsProvider,
      Provider<LocaleManager> localeManagerProvider) {
    this.buildingRestServiceProvider = buildingRestServiceProvider;
    this.userManagerProvider = userManagerProvider;
    this.notificationRepoProvider = notificationRepoProvider;
    this.authRestServiceProvider = authRestServiceProvider;
    this.firebaseAnalyticsProvider = firebaseAnalyticsProvider;
    this.localeManagerProvider = localeManagerProvider;
  }

  @Override
  public BuildingInformationViewModel get() {
    // Construction comes first because the object must exist before the setters can write to it;
    // the four setters that follow fill fields the constructor does not take.
    BuildingInformationViewModel instance = newInstance(buildingRestServiceProvider.get(), userManagerProvider.get());
    BaseViewModel_MembersInjector.injectNotificationRepo(instance, notificationRepoProvider.get());
    BaseViewModel_MembersInjector.injectAuthRestService(instance, authRestServiceProvider.get());
    BaseViewModel_MembersInjector.injectFirebaseAnalytics(instance, firebaseAnalyticsProvider.get());
    BaseViewModel_MembersInjector.injectLocaleManager(instance, localeManagerProvider.get());
    return instance;
  }

  /**
   * Static entry point that wraps the same six providers in a new factory; it resolves none of
   * them.
   */
  public static BuildingInformationViewModel_Factory create(
      Provider<BuildingRestService> buildingRestServiceProvider,
      Provider<UserManager> userManagerProvider,
      Provider<NotificationRepo> notificationRepoProvider,
      Provider<AuthRestService> authRestServiceProvider,
      Provider<FirebaseAnalytics> firebaseAnalyticsProvider,
      Provider<LocaleManager> localeManagerProvider) {
    return new BuildingInformationViewModel_Factory(buildingRestServiceProvider, userManagerProvider, notificationRepoProvider, authRestServiceProvider, firebaseAnalyticsProvider, localeManagerProvider);
  }

  /**
   * Argument order, building service then user manager, matches the view model's constructor;
   * swapping them would not compile because the types differ.
   */
  public static BuildingInformationViewModel newInstance(BuildingRestService buildingRestService,
      UserManager userManager) {
    return new BuildingInformationViewModel(buildingRestService, userManager);
  }
}

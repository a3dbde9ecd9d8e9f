/*
 * Builds a DashboardViewModel for Dagger from seven providers. get() first constructs the view
 * model through newInstance with a UserManager, a MeetingRestService and a BuildingRestService. It
 * then sets four further dependencies, which the view model takes from its base view model,
 * through BaseViewModel_MembersInjector. Each call to get() asks all seven providers for values
 * and returns a new view model, so sharing depends on how each provider is scoped. The constructor
 * and create only store the providers, and nothing is resolved until get() runs.
 */
package no.renrotor.ui.modules.dashboard;

import com.google.firebase.analytics.FirebaseAnalytics;

import dagger.internal.Factory;

import javax.inject.Provider;

import no.renrotor.data.realm.repository.NotificationRepo;
import no.renrotor.data.remote.service.AuthRestService;
import no.renrotor.data.remote.service.BuildingRestService;
import no.renrotor.data.remote.service.MeetingRestService;
import no.renrotor.libs.utils.LocaleManager;
import no.renrotor.session.UserManager;
import no.renrotor.ui.base.BaseViewModel_MembersInjector;

public final class DashboardViewModel_Factory implements Factory<DashboardViewModel> {
  /**
   * The first three providers feed the constructor; the last four feed injection after
   * construction.
   */
  private final Provider<UserManager> userManagerProvider;

  private final Provider<MeetingRestService> meetingRestServiceProvider;

  private final Provider<BuildingRestService> buildingRestServiceProvider;

  private final Provider<NotificationRepo> notificationRepoProvider;

  private final Provider<AuthRestService> authRestServiceProvider;

  private final Provider<FirebaseAnalytics> firebaseAnalyticsProvider;

  private final Provider<LocaleManager> localeManagerProvider;

  public DashboardViewModel_Factory(Provider<UserManager> userManagerProvider,
      Provider<MeetingRestService> meetingRestServiceProvider,
      Provider<BuildingRestService> buildingRestServiceProvider,
      Provider<NotificationRepo> notificationRepoProvider,
      Provider<AuthRestService> authRestServiceProvider,
      Provider<FirebaseAnalytics> firebaseAnalyticsProvider,
      Provider<LocaleManager> localeManagerProvider) {
    this.userManagerProvider = userManagerProvider;
    this.meetingRestServiceProvider = meetingRestServiceProvider;
    this.buildingRestServiceProvider = buildingRestServiceProvider;
    this.notificationRepoProvider = notificationRepoProvider;
    this.authRestServiceProvider = authRestServiceProvider;
    this.firebaseAnalyticsProvider = firebaseAnalyticsProvider;
    this.localeManagerProvider = localeManagerProvider;
  }

  @Override
  public DashboardViewModel get() {
    // Argument order must match newInstance(UserManager, MeetingRestService, BuildingRestService);
    // the three types differ, so swapping them would fail to compile rather than pass the wrong
    // value.
    DashboardViewModel instance = newInstance(userManagerProvider.get(), meetingRestServiceProvider.get(), buildingRestServiceProvider.get());
    // Base-class members are passed in only after the constructor has returned, so code in the
    // view model's constructor cannot see these four values.
    BaseViewModel_MembersInjector.injectNotificationRepo(instance, notificationRepoProvider.get());
    BaseViewModel_MembersInjector.injectAuthRestService(instance, authRestServiceProvider.get());
    BaseViewModel_MembersInjector.injectFirebaseAnalytics(instance, firebaseAnalyticsProvider.get());
    BaseViewModel_MembersInjector.injectLocaleManager(instance, localeManagerProvider.get());
    return instance;
  }

  /**
   * Static entry point equivalent to the constructor, taking the providers in the same
   * seven-argument order.
   */
  public static DashboardViewModel_Factory create(Provider<UserManager> userManagerProvider,
      Provider<MeetingRestService> meetingRestServiceProvider,
      Provider<BuildingRestService> buildingRestServiceProvider,
      Provider<NotificationRepo> notificationRepoProvider,
      Provider<AuthRestService> authRestServiceProvider,
      Provider<FirebaseAnalytics> firebaseAnalyticsProvider,
      Provider<LocaleManager> localeManagerProvider) {
    return new DashboardViewModel_Factory(userManagerProvider, meetingRestServiceProvider, buildingRestServiceProvider, notificationRepoProvider, authRestServiceProvider, firebaseAnalyticsProvider, localeManagerProvider);
  }

  /**
   * Calls the constructor directly and does none of the base-class injection that get() performs
   * afterwards.
   */
  public static DashboardViewModel newInstance(UserManager userManager,
      MeetingRestService meetingService, BuildingRestService buildingService) {
    return new DashboardViewModel(userManager, meetingService, buildingService);
  }
}

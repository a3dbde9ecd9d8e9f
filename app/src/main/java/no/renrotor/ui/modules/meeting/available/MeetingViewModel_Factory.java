/*
 * Creates MeetingViewModel instances in two stages. Four dependencies go into the constructor
 * through newInstance, and four more that belong to the base view model are set afterwards through
 * BaseViewModel_MembersInjector. The eight providers are stored once, by the constructor or by
 * create, and each get() call draws one value from each of them. The instance is fully populated
 * before get() returns it, but the MeetingViewModel constructor itself runs before those four base
 * fields are assigned.
 */
package no.renrotor.ui.modules.meeting.available;

import com.google.firebase.analytics.FirebaseAnalytics;

import dagger.internal.Factory;

import javax.inject.Provider;

import no.renrotor.data.realm.repository.NotificationRepo;
import no.renrotor.data.remote.service.AuthRestService;
import no.renrotor.data.remote.service.CategoryRestService;
import no.renrotor.data.remote.service.MeetingRestService;
import no.renrotor.libs.utils.BuildingStylesManager;
import no.renrotor.libs.utils.LocaleManager;
import no.renrotor.session.UserManager;
import no.renrotor.ui.base.BaseViewModel_MembersInjector;

public final class MeetingViewModel_Factory implements Factory<MeetingViewModel> {
  /**
   * The first four providers supply constructor arguments. The remaining four supply fields that
   * are set after construction.
   */
  private final Provider<CategoryRestService> categoryRestServiceProvider;

  private final Provider<MeetingRestService> meetingRestServiceProvider;

  private final Provider<BuildingStylesManager> buildingStylesManagerProvider;

  private final Provider<UserManager> userManagerProvider;

  private final Provider<NotificationRepo> notificationRepoProvider;

  private final Provider<AuthRestService> authRestServiceProvider;

  private final Provider<FirebaseAnalytics> firebaseAnalyticsProvider;

  private final Provider<LocaleManager> localeManagerProvider;

  public MeetingViewModel_Factory(Provider<CategoryRestService> categoryRestServiceProvider,
      Provider<MeetingRestService> meetingRestServiceProvider,
      Provider<BuildingStylesManager> buildingStylesManagerProvider,
      Provider<UserManager> userManagerProvider,
      Provider<NotificationRepo> notificationRepoProvider,
      Provider<AuthRestService> authRestServiceProvider,
      Provider<FirebaseAnalytics> firebaseAnalyticsProvider,
      Provider<LocaleManager> localeManagerProvider) {
    this.categoryRestServiceProvider = categoryRestServiceProvider;
    this.meetingRestServiceProvider = meetingRestServiceProvider;
    this.buildingStylesManagerProvider = buildingStylesManagerProvider;
    this.userManagerProvider = userManagerProvider;
    this.notificationRepoProvider = notificationRepoProvider;
    this.authRestServiceProvider = authRestServiceProvider;
    this.firebaseAnalyticsProvider = firebaseAnalyticsProvider;
    this.localeManagerProvider = localeManagerProvider;
  }

  @Override
  public MeetingViewModel get() {
    // Constructor arguments are resolved in this order: category service, meeting service,
    // building-styles manager, user manager.
    MeetingViewModel instance = newInstance(categoryRestServiceProvider.get(), meetingRestServiceProvider.get(), buildingStylesManagerProvider.get(), userManagerProvider.get());
    // Field injection can only follow construction, since it needs the instance. Code in the
    // MeetingViewModel constructor that read these base fields would still see their default
    // values.
    BaseViewModel_MembersInjector.injectNotificationRepo(instance, notificationRepoProvider.get());
    BaseViewModel_MembersInjector.injectAuthRestService(instance, authRestServiceProvider.get());
    BaseViewModel_MembersInjector.injectFirebaseAnalytics(instance, firebaseAnalyticsProvider.get());
    BaseViewModel_MembersInjector.injectLocaleManager(instance, localeManagerProvider.get());
    return instance;
  }

  /**
   * Only wraps the providers and calls none of them, so no dependency is created until get() runs.
   */
  public static MeetingViewModel_Factory create(
      Provider<CategoryRestService> categoryRestServiceProvider,
      Provider<MeetingRestService> meetingRestServiceProvider,
      Provider<BuildingStylesManager> buildingStylesManagerProvider,
      Provider<UserManager> userManagerProvider,
      Provider<NotificationRepo> notificationRepoProvider,
      Provider<AuthRestService> authRestServiceProvider,
      Provider<FirebaseAnalytics> firebaseAnalyticsProvider,
      Provider<LocaleManager> localeManagerProvider) {
    return new MeetingViewModel_Factory(categoryRestServiceProvider, meetingRestServiceProvider, buildingStylesManagerProvider, userManagerProvider, notificationRepoProvider, authRestServiceProvider, firebaseAnalyticsProvider, localeManagerProvider);
  }

  /**
   * Builds the view model without the four base fields. Callers that use this directly must set
   * the notification repository, auth service, analytics and locale manager themselves, as get()
   * does.
   */
  public static MeetingViewModel newInstance(CategoryRestService categoryRestService,
      MeetingRestService meetingRestService, BuildingStylesManager buildingStylesManager,
      UserManager userManager) {
    return new MeetingViewModel(categoryRestService, meetingRestService, buildingStylesManager, userManager);
  }
}

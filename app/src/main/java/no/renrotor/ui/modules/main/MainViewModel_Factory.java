/*
 * Creates MainViewModel instances by combining constructor injection of seven services with field
 * injection of four base-view-model dependencies. Eleven providers are held from construction and
 * resolved on each get(). get() first calls newInstance with the seven constructor values, then
 * hands the new object to BaseViewModel_MembersInjector for the remaining four. Every get() builds
 * a new MainViewModel, and whether its collaborators are shared depends on each provider's scope.
 */
package no.renrotor.ui.modules.main;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.iid.FirebaseInstanceId;

import dagger.internal.Factory;

import javax.inject.Provider;

import no.renrotor.data.realm.repository.ImageRepo;
import no.renrotor.data.realm.repository.NotificationRepo;
import no.renrotor.data.remote.service.AuthRestService;
import no.renrotor.data.remote.service.BuildingRestService;
import no.renrotor.data.remote.service.LocaleRestService;
import no.renrotor.data.remote.service.MeetingRestService;
import no.renrotor.data.remote.service.NotificationRestService;
import no.renrotor.libs.utils.LocaleManager;
import no.renrotor.session.UserManager;
import no.renrotor.ui.base.BaseViewModel_MembersInjector;

public final class MainViewModel_Factory implements Factory<MainViewModel> {
  /**
   * The providers from userManagerProvider through firebaseInstanceIdProvider map one-to-one, in
   * order, onto the MainViewModel constructor parameters.
   */
  private final Provider<UserManager> userManagerProvider;

  private final Provider<NotificationRestService> notificationRestServiceProvider;

  private final Provider<BuildingRestService> buildingRestServiceProvider;

  private final Provider<ImageRepo> imageRepoProvider;

  private final Provider<LocaleRestService> localeRestServiceProvider;

  private final Provider<MeetingRestService> meetingRestServiceProvider;

  private final Provider<FirebaseInstanceId> firebaseInstanceIdProvider;

  /**
   * From here on, the providers serve base-class field injection and are never passed to the
   * constructor.
   */
  private final Provider<NotificationRepo> notificationRepoProvider;

  private final Provider<AuthRestService> authRestServiceProvider;

  private final Provider<FirebaseAnalytics> firebaseAnalyticsProvider;

  private final Provider<LocaleManager> localeManagerProvider;

  /**
   * The eleven parameters mirror the field order. Nothing is resolved here, so building the
   * factory never triggers creation of any dependency.
   */
  public MainViewModel_Factory(Provider<UserManager> userManagerProvider,
      Provider<NotificationRestService> notificationRestServiceProvider,
      Provider<BuildingRestService> buildingRestServiceProvider,
      Provider<ImageRepo> imageRepoProvider, Provider<LocaleRestService> localeRestServiceProvider,
      Provider<MeetingRestService> meetingRestServiceProvider,
      Provider<FirebaseInstanceId> firebaseInstanceIdProvider,
      Provider<NotificationRepo> notificationRepoProvider,
      Provider<AuthRestService> authRestServiceProvider,
      Provider<FirebaseAnalytics> firebaseAnalyticsProvider,
      Provider<LocaleManager> localeManagerProvider) {
    this.userManagerProvider = userManagerProvider;
    this.notificationRestServiceProvider = notificationRestServiceProvider;
    this.buildingRestServiceProvider = buildingRestServiceProvider;
    this.imageRepoProvider = imageRepoProvider;
    this.localeRestServiceProvider = localeRestServiceProvider;
    this.meetingRestServiceProvider = meetingRestServiceProvider;
    this.firebaseInstanceIdProvider = firebaseInstanceIdProvider;
    this.notificationRepoProvider = notificationRepoProvider;
    this.authRestServiceProvider = authRestServiceProvider;
    this.firebaseAnalyticsProvider = firebaseAnalyticsProvider;
    this.localeManagerProvider = localeManagerProvider;
  }

  @Override
  public MainViewModel get() {
    // All seven constructor providers are resolved left to right before the constructor runs. If
    // any get() throws, no view model is created and none of the later providers is touched.
    MainViewModel instance = newInstance(userManagerProvider.get(), notificationRestServiceProvider.get(), buildingRestServiceProvider.get(), imageRepoProvider.get(), localeRestServiceProvider.get(), meetingRestServiceProvider.get(), firebaseInstanceIdProvider.get());
    // Field injection happens only after construction, so these four base fields are still unset
    // while MainViewModel's constructor runs.
    BaseViewModel_MembersInjector.injectNotificationRepo(instance, notificationRepoProvider.get());
    BaseViewModel_MembersInjector.injectAuthRestService(instance, authRestServiceProvider.get());
    BaseViewModel_MembersInjector.injectFirebaseAnalytics(instance, firebaseAnalyticsProvider.get());
    BaseViewModel_MembersInjector.injectLocaleManager(instance, localeManagerProvider.get());
    // The returned object has all eleven dependencies set, and the factory keeps no reference to
    // it.
    return instance;
  }

  /**
   * Static form of the constructor that adds no caching and returns a new factory on every call.
   */
  public static MainViewModel_Factory create(Provider<UserManager> userManagerProvider,
      Provider<NotificationRestService> notificationRestServiceProvider,
      Provider<BuildingRestService> buildingRestServiceProvider,
      Provider<ImageRepo> imageRepoProvider, Provider<LocaleRestService> localeRestServiceProvider,
      Provider<MeetingRestService> meetingRestServiceProvider,
      Provider<FirebaseInstanceId> firebaseInstanceIdProvider,
      Provider<NotificationRepo> notificationRepoProvider,
      Provider<AuthRestService> authRestServiceProvider,
      Provider<FirebaseAnalytics> firebaseAnalyticsProvider,
      Provider<LocaleManager> localeManagerProvider) {
    return new MainViewModel_Factory(userManagerProvider, notificationRestServiceProvider, buildingRestServiceProvider, imageRepoProvider, localeRestServiceProvider, meetingRestServiceProvider, firebaseInstanceIdProvider, notificationRepoProvider, authRestServiceProvider, firebaseAnalyticsProvider, localeManagerProvider);
  }

  /**
   * Constructs the view model from the seven constructor dependencies only. A caller that bypasses
   * get() receives a view model whose four base fields are not set by this method.
   */
  public static MainViewModel newInstance(UserManager userManager,
      NotificationRestService notificationRestService,
      BuildingRestService buildingRestService, ImageRepo imageRepo,
      LocaleRestService localeRestService, MeetingRestService meetingRestService,
      FirebaseInstanceId firebaseInstanceId) {
    return new MainViewModel(userManager, notificationRestService, buildingRestService, imageRepo, localeRestService, meetingRestService, firebaseInstanceId);
  }
}

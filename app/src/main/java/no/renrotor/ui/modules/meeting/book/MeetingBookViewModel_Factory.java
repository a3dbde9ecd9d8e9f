/*
 * Creates MeetingBookViewModel instances in two stages. The user manager, global-settings service
 * and meeting service go into the constructor through newInstance. The base view model's
 * notification repository, auth service, analytics and locale manager are set afterwards through
 * BaseViewModel_MembersInjector. Seven providers are stored when the factory is built, and each
 * get() call reads each of them once, so the view model it returns is fully populated.
 */
package no.renrotor.ui.modules.meeting.book;

import com.google.firebase.analytics.FirebaseAnalytics;

import dagger.internal.Factory;

import javax.inject.Provider;

import no.renrotor.data.realm.repository.NotificationRepo;
import no.renrotor.data.remote.service.AuthRestService;
import no.renrotor.data.remote.service.GlobalSettingsRestService;
import no.renrotor.data.remote.service.MeetingRestService;
import no.renrotor.libs.utils.LocaleManager;
import no.renrotor.session.UserManager;
import no.renrotor.ui.base.BaseViewModel_MembersInjector;

public final class MeetingBookViewModel_Factory implements Factory<MeetingBookViewModel> {
  /**
   * The first three providers feed the constructor. The last four feed fields that are set after
   * construction.
   */
  private final Provider<UserManager> userManagerProvider;

  private final Provider<GlobalSettingsRestService> globalSettingsRestServiceProvider;

  private final Provider<MeetingRestService> meetingRestServiceProvider;

  private final Provider<NotificationRepo> notificationRepoProvider;

  private final Provider<AuthRestService> authRestServiceProvider;

  private final Provider<FirebaseAnalytics> firebaseAnalyticsProvider;

  private final Provider<LocaleManager> localeManagerProvider;

  public MeetingBookViewModel_Factory(Provider<UserManager> userManagerProvider,
      Provider<GlobalSettingsRestService> globalSettingsRestServiceProvider,
      Provider<MeetingRestService> meetingRestServiceProvider,
      Provider<NotificationRepo> notificationRepoProvider,
      Provider<AuthRestService> authRestServiceProvider,
      Provider<FirebaseAnalytics> firebaseAnalyticsProvider,
      Provider<LocaleManager> localeManagerProvider) {
    this.userManagerProvider = userManagerProvider;
    this.globalSettingsRestServiceProvider = globalSettingsRestServiceProvider;
    this.meetingRestServiceProvider = meetingRestServiceProvider;
    this.notificationRepoProvider = notificationRepoProvider;
    this.authRestServiceProvider = authRestServiceProvider;
    this.firebaseAnalyticsProvider = firebaseAnalyticsProvider;
    this.localeManagerProvider = localeManagerProvider;
  }

  @Override
  public MeetingBookViewModel get() {
    // Argument order follows the newInstance signature: user manager, global-settings service,
    // meeting service.
    MeetingBookViewModel instance = newInstance(userManagerProvider.get(), globalSettingsRestServiceProvider.get(), meetingRestServiceProvider.get());
    // Base fields can only be set once the instance exists, so the constructor runs while they
    // still hold their default values.
    BaseViewModel_MembersInjector.injectNotificationRepo(instance, notificationRepoProvider.get());
    BaseViewModel_MembersInjector.injectAuthRestService(instance, authRestServiceProvider.get());
    BaseViewModel_MembersInjector.injectFirebaseAnalytics(instance, firebaseAnalyticsProvider.get());
    BaseViewModel_MembersInjector.injectLocaleManager(instance, localeManagerProvider.get());
    return instance;
  }

  /**
   * Only wraps the providers without calling them, so no dependency is created until get() runs.
   */
  public static MeetingBookViewModel_Factory create(Provider<UserManager> userManagerProvider,
      Provider<GlobalSettingsRestService> globalSettingsRestServiceProvider,
      Provider<MeetingRestService> meetingRestServiceProvider,
      Provider<NotificationRepo> notificationRepoProvider,
      Provider<AuthRestService> authRestServiceProvider,
      Provider<FirebaseAnalytics> firebaseAnalyticsProvider,
      Provider<LocaleManager> localeManagerProvider) {
    return new MeetingBookViewModel_Factory(userManagerProvider, globalSettingsRestServiceProvider, meetingRestServiceProvider, notificationRepoProvider, authRestServiceProvider, firebaseAnalyticsProvider, localeManagerProvider);
  }

  /**
   * Builds the view model without the four base fields. Only get() adds them, so a direct caller
   * receives an instance with those fields unset.
   */
  public static MeetingBookViewModel newInstance(UserManager userManager,
      GlobalSettingsRestService globalSettingsRestService,
      MeetingRestService meetingRestService) {
    return new MeetingBookViewModel(userManager, globalSettingsRestService, meetingRestService);
  }
}

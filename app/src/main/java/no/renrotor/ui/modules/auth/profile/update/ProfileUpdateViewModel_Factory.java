/*
 * Builds ProfileUpdateViewModel instances in two phases: get() constructs the object with a
 * UserManager, then passes it to BaseViewModel_MembersInjector to set the notification repo, REST
 * service, analytics and locale manager. The five providers are stored at construction, and each
 * one is asked for a value on every get() call. The static create builds the factory, and
 * newInstance builds only the bare object without the member step.
 */
package no.renrotor.ui.modules.auth.profile.update;

import com.google.firebase.analytics.FirebaseAnalytics;

import dagger.internal.Factory;

import javax.inject.Provider;

import no.renrotor.data.realm.repository.NotificationRepo;
import no.renrotor.data.remote.service.AuthRestService;
import no.renrotor.libs.utils.LocaleManager;
import no.renrotor.session.UserManager;
import no.renrotor.ui.base.BaseViewModel_MembersInjector;

public final class ProfileUpdateViewModel_Factory implements Factory<ProfileUpdateViewModel> {
  /**
   * Only this provider feeds the constructor; the other four feed the base-class member step in
   * get().
   */
  private final Provider<UserManager> userManagerProvider;

  private final Provider<NotificationRepo> notificationRepoProvider;

  private final Provider<AuthRestService> authRestServiceProvider;

  private final Provider<FirebaseAnalytics> firebaseAnalyticsProvider;

  private final Provider<LocaleManager> localeManagerProvider;

  public ProfileUpdateViewModel_Factory(Provider<UserManager> userManagerProvider,
      Provider<NotificationRepo> notificationRepoProvider,
      Provider<AuthRestService> authRestServiceProvider,
      Provider<FirebaseAnalytics> firebaseAnalyticsProvider,
      Provider<LocaleManager> localeManagerProvider) {
    this.userManagerProvider = userManagerProvider;
    this.notificationRepoProvider = notificationRepoProvider;
    this.authRestServiceProvider = authRestServiceProvider;
    this.firebaseAnalyticsProvider = firebaseAnalyticsProvider;
    this.localeManagerProvider = localeManagerProvider;
  }

  @Override
  public ProfileUpdateViewModel get() {
    // Only the UserManager goes through the constructor, and the other four values are set after
    // it returns, so constructor code in the view model cannot rely on them through this path.
    ProfileUpdateViewModel instance = newInstance(userManagerProvider.get());
    BaseViewModel_MembersInjector.injectNotificationRepo(instance, notificationRepoProvider.get());
    BaseViewModel_MembersInjector.injectAuthRestService(instance, authRestServiceProvider.get());
    BaseViewModel_MembersInjector.injectFirebaseAnalytics(instance, firebaseAnalyticsProvider.get());
    BaseViewModel_MembersInjector.injectLocaleManager(instance, localeManagerProvider.get());
    return instance;
  }

  public static ProfileUpdateViewModel_Factory create(Provider<UserManager> userManagerProvider,
      Provider<NotificationRepo> notificationRepoProvider,
      Provider<AuthRestService> authRestServiceProvider,
      Provider<FirebaseAnalytics> firebaseAnalyticsProvider,
      Provider<LocaleManager> localeManagerProvider) {
    return new ProfileUpdateViewModel_Factory(userManagerProvider, notificationRepoProvider, authRestServiceProvider, firebaseAnalyticsProvider, localeManagerProvider);
  }

  /**
   * Skips the four base-class values, so a caller using this directly must inject them separately,
   * as get() does.
   */
  public static ProfileUpdateViewModel newInstance(UserManager userManager) {
    return new ProfileUpdateViewModel(userManager);
  }
}

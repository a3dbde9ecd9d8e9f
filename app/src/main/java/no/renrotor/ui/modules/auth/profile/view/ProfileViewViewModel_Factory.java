/*
 * Builds ProfileViewViewModel instances: get() passes a ContextualNotificationsRepo and a
 * UserManager to the constructor, then hands the new object to BaseViewModel_MembersInjector to
 * set the notification repo, REST service, analytics and locale manager. The six providers are
 * stored at construction, and each one is queried on every get() call. The static create builds
 * the factory, and newInstance builds only the bare object.
 */
package no.renrotor.ui.modules.auth.profile.view;

import com.google.firebase.analytics.FirebaseAnalytics;

import dagger.internal.Factory;

import javax.inject.Provider;

import no.renrotor.data.realm.repository.ContextualNotificationsRepo;
import no.renrotor.data.realm.repository.NotificationRepo;
import no.renrotor.data.remote.service.AuthRestService;
import no.renrotor.libs.utils.LocaleManager;
import no.renrotor.session.UserManager;
import no.renrotor.ui.base.BaseViewModel_MembersInjector;

public final class ProfileViewViewModel_Factory implements Factory<ProfileViewViewModel> {
  /**
   * The first two providers feed the constructor, and the remaining four feed the base-class
   * member step.
   */
  private final Provider<ContextualNotificationsRepo> contextualNotificationsRepoProvider;

  private final Provider<UserManager> userManagerProvider;

  private final Provider<NotificationRepo> notificationRepoProvider;

  private final Provider<AuthRestService> authRestServiceProvider;

  private final Provider<FirebaseAnalytics> firebaseAnalyticsProvider;

  private final Provider<LocaleManager> localeManagerProvider;

  public ProfileViewViewModel_Factory(
      Provider<ContextualNotificationsRepo> contextualNotificationsRepoProvider,
      Provider<UserManager> userManagerProvider,
      Provider<NotificationRepo> notificationRepoProvider,
      Provider<AuthRestService> authRestServiceProvider,
      Provider<FirebaseAnalytics> firebaseAnalyticsProvider,
      Provider<LocaleManager> localeManagerProvider) {
    this.contextualNotificationsRepoProvider = contextualNotificationsRepoProvider;
    this.userManagerProvider = userManagerProvider;
    this.notificationRepoProvider = notificationRepoProvider;
    this.authRestServiceProvider = authRestServiceProvider;
    this.firebaseAnalyticsProvider = firebaseAnalyticsProvider;
    this.localeManagerProvider = localeManagerProvider;
  }

  @Override
  public ProfileViewViewModel get() {
    // Constructor arguments are resolved before the member providers, so an exception from either
    // constructor provider ends get() before any base field is set.
    ProfileViewViewModel instance = newInstance(contextualNotificationsRepoProvider.get(), userManagerProvider.get());
    // These four fields are set only after the constructor returns, so constructor code cannot
    // rely on them through this path.
    BaseViewModel_MembersInjector.injectNotificationRepo(instance, notificationRepoProvider.get());
    BaseViewModel_MembersInjector.injectAuthRestService(instance, authRestServiceProvider.get());
    BaseViewModel_MembersInjector.injectFirebaseAnalytics(instance, firebaseAnalyticsProvider.get());
    BaseViewModel_MembersInjector.injectLocaleManager(instance, localeManagerProvider.get());
    return instance;
  }

  public static ProfileViewViewModel_Factory create(
      Provider<ContextualNotificationsRepo> contextualNotificationsRepoProvider,
      Provider<UserManager> userManagerProvider,
      Provider<NotificationRepo> notificationRepoProvider,
      Provider<AuthRestService> authRestServiceProvider,
      Provider<FirebaseAnalytics> firebaseAnalyticsProvider,
      Provider<LocaleManager> localeManagerProvider) {
    return new ProfileViewViewModel_Factory(contextualNotificationsRepoProvider, userManagerProvider, notificationRepoProvider, authRestServiceProvider, firebaseAnalyticsProvider, localeManagerProvider);
  }

  /**
   * Skips the base-class members, so a caller using this directly must inject them separately, for
   * example through ProfileViewViewModel_MembersInjector.
   */
  public static ProfileViewViewModel newInstance(
      ContextualNotificationsRepo contextualNotificationsRepo, UserManager userManager) {
    return new ProfileViewViewModel(contextualNotificationsRepo, userManager);
  }
}

/*
 * Builds UserLocaleViewModel instances in two phases. First newInstance injects UserManager and
 * LocaleRestService through the constructor. Then BaseViewModel_MembersInjector sets the four
 * base-view-model dependencies as fields. All six providers are captured at construction and
 * resolved again on every get() call, so each get() returns a new view model.
 */
package no.renrotor.ui.modules.locale;

import com.google.firebase.analytics.FirebaseAnalytics;

import dagger.internal.Factory;

import javax.inject.Provider;

import no.renrotor.data.realm.repository.NotificationRepo;
import no.renrotor.data.remote.service.AuthRestService;
import no.renrotor.data.remote.service.LocaleRestService;
import no.renrotor.libs.utils.LocaleManager;
import no.renrotor.session.UserManager;
import no.renrotor.ui.base.BaseViewModel_MembersInjector;

public final class UserLocaleViewModel_Factory implements Factory<UserLocaleViewModel> {
  /**
   * The first two providers feed the constructor, and the remaining four feed field injection
   * after construction.
   */
  private final Provider<UserManager> userManagerProvider;

  private final Provider<LocaleRestService> localeRestServiceProvider;

  private final Provider<NotificationRepo> notificationRepoProvider;

  private final Provider<AuthRestService> authRestServiceProvider;

  private final Provider<FirebaseAnalytics> firebaseAnalyticsProvider;

  private final Provider<LocaleManager> localeManagerProvider;

  public UserLocaleViewModel_Factory(Provider<UserManager> userManagerProvider,
      Provider<LocaleRestService> localeRestServiceProvider,
      Provider<NotificationRepo> notificationRepoProvider,
      Provider<AuthRestService> authRestServiceProvider,
      Provider<FirebaseAnalytics> firebaseAnalyticsProvider,
      Provider<LocaleManager> localeManagerProvider) {
    this.userManagerProvider = userManagerProvider;
    this.localeRestServiceProvider = localeRestServiceProvider;
    this.notificationRepoProvider = notificationRepoProvider;
    this.authRestServiceProvider = authRestServiceProvider;
    this.firebaseAnalyticsProvider = firebaseAnalyticsProvider;
    this.localeManagerProvider = localeManagerProvider;
  }

  @Override
  public UserLocaleViewModel get() {
    // Construction must come first because the field helpers need an existing instance. Until the
    // four lines below run, those base fields are unset, so the constructor cannot use them.
    UserLocaleViewModel instance = newInstance(userManagerProvider.get(), localeRestServiceProvider.get());
    BaseViewModel_MembersInjector.injectNotificationRepo(instance, notificationRepoProvider.get());
    BaseViewModel_MembersInjector.injectAuthRestService(instance, authRestServiceProvider.get());
    BaseViewModel_MembersInjector.injectFirebaseAnalytics(instance, firebaseAnalyticsProvider.get());
    BaseViewModel_MembersInjector.injectLocaleManager(instance, localeManagerProvider.get());
    return instance;
  }

  /**
   * Static wrapper around the constructor that stores the providers without resolving any of them.
   */
  public static UserLocaleViewModel_Factory create(Provider<UserManager> userManagerProvider,
      Provider<LocaleRestService> localeRestServiceProvider,
      Provider<NotificationRepo> notificationRepoProvider,
      Provider<AuthRestService> authRestServiceProvider,
      Provider<FirebaseAnalytics> firebaseAnalyticsProvider,
      Provider<LocaleManager> localeManagerProvider) {
    return new UserLocaleViewModel_Factory(userManagerProvider, localeRestServiceProvider, notificationRepoProvider, authRestServiceProvider, firebaseAnalyticsProvider, localeManagerProvider);
  }

  /**
   * Constructs the view model only. Fields set by injection are not filled here, so a caller that
   * bypasses get() receives an object with those base fields unset.
   */
  public static UserLocaleViewModel newInstance(UserManager userManager,
      LocaleRestService localeRestService) {
    return new UserLocaleViewModel(userManager, localeRestService);
  }
}

/*
 * Builds PasswordCreateViewModel instances for Dagger. The constructor receives an AuthRestService
 * and the UserManager, and then the four base view model dependencies are set through the
 * BaseViewModel_MembersInjector helpers. Two separate AuthRestService providers are held: one
 * feeds the constructor and one feeds the inherited field. Each is resolved on its own, so whether
 * both slots hold the same service object depends on the binding's scope. Every get() call
 * resolves all six providers and returns a new view model.
 */
package no.renrotor.ui.modules.auth.password.create;

import com.google.firebase.analytics.FirebaseAnalytics;

import dagger.internal.Factory;

import javax.inject.Provider;

import no.renrotor.data.realm.repository.NotificationRepo;
import no.renrotor.data.remote.service.AuthRestService;
import no.renrotor.libs.utils.LocaleManager;
import no.renrotor.session.UserManager;
import no.renrotor.ui.base.BaseViewModel_MembersInjector;

public final class PasswordCreateViewModel_Factory implements Factory<PasswordCreateViewModel> {
  /**
   * Feeds the constructor's first argument. It is kept separate from authRestServiceProvider,
   * which supplies the base-class field.
   */
  private final Provider<AuthRestService> mAuthServiceProvider;

  private final Provider<UserManager> userManagerProvider;

  private final Provider<NotificationRepo> notificationRepoProvider;

  private final Provider<AuthRestService> authRestServiceProvider;

  private final Provider<FirebaseAnalytics> firebaseAnalyticsProvider;

  private final Provider<LocaleManager> localeManagerProvider;

  /**
   * The parameter order must match create() and the field meanings. Swapping the two
   * AuthRestService providers would still compile, because they share a type.
   */
  public PasswordCreateViewModel_Factory(Provider<AuthRestService> mAuthServiceProvider,
      Provider<UserManager> userManagerProvider,
      Provider<NotificationRepo> notificationRepoProvider,
      Provider<AuthRestService> authRestServiceProvider,
      Provider<FirebaseAnalytics> firebaseAnalyticsProvider,
      Provider<LocaleManager> localeManagerProvider) {
    this.mAuthServiceProvider = mAuthServiceProvider;
    this.userManagerProvider = userManagerProvider;
    this.notificationRepoProvider = notificationRepoProvider;
    this.authRestServiceProvider = authRestServiceProvider;
    this.firebaseAnalyticsProvider = firebaseAnalyticsProvider;
    this.localeManagerProvider = localeManagerProvider;
  }

  @Override
  public PasswordCreateViewModel get() {
    // The constructor arguments are resolved in declared order before the instance exists. The
    // base fields can be set only after construction.
    PasswordCreateViewModel instance = newInstance(mAuthServiceProvider.get(), userManagerProvider.get());
    BaseViewModel_MembersInjector.injectNotificationRepo(instance, notificationRepoProvider.get());
    // This second AuthRestService lookup is independent of the one passed to the constructor
    // above.
    BaseViewModel_MembersInjector.injectAuthRestService(instance, authRestServiceProvider.get());
    BaseViewModel_MembersInjector.injectFirebaseAnalytics(instance, firebaseAnalyticsProvider.get());
    BaseViewModel_MembersInjector.injectLocaleManager(instance, localeManagerProvider.get());
    return instance;
  }

  public static PasswordCreateViewModel_Factory create(
      Provider<AuthRestService> mAuthServiceProvider,
      Provider<UserManager> userManagerProvider,
      Provider<NotificationRepo> notificationRepoProvider,
      Provider<AuthRestService> authRestServiceProvider,
      Provider<FirebaseAnalytics> firebaseAnalyticsProvider,
      Provider<LocaleManager> localeManagerProvider) {
    return new PasswordCreateViewModel_Factory(mAuthServiceProvider, userManagerProvider, notificationRepoProvider, authRestServiceProvider, firebaseAnalyticsProvider, localeManagerProvider);
  }

  /**
   * Runs only the constructor and leaves out the four base-field setters that get() applies
   * afterwards.
   */
  public static PasswordCreateViewModel newInstance(AuthRestService mAuthService,
      UserManager userManager) {
    return new PasswordCreateViewModel(mAuthService, userManager);
  }
}

/*
 * Builds an IndoorLocationDetailsViewModel for Dagger in two stages. First, newInstance passes the
 * UserManager to the constructor. Then the four remaining providers feed the BaseViewModel
 * setters. get asks each Provider for a value on every call, so whether instances are shared
 * depends on how those providers are scoped. create only wraps the providers and builds nothing
 * until get runs.
 */
package no.renrotor.ui.modules.quadaRix.locationDetails;

import com.google.firebase.analytics.FirebaseAnalytics;

import dagger.internal.Factory;

import javax.inject.Provider;

import no.renrotor.data.realm.repository.NotificationRepo;
import no.renrotor.data.remote.service.AuthRestService;
import no.renrotor.libs.utils.LocaleManager;
import no.renrotor.session.UserManager;
import no.renrotor.ui.base.BaseViewModel_MembersInjector;

public final class IndoorLocationDetailsViewModel_Factory implements Factory<IndoorLocationDetailsViewModel> {
  private final Provider<UserManager> userManagerProvider;

  private final Provider<NotificationRepo> notificationRepoProvider;

  private final Provider<AuthRestService> authRestServiceProvider;

  private final Provider<FirebaseAnalytics> firebaseAnalyticsProvider;

  private final Provider<LocaleManager> localeManagerProvider;

  public IndoorLocationDetailsViewModel_Factory(Provider<UserManager> userManagerProvider,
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
  public IndoorLocationDetailsViewModel get() {
    // The object must exist before the base setters can run, so during construction the
    // notification repo, auth service, analytics and locale manager are still unset.
    IndoorLocationDetailsViewModel instance = newInstance(userManagerProvider.get());
    // These four setters match IndoorLocationDetailsViewModel_MembersInjector.injectMembers line
    // for line, so the factory and that injector leave the base fields in the same state.
    BaseViewModel_MembersInjector.injectNotificationRepo(instance, notificationRepoProvider.get());
    BaseViewModel_MembersInjector.injectAuthRestService(instance, authRestServiceProvider.get());
    BaseViewModel_MembersInjector.injectFirebaseAnalytics(instance, firebaseAnalyticsProvider.get());
    BaseViewModel_MembersInjector.injectLocaleManager(instance, localeManagerProvider.get());
    return instance;
  }

  /**
   * Only stores the providers. No provider is called until get.
   */
  public static IndoorLocationDetailsViewModel_Factory create(
      Provider<UserManager> userManagerProvider, Provider<NotificationRepo> notificationRepoProvider,
      Provider<AuthRestService> authRestServiceProvider,
      Provider<FirebaseAnalytics> firebaseAnalyticsProvider,
      Provider<LocaleManager> localeManagerProvider) {
    return new IndoorLocationDetailsViewModel_Factory(userManagerProvider, notificationRepoProvider, authRestServiceProvider, firebaseAnalyticsProvider, localeManagerProvider);
  }

  /**
   * Runs only the constructor. A caller who uses this directly gets an object whose base fields
   * stay unset unless it injects them itself, for example through the members injector.
   */
  public static IndoorLocationDetailsViewModel newInstance(UserManager userManager) {
    return new IndoorLocationDetailsViewModel(userManager);
  }
}

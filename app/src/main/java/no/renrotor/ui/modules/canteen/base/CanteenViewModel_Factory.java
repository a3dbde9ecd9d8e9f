/*
 * Creates a new CanteenViewModel on each get() call. The user manager and canteen REST service go
 * to its constructor, and four more dependencies are set afterwards through
 * BaseViewModel_MembersInjector's static setters. The six providers are held from construction and
 * only read inside get(). newInstance performs the constructor step alone when both arguments are
 * already available.
 */
package no.renrotor.ui.modules.canteen.base;

import com.google.firebase.analytics.FirebaseAnalytics;

import dagger.internal.Factory;

import javax.inject.Provider;

import no.renrotor.data.realm.repository.NotificationRepo;
import no.renrotor.data.remote.service.AuthRestService;
import no.renrotor.data.remote.service.CanteenRestService;
import no.renrotor.libs.utils.LocaleManager;
import no.renrotor.session.UserManager;
import no.renrotor.ui.base.BaseViewModel_MembersInjector;

public final class CanteenViewModel_Factory implements Factory<CanteenViewModel> {
  private final Provider<UserManager> userManagerProvider;

  private final Provider<CanteenRestService> canteenRestServiceProvider;

  private final Provider<NotificationRepo> notificationRepoProvider;

  private final Provider<AuthRestService> authRestServiceProvider;

  private final Provider<FirebaseAnalytics> firebaseAnalyticsProvider;

  private final Provider<LocaleManager> localeManagerProvider;

  /**
   * Stores provider references only; nothing is resolved yet.
   */
  public CanteenViewModel_Factory(Provider<UserManager> userManagerProvider,
      Provider<CanteenRestService> canteenRestServiceProvider,
      Provider<NotificationRepo> notificationRepoProvider,
      Provider<AuthRestService> authRestServiceProvider,
      Provider<FirebaseAnalytics> firebaseAnalyticsProvider,
      Provider<LocaleManager> localeManagerProvider) {
    this.userManagerProvider = userManagerProvider;
    this.canteenRestServiceProvider = canteenRestServiceProvider;
    this.notificationRepoProvider = notificationRepoProvider;
    this.authRestServiceProvider = authRestServiceProvider;
    this.firebaseAnalyticsProvider = firebaseAnalyticsProvider;
    this.localeManagerProvider = localeManagerProvider;
  }

  @Override
  public CanteenViewModel get() {
    // The instance must be built before the setters can write its fields, so construction comes
    // first; each provider is asked once per get() call.
    CanteenViewModel instance = newInstance(userManagerProvider.get(), canteenRestServiceProvider.get());
    BaseViewModel_MembersInjector.injectNotificationRepo(instance, notificationRepoProvider.get());
    BaseViewModel_MembersInjector.injectAuthRestService(instance, authRestServiceProvider.get());
    BaseViewModel_MembersInjector.injectFirebaseAnalytics(instance, firebaseAnalyticsProvider.get());
    BaseViewModel_MembersInjector.injectLocaleManager(instance, localeManagerProvider.get());
    return instance;
  }

  /**
   * Static entry point wrapping the same six providers in a new factory.
   */
  public static CanteenViewModel_Factory create(Provider<UserManager> userManagerProvider,
      Provider<CanteenRestService> canteenRestServiceProvider,
      Provider<NotificationRepo> notificationRepoProvider,
      Provider<AuthRestService> authRestServiceProvider,
      Provider<FirebaseAnalytics> firebaseAnalyticsProvider,
      Provider<LocaleManager> localeManagerProvider) {
    return new CanteenViewModel_Factory(userManagerProvider, canteenRestServiceProvider, notificationRepoProvider, authRestServiceProvider, firebaseAnalyticsProvider, localeManagerProvider);
  }

  /**
   * User manager comes first here to follow CanteenViewModel's constructor, the reverse of the
   * building view model's factory; the distinct types mean a swap would fail to compile.
   */
  public static CanteenViewModel newInstance(UserManager userManager,
      CanteenRestService canteenRestService) {
    return new CanteenViewModel(userManager, canteenRestService);
  }
}

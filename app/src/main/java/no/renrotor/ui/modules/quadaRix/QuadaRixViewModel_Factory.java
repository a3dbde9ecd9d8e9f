/*
 * Produces a new QuadaRixViewModel on every get() call and never caches one. Six providers are
 * stored at construction. The first two feed newInstance, and the other four are read only after
 * the object exists. So the BaseViewModel values are not yet set while QuadaRixViewModel's
 * constructor runs, and that constructor cannot rely on them.
 */
package no.renrotor.ui.modules.quadaRix;

import com.google.firebase.analytics.FirebaseAnalytics;

import dagger.internal.Factory;

import javax.inject.Provider;

import no.renrotor.data.realm.repository.NotificationRepo;
import no.renrotor.data.remote.service.AuthRestService;
import no.renrotor.data.remote.service.MapsRestService;
import no.renrotor.libs.utils.LocaleManager;
import no.renrotor.session.UserManager;
import no.renrotor.ui.base.BaseViewModel_MembersInjector;

/**
 * Builds QuadaRixViewModel in two ways. MapsRestService and UserManager go through the
 * constructor, and the four BaseViewModel dependencies are set as fields afterwards.
 */
public final class QuadaRixViewModel_Factory implements Factory<QuadaRixViewModel> {
  /**
   * These two providers are the constructor arguments. They are read in get() before any of the
   * four base-class providers below.
   */
  private final Provider<MapsRestService> mapsRestServiceProvider;

  private final Provider<UserManager> userManagerProvider;

  private final Provider<NotificationRepo> notificationRepoProvider;

  private final Provider<AuthRestService> authRestServiceProvider;

  private final Provider<FirebaseAnalytics> firebaseAnalyticsProvider;

  private final Provider<LocaleManager> localeManagerProvider;

  public QuadaRixViewModel_Factory(Provider<MapsRestService> mapsRestServiceProvider,
      Provider<UserManager> userManagerProvider,
      Provider<NotificationRepo> notificationRepoProvider,
      Provider<AuthRestService> authRestServiceProvider,
      Provider<FirebaseAnalytics> firebaseAnalyticsProvider,
      Provider<LocaleManager> localeManagerProvider) {
    this.mapsRestServiceProvider = mapsRestServiceProvider;
    this.userManagerProvider = userManagerProvider;
    this.notificationRepoProvider = notificationRepoProvider;
    this.authRestServiceProvider = authRestServiceProvider;
    this.firebaseAnalyticsProvider = firebaseAnalyticsProvider;
    this.localeManagerProvider = localeManagerProvider;
  }

  @Override
  public QuadaRixViewModel get() {
    // Construction comes first because the field setters below need an existing instance to write
    // into.
    QuadaRixViewModel instance = newInstance(mapsRestServiceProvider.get(), userManagerProvider.get());
    // Each provider is asked once per get() call. Whether repeated calls return the same
    // NotificationRepo depends on that provider's binding, not on this factory.
    BaseViewModel_MembersInjector.injectNotificationRepo(instance, notificationRepoProvider.get());
    BaseViewModel_MembersInjector.injectAuthRestService(instance, authRestServiceProvider.get());
    BaseViewModel_MembersInjector.injectFirebaseAnalytics(instance, firebaseAnalyticsProvider.get());
    BaseViewModel_MembersInjector.injectLocaleManager(instance, localeManagerProvider.get());
    // The instance is returned only after all four base fields are set, so callers of get() never
    // receive a partly filled view model.
    return instance;
  }

  public static QuadaRixViewModel_Factory create(
      Provider<MapsRestService> mapsRestServiceProvider,
      Provider<UserManager> userManagerProvider,
      Provider<NotificationRepo> notificationRepoProvider,
      Provider<AuthRestService> authRestServiceProvider,
      Provider<FirebaseAnalytics> firebaseAnalyticsProvider,
      Provider<LocaleManager> localeManagerProvider) {
    // This matches calling the constructor directly. The argument order follows the field list, of
    // which newInstance's two parameters are only the first part.
    return new QuadaRixViewModel_Factory(mapsRestServiceProvider, userManagerProvider, notificationRepoProvider, authRestServiceProvider, firebaseAnalyticsProvider, localeManagerProvider);
  }

  /**
   * The argument order must match QuadaRixViewModel's constructor. Changing that constructor's
   * parameters requires changing this call too.
   */
  public static QuadaRixViewModel newInstance(MapsRestService mapsRestService,
      UserManager userManager) {
    return new QuadaRixViewModel(mapsRestService, userManager);
  }
}

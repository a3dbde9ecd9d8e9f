/*
 * Builds an IndoorRoomDetailsViewModel for Dagger in two stages. First, the MapsRestService and
 * the UserManager go to the constructor. Then the four remaining providers feed the BaseViewModel
 * setters. get asks every Provider for a value on each call, so sharing depends on how the
 * providers are scoped. create only stores providers, and newInstance only constructs.
 */
package no.renrotor.ui.modules.quadaRix.roomDetails;

import com.google.firebase.analytics.FirebaseAnalytics;

import dagger.internal.Factory;

import javax.inject.Provider;

import no.renrotor.data.realm.repository.NotificationRepo;
import no.renrotor.data.remote.service.AuthRestService;
import no.renrotor.data.remote.service.MapsRestService;
import no.renrotor.libs.utils.LocaleManager;
import no.renrotor.session.UserManager;
import no.renrotor.ui.base.BaseViewModel_MembersInjector;

public final class IndoorRoomDetailsViewModel_Factory implements Factory<IndoorRoomDetailsViewModel> {
  /**
   * Unlike the location details factory, this one has two constructor inputs, this provider and
   * userManagerProvider. The other four providers serve only the base fields.
   */
  private final Provider<MapsRestService> mapsRestServiceProvider;

  private final Provider<UserManager> userManagerProvider;

  private final Provider<NotificationRepo> notificationRepoProvider;

  private final Provider<AuthRestService> authRestServiceProvider;

  private final Provider<FirebaseAnalytics> firebaseAnalyticsProvider;

  private final Provider<LocaleManager> localeManagerProvider;

  public IndoorRoomDetailsViewModel_Factory(Provider<MapsRestService> mapsRestServiceProvider,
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
  public IndoorRoomDetailsViewModel get() {
    // The arguments follow the constructor's order, maps service first and user manager second.
    // The base fields are set only after the constructor returns, so they are unset while it runs.
    IndoorRoomDetailsViewModel instance = newInstance(mapsRestServiceProvider.get(), userManagerProvider.get());
    // These four setters match IndoorRoomDetailsViewModel_MembersInjector.injectMembers, so both
    // paths leave the base fields set the same way.
    BaseViewModel_MembersInjector.injectNotificationRepo(instance, notificationRepoProvider.get());
    BaseViewModel_MembersInjector.injectAuthRestService(instance, authRestServiceProvider.get());
    BaseViewModel_MembersInjector.injectFirebaseAnalytics(instance, firebaseAnalyticsProvider.get());
    BaseViewModel_MembersInjector.injectLocaleManager(instance, localeManagerProvider.get());
    return instance;
  }

  /**
   * Only stores the six providers. None of them is called here.
   */
  public static IndoorRoomDetailsViewModel_Factory create(
      Provider<MapsRestService> mapsRestServiceProvider, Provider<UserManager> userManagerProvider,
      Provider<NotificationRepo> notificationRepoProvider,
      Provider<AuthRestService> authRestServiceProvider,
      Provider<FirebaseAnalytics> firebaseAnalyticsProvider,
      Provider<LocaleManager> localeManagerProvider) {
    return new IndoorRoomDetailsViewModel_Factory(mapsRestServiceProvider, userManagerProvider, notificationRepoProvider, authRestServiceProvider, firebaseAnalyticsProvider, localeManagerProvider);
  }

  /**
   * Runs only the constructor. The base fields stay unset unless the caller injects them
   * afterwards.
   */
  public static IndoorRoomDetailsViewModel newInstance(MapsRestService mapsRestService,
      UserManager userManager) {
    return new IndoorRoomDetailsViewModel(mapsRestService, userManager);
  }
}

/*
 * Fills the four fields that BaseViewModel_MembersInjector sets on a BuildingInformationViewModel
 * that already exists: notification repository, auth REST service, analytics and locale manager.
 * It makes the same setter calls that BuildingInformationViewModel_Factory.get() runs after
 * construction. The constructor arguments are left out, since they can only be supplied when the
 * object is created.
 */
package no.renrotor.ui.modules.building.information;

import com.google.firebase.analytics.FirebaseAnalytics;

import dagger.MembersInjector;

import javax.inject.Provider;

import no.renrotor.data.realm.repository.NotificationRepo;
import no.renrotor.data.remote.service.AuthRestService;
import no.renrotor.libs.utils.LocaleManager;
import no.renrotor.ui.base.BaseViewModel_MembersInjector;

public final class BuildingInformationViewModel_MembersInjector implements MembersInjector<BuildingInformationViewModel> {
  private final Provider<NotificationRepo> notificationRepoProvider;

  private final Provider<AuthRestService> authRestServiceProvider;

  private final Provider<FirebaseAnalytics> firebaseAnalyticsProvider;

  private final Provider<LocaleManager> localeManagerProvider;

  /**
   * Only stores the four providers; resolution waits for injectMembers.
   */
  public BuildingInformationViewModel_MembersInjector(
      Provider<NotificationRepo> notificationRepoProvider,
      Provider<AuthRestService> authRestServiceProvider,
      Provider<FirebaseAnalytics> firebaseAnalyticsProvider,
      Provider<LocaleManager> localeManagerProvider) {
    this.notificationRepoProvider = notificationRepoProvider;
    this.authRestServiceProvider = authRestServiceProvider;
    this.firebaseAnalyticsProvider = firebaseAnalyticsProvider;
    this.localeManagerProvider = localeManagerProvider;
  }

  /**
   * Static entry point returning a new injector bound to the given providers.
   */
  public static MembersInjector<BuildingInformationViewModel> create(
      Provider<NotificationRepo> notificationRepoProvider,
      Provider<AuthRestService> authRestServiceProvider,
      Provider<FirebaseAnalytics> firebaseAnalyticsProvider,
      Provider<LocaleManager> localeManagerProvider) {
    return new BuildingInformationViewModel_MembersInjector(notificationRepoProvider, authRestServiceProvider, firebaseAnalyticsProvider, localeManagerProvider);
  }

  @Override
  public void injectMembers(BuildingInformationViewModel instance) {
    // Each call asks every provider again and hands the results to BaseViewModel_MembersInjector's
    // static setters, one per field, in a fixed order.
    BaseViewModel_MembersInjector.injectNotificationRepo(instance, notificationRepoProvider.get());
    BaseViewModel_MembersInjector.injectAuthRestService(instance, authRestServiceProvider.get());
    BaseViewModel_MembersInjector.injectFirebaseAnalytics(instance, firebaseAnalyticsProvider.get());
    BaseViewModel_MembersInjector.injectLocaleManager(instance, localeManagerProvider.get());
  }
}

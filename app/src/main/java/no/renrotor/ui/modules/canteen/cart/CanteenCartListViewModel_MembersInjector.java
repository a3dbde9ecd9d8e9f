/*
 * Sets the four base-view-model members on a CanteenCartListViewModel that already exists, without
 * constructing anything. injectMembers makes the same four BaseViewModel_MembersInjector calls, in
 * the same order, as the factory's get() does after construction. Each call to injectMembers
 * fetches one fresh value from every provider and assigns it, so running it twice on the same
 * instance replaces the earlier values.
 */
package no.renrotor.ui.modules.canteen.cart;

import com.google.firebase.analytics.FirebaseAnalytics;

import dagger.MembersInjector;

import javax.inject.Provider;

import no.renrotor.data.realm.repository.NotificationRepo;
import no.renrotor.data.remote.service.AuthRestService;
import no.renrotor.libs.utils.LocaleManager;
import no.renrotor.ui.base.BaseViewModel_MembersInjector;

public final class CanteenCartListViewModel_MembersInjector implements MembersInjector<CanteenCartListViewModel> {
  private final Provider<NotificationRepo> notificationRepoProvider;

  private final Provider<AuthRestService> authRestServiceProvider;

  private final Provider<FirebaseAnalytics> firebaseAnalyticsProvider;

  private final Provider<LocaleManager> localeManagerProvider;

  /**
   * Only stores the four providers; none is called until injectMembers runs.
   */
  public CanteenCartListViewModel_MembersInjector(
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
   * Returns the injector typed as the MembersInjector interface; this is equivalent to calling the
   * constructor with the same providers.
   */
  public static MembersInjector<CanteenCartListViewModel> create(
      Provider<NotificationRepo> notificationRepoProvider,
      Provider<AuthRestService> authRestServiceProvider,
      Provider<FirebaseAnalytics> firebaseAnalyticsProvider,
      Provider<LocaleManager> localeManagerProvider) {
    return new CanteenCartListViewModel_MembersInjector(notificationRepoProvider, authRestServiceProvider, firebaseAnalyticsProvider, localeManagerProvider);
  }

  /**
   * Requires a non-null, already constructed instance.
   */
  @Override
  public void injectMembers(CanteenCartListViewModel instance) {
    // Each provider is called once here. If a provider throws, the later members stay unassigned.
    BaseViewModel_MembersInjector.injectNotificationRepo(instance, notificationRepoProvider.get());
    BaseViewModel_MembersInjector.injectAuthRestService(instance, authRestServiceProvider.get());
    BaseViewModel_MembersInjector.injectFirebaseAnalytics(instance, firebaseAnalyticsProvider.get());
    BaseViewModel_MembersInjector.injectLocaleManager(instance, localeManagerProvider.get());
  }
}

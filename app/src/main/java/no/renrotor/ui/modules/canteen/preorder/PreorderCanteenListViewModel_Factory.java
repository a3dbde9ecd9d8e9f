/*
 * Creates ready PreorderCanteenListViewModel objects. Each get() call resolves the canteen
 * service, preorder repo and user manager and passes them to the constructor through newInstance.
 * It then injects four BaseViewModel fields: notification repo, auth service, analytics and locale
 * manager. Every call produces a new object, and the base-class fields are set only after the
 * constructor returns.
 */
package no.renrotor.ui.modules.canteen.preorder;

import com.google.firebase.analytics.FirebaseAnalytics;

import dagger.internal.Factory;

import javax.inject.Provider;

import no.renrotor.data.realm.repository.NotificationRepo;
import no.renrotor.data.realm.repository.PreorderRepo;
import no.renrotor.data.remote.service.AuthRestService;
import no.renrotor.data.remote.service.CanteenRestService;
import no.renrotor.libs.utils.LocaleManager;
import no.renrotor.session.UserManager;
import no.renrotor.ui.base.BaseViewModel_MembersInjector;

/**
 * Only BaseViewModel field injection applies here; no payment base-class fields are involved.
 */
public final class PreorderCanteenListViewModel_Factory implements Factory<PreorderCanteenListViewModel> {
  private final Provider<CanteenRestService> canteenRestServiceProvider;

  private final Provider<PreorderRepo> preorderRepoProvider;

  private final Provider<UserManager> userManagerProvider;

  private final Provider<NotificationRepo> notificationRepoProvider;

  private final Provider<AuthRestService> authRestServiceProvider;

  private final Provider<FirebaseAnalytics> firebaseAnalyticsProvider;

  private final Provider<LocaleManager> localeManagerProvider;

  /**
   * Argument order puts the canteen service before the preorder repo, unlike the payment factory's
   * cart-first order; create() and newInstance keep this same order.
   */
  public PreorderCanteenListViewModel_Factory(
      Provider<CanteenRestService> canteenRestServiceProvider,
      Provider<PreorderRepo> preorderRepoProvider, Provider<UserManager> userManagerProvider,
      Provider<NotificationRepo> notificationRepoProvider,
      Provider<AuthRestService> authRestServiceProvider,
      Provider<FirebaseAnalytics> firebaseAnalyticsProvider,
      Provider<LocaleManager> localeManagerProvider) {
    this.canteenRestServiceProvider = canteenRestServiceProvider;
    this.preorderRepoProvider = preorderRepoProvider;
    this.userManagerProvider = userManagerProvider;
    this.notificationRepoProvider = notificationRepoProvider;
    this.authRestServiceProvider = authRestServiceProvider;
    this.firebaseAnalyticsProvider = firebaseAnalyticsProvider;
    this.localeManagerProvider = localeManagerProvider;
  }

  @Override
  public PreorderCanteenListViewModel get() {
    // Constructor providers are read before the field providers, with one get() each per view
    // model.
    PreorderCanteenListViewModel instance = newInstance(canteenRestServiceProvider.get(), preorderRepoProvider.get(), userManagerProvider.get());
    // None of these injected values are available inside the constructor, since injection starts
    // only after newInstance returns.
    BaseViewModel_MembersInjector.injectNotificationRepo(instance, notificationRepoProvider.get());
    BaseViewModel_MembersInjector.injectAuthRestService(instance, authRestServiceProvider.get());
    BaseViewModel_MembersInjector.injectFirebaseAnalytics(instance, firebaseAnalyticsProvider.get());
    BaseViewModel_MembersInjector.injectLocaleManager(instance, localeManagerProvider.get());
    return instance;
  }

  public static PreorderCanteenListViewModel_Factory create(
      Provider<CanteenRestService> canteenRestServiceProvider,
      Provider<PreorderRepo> preorderRepoProvider, Provider<UserManager> userManagerProvider,
      Provider<NotificationRepo> notificationRepoProvider,
      Provider<AuthRestService> authRestServiceProvider,
      Provider<FirebaseAnalytics> firebaseAnalyticsProvider,
      Provider<LocaleManager> localeManagerProvider) {
    // Same as calling the constructor directly with these seven providers.
    return new PreorderCanteenListViewModel_Factory(canteenRestServiceProvider, preorderRepoProvider, userManagerProvider, notificationRepoProvider, authRestServiceProvider, firebaseAnalyticsProvider, localeManagerProvider);
  }

  /**
   * Builds without field injection, leaving the four BaseViewModel dependencies for a later
   * injection step.
   */
  public static PreorderCanteenListViewModel newInstance(CanteenRestService canteenRestService,
      PreorderRepo preorderRepo, UserManager userManager) {
    return new PreorderCanteenListViewModel(canteenRestService, preorderRepo, userManager);
  }
}

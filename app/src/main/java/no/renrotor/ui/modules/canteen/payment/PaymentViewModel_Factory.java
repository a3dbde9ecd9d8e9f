/*
 * Builds fully wired PaymentViewModel objects on demand. The factory holds one provider per
 * dependency, and all of them are set once at construction. Each get() call asks the three
 * constructor providers for values and creates a new view model through newInstance. It then
 * pushes seven further values into fields declared on the base classes: four belong to
 * BaseViewModel and three to BasePaymentViewModel. Construction finishes before any field
 * injection, so none of the injected fields are set while the PaymentViewModel constructor runs.
 */
package no.renrotor.ui.modules.canteen.payment;

import com.google.firebase.analytics.FirebaseAnalytics;

import dagger.internal.Factory;

import javax.inject.Provider;

import no.renrotor.data.realm.repository.CanteenCartRepo;
import no.renrotor.data.realm.repository.GuestPaymentHistoryRepo;
import no.renrotor.data.realm.repository.NotificationRepo;
import no.renrotor.data.remote.service.AuthRestService;
import no.renrotor.data.remote.service.CanteenRestService;
import no.renrotor.data.remote.service.GlobalSettingsRestService;
import no.renrotor.data.remote.service.PaymentRestService;
import no.renrotor.libs.utils.LocaleManager;
import no.renrotor.session.UserManager;
import no.renrotor.ui.base.BasePaymentViewModel_MembersInjector;
import no.renrotor.ui.base.BaseViewModel_MembersInjector;

/**
 * Implements Dagger's Factory contract, so the object graph can call get() whenever a
 * PaymentViewModel is requested; nothing is cached here, so every call yields a separate instance.
 */
public final class PaymentViewModel_Factory implements Factory<PaymentViewModel> {
  /**
   * Providers for the three constructor arguments; the remaining seven provider fields feed field
   * injection only.
   */
  private final Provider<CanteenCartRepo> canteenCartRepoProvider;

  private final Provider<CanteenRestService> canteenRestServiceProvider;

  private final Provider<UserManager> userManagerProvider;

  private final Provider<NotificationRepo> notificationRepoProvider;

  private final Provider<AuthRestService> authRestServiceProvider;

  private final Provider<FirebaseAnalytics> firebaseAnalyticsProvider;

  private final Provider<LocaleManager> localeManagerProvider;

  private final Provider<GuestPaymentHistoryRepo> guestPaymentHistoryRepoProvider;

  private final Provider<PaymentRestService> paymentRestServiceProvider;

  private final Provider<GlobalSettingsRestService> globalSettingsRestServiceProvider;

  /**
   * Stores each provider without calling it, so no dependency is resolved until get() runs.
   */
  public PaymentViewModel_Factory(
      Provider<CanteenCartRepo> canteenCartRepoProvider,
      Provider<CanteenRestService> canteenRestServiceProvider,
      Provider<UserManager> userManagerProvider, Provider<NotificationRepo> notificationRepoProvider,
      Provider<AuthRestService> authRestServiceProvider,
      Provider<FirebaseAnalytics> firebaseAnalyticsProvider,
      Provider<LocaleManager> localeManagerProvider,
      Provider<GuestPaymentHistoryRepo> guestPaymentHistoryRepoProvider,
      Provider<PaymentRestService> paymentRestServiceProvider,
      Provider<GlobalSettingsRestService> globalSettingsRestServiceProvider) {
    this.canteenCartRepoProvider = canteenCartRepoProvider;
    this.canteenRestServiceProvider = canteenRestServiceProvider;
    this.userManagerProvider = userManagerProvider;
    this.notificationRepoProvider = notificationRepoProvider;
    this.authRestServiceProvider = authRestServiceProvider;
    this.firebaseAnalyticsProvider = firebaseAnalyticsProvider;
    this.localeManagerProvider = localeManagerProvider;
    this.guestPaymentHistoryRepoProvider = guestPaymentHistoryRepoProvider;
    this.paymentRestServiceProvider = paymentRestServiceProvider;
    this.globalSettingsRestServiceProvider = globalSettingsRestServiceProvider;
  }

  @Override
  public PaymentViewModel get() {
    // Providers are queried in constructor-argument order: cart repo, canteen service, user
    // manager. Whether they hand back shared or fresh objects depends on their own bindings.
    PaymentViewModel instance = newInstance(canteenCartRepoProvider.get(), canteenRestServiceProvider.get(), userManagerProvider.get());
    // BaseViewModel fields come first, then the payment base-class fields; each provider's get()
    // is called exactly once per view model built.
    BaseViewModel_MembersInjector.injectNotificationRepo(instance, notificationRepoProvider.get());
    BaseViewModel_MembersInjector.injectAuthRestService(instance, authRestServiceProvider.get());
    BaseViewModel_MembersInjector.injectFirebaseAnalytics(instance, firebaseAnalyticsProvider.get());
    BaseViewModel_MembersInjector.injectLocaleManager(instance, localeManagerProvider.get());
    // The next three injections fill the payment history repo, payment service and global settings
    // service held by the payment base class.
    BasePaymentViewModel_MembersInjector.injectGuestPaymentHistoryRepo(instance, guestPaymentHistoryRepoProvider.get());
    BasePaymentViewModel_MembersInjector.injectPaymentRestService(instance, paymentRestServiceProvider.get());
    BasePaymentViewModel_MembersInjector.injectGlobalSettingsRestService(instance, globalSettingsRestServiceProvider.get());
    // The object is fully populated before it is returned, so callers never see it between
    // construction and injection.
    return instance;
  }

  /**
   * Static entry point equivalent to the constructor, taking the same ten providers in the same
   * order.
   */
  public static PaymentViewModel_Factory create(
      Provider<CanteenCartRepo> canteenCartRepoProvider,
      Provider<CanteenRestService> canteenRestServiceProvider,
      Provider<UserManager> userManagerProvider, Provider<NotificationRepo> notificationRepoProvider,
      Provider<AuthRestService> authRestServiceProvider,
      Provider<FirebaseAnalytics> firebaseAnalyticsProvider,
      Provider<LocaleManager> localeManagerProvider,
      Provider<GuestPaymentHistoryRepo> guestPaymentHistoryRepoProvider,
      Provider<PaymentRestService> paymentRestServiceProvider,
      Provider<GlobalSettingsRestService> globalSettingsRestServiceProvider) {
    return new PaymentViewModel_Factory(canteenCartRepoProvider, canteenRestServiceProvider, userManagerProvider, notificationRepoProvider, authRestServiceProvider, firebaseAnalyticsProvider, localeManagerProvider, guestPaymentHistoryRepoProvider, paymentRestServiceProvider, globalSettingsRestServiceProvider);
  }

  /**
   * Plain construction with already resolved values and no field injection, so an object from here
   * still lacks the seven base-class dependencies that get() adds.
   */
  public static PaymentViewModel newInstance(CanteenCartRepo canteenCartRepo,
      CanteenRestService canteenRestService, UserManager userManager) {
    return new PaymentViewModel(canteenCartRepo, canteenRestService, userManager);
  }
}

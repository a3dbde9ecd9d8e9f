/*
 * Builds StripePaymentViewModel instances for Dagger in two stages. First, get() constructs the
 * view model through newInstance with five constructor dependencies. Then it fills four fields
 * inherited from the base view model through BaseViewModel_MembersInjector. Each dependency is
 * held as a Provider and resolved by a fresh provider call on every get(), so whether objects are
 * shared is decided by the bindings behind the providers, not here. The static create and
 * newInstance methods let callers build the factory or the bare view model without going through
 * get().
 */
package no.renrotor.ui.modules.paymentMethod.stripe;

import com.google.firebase.analytics.FirebaseAnalytics;

import dagger.internal.Factory;

import javax.inject.Provider;

import no.renrotor.data.realm.repository.CanteenCartRepo;
import no.renrotor.data.realm.repository.GuestPaymentHistoryRepo;
import no.renrotor.data.realm.repository.NotificationRepo;
import no.renrotor.data.realm.repository.ServiceCartRepo;
import no.renrotor.data.remote.service.AuthRestService;
import no.renrotor.data.remote.service.PaymentRestService;
import no.renrotor.libs.utils.LocaleManager;
import no.renrotor.session.UserManager;
import no.renrotor.ui.base.BaseViewModel_MembersInjector;

public final class StripePaymentViewModel_Factory implements Factory<StripePaymentViewModel> {
  /**
   * The providers split by role: the first five feed the constructor, and the last four feed field
   * injection on the base view model.
   */
  private final Provider<UserManager> userManagerProvider;

  private final Provider<ServiceCartRepo> serviceCartRepoProvider;

  private final Provider<CanteenCartRepo> canteenCartRepoProvider;

  private final Provider<GuestPaymentHistoryRepo> guestPaymentHistoryRepoProvider;

  private final Provider<PaymentRestService> paymentRestServiceProvider;

  private final Provider<NotificationRepo> notificationRepoProvider;

  private final Provider<AuthRestService> authRestServiceProvider;

  private final Provider<FirebaseAnalytics> firebaseAnalyticsProvider;

  private final Provider<LocaleManager> localeManagerProvider;

  public StripePaymentViewModel_Factory(Provider<UserManager> userManagerProvider,
      Provider<ServiceCartRepo> serviceCartRepoProvider,
      Provider<CanteenCartRepo> canteenCartRepoProvider,
      Provider<GuestPaymentHistoryRepo> guestPaymentHistoryRepoProvider,
      Provider<PaymentRestService> paymentRestServiceProvider,
      Provider<NotificationRepo> notificationRepoProvider,
      Provider<AuthRestService> authRestServiceProvider,
      Provider<FirebaseAnalytics> firebaseAnalyticsProvider,
      Provider<LocaleManager> localeManagerProvider) {
    this.userManagerProvider = userManagerProvider;
    this.serviceCartRepoProvider = serviceCartRepoProvider;
    this.canteenCartRepoProvider = canteenCartRepoProvider;
    this.guestPaymentHistoryRepoProvider = guestPaymentHistoryRepoProvider;
    this.paymentRestServiceProvider = paymentRestServiceProvider;
    this.notificationRepoProvider = notificationRepoProvider;
    this.authRestServiceProvider = authRestServiceProvider;
    this.firebaseAnalyticsProvider = firebaseAnalyticsProvider;
    this.localeManagerProvider = localeManagerProvider;
  }

  @Override
  public StripePaymentViewModel get() {
    // Construction must come first because field injection needs an existing instance. The
    // argument order here must match the StripePaymentViewModel constructor: user manager, service
    // cart, canteen cart, guest payment history, then the payment REST service.
    StripePaymentViewModel instance = newInstance(userManagerProvider.get(), serviceCartRepoProvider.get(), canteenCartRepoProvider.get(), guestPaymentHistoryRepoProvider.get(), paymentRestServiceProvider.get());
    // The inherited fields are set only after the constructor has returned, so the constructor
    // cannot rely on them. All four are assigned before the instance is handed out.
    BaseViewModel_MembersInjector.injectNotificationRepo(instance, notificationRepoProvider.get());
    BaseViewModel_MembersInjector.injectAuthRestService(instance, authRestServiceProvider.get());
    BaseViewModel_MembersInjector.injectFirebaseAnalytics(instance, firebaseAnalyticsProvider.get());
    BaseViewModel_MembersInjector.injectLocaleManager(instance, localeManagerProvider.get());
    return instance;
  }

  /**
   * Only stores the nine providers. No dependency is resolved until get() is called.
   */
  public static StripePaymentViewModel_Factory create(Provider<UserManager> userManagerProvider,
      Provider<ServiceCartRepo> serviceCartRepoProvider,
      Provider<CanteenCartRepo> canteenCartRepoProvider,
      Provider<GuestPaymentHistoryRepo> guestPaymentHistoryRepoProvider,
      Provider<PaymentRestService> paymentRestServiceProvider,
      Provider<NotificationRepo> notificationRepoProvider,
      Provider<AuthRestService> authRestServiceProvider,
      Provider<FirebaseAnalytics> firebaseAnalyticsProvider,
      Provider<LocaleManager> localeManagerProvider) {
    return new StripePaymentViewModel_Factory(userManagerProvider, serviceCartRepoProvider, canteenCartRepoProvider, guestPaymentHistoryRepoProvider, paymentRestServiceProvider, notificationRepoProvider, authRestServiceProvider, firebaseAnalyticsProvider, localeManagerProvider);
  }

  /**
   * Builds the view model from constructor arguments alone and leaves the four base fields unset.
   * A caller using this directly must inject them the way get() does.
   */
  public static StripePaymentViewModel newInstance(UserManager userManager,
      ServiceCartRepo serviceCartRepo, CanteenCartRepo canteenCartRepo,
      GuestPaymentHistoryRepo guestPaymentHistoryRepo, PaymentRestService paymentRestService) {
    return new StripePaymentViewModel(userManager, serviceCartRepo, canteenCartRepo, guestPaymentHistoryRepo, paymentRestService);
  }
}

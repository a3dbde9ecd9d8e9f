/*
 * Builds a fully wired PaymentHistoryDetailViewModel each time get is called. It holds nine
 * providers. Three feed the constructor (user manager, payment service, service service) and four
 * feed the base view model's fields. The last two fill the view model's own payment and service
 * fields. Construction comes first, then base-class field injection, then subclass field
 * injection, reusing the static helpers of BaseViewModel_MembersInjector and
 * PaymentHistoryDetailViewModel_MembersInjector. Every get call creates a new instance and calls
 * get on each provider exactly once.
 */
package no.renrotor.ui.modules.payment.detail;

import com.google.firebase.analytics.FirebaseAnalytics;

import dagger.internal.Factory;

import javax.inject.Provider;

import no.renrotor.data.realm.repository.NotificationRepo;
import no.renrotor.data.remote.service.AuthRestService;
import no.renrotor.data.remote.service.PaymentRestService;
import no.renrotor.data.remote.service.ServiceRestService;
import no.renrotor.libs.utils.LocaleManager;
import no.renrotor.session.UserManager;
import no.renrotor.ui.base.BaseViewModel_MembersInjector;

public final class PaymentHistoryDetailViewModel_Factory implements Factory<PaymentHistoryDetailViewModel> {
  private final Provider<UserManager> userManagerProvider;

  private final Provider<PaymentRestService> paymentRestServiceProvider;

  private final Provider<ServiceRestService> serviceRestServiceProvider;

  private final Provider<NotificationRepo> notificationRepoProvider;

  private final Provider<AuthRestService> authRestServiceProvider;

  private final Provider<FirebaseAnalytics> firebaseAnalyticsProvider;

  private final Provider<LocaleManager> localeManagerProvider;

  /**
   * The second payment-service provider is used only for field injection after construction. It is
   * separate from paymentRestServiceProvider, which feeds the constructor.
   */
  private final Provider<PaymentRestService> paymentRestServiceProvider2;

  private final Provider<ServiceRestService> serviceRestServiceProvider2;

  public PaymentHistoryDetailViewModel_Factory(Provider<UserManager> userManagerProvider,
      Provider<PaymentRestService> paymentRestServiceProvider,
      Provider<ServiceRestService> serviceRestServiceProvider,
      Provider<NotificationRepo> notificationRepoProvider,
      Provider<AuthRestService> authRestServiceProvider,
      Provider<FirebaseAnalytics> firebaseAnalyticsProvider,
      Provider<LocaleManager> localeManagerProvider,
      Provider<PaymentRestService> paymentRestServiceProvider2,
      Provider<ServiceRestService> serviceRestServiceProvider2) {
    this.userManagerProvider = userManagerProvider;
    this.paymentRestServiceProvider = paymentRestServiceProvider;
    this.serviceRestServiceProvider = serviceRestServiceProvider;
    this.notificationRepoProvider = notificationRepoProvider;
    this.authRestServiceProvider = authRestServiceProvider;
    this.firebaseAnalyticsProvider = firebaseAnalyticsProvider;
    this.localeManagerProvider = localeManagerProvider;
    this.paymentRestServiceProvider2 = paymentRestServiceProvider2;
    this.serviceRestServiceProvider2 = serviceRestServiceProvider2;
  }

  /**
   * The order matters. The fields can only be set once the object exists, and the subclass field
   * writes come last.
   */
  @Override
  public PaymentHistoryDetailViewModel get() {
    PaymentHistoryDetailViewModel instance = newInstance(userManagerProvider.get(), paymentRestServiceProvider.get(), serviceRestServiceProvider.get());
    BaseViewModel_MembersInjector.injectNotificationRepo(instance, notificationRepoProvider.get());
    BaseViewModel_MembersInjector.injectAuthRestService(instance, authRestServiceProvider.get());
    BaseViewModel_MembersInjector.injectFirebaseAnalytics(instance, firebaseAnalyticsProvider.get());
    BaseViewModel_MembersInjector.injectLocaleManager(instance, localeManagerProvider.get());
    // The payment field is assigned after the constructor ran. Whatever the constructor did with
    // its own payment argument, the field ends up holding the value from
    // paymentRestServiceProvider2, and the same goes for the service field below.
    PaymentHistoryDetailViewModel_MembersInjector.injectPaymentRestService(instance, paymentRestServiceProvider2.get());
    PaymentHistoryDetailViewModel_MembersInjector.injectServiceRestService(instance, serviceRestServiceProvider2.get());
    return instance;
  }

  /**
   * Wraps the public constructor. Arguments are passed on in the same order, so callers must keep
   * that nine-provider order exactly.
   */
  public static PaymentHistoryDetailViewModel_Factory create(
      Provider<UserManager> userManagerProvider,
      Provider<PaymentRestService> paymentRestServiceProvider,
      Provider<ServiceRestService> serviceRestServiceProvider,
      Provider<NotificationRepo> notificationRepoProvider,
      Provider<AuthRestService> authRestServiceProvider,
      Provider<FirebaseAnalytics> firebaseAnalyticsProvider,
      Provider<LocaleManager> localeManagerProvider,
      Provider<PaymentRestService> paymentRestServiceProvider2,
      Provider<ServiceRestService> serviceRestServiceProvider2) {
    return new PaymentHistoryDetailViewModel_Factory(userManagerProvider, paymentRestServiceProvider, serviceRestServiceProvider, notificationRepoProvider, authRestServiceProvider, firebaseAnalyticsProvider, localeManagerProvider, paymentRestServiceProvider2, serviceRestServiceProvider2);
  }

  /**
   * Performs only constructor injection, without the field injection that get adds afterwards.
   */
  public static PaymentHistoryDetailViewModel newInstance(UserManager userManager,
      PaymentRestService paymentRestService, ServiceRestService serviceRestService) {
    return new PaymentHistoryDetailViewModel(userManager, paymentRestService, serviceRestService);
  }
}

/*
 * Sets the fields of an already-constructed PaymentHistoryDetailViewModel. It holds six providers:
 * four for fields declared on the base view model and two for this view model's payment and
 * service fields. injectMembers reads each provider once and writes the base fields first, then
 * the subclass fields. The static inject methods are also called directly by
 * PaymentHistoryDetailViewModel_Factory.get after construction, so both paths set the subclass
 * fields the same way.
 */
package no.renrotor.ui.modules.payment.detail;

import com.google.firebase.analytics.FirebaseAnalytics;

import dagger.MembersInjector;

import javax.inject.Provider;

import no.renrotor.data.realm.repository.NotificationRepo;
import no.renrotor.data.remote.service.AuthRestService;
import no.renrotor.data.remote.service.PaymentRestService;
import no.renrotor.data.remote.service.ServiceRestService;
import no.renrotor.libs.utils.LocaleManager;
import no.renrotor.ui.base.BaseViewModel_MembersInjector;

public final class PaymentHistoryDetailViewModel_MembersInjector implements MembersInjector<PaymentHistoryDetailViewModel> {
  private final Provider<NotificationRepo> notificationRepoProvider;

  private final Provider<AuthRestService> authRestServiceProvider;

  private final Provider<FirebaseAnalytics> firebaseAnalyticsProvider;

  private final Provider<LocaleManager> localeManagerProvider;

  private final Provider<PaymentRestService> paymentRestServiceProvider;

  private final Provider<ServiceRestService> serviceRestServiceProvider;

  /**
   * The parameter order, base dependencies first and then the two subclass services, must match
   * the order create passes them in.
   */
  public PaymentHistoryDetailViewModel_MembersInjector(
      Provider<NotificationRepo> notificationRepoProvider,
      Provider<AuthRestService> authRestServiceProvider,
      Provider<FirebaseAnalytics> firebaseAnalyticsProvider,
      Provider<LocaleManager> localeManagerProvider,
      Provider<PaymentRestService> paymentRestServiceProvider,
      Provider<ServiceRestService> serviceRestServiceProvider) {
    this.notificationRepoProvider = notificationRepoProvider;
    this.authRestServiceProvider = authRestServiceProvider;
    this.firebaseAnalyticsProvider = firebaseAnalyticsProvider;
    this.localeManagerProvider = localeManagerProvider;
    this.paymentRestServiceProvider = paymentRestServiceProvider;
    this.serviceRestServiceProvider = serviceRestServiceProvider;
  }

  /**
   * Returns the injector typed as the MembersInjector interface.
   */
  public static MembersInjector<PaymentHistoryDetailViewModel> create(
      Provider<NotificationRepo> notificationRepoProvider,
      Provider<AuthRestService> authRestServiceProvider,
      Provider<FirebaseAnalytics> firebaseAnalyticsProvider,
      Provider<LocaleManager> localeManagerProvider,
      Provider<PaymentRestService> paymentRestServiceProvider,
      Provider<ServiceRestService> serviceRestServiceProvider) {
    return new PaymentHistoryDetailViewModel_MembersInjector(notificationRepoProvider, authRestServiceProvider, firebaseAnalyticsProvider, localeManagerProvider, paymentRestServiceProvider, serviceRestServiceProvider);
  }

  /**
   * Writes only fields and never constructs, so the instance must already exist. Calling it again
   * replaces every field with fresh provider results.
   */
  @Override
  public void injectMembers(PaymentHistoryDetailViewModel instance) {
    // The base-class fields go through BaseViewModel_MembersInjector, since they are declared on
    // the base view model.
    BaseViewModel_MembersInjector.injectNotificationRepo(instance, notificationRepoProvider.get());
    BaseViewModel_MembersInjector.injectAuthRestService(instance, authRestServiceProvider.get());
    BaseViewModel_MembersInjector.injectFirebaseAnalytics(instance, firebaseAnalyticsProvider.get());
    BaseViewModel_MembersInjector.injectLocaleManager(instance, localeManagerProvider.get());
    // The subclass fields are set last, once the base fields are in place.
    injectPaymentRestService(instance, paymentRestServiceProvider.get());
    injectServiceRestService(instance, serviceRestServiceProvider.get());
  }

  /**
   * Assigns the field directly, so paymentRestService must stay visible to this package.
   */
  public static void injectPaymentRestService(PaymentHistoryDetailViewModel instance,
      PaymentRestService paymentRestService) {
    instance.paymentRestService = paymentRestService;
  }

  /**
   * Assigns serviceRestService directly, so that field must also stay visible to this package.
   */
  public static void injectServiceRestService(PaymentHistoryDetailViewModel instance,
      ServiceRestService serviceRestService) {
    instance.serviceRestService = serviceRestService;
  }
}

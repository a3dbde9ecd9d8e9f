/*
 * Creates PaymentHistoryViewModel instances for Dagger in two stages. The user manager, payment
 * REST service and guest payment history repository go to the constructor through newInstance. The
 * four dependencies declared on the base view model are then set by BaseViewModel_MembersInjector.
 * Each get() builds a new view model and asks every provider again, so whether dependencies are
 * shared depends on the providers' scopes, not on this class.
 */
package no.renrotor.ui.modules.payment.list;

import com.google.firebase.analytics.FirebaseAnalytics;

import dagger.internal.Factory;

import javax.inject.Provider;

import no.renrotor.data.realm.repository.GuestPaymentHistoryRepo;
import no.renrotor.data.realm.repository.NotificationRepo;
import no.renrotor.data.remote.service.AuthRestService;
import no.renrotor.data.remote.service.PaymentRestService;
import no.renrotor.libs.utils.LocaleManager;
import no.renrotor.session.UserManager;
import no.renrotor.ui.base.BaseViewModel_MembersInjector;

public final class PaymentHistoryViewModel_Factory implements Factory<PaymentHistoryViewModel> {
  private final Provider<UserManager> userManagerProvider;

  private final Provider<PaymentRestService> paymentRestServiceProvider;

  private final Provider<GuestPaymentHistoryRepo> guestPaymentHistoryRepoProvider;

  private final Provider<NotificationRepo> notificationRepoProvider;

  private final Provider<AuthRestService> authRestServiceProvider;

  private final Provider<FirebaseAnalytics> firebaseAnalyticsProvider;

  private final Provider<LocaleManager> localeManagerProvider;

  /**
   * Seven providers are held. The first three feed the constructor and the last four are injected
   * afterwards, in the same order that create accepts them.
   */
  public PaymentHistoryViewModel_Factory(Provider<UserManager> userManagerProvider,
      Provider<PaymentRestService> paymentRestServiceProvider,
      Provider<GuestPaymentHistoryRepo> guestPaymentHistoryRepoProvider,
      Provider<NotificationRepo> notificationRepoProvider,
      Provider<AuthRestService> authRestServiceProvider,
      Provider<FirebaseAnalytics> firebaseAnalyticsProvider,
      Provider<LocaleManager> localeManagerProvider) {
    this.userManagerProvider = userManagerProvider;
    this.paymentRestServiceProvider = paymentRestServiceProvider;
    this.guestPaymentHistoryRepoProvider = guestPaymentHistoryRepoProvider;
    this.notificationRepoProvider = notificationRepoProvider;
    this.authRestServiceProvider = authRestServiceProvider;
    this.firebaseAnalyticsProvider = firebaseAnalyticsProvider;
    this.localeManagerProvider = localeManagerProvider;
  }

  @Override
  public PaymentHistoryViewModel get() {
    // Construction has to come first, because members can only be injected into an existing
    // instance. The base view model's notification repo, auth service, analytics and locale
    // manager are not injected until the four lines below run, so the constructor cannot rely on
    // them.
    PaymentHistoryViewModel instance = newInstance(userManagerProvider.get(), paymentRestServiceProvider.get(), guestPaymentHistoryRepoProvider.get());
    // These are the same four injections, in the same order, that
    // PaymentHistoryViewModel_MembersInjector.injectMembers performs.
    BaseViewModel_MembersInjector.injectNotificationRepo(instance, notificationRepoProvider.get());
    BaseViewModel_MembersInjector.injectAuthRestService(instance, authRestServiceProvider.get());
    BaseViewModel_MembersInjector.injectFirebaseAnalytics(instance, firebaseAnalyticsProvider.get());
    BaseViewModel_MembersInjector.injectLocaleManager(instance, localeManagerProvider.get());
    return instance;
  }

  public static PaymentHistoryViewModel_Factory create(Provider<UserManager> userManagerProvider,
      Provider<PaymentRestService> paymentRestServiceProvider,
      Provider<GuestPaymentHistoryRepo> guestPaymentHistoryRepoProvider,
      Provider<NotificationRepo> notificationRepoProvider,
      Provider<AuthRestService> authRestServiceProvider,
      Provider<FirebaseAnalytics> firebaseAnalyticsProvider,
      Provider<LocaleManager> localeManagerProvider) {
    return new PaymentHistoryViewModel_Factory(userManagerProvider, paymentRestServiceProvider, guestPaymentHistoryRepoProvider, notificationRepoProvider, authRestServiceProvider, firebaseAnalyticsProvider, localeManagerProvider);
  }

  /**
   * Builds the view model from its three constructor dependencies only. The four base-class
   * members stay uninjected until they are set separately.
   */
  public static PaymentHistoryViewModel newInstance(UserManager userManager,
      PaymentRestService paymentRestService, GuestPaymentHistoryRepo guestPaymentHistoryRepo) {
    return new PaymentHistoryViewModel(userManager, paymentRestService, guestPaymentHistoryRepo);
  }
}

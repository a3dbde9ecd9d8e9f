/*
 * Fills the dependency fields of a BasePaymentViewModel from seven Providers given at
 * construction. injectMembers takes one value from each provider and writes it into the instance.
 * The four fields declared on BaseViewModel are set through BaseViewModel_MembersInjector's static
 * setters, and the three payment fields through this class's own setters. Those static setters can
 * also be called on their own to set one field.
 */
package no.renrotor.ui.base;

import com.google.firebase.analytics.FirebaseAnalytics;

import dagger.MembersInjector;

import javax.inject.Provider;

import no.renrotor.data.realm.repository.GuestPaymentHistoryRepo;
import no.renrotor.data.realm.repository.NotificationRepo;
import no.renrotor.data.remote.service.AuthRestService;
import no.renrotor.data.remote.service.GlobalSettingsRestService;
import no.renrotor.data.remote.service.PaymentRestService;
import no.renrotor.libs.utils.LocaleManager;

public final class BasePaymentViewModel_MembersInjector implements MembersInjector<BasePaymentViewModel> {
  /**
   * The providers themselves are stored, not their values, so each injectMembers call asks them
   * again. Whether get() returns a shared or a fresh object depends on how the binding is set up
   * elsewhere.
   */
  private final Provider<NotificationRepo> notificationRepoProvider;

  private final Provider<AuthRestService> authRestServiceProvider;

  private final Provider<FirebaseAnalytics> firebaseAnalyticsProvider;

  private final Provider<LocaleManager> localeManagerProvider;

  private final Provider<GuestPaymentHistoryRepo> guestPaymentHistoryRepoProvider;

  private final Provider<PaymentRestService> paymentRestServiceProvider;

  private final Provider<GlobalSettingsRestService> globalSettingsRestServiceProvider;

  /**
   * Providers are stored as given, with no null check here. A null provider only fails, with a
   * NullPointerException, when injectMembers calls get() on it.
   */
  public BasePaymentViewModel_MembersInjector(Provider<NotificationRepo> notificationRepoProvider,
      Provider<AuthRestService> authRestServiceProvider,
      Provider<FirebaseAnalytics> firebaseAnalyticsProvider,
      Provider<LocaleManager> localeManagerProvider,
      Provider<GuestPaymentHistoryRepo> guestPaymentHistoryRepoProvider,
      Provider<PaymentRestService> paymentRestServiceProvider,
      Provider<GlobalSettingsRestService> globalSettingsRestServiceProvider) {
    this.notificationRepoProvider = notificationRepoProvider;
    this.authRestServiceProvider = authRestServiceProvider;
    this.firebaseAnalyticsProvider = firebaseAnalyticsProvider;
    this.localeManagerProvider = localeManagerProvider;
    this.guestPaymentHistoryRepoProvider = guestPaymentHistoryRepoProvider;
    this.paymentRestServiceProvider = paymentRestServiceProvider;
    this.globalSettingsRestServiceProvider = globalSettingsRestServiceProvider;
  }

  /**
   * Static factory that builds the same object as the constructor. Arguments keep the
   * constructor's order: notification, auth, analytics, locale, guest history, payment, global
   * settings.
   */
  public static MembersInjector<BasePaymentViewModel> create(
      Provider<NotificationRepo> notificationRepoProvider,
      Provider<AuthRestService> authRestServiceProvider,
      Provider<FirebaseAnalytics> firebaseAnalyticsProvider,
      Provider<LocaleManager> localeManagerProvider,
      Provider<GuestPaymentHistoryRepo> guestPaymentHistoryRepoProvider,
      Provider<PaymentRestService> paymentRestServiceProvider,
      Provider<GlobalSettingsRestService> globalSettingsRestServiceProvider) {
    return new BasePaymentViewModel_MembersInjector(notificationRepoProvider, authRestServiceProvider, firebaseAnalyticsProvider, localeManagerProvider, guestPaymentHistoryRepoProvider, paymentRestServiceProvider, globalSettingsRestServiceProvider);
  }

  /**
   * Each of the seven providers is asked exactly once per call. The writes do not depend on one
   * another, so their order only sets the order of the get() calls.
   */
  @Override
  public void injectMembers(BasePaymentViewModel instance) {
    // The base-class fields go through BaseViewModel_MembersInjector, so each field keeps a single
    // setter shared by both injectors.
    BaseViewModel_MembersInjector.injectNotificationRepo(instance, notificationRepoProvider.get());
    BaseViewModel_MembersInjector.injectAuthRestService(instance, authRestServiceProvider.get());
    BaseViewModel_MembersInjector.injectFirebaseAnalytics(instance, firebaseAnalyticsProvider.get());
    BaseViewModel_MembersInjector.injectLocaleManager(instance, localeManagerProvider.get());
    // Fields that only BasePaymentViewModel declares use the setters below.
    injectGuestPaymentHistoryRepo(instance, guestPaymentHistoryRepoProvider.get());
    injectPaymentRestService(instance, paymentRestServiceProvider.get());
    injectGlobalSettingsRestService(instance, globalSettingsRestServiceProvider.get());
  }

  /**
   * Writes the field directly, so guestPaymentHistoryRepo must stay visible from this package.
   * Making it private or renaming it breaks this class at compile time.
   */
  public static void injectGuestPaymentHistoryRepo(BasePaymentViewModel instance,
      GuestPaymentHistoryRepo guestPaymentHistoryRepo) {
    instance.guestPaymentHistoryRepo = guestPaymentHistoryRepo;
  }

  public static void injectPaymentRestService(BasePaymentViewModel instance,
      PaymentRestService paymentRestService) {
    instance.paymentRestService = paymentRestService;
  }

  /**
   * Same direct-write rule as the setters above. A null argument is stored as is.
   */
  public static void injectGlobalSettingsRestService(BasePaymentViewModel instance,
      GlobalSettingsRestService globalSettingsRestService) {
    instance.globalSettingsRestService = globalSettingsRestService;
  }
}

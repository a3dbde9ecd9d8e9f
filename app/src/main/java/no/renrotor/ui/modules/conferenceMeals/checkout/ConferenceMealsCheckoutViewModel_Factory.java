/*
 * Builds ConferenceMealsCheckoutViewModel instances for Dagger in two stages: the user manager
 * goes into the constructor, then seven more dependencies are set on the new object. The first
 * four go through BaseViewModel_MembersInjector and the last three through
 * BasePaymentViewModel_MembersInjector. Every get() reads all eight providers once and returns a
 * new view model.
 */
package no.renrotor.ui.modules.conferenceMeals.checkout;

import com.google.firebase.analytics.FirebaseAnalytics;

import dagger.internal.Factory;

import javax.inject.Provider;

import no.renrotor.data.realm.repository.GuestPaymentHistoryRepo;
import no.renrotor.data.realm.repository.NotificationRepo;
import no.renrotor.data.remote.service.AuthRestService;
import no.renrotor.data.remote.service.GlobalSettingsRestService;
import no.renrotor.data.remote.service.PaymentRestService;
import no.renrotor.libs.utils.LocaleManager;
import no.renrotor.session.UserManager;
import no.renrotor.ui.base.BasePaymentViewModel_MembersInjector;
import no.renrotor.ui.base.BaseViewModel_MembersInjector;

public final class ConferenceMealsCheckoutViewModel_Factory implements Factory<ConferenceMealsCheckoutViewModel> {
  /**
   * There are eight providers in all: one feeds the constructor, and seven are injected after it
   * returns.
   */
  private final Provider<UserManager> userManagerProvider;

  private final Provider<NotificationRepo> notificationRepoProvider;

  private final Provider<AuthRestService> authRestServiceProvider;

  private final Provider<FirebaseAnalytics> firebaseAnalyticsProvider;

  private final Provider<LocaleManager> localeManagerProvider;

  private final Provider<GuestPaymentHistoryRepo> guestPaymentHistoryRepoProvider;

  private final Provider<PaymentRestService> paymentRestServiceProvider;

  private final Provider<GlobalSettingsRestService> globalSettingsRestServiceProvider;

  /**
   * Keeps the providers unresolved; nothing is fetched until get() runs.
   */
  public ConferenceMealsCheckoutViewModel_Factory(Provider<UserManager> userManagerProvider,
      Provider<NotificationRepo> notificationRepoProvider,
      Provider<AuthRestService> authRestServiceProvider,
      Provider<FirebaseAnalytics> firebaseAnalyticsProvider,
      Provider<LocaleManager> localeManagerProvider,
      Provider<GuestPaymentHistoryRepo> guestPaymentHistoryRepoProvider,
      Provider<PaymentRestService> paymentRestServiceProvider,
      Provider<GlobalSettingsRestService> globalSettingsRestServiceProvider) {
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
  public ConferenceMealsCheckoutViewModel get() {
    // The constructor receives only the user manager, so code in
    // ConferenceMealsCheckoutViewModel's constructor cannot use any of the seven dependencies set
    // below.
    ConferenceMealsCheckoutViewModel instance = newInstance(userManagerProvider.get());
    // The general base dependencies come first, in the same order as the cart factory and as
    // ConferenceMealsCheckoutViewModel_MembersInjector.injectMembers.
    BaseViewModel_MembersInjector.injectNotificationRepo(instance, notificationRepoProvider.get());
    BaseViewModel_MembersInjector.injectAuthRestService(instance, authRestServiceProvider.get());
    BaseViewModel_MembersInjector.injectFirebaseAnalytics(instance, firebaseAnalyticsProvider.get());
    BaseViewModel_MembersInjector.injectLocaleManager(instance, localeManagerProvider.get());
    // The three payment dependencies follow and must stay in step with the last three calls in the
    // matching members injector, so adding one means editing both.
    BasePaymentViewModel_MembersInjector.injectGuestPaymentHistoryRepo(instance, guestPaymentHistoryRepoProvider.get());
    BasePaymentViewModel_MembersInjector.injectPaymentRestService(instance, paymentRestServiceProvider.get());
    BasePaymentViewModel_MembersInjector.injectGlobalSettingsRestService(instance, globalSettingsRestServiceProvider.get());
    return instance;
  }

  /**
   * Static entry point taking the same eight providers in the same order as the constructor, to
   * which it passes them unchanged.
   */
  public static ConferenceMealsCheckoutViewModel_Factory create(
      Provider<UserManager> userManagerProvider,
      Provider<NotificationRepo> notificationRepoProvider,
      Provider<AuthRestService> authRestServiceProvider,
      Provider<FirebaseAnalytics> firebaseAnalyticsProvider,
      Provider<LocaleManager> localeManagerProvider,
      Provider<GuestPaymentHistoryRepo> guestPaymentHistoryRepoProvider,
      Provider<PaymentRestService> paymentRestServiceProvider,
      Provider<GlobalSettingsRestService> globalSettingsRestServiceProvider) {
    return new ConferenceMealsCheckoutViewModel_Factory(userManagerProvider, notificationRepoProvider, authRestServiceProvider, firebaseAnalyticsProvider, localeManagerProvider, guestPaymentHistoryRepoProvider, paymentRestServiceProvider, globalSettingsRestServiceProvider);
  }

  /**
   * Runs only the constructor; a caller using it directly gets a view model whose seven injected
   * dependencies are still unset.
   */
  public static ConferenceMealsCheckoutViewModel newInstance(UserManager userManager) {
    return new ConferenceMealsCheckoutViewModel(userManager);
  }
}

/*
 * Builds ServiceCartListViewModel instances from ten providers. get calls the model's
 * three-argument constructor, then sets seven more fields declared in its base view-model classes:
 * four through BaseViewModel_MembersInjector and three through
 * BasePaymentViewModel_MembersInjector. The constructor and create only store providers, and
 * nothing is resolved until get runs. newInstance is the single place the view model's constructor
 * is called, so its parameter list has to match that constructor.
 */
package no.renrotor.ui.modules.services.cart;

import com.google.firebase.analytics.FirebaseAnalytics;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import no.renrotor.data.realm.repository.GuestPaymentHistoryRepo;
import no.renrotor.data.realm.repository.NotificationRepo;
import no.renrotor.data.realm.repository.ServiceCartRepo;
import no.renrotor.data.remote.service.AuthRestService;
import no.renrotor.data.remote.service.GlobalSettingsRestService;
import no.renrotor.data.remote.service.PaymentRestService;
import no.renrotor.data.remote.service.ServiceRestService;
import no.renrotor.libs.utils.LocaleManager;
import no.renrotor.session.UserManager;
import no.renrotor.ui.base.BasePaymentViewModel_MembersInjector;
import no.renrotor.ui.base.BaseViewModel_MembersInjector;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ServiceCartListViewModel_Factory implements Factory<ServiceCartListViewModel> {
  // The first three providers feed the constructor. The other seven feed field setters after
  // construction.
  private final Provider<UserManager> userManagerProvider;

  private final Provider<ServiceRestService> serviceRestServiceProvider;

  private final Provider<ServiceCartRepo> serviceCartRepoProvider;

  private final Provider<NotificationRepo> notificationRepoProvider;

  private final Provider<AuthRestService> authRestServiceProvider;

  private final Provider<FirebaseAnalytics> firebaseAnalyticsProvider;

  private final Provider<LocaleManager> localeManagerProvider;

  private final Provider<GuestPaymentHistoryRepo> guestPaymentHistoryRepoProvider;

  private final Provider<PaymentRestService> paymentRestServiceProvider;

  private final Provider<GlobalSettingsRestService> globalSettingsRestServiceProvider;

  public ServiceCartListViewModel_Factory(Provider<UserManager> userManagerProvider,
      Provider<ServiceRestService> serviceRestServiceProvider,
      Provider<ServiceCartRepo> serviceCartRepoProvider,
      Provider<NotificationRepo> notificationRepoProvider,
      Provider<AuthRestService> authRestServiceProvider,
      Provider<FirebaseAnalytics> firebaseAnalyticsProvider,
      Provider<LocaleManager> localeManagerProvider,
      Provider<GuestPaymentHistoryRepo> guestPaymentHistoryRepoProvider,
      Provider<PaymentRestService> paymentRestServiceProvider,
      Provider<GlobalSettingsRestService> globalSettingsRestServiceProvider) {
    this.userManagerProvider = userManagerProvider;
    this.serviceRestServiceProvider = serviceRestServiceProvider;
    this.serviceCartRepoProvider = serviceCartRepoProvider;
    this.notificationRepoProvider = notificationRepoProvider;
    this.authRestServiceProvider = authRestServiceProvider;
    this.firebaseAnalyticsProvider = firebaseAnalyticsProvider;
    this.localeManagerProvider = localeManagerProvider;
    this.guestPaymentHistoryRepoProvider = guestPaymentHistoryRepoProvider;
    this.paymentRestServiceProvider = paymentRestServiceProvider;
    this.globalSettingsRestServiceProvider = globalSettingsRestServiceProvider;
  }

  @Override
  public ServiceCartListViewModel get() {
    // Constructor arguments are resolved first. The seven injected base-class fields are not yet
    // set while the constructor runs, so the constructor cannot rely on them.
    ServiceCartListViewModel instance = newInstance(userManagerProvider.get(), serviceRestServiceProvider.get(), serviceCartRepoProvider.get());
    // BaseViewModel fields, in this order: notification repo, auth service, analytics, locale
    // manager.
    BaseViewModel_MembersInjector.injectNotificationRepo(instance, notificationRepoProvider.get());
    BaseViewModel_MembersInjector.injectAuthRestService(instance, authRestServiceProvider.get());
    BaseViewModel_MembersInjector.injectFirebaseAnalytics(instance, firebaseAnalyticsProvider.get());
    BaseViewModel_MembersInjector.injectLocaleManager(instance, localeManagerProvider.get());
    // The three payment-related fields from BasePaymentViewModel follow the BaseViewModel ones. A
    // provider that throws part way through leaves the later fields unset.
    BasePaymentViewModel_MembersInjector.injectGuestPaymentHistoryRepo(instance, guestPaymentHistoryRepoProvider.get());
    BasePaymentViewModel_MembersInjector.injectPaymentRestService(instance, paymentRestServiceProvider.get());
    BasePaymentViewModel_MembersInjector.injectGlobalSettingsRestService(instance, globalSettingsRestServiceProvider.get());
    // Every get call returns a newly built instance; the factory itself caches nothing.
    return instance;
  }

  // Takes the ten providers in the same order as the constructor, and returns a new factory on
  // every call rather than a shared one.
  public static ServiceCartListViewModel_Factory create(Provider<UserManager> userManagerProvider,
      Provider<ServiceRestService> serviceRestServiceProvider,
      Provider<ServiceCartRepo> serviceCartRepoProvider,
      Provider<NotificationRepo> notificationRepoProvider,
      Provider<AuthRestService> authRestServiceProvider,
      Provider<FirebaseAnalytics> firebaseAnalyticsProvider,
      Provider<LocaleManager> localeManagerProvider,
      Provider<GuestPaymentHistoryRepo> guestPaymentHistoryRepoProvider,
      Provider<PaymentRestService> paymentRestServiceProvider,
      Provider<GlobalSettingsRestService> globalSettingsRestServiceProvider) {
    return new ServiceCartListViewModel_Factory(userManagerProvider, serviceRestServiceProvider, serviceCartRepoProvider, notificationRepoProvider, authRestServiceProvider, firebaseAnalyticsProvider, localeManagerProvider, guestPaymentHistoryRepoProvider, paymentRestServiceProvider, globalSettingsRestServiceProvider);
  }

  // Takes only the three constructor dependencies; the caller must still set the base-class fields
  // afterwards, as get does.
  public static ServiceCartListViewModel newInstance(UserManager userManager,
      ServiceRestService serviceRestService, ServiceCartRepo serviceCartRepo) {
    return new ServiceCartListViewModel(userManager, serviceRestService, serviceCartRepo);
  }
}

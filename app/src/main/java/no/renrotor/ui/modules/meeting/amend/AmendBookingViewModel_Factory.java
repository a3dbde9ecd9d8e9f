/*
 * Builds AmendBookingViewModel instances for Dagger in two stages. get() first calls newInstance
 * with the four constructor dependencies: the category, meeting and payment REST services and the
 * user manager. It then sets four more fields (notification repo, auth REST service, Firebase
 * analytics, locale manager) through BaseViewModel's injector before returning. Every get() reads
 * all eight providers again and builds a new view model; no instance is kept here.
 */
package no.renrotor.ui.modules.meeting.amend;

import com.google.firebase.analytics.FirebaseAnalytics;

import dagger.internal.Factory;

import javax.inject.Provider;

import no.renrotor.data.realm.repository.NotificationRepo;
import no.renrotor.data.remote.service.AuthRestService;
import no.renrotor.data.remote.service.CategoryRestService;
import no.renrotor.data.remote.service.MeetingRestService;
import no.renrotor.data.remote.service.PaymentRestService;
import no.renrotor.libs.utils.LocaleManager;
import no.renrotor.session.UserManager;
import no.renrotor.ui.base.BaseViewModel_MembersInjector;

public final class AmendBookingViewModel_Factory implements Factory<AmendBookingViewModel> {
  private final Provider<CategoryRestService> categoryRestServiceProvider;

  private final Provider<MeetingRestService> meetingRestServiceProvider;

  private final Provider<PaymentRestService> paymentRestServiceProvider;

  private final Provider<UserManager> userManagerProvider;

  private final Provider<NotificationRepo> notificationRepoProvider;

  private final Provider<AuthRestService> authRestServiceProvider;

  private final Provider<FirebaseAnalytics> firebaseAnalyticsProvider;

  private final Provider<LocaleManager> localeManagerProvider;

  public AmendBookingViewModel_Factory(
      Provider<CategoryRestService> categoryRestServiceProvider,
      Provider<MeetingRestService> meetingRestServiceProvider,
      Provider<PaymentRestService> paymentRestServiceProvider,
      Provider<UserManager> userManagerProvider,
      Provider<NotificationRepo> notificationRepoProvider,
      Provider<AuthRestService> authRestServiceProvider,
      Provider<FirebaseAnalytics> firebaseAnalyticsProvider,
      Provider<LocaleManager> localeManagerProvider) {
    this.categoryRestServiceProvider = categoryRestServiceProvider;
    this.meetingRestServiceProvider = meetingRestServiceProvider;
    this.paymentRestServiceProvider = paymentRestServiceProvider;
    this.userManagerProvider = userManagerProvider;
    this.notificationRepoProvider = notificationRepoProvider;
    this.authRestServiceProvider = authRestServiceProvider;
    this.firebaseAnalyticsProvider = firebaseAnalyticsProvider;
    this.localeManagerProvider = localeManagerProvider;
  }

  @Override
  public AmendBookingViewModel get() {
    // The constructor values are resolved first. The field setters can only run once the object
    // exists, so those four base fields are still unset while the constructor runs.
    AmendBookingViewModel instance = newInstance(categoryRestServiceProvider.get(), meetingRestServiceProvider.get(), paymentRestServiceProvider.get(), userManagerProvider.get());
    // These setters are the same ones AmendBookingViewModel_MembersInjector uses, so both paths
    // fill the base fields identically.
    BaseViewModel_MembersInjector.injectNotificationRepo(instance, notificationRepoProvider.get());
    BaseViewModel_MembersInjector.injectAuthRestService(instance, authRestServiceProvider.get());
    BaseViewModel_MembersInjector.injectFirebaseAnalytics(instance, firebaseAnalyticsProvider.get());
    BaseViewModel_MembersInjector.injectLocaleManager(instance, localeManagerProvider.get());
    // The object is handed back only after all four field setters have run.
    return instance;
  }

  /**
   * Argument order must match the constructor's, since the providers are stored positionally.
   */
  public static AmendBookingViewModel_Factory create(
      Provider<CategoryRestService> categoryRestServiceProvider,
      Provider<MeetingRestService> meetingRestServiceProvider,
      Provider<PaymentRestService> paymentRestServiceProvider,
      Provider<UserManager> userManagerProvider,
      Provider<NotificationRepo> notificationRepoProvider,
      Provider<AuthRestService> authRestServiceProvider,
      Provider<FirebaseAnalytics> firebaseAnalyticsProvider,
      Provider<LocaleManager> localeManagerProvider) {
    return new AmendBookingViewModel_Factory(categoryRestServiceProvider, meetingRestServiceProvider, paymentRestServiceProvider, userManagerProvider, notificationRepoProvider, authRestServiceProvider, firebaseAnalyticsProvider, localeManagerProvider);
  }

  /**
   * Takes plain values rather than providers and does no field injection. A view model built only
   * through this method keeps its four BaseViewModel fields unset.
   */
  public static AmendBookingViewModel newInstance(CategoryRestService categoryRestService,
      MeetingRestService meetingRestService, PaymentRestService paymentRestService,
      UserManager userManager) {
    return new AmendBookingViewModel(categoryRestService, meetingRestService, paymentRestService, userManager);
  }
}

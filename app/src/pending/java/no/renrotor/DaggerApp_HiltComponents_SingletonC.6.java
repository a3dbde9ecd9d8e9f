/*
 * Fills the dependency fields of view models that have already been constructed, using Dagger
 * Hilt's members injectors. The root component holds providers for app-wide services: auth,
 * payment, service and global-settings REST services, analytics and the locale manager. The nested
 * view-model component reaches those providers through its singletonC back reference. Each inject
 * method receives one instance and sets its BaseViewModel members first, then any members of a
 * more specific base or of the class itself, and returns that same object. The notification and
 * guest payment history repositories come from methods called on the view-model component, not
 * from root providers.
 */
package no.renrotor;
import no.renrotor.ui.base.BasePaymentViewModel_MembersInjector;
import no.renrotor.ui.base.BaseViewModel_MembersInjector;
import no.renrotor.ui.modules.auth.password.create.PasswordCreateViewModel;
import no.renrotor.ui.modules.auth.password.reset.ResetPasswordViewModel;
import no.renrotor.ui.modules.auth.profile.update.ProfileUpdateViewModel;
import no.renrotor.ui.modules.auth.profile.view.ProfileViewViewModel;
import no.renrotor.ui.modules.auth.signup.SignUpViewModel;
import no.renrotor.ui.modules.canteen.lunchOption.lunchType.LunchTypeViewModel;
import no.renrotor.ui.modules.canteen.order.PictureOfDayViewModel;
import no.renrotor.ui.modules.canteen.payment.PaymentViewModel;
import no.renrotor.ui.modules.canteen.preorder.PreorderCanteenListViewModel;
import no.renrotor.ui.modules.main.MainViewModel;
import no.renrotor.ui.modules.quadaRix.QuadaRixViewModel;
import no.renrotor.ui.modules.meeting.available.MeetingViewModel;
import no.renrotor.ui.modules.meeting.book.MeetingBookViewModel;
import no.renrotor.ui.modules.meeting.mymeeting.MyMeetingViewModel;
import no.renrotor.ui.modules.meeting.roomDetail.RoomDetailViewModel;
import no.renrotor.ui.modules.meeting.thankyou.MeetingThankYouViewModel;
import no.renrotor.ui.modules.news.detail.NewsDetailViewModel;
import no.renrotor.ui.modules.news.list.NewsListViewModel;
import no.renrotor.ui.modules.notification.NotificationListViewModel;
import no.renrotor.ui.modules.payment.detail.PaymentHistoryDetailViewModel;
import no.renrotor.ui.modules.payment.detail.PaymentHistoryDetailViewModel_MembersInjector;
import no.renrotor.ui.modules.payment.list.PaymentHistoryViewModel;
import no.renrotor.ui.modules.payment.receipt.ReceiptViewModel;
import no.renrotor.ui.modules.paymentMethod.stripe.StripePaymentViewModel;
import no.renrotor.ui.modules.qrScanner.QrScannerViewModel;
import no.renrotor.ui.modules.services.cart.ServiceCartListViewModel;
import no.renrotor.ui.modules.services.list.ServicesListViewModel;
import no.renrotor.ui.modules.setting.SettingViewModel;
import no.renrotor.ui.modules.splash.SplashViewModel;

/**
 * Root of the component tree: the provider fields read below, such as
 * provideAuthRestServiceProvider, are members of this class, so every nested component that needs
 * an app-wide service must go through an instance of it.
 */
public final class DaggerApp_HiltComponents_SingletonC extends App_HiltComponents.SingletonC {
  /**
   * Holds this root under the same field name that nested components use, so provider lookups are
   * spelled singletonC.provideXProvider.get() wherever they appear.
   */
  private final DaggerApp_HiltComponents_SingletonC singletonC = this;

  /**
   * Static nested class, so it has no implicit link to the enclosing instance; all root-level
   * providers must be reached through its own singletonC field.
   */
  private static final class ViewModelCImpl extends App_HiltComponents.ViewModelC {
    /**
     * Back reference to the root component. Every inject method below dereferences it for the
     * auth, analytics, locale, payment, service and global-settings providers, so it must be set
     * before any injection runs.
     */
    private final DaggerApp_HiltComponents_SingletonC singletonC;

    /**
     * Same four-step shape as every plain view model here: notification repo, auth REST service,
     * analytics, locale manager, then the untouched instance is returned so a caller can hand it
     * straight on.
     */
    private LunchTypeViewModel injectLunchTypeViewModel(LunchTypeViewModel instance) {
      // Base-class members go in before any subclass members, following the JSR-330 rule that
      // supertype fields are injected before subtype fields; every method below keeps this order.
      BaseViewModel_MembersInjector.injectNotificationRepo(instance, notificationRepo());
      // Each get() asks the root provider for a value at the moment of injection; whether repeated
      // calls share one object depends on the provider's scope, not on this code.
      BaseViewModel_MembersInjector.injectAuthRestService(instance, singletonC.provideAuthRestServiceProvider.get());
      BaseViewModel_MembersInjector.injectFirebaseAnalytics(instance, singletonC.provideFirebaseAnalyticsProvider.get());
      BaseViewModel_MembersInjector.injectLocaleManager(instance, singletonC.provideLocaleManagerProvider.get());
      return instance;
    }

    /**
     * MainViewModel needs only the BaseViewModel members, so a call here makes exactly four
     * injector calls and returns the same reference it received.
     */
    private MainViewModel injectMainViewModel(MainViewModel instance) {
      BaseViewModel_MembersInjector.injectNotificationRepo(instance, notificationRepo());
      BaseViewModel_MembersInjector.injectAuthRestService(instance, singletonC.provideAuthRestServiceProvider.get());
      BaseViewModel_MembersInjector.injectFirebaseAnalytics(instance, singletonC.provideFirebaseAnalyticsProvider.get());
      BaseViewModel_MembersInjector.injectLocaleManager(instance, singletonC.provideLocaleManagerProvider.get());
      return instance;
    }

    /**
     * Adds nothing beyond the base members; if QuadaRixViewModel ever declares its own injected
     * fields, a members-injector call must be appended after the four base calls.
     */
    private QuadaRixViewModel injectQuadaRixViewModel(QuadaRixViewModel instance) {
      BaseViewModel_MembersInjector.injectNotificationRepo(instance, notificationRepo());
      BaseViewModel_MembersInjector.injectAuthRestService(instance, singletonC.provideAuthRestServiceProvider.get());
      BaseViewModel_MembersInjector.injectFirebaseAnalytics(instance, singletonC.provideFirebaseAnalyticsProvider.get());
      BaseViewModel_MembersInjector.injectLocaleManager(instance, singletonC.provideLocaleManagerProvider.get());
      return instance;
    }

    /**
     * Booking screen model, wired identically to the other base-only view models; the order of the
     * four calls matches BaseViewModel_MembersInjector's expectations for every subtype.
     */
    private MeetingBookViewModel injectMeetingBookViewModel(MeetingBookViewModel instance) {
      BaseViewModel_MembersInjector.injectNotificationRepo(instance, notificationRepo());
      BaseViewModel_MembersInjector.injectAuthRestService(instance, singletonC.provideAuthRestServiceProvider.get());
      BaseViewModel_MembersInjector.injectFirebaseAnalytics(instance, singletonC.provideFirebaseAnalyticsProvider.get());
      BaseViewModel_MembersInjector.injectLocaleManager(instance, singletonC.provideLocaleManagerProvider.get());
      return instance;
    }

    /**
     * Receives its four base members only; the instance passed in is mutated in place, so the
     * caller's reference and the return value are the same object.
     */
    private MeetingThankYouViewModel injectMeetingThankYouViewModel(
        MeetingThankYouViewModel instance) {
      BaseViewModel_MembersInjector.injectNotificationRepo(instance, notificationRepo());
      BaseViewModel_MembersInjector.injectAuthRestService(instance, singletonC.provideAuthRestServiceProvider.get());
      BaseViewModel_MembersInjector.injectFirebaseAnalytics(instance, singletonC.provideFirebaseAnalyticsProvider.get());
      BaseViewModel_MembersInjector.injectLocaleManager(instance, singletonC.provideLocaleManagerProvider.get());
      return instance;
    }

    /**
     * Base-only injection: notificationRepo() is evaluated here on the view-model component, while
     * the other three values come from the shared root.
     */
    private MeetingViewModel injectMeetingViewModel(MeetingViewModel instance) {
      BaseViewModel_MembersInjector.injectNotificationRepo(instance, notificationRepo());
      BaseViewModel_MembersInjector.injectAuthRestService(instance, singletonC.provideAuthRestServiceProvider.get());
      BaseViewModel_MembersInjector.injectFirebaseAnalytics(instance, singletonC.provideFirebaseAnalyticsProvider.get());
      BaseViewModel_MembersInjector.injectLocaleManager(instance, singletonC.provideLocaleManagerProvider.get());
      return instance;
    }

    /**
     * Identical wiring to MeetingViewModel; nothing distinguishes the two at this level beyond the
     * declared parameter type.
     */
    private MyMeetingViewModel injectMyMeetingViewModel(MyMeetingViewModel instance) {
      BaseViewModel_MembersInjector.injectNotificationRepo(instance, notificationRepo());
      BaseViewModel_MembersInjector.injectAuthRestService(instance, singletonC.provideAuthRestServiceProvider.get());
      BaseViewModel_MembersInjector.injectFirebaseAnalytics(instance, singletonC.provideFirebaseAnalyticsProvider.get());
      BaseViewModel_MembersInjector.injectLocaleManager(instance, singletonC.provideLocaleManagerProvider.get());
      return instance;
    }

    /**
     * Four base members and no subclass members, so injecting a NewsDetailViewModel performs four
     * setter calls in total.
     */
    private NewsDetailViewModel injectNewsDetailViewModel(NewsDetailViewModel instance) {
      BaseViewModel_MembersInjector.injectNotificationRepo(instance, notificationRepo());
      BaseViewModel_MembersInjector.injectAuthRestService(instance, singletonC.provideAuthRestServiceProvider.get());
      BaseViewModel_MembersInjector.injectFirebaseAnalytics(instance, singletonC.provideFirebaseAnalyticsProvider.get());
      BaseViewModel_MembersInjector.injectLocaleManager(instance, singletonC.provideLocaleManagerProvider.get());
      return instance;
    }

    /**
     * Same as the news detail case; any change to BaseViewModel's injected fields must be mirrored
     * in every one of these methods.
     */
    private NewsListViewModel injectNewsListViewModel(NewsListViewModel instance) {
      BaseViewModel_MembersInjector.injectNotificationRepo(instance, notificationRepo());
      BaseViewModel_MembersInjector.injectAuthRestService(instance, singletonC.provideAuthRestServiceProvider.get());
      BaseViewModel_MembersInjector.injectFirebaseAnalytics(instance, singletonC.provideFirebaseAnalyticsProvider.get());
      BaseViewModel_MembersInjector.injectLocaleManager(instance, singletonC.provideLocaleManagerProvider.get());
      return instance;
    }

    /**
     * Also receives the notification repository through the base injector, like every other view
     * model here, rather than through a field of its own.
     */
    private NotificationListViewModel injectNotificationListViewModel(
        NotificationListViewModel instance) {
      BaseViewModel_MembersInjector.injectNotificationRepo(instance, notificationRepo());
      BaseViewModel_MembersInjector.injectAuthRestService(instance, singletonC.provideAuthRestServiceProvider.get());
      BaseViewModel_MembersInjector.injectFirebaseAnalytics(instance, singletonC.provideFirebaseAnalyticsProvider.get());
      BaseViewModel_MembersInjector.injectLocaleManager(instance, singletonC.provideLocaleManagerProvider.get());
      return instance;
    }

    /**
     * Base-only wiring; the instance must already exist, since these methods inject fields and
     * never call a constructor.
     */
    private PasswordCreateViewModel injectPasswordCreateViewModel(PasswordCreateViewModel instance) {
      BaseViewModel_MembersInjector.injectNotificationRepo(instance, notificationRepo());
      BaseViewModel_MembersInjector.injectAuthRestService(instance, singletonC.provideAuthRestServiceProvider.get());
      BaseViewModel_MembersInjector.injectFirebaseAnalytics(instance, singletonC.provideFirebaseAnalyticsProvider.get());
      BaseViewModel_MembersInjector.injectLocaleManager(instance, singletonC.provideLocaleManagerProvider.get());
      return instance;
    }

    /**
     * Two-stage injection: the four base members first, then two fields specific to
     * PaymentHistoryDetailViewModel, for six calls in total.
     */
    private PaymentHistoryDetailViewModel injectPaymentHistoryDetailViewModel(
        PaymentHistoryDetailViewModel instance) {
      BaseViewModel_MembersInjector.injectNotificationRepo(instance, notificationRepo());
      BaseViewModel_MembersInjector.injectAuthRestService(instance, singletonC.provideAuthRestServiceProvider.get());
      BaseViewModel_MembersInjector.injectFirebaseAnalytics(instance, singletonC.provideFirebaseAnalyticsProvider.get());
      BaseViewModel_MembersInjector.injectLocaleManager(instance, singletonC.provideLocaleManagerProvider.get());
      // Runs after the base calls so subclass fields are set last, matching
      // supertype-before-subtype order; both values are read from root providers through
      // singletonC.
      PaymentHistoryDetailViewModel_MembersInjector.injectPaymentRestService(instance, singletonC.providePaymentRestServiceProvider.get());
      PaymentHistoryDetailViewModel_MembersInjector.injectServiceRestService(instance, singletonC.provideServiceRestServiceProvider.get());
      return instance;
    }

    /**
     * The history list model gets only the base members, unlike its detail counterpart, which also
     * receives payment and service REST services.
     */
    private PaymentHistoryViewModel injectPaymentHistoryViewModel(
        PaymentHistoryViewModel instance) {
      BaseViewModel_MembersInjector.injectNotificationRepo(instance, notificationRepo());
      BaseViewModel_MembersInjector.injectAuthRestService(instance, singletonC.provideAuthRestServiceProvider.get());
      BaseViewModel_MembersInjector.injectFirebaseAnalytics(instance, singletonC.provideFirebaseAnalyticsProvider.get());
      BaseViewModel_MembersInjector.injectLocaleManager(instance, singletonC.provideLocaleManagerProvider.get());
      return instance;
    }

    /**
     * Three-level injection: BaseViewModel members, then BasePaymentViewModel members, so a
     * PaymentViewModel receives 4 + 3 = 7 dependencies in this order.
     */
    private PaymentViewModel injectPaymentViewModel(PaymentViewModel instance) {
      BaseViewModel_MembersInjector.injectNotificationRepo(instance, notificationRepo());
      BaseViewModel_MembersInjector.injectAuthRestService(instance, singletonC.provideAuthRestServiceProvider.get());
      BaseViewModel_MembersInjector.injectFirebaseAnalytics(instance, singletonC.provideFirebaseAnalyticsProvider.get());
      BaseViewModel_MembersInjector.injectLocaleManager(instance, singletonC.provideLocaleManagerProvider.get());
      // Passing the instance to BasePaymentViewModel's injector requires PaymentViewModel to be
      // assignable to that type; the guest payment history repository comes from this component's
      // own method, like notificationRepo().
      BasePaymentViewModel_MembersInjector.injectGuestPaymentHistoryRepo(instance, guestPaymentHistoryRepo());
      // Payment and global-settings services come from the root after the guest repository;
      // keeping all three after the base calls preserves supertype-first order.
      BasePaymentViewModel_MembersInjector.injectPaymentRestService(instance, singletonC.providePaymentRestServiceProvider.get());
      BasePaymentViewModel_MembersInjector.injectGlobalSettingsRestService(instance, singletonC.provideGlobalSettingsRestServiceProvider.get());
      return instance;
    }

    /**
     * Base-only model; the four calls here are the same as for every view model that adds no
     * injected fields of its own.
     */
    private PictureOfDayViewModel injectPictureOfDayViewModel(PictureOfDayViewModel instance) {
      BaseViewModel_MembersInjector.injectNotificationRepo(instance, notificationRepo());
      BaseViewModel_MembersInjector.injectAuthRestService(instance, singletonC.provideAuthRestServiceProvider.get());
      BaseViewModel_MembersInjector.injectFirebaseAnalytics(instance, singletonC.provideFirebaseAnalyticsProvider.get());
      BaseViewModel_MembersInjector.injectLocaleManager(instance, singletonC.provideLocaleManagerProvider.get());
      return instance;
    }

    /**
     * Wired like the other canteen models with the four base members and nothing else.
     */
    private PreorderCanteenListViewModel injectPreorderCanteenListViewModel(
        PreorderCanteenListViewModel instance) {
      BaseViewModel_MembersInjector.injectNotificationRepo(instance, notificationRepo());
      BaseViewModel_MembersInjector.injectAuthRestService(instance, singletonC.provideAuthRestServiceProvider.get());
      BaseViewModel_MembersInjector.injectFirebaseAnalytics(instance, singletonC.provideFirebaseAnalyticsProvider.get());
      BaseViewModel_MembersInjector.injectLocaleManager(instance, singletonC.provideLocaleManagerProvider.get());
      return instance;
    }

    /**
     * Base-only injection; the profile update model reads the auth REST service from the same root
     * provider as every other model here.
     */
    private ProfileUpdateViewModel injectProfileUpdateViewModel(
        ProfileUpdateViewModel instance) {
      BaseViewModel_MembersInjector.injectNotificationRepo(instance, notificationRepo());
      BaseViewModel_MembersInjector.injectAuthRestService(instance, singletonC.provideAuthRestServiceProvider.get());
      BaseViewModel_MembersInjector.injectFirebaseAnalytics(instance, singletonC.provideFirebaseAnalyticsProvider.get());
      BaseViewModel_MembersInjector.injectLocaleManager(instance, singletonC.provideLocaleManagerProvider.get());
      return instance;
    }

    /**
     * Same four base calls as the update model; the two profile screens share no extra
     * dependencies at this level.
     */
    private ProfileViewViewModel injectProfileViewViewModel(ProfileViewViewModel instance) {
      BaseViewModel_MembersInjector.injectNotificationRepo(instance, notificationRepo());
      BaseViewModel_MembersInjector.injectAuthRestService(instance, singletonC.provideAuthRestServiceProvider.get());
      BaseViewModel_MembersInjector.injectFirebaseAnalytics(instance, singletonC.provideFirebaseAnalyticsProvider.get());
      BaseViewModel_MembersInjector.injectLocaleManager(instance, singletonC.provideLocaleManagerProvider.get());
      return instance;
    }

    /**
     * Base-only wiring; the locale manager is injected last among the base members, as in every
     * method of this class.
     */
    private QrScannerViewModel injectQrScannerViewModel(QrScannerViewModel instance) {
      BaseViewModel_MembersInjector.injectNotificationRepo(instance, notificationRepo());
      BaseViewModel_MembersInjector.injectAuthRestService(instance, singletonC.provideAuthRestServiceProvider.get());
      BaseViewModel_MembersInjector.injectFirebaseAnalytics(instance, singletonC.provideFirebaseAnalyticsProvider.get());
      BaseViewModel_MembersInjector.injectLocaleManager(instance, singletonC.provideLocaleManagerProvider.get());
      return instance;
    }

    /**
     * Receipt model gets only the base members, even though it sits under the payment modules; it
     * is not passed to BasePaymentViewModel's injector.
     */
    private ReceiptViewModel injectReceiptViewModel(ReceiptViewModel instance) {
      BaseViewModel_MembersInjector.injectNotificationRepo(instance, notificationRepo());
      BaseViewModel_MembersInjector.injectAuthRestService(instance, singletonC.provideAuthRestServiceProvider.get());
      BaseViewModel_MembersInjector.injectFirebaseAnalytics(instance, singletonC.provideFirebaseAnalyticsProvider.get());
      BaseViewModel_MembersInjector.injectLocaleManager(instance, singletonC.provideLocaleManagerProvider.get());
      return instance;
    }

    /**
     * Four base members and nothing else, returning the caller's own instance.
     */
    private ResetPasswordViewModel injectResetPasswordViewModel(ResetPasswordViewModel instance) {
      BaseViewModel_MembersInjector.injectNotificationRepo(instance, notificationRepo());
      BaseViewModel_MembersInjector.injectAuthRestService(instance, singletonC.provideAuthRestServiceProvider.get());
      BaseViewModel_MembersInjector.injectFirebaseAnalytics(instance, singletonC.provideFirebaseAnalyticsProvider.get());
      BaseViewModel_MembersInjector.injectLocaleManager(instance, singletonC.provideLocaleManagerProvider.get());
      return instance;
    }

    /**
     * Base-only wiring, identical to the booking and listing models of the meeting module.
     */
    private RoomDetailViewModel injectRoomDetailViewModel(RoomDetailViewModel instance) {
      BaseViewModel_MembersInjector.injectNotificationRepo(instance, notificationRepo());
      BaseViewModel_MembersInjector.injectAuthRestService(instance, singletonC.provideAuthRestServiceProvider.get());
      BaseViewModel_MembersInjector.injectFirebaseAnalytics(instance, singletonC.provideFirebaseAnalyticsProvider.get());
      BaseViewModel_MembersInjector.injectLocaleManager(instance, singletonC.provideLocaleManagerProvider.get());
      return instance;
    }

    /**
     * Wired like PaymentViewModel: four base members plus three BasePaymentViewModel members,
     * seven calls in total, which means ServiceCartListViewModel must also be assignable to
     * BasePaymentViewModel.
     */
    private ServiceCartListViewModel injectServiceCartListViewModel(
        ServiceCartListViewModel instance) {
      BaseViewModel_MembersInjector.injectNotificationRepo(instance, notificationRepo());
      BaseViewModel_MembersInjector.injectAuthRestService(instance, singletonC.provideAuthRestServiceProvider.get());
      BaseViewModel_MembersInjector.injectFirebaseAnalytics(instance, singletonC.provideFirebaseAnalyticsProvider.get());
      BaseViewModel_MembersInjector.injectLocaleManager(instance, singletonC.provideLocaleManagerProvider.get());
      // As in the payment case, the guest repository comes from this component's method, while the
      // two REST services that follow are read from root providers.
      BasePaymentViewModel_MembersInjector.injectGuestPaymentHistoryRepo(instance, guestPaymentHistoryRepo());
      BasePaymentViewModel_MembersInjector.injectPaymentRestService(instance, singletonC.providePaymentRestServiceProvider.get());
      BasePaymentViewModel_MembersInjector.injectGlobalSettingsRestService(instance, singletonC.provideGlobalSettingsRestServiceProvider.get());
      return instance;
    }

    /**
     * The service list model needs only the base members; the cart model in the same module is the
     * one that also receives payment dependencies.
     */
    private ServicesListViewModel injectServicesListViewModel(ServicesListViewModel instance) {
      BaseViewModel_MembersInjector.injectNotificationRepo(instance, notificationRepo());
      BaseViewModel_MembersInjector.injectAuthRestService(instance, singletonC.provideAuthRestServiceProvider.get());
      BaseViewModel_MembersInjector.injectFirebaseAnalytics(instance, singletonC.provideFirebaseAnalyticsProvider.get());
      BaseViewModel_MembersInjector.injectLocaleManager(instance, singletonC.provideLocaleManagerProvider.get());
      return instance;
    }

    /**
     * Base-only injection; the settings screen receives the same locale manager provider output as
     * every other model.
     */
    private SettingViewModel injectSettingViewModel(SettingViewModel instance) {
      BaseViewModel_MembersInjector.injectNotificationRepo(instance, notificationRepo());
      BaseViewModel_MembersInjector.injectAuthRestService(instance, singletonC.provideAuthRestServiceProvider.get());
      BaseViewModel_MembersInjector.injectFirebaseAnalytics(instance, singletonC.provideFirebaseAnalyticsProvider.get());
      BaseViewModel_MembersInjector.injectLocaleManager(instance, singletonC.provideLocaleManagerProvider.get());
      return instance;
    }

    /**
     * Four base calls; the auth REST service arrives through the base injector, not through a
     * sign-up-specific field.
     */
    private SignUpViewModel injectSignUpViewModel(SignUpViewModel instance) {
      BaseViewModel_MembersInjector.injectNotificationRepo(instance, notificationRepo());
      BaseViewModel_MembersInjector.injectAuthRestService(instance, singletonC.provideAuthRestServiceProvider.get());
      BaseViewModel_MembersInjector.injectFirebaseAnalytics(instance, singletonC.provideFirebaseAnalyticsProvider.get());
      BaseViewModel_MembersInjector.injectLocaleManager(instance, singletonC.provideLocaleManagerProvider.get());
      return instance;
    }

    /**
     * Base-only wiring; because nothing here depends on earlier screens, the splash model is
     * injected the same way as any other.
     */
    private SplashViewModel injectSplashViewModel(SplashViewModel instance) {
      BaseViewModel_MembersInjector.injectNotificationRepo(instance, notificationRepo());
      BaseViewModel_MembersInjector.injectAuthRestService(instance, singletonC.provideAuthRestServiceProvider.get());
      BaseViewModel_MembersInjector.injectFirebaseAnalytics(instance, singletonC.provideFirebaseAnalyticsProvider.get());
      BaseViewModel_MembersInjector.injectLocaleManager(instance, singletonC.provideLocaleManagerProvider.get());
      return instance;
    }

    /**
     * Although it belongs to the payment-method module, this model gets only the four base members
     * and is not passed to BasePaymentViewModel's injector.
     */
    private StripePaymentViewModel injectStripePaymentViewModel(
        StripePaymentViewModel instance) {
      BaseViewModel_MembersInjector.injectNotificationRepo(instance, notificationRepo());
      BaseViewModel_MembersInjector.injectAuthRestService(instance, singletonC.provideAuthRestServiceProvider.get());
      BaseViewModel_MembersInjector.injectFirebaseAnalytics(instance, singletonC.provideFirebaseAnalyticsProvider.get());
      BaseViewModel_MembersInjector.injectLocaleManager(instance, singletonC.provideLocaleManagerProvider.get());
      return instance;
    }
  }
}

/*
 * Fills the dependency fields of already constructed screen objects. Each private inject method on
 * the activity-level component takes an existing activity, sets its fields through the per-class
 * member injectors, and returns that same instance. Values come from two places: provider fields
 * on the owning singleton component, reached through the singletonC reference, and helper methods
 * on the activity component such as notificationRepo(), navigatorHelper() and navigator(). Within
 * every method, the fields declared on BaseActivity are set first, then those of intermediate base
 * types, then the activity's own. Each method's order therefore follows the class hierarchy from
 * the top down.
 */
package no.renrotor;

import no.renrotor.ui.base.activity.BaseActivity_MembersInjector;
import no.renrotor.ui.base.activity.BasePaymentActivity_MembersInjector;
import no.renrotor.ui.base.activity.BaseViewModelActivity_MembersInjector;
import no.renrotor.ui.modules.gdpr.GdprActivity;
import no.renrotor.ui.modules.gdpr.GdprActivity_MembersInjector;
import no.renrotor.ui.modules.main.MainActivity;
import no.renrotor.ui.modules.main.MainActivity_MembersInjector;
import no.renrotor.ui.modules.manageData.ManageMyDataActivity;
import no.renrotor.ui.modules.manageData.ManageMyDataActivity_MembersInjector;
import no.renrotor.ui.modules.quadaRix.QuadaRixActivity;
import no.renrotor.ui.modules.quadaRix.locationDetails.IndoorLocationDetailsActivity;
import no.renrotor.ui.modules.quadaRix.roomDetails.IndoorRoomDetailsActivity;
import no.renrotor.ui.modules.meeting.BookedMeetingRoomActivity;
import no.renrotor.ui.modules.meeting.BookedMeetingRoomActivity_MembersInjector;
import no.renrotor.ui.modules.meeting.MeetingsActivity;
import no.renrotor.ui.modules.meeting.MeetingsActivity_MembersInjector;
import no.renrotor.ui.modules.meeting.amend.AmendBookingActivity;
import no.renrotor.ui.modules.meeting.amend.AmendBookingActivity_MembersInjector;
import no.renrotor.ui.modules.meeting.book.MeetingBookActivity;
import no.renrotor.ui.modules.meeting.book.MeetingBookActivity_MembersInjector;
import no.renrotor.ui.modules.meeting.book.duration.DurationSelectActivity;
import no.renrotor.ui.modules.meeting.booked.BookedMeetingRoomDetailActivity;
import no.renrotor.ui.modules.meeting.booked.BookedMeetingRoomDetailActivity_MembersInjector;
import no.renrotor.ui.modules.meeting.checkout.CheckoutActivity;
import no.renrotor.ui.modules.meeting.roomDetail.RoomDetailActivity;
import no.renrotor.ui.modules.meeting.thankyou.MeetingThankYouActivity;
import no.renrotor.ui.modules.news.detail.NewsDetailActivity;
import no.renrotor.ui.modules.news.detail.NewsDetailActivity_MembersInjector;
import no.renrotor.ui.modules.news.list.NewsListActivity;
import no.renrotor.ui.modules.notification.NotificationListActivity;
import no.renrotor.ui.modules.payment.detail.PaymentHistoryDetailActivity;
import no.renrotor.ui.modules.payment.list.PaymentHistoryActivity;
import no.renrotor.ui.modules.payment.receipt.ReceiptActivity;
import no.renrotor.ui.modules.payment.thankYou.OrderCancelThankYouActivity;
import no.renrotor.ui.modules.toolbar.FragmentContainerActivity_MembersInjector;

/**
 * Application-wide component. The activity component below reads its provider fields (user
 * manager, notification service, building styles, analytics, locale, payment service, notification
 * utils) whenever it fills an activity.
 */
public final class DaggerApp_HiltComponents_SingletonC extends App_HiltComponents.SingletonC {
  /**
   * Self-reference, so that this class and the nested component classes reach the singleton
   * providers through the same name, singletonC.
   */
  private final DaggerApp_HiltComponents_SingletonC singletonC = this;

  /**
   * Activity-level component. Every singletonC lookup in its inject methods goes back to the
   * enclosing singleton component. Repositories and navigation helpers come from its own methods
   * instead.
   */
  private static final class ActivityCImpl extends App_HiltComponents.ActivityC {
    /**
     * The owning singleton component. It must be set before any inject method runs, because every
     * method dereferences it on its first line.
     */
    private final DaggerApp_HiltComponents_SingletonC singletonC;

    /**
     * Fills the four BaseActivity fields, the BaseViewModelActivity navigator helper, and then
     * GdprActivity's own user manager field. The user manager provider is read twice, once for the
     * base field and once for the subclass field, and each field gets whatever its own get() call
     * returns.
     */
    private GdprActivity injectGdprActivity2(GdprActivity instance) {
      // Provider.get() runs at injection time. Each activity instance therefore asks the singleton
      // provider afresh rather than reusing a value captured when this component was built.
      BaseActivity_MembersInjector.injectUserManager(instance, singletonC.provideUserManagerProvider.get());
      BaseActivity_MembersInjector.injectNotificationRestService(instance, singletonC.provideNotificationServiceProvider.get());
      // notificationRepo() is a method of this activity component, not a singleton provider field.
      // The repo is obtained here at the activity level for every screen.
      BaseActivity_MembersInjector.injectNotificationRepo(instance, notificationRepo());
      BaseActivity_MembersInjector.injectBuildingStylesManager(instance, singletonC.provideBuildingStylesManagerProvider.get());
      BaseViewModelActivity_MembersInjector.injectNavigatorHelper(instance, navigatorHelper());
      GdprActivity_MembersInjector.injectUserManager(instance, singletonC.provideUserManagerProvider.get());
      // Returns the argument it was given, now filled, so a caller can inject and keep using the
      // result in one expression.
      return instance;
    }

    /**
     * Sets the same base and view-model fields as most screens. It then adds notification utils
     * from the singleton component and the contextual notifications repo from this component's own
     * method. These two come last because MainActivity's injector follows its supertypes'
     * injectors.
     */
    private MainActivity injectMainActivity2(MainActivity instance) {
      BaseActivity_MembersInjector.injectUserManager(instance, singletonC.provideUserManagerProvider.get());
      BaseActivity_MembersInjector.injectNotificationRestService(instance, singletonC.provideNotificationServiceProvider.get());
      BaseActivity_MembersInjector.injectNotificationRepo(instance, notificationRepo());
      BaseActivity_MembersInjector.injectBuildingStylesManager(instance, singletonC.provideBuildingStylesManagerProvider.get());
      BaseViewModelActivity_MembersInjector.injectNavigatorHelper(instance, navigatorHelper());
      // Notification utils come from the singleton provider, while the contextual notifications
      // repo on the next line comes from a method of this component.
      MainActivity_MembersInjector.injectNotificationUtils(instance, singletonC.provideNotificationUtilsProvider.get());
      MainActivity_MembersInjector.injectContextualNotificationsRepo(instance, contextualNotificationsRepo());
      return instance;
    }

    /**
     * No BaseViewModelActivity injector is called here. The navigator helper is set through
     * ManageMyDataActivity's own injector instead, after the four BaseActivity fields.
     */
    private ManageMyDataActivity injectManageMyDataActivity2(ManageMyDataActivity instance) {
      BaseActivity_MembersInjector.injectUserManager(instance, singletonC.provideUserManagerProvider.get());
      BaseActivity_MembersInjector.injectNotificationRestService(instance, singletonC.provideNotificationServiceProvider.get());
      BaseActivity_MembersInjector.injectNotificationRepo(instance, notificationRepo());
      BaseActivity_MembersInjector.injectBuildingStylesManager(instance, singletonC.provideBuildingStylesManagerProvider.get());
      ManageMyDataActivity_MembersInjector.injectNavigatorHelper(instance, navigatorHelper());
      return instance;
    }

    /**
     * Sets only the four shared base fields and the view-model navigator helper. The same
     * five-step body recurs for the indoor detail screens, duration select, room detail, meeting
     * thank-you, payment detail and receipt.
     */
    private QuadaRixActivity injectQuadaRixActivity2(QuadaRixActivity instance) {
      BaseActivity_MembersInjector.injectUserManager(instance, singletonC.provideUserManagerProvider.get());
      BaseActivity_MembersInjector.injectNotificationRestService(instance, singletonC.provideNotificationServiceProvider.get());
      BaseActivity_MembersInjector.injectNotificationRepo(instance, notificationRepo());
      BaseActivity_MembersInjector.injectBuildingStylesManager(instance, singletonC.provideBuildingStylesManagerProvider.get());
      BaseViewModelActivity_MembersInjector.injectNavigatorHelper(instance, navigatorHelper());
      return instance;
    }

    /**
     * Same five steps as the indoor maps screen, with no fields specific to this activity.
     */
    private IndoorLocationDetailsActivity injectIndoorLocationDetailsActivity2(
        IndoorLocationDetailsActivity instance) {
      BaseActivity_MembersInjector.injectUserManager(instance, singletonC.provideUserManagerProvider.get());
      BaseActivity_MembersInjector.injectNotificationRestService(instance, singletonC.provideNotificationServiceProvider.get());
      BaseActivity_MembersInjector.injectNotificationRepo(instance, notificationRepo());
      BaseActivity_MembersInjector.injectBuildingStylesManager(instance, singletonC.provideBuildingStylesManagerProvider.get());
      BaseViewModelActivity_MembersInjector.injectNavigatorHelper(instance, navigatorHelper());
      return instance;
    }

    /**
     * Same five steps as the indoor location details screen.
     */
    private IndoorRoomDetailsActivity injectIndoorRoomDetailsActivity2(
        IndoorRoomDetailsActivity instance) {
      BaseActivity_MembersInjector.injectUserManager(instance, singletonC.provideUserManagerProvider.get());
      BaseActivity_MembersInjector.injectNotificationRestService(instance, singletonC.provideNotificationServiceProvider.get());
      BaseActivity_MembersInjector.injectNotificationRepo(instance, notificationRepo());
      BaseActivity_MembersInjector.injectBuildingStylesManager(instance, singletonC.provideBuildingStylesManagerProvider.get());
      BaseViewModelActivity_MembersInjector.injectNavigatorHelper(instance, navigatorHelper());
      return instance;
    }

    /**
     * This is the longest chain: BaseActivity, then BaseViewModelActivity, then
     * FragmentContainerActivity, then the activity's own navigator. navigatorHelper() is called
     * twice and the user manager provider is read twice, once for each field that holds them.
     */
    private BookedMeetingRoomActivity injectBookedMeetingRoomActivity2(
        BookedMeetingRoomActivity instance) {
      BaseActivity_MembersInjector.injectUserManager(instance, singletonC.provideUserManagerProvider.get());
      BaseActivity_MembersInjector.injectNotificationRestService(instance, singletonC.provideNotificationServiceProvider.get());
      BaseActivity_MembersInjector.injectNotificationRepo(instance, notificationRepo());
      BaseActivity_MembersInjector.injectBuildingStylesManager(instance, singletonC.provideBuildingStylesManagerProvider.get());
      BaseViewModelActivity_MembersInjector.injectNavigatorHelper(instance, navigatorHelper());
      // FragmentContainerActivity keeps its own navigation helper and user manager fields,
      // separate from the ones set above. These lines fill them with fresh calls to the same
      // sources.
      FragmentContainerActivity_MembersInjector.injectMNavigationHelper(instance, navigatorHelper());
      FragmentContainerActivity_MembersInjector.injectMUserManager(instance, singletonC.provideUserManagerProvider.get());
      // Uses navigator(), a different method of this component from navigatorHelper(). This is the
      // only value set through BookedMeetingRoomActivity's own injector.
      BookedMeetingRoomActivity_MembersInjector.injectNavigator(instance, navigator());
      return instance;
    }

    /**
     * Skips the view-model navigator helper step. Instead it adds the analytics and locale manager
     * instances from the singleton component after the four BaseActivity fields.
     */
    private MeetingsActivity injectMeetingsActivity2(MeetingsActivity instance) {
      BaseActivity_MembersInjector.injectUserManager(instance, singletonC.provideUserManagerProvider.get());
      BaseActivity_MembersInjector.injectNotificationRestService(instance, singletonC.provideNotificationServiceProvider.get());
      BaseActivity_MembersInjector.injectNotificationRepo(instance, notificationRepo());
      BaseActivity_MembersInjector.injectBuildingStylesManager(instance, singletonC.provideBuildingStylesManagerProvider.get());
      MeetingsActivity_MembersInjector.injectFirebaseAnalytics(instance, singletonC.provideFirebaseAnalyticsProvider.get());
      MeetingsActivity_MembersInjector.injectLocaleManager(instance, singletonC.provideLocaleManagerProvider.get());
      return instance;
    }

    /**
     * After the base fields and the view-model helper, the activity's own navigator field is
     * filled from a separate navigatorHelper() call.
     */
    private AmendBookingActivity injectAmendBookingActivity2(AmendBookingActivity instance) {
      BaseActivity_MembersInjector.injectUserManager(instance, singletonC.provideUserManagerProvider.get());
      BaseActivity_MembersInjector.injectNotificationRestService(instance, singletonC.provideNotificationServiceProvider.get());
      BaseActivity_MembersInjector.injectNotificationRepo(instance, notificationRepo());
      BaseActivity_MembersInjector.injectBuildingStylesManager(instance, singletonC.provideBuildingStylesManagerProvider.get());
      BaseViewModelActivity_MembersInjector.injectNavigatorHelper(instance, navigatorHelper());
      AmendBookingActivity_MembersInjector.injectNavigator(instance, navigatorHelper());
      return instance;
    }

    /**
     * Sets the base fields and the view-model helper, then the activity's own navigator from
     * navigator().
     */
    private MeetingBookActivity injectMeetingBookActivity2(MeetingBookActivity instance) {
      BaseActivity_MembersInjector.injectUserManager(instance, singletonC.provideUserManagerProvider.get());
      BaseActivity_MembersInjector.injectNotificationRestService(instance, singletonC.provideNotificationServiceProvider.get());
      BaseActivity_MembersInjector.injectNotificationRepo(instance, notificationRepo());
      BaseActivity_MembersInjector.injectBuildingStylesManager(instance, singletonC.provideBuildingStylesManagerProvider.get());
      BaseViewModelActivity_MembersInjector.injectNavigatorHelper(instance, navigatorHelper());
      MeetingBookActivity_MembersInjector.injectNavigator(instance, navigator());
      return instance;
    }

    /**
     * Same five steps as the indoor maps screen: four base fields plus the view-model navigator
     * helper.
     */
    private DurationSelectActivity injectDurationSelectActivity2(
        DurationSelectActivity instance) {
      BaseActivity_MembersInjector.injectUserManager(instance, singletonC.provideUserManagerProvider.get());
      BaseActivity_MembersInjector.injectNotificationRestService(instance, singletonC.provideNotificationServiceProvider.get());
      BaseActivity_MembersInjector.injectNotificationRepo(instance, notificationRepo());
      BaseActivity_MembersInjector.injectBuildingStylesManager(instance, singletonC.provideBuildingStylesManagerProvider.get());
      BaseViewModelActivity_MembersInjector.injectNavigatorHelper(instance, navigatorHelper());
      return instance;
    }

    /**
     * Same shape as the meeting-book screen: the base fields, the view-model helper, then the
     * activity's own navigator from navigator().
     */
    private BookedMeetingRoomDetailActivity injectBookedMeetingRoomDetailActivity2(
        BookedMeetingRoomDetailActivity instance) {
      BaseActivity_MembersInjector.injectUserManager(instance, singletonC.provideUserManagerProvider.get());
      BaseActivity_MembersInjector.injectNotificationRestService(instance, singletonC.provideNotificationServiceProvider.get());
      BaseActivity_MembersInjector.injectNotificationRepo(instance, notificationRepo());
      BaseActivity_MembersInjector.injectBuildingStylesManager(instance, singletonC.provideBuildingStylesManagerProvider.get());
      BaseViewModelActivity_MembersInjector.injectNavigatorHelper(instance, navigatorHelper());
      BookedMeetingRoomDetailActivity_MembersInjector.injectNavigator(instance, navigator());
      return instance;
    }

    /**
     * Adds the BasePaymentActivity payment REST service after the view-model helper, keeping the
     * top-down order of injectors.
     */
    private CheckoutActivity injectCheckoutActivity2(CheckoutActivity instance) {
      BaseActivity_MembersInjector.injectUserManager(instance, singletonC.provideUserManagerProvider.get());
      BaseActivity_MembersInjector.injectNotificationRestService(instance, singletonC.provideNotificationServiceProvider.get());
      BaseActivity_MembersInjector.injectNotificationRepo(instance, notificationRepo());
      BaseActivity_MembersInjector.injectBuildingStylesManager(instance, singletonC.provideBuildingStylesManagerProvider.get());
      BaseViewModelActivity_MembersInjector.injectNavigatorHelper(instance, navigatorHelper());
      // The payment REST service comes from the singleton component. Of the screens filled here,
      // only this one receives it.
      BasePaymentActivity_MembersInjector.injectPaymentRestService(instance, singletonC.providePaymentRestServiceProvider.get());
      return instance;
    }

    /**
     * Same five steps as the duration select screen.
     */
    private RoomDetailActivity injectRoomDetailActivity2(RoomDetailActivity instance) {
      BaseActivity_MembersInjector.injectUserManager(instance, singletonC.provideUserManagerProvider.get());
      BaseActivity_MembersInjector.injectNotificationRestService(instance, singletonC.provideNotificationServiceProvider.get());
      BaseActivity_MembersInjector.injectNotificationRepo(instance, notificationRepo());
      BaseActivity_MembersInjector.injectBuildingStylesManager(instance, singletonC.provideBuildingStylesManagerProvider.get());
      BaseViewModelActivity_MembersInjector.injectNavigatorHelper(instance, navigatorHelper());
      return instance;
    }

    /**
     * Same five steps: four base fields plus the view-model navigator helper.
     */
    private MeetingThankYouActivity injectMeetingThankYouActivity2(
        MeetingThankYouActivity instance) {
      BaseActivity_MembersInjector.injectUserManager(instance, singletonC.provideUserManagerProvider.get());
      BaseActivity_MembersInjector.injectNotificationRestService(instance, singletonC.provideNotificationServiceProvider.get());
      BaseActivity_MembersInjector.injectNotificationRepo(instance, notificationRepo());
      BaseActivity_MembersInjector.injectBuildingStylesManager(instance, singletonC.provideBuildingStylesManagerProvider.get());
      BaseViewModelActivity_MembersInjector.injectNavigatorHelper(instance, navigatorHelper());
      return instance;
    }

    /**
     * Has no BaseViewModelActivity step. NewsDetailActivity's own injector sets its navigator,
     * navigator helper, analytics and locale manager. That combines extras that other screens
     * receive through separate base types.
     */
    private NewsDetailActivity injectNewsDetailActivity2(NewsDetailActivity instance) {
      BaseActivity_MembersInjector.injectUserManager(instance, singletonC.provideUserManagerProvider.get());
      BaseActivity_MembersInjector.injectNotificationRestService(instance, singletonC.provideNotificationServiceProvider.get());
      BaseActivity_MembersInjector.injectNotificationRepo(instance, notificationRepo());
      BaseActivity_MembersInjector.injectBuildingStylesManager(instance, singletonC.provideBuildingStylesManagerProvider.get());
      NewsDetailActivity_MembersInjector.injectNavigator(instance, navigator());
      // This navigator helper is written through NewsDetailActivity's injector, not
      // BaseViewModelActivity's.
      NewsDetailActivity_MembersInjector.injectNavigatorHelper(instance, navigatorHelper());
      NewsDetailActivity_MembersInjector.injectFirebaseAnalytics(instance, singletonC.provideFirebaseAnalyticsProvider.get());
      NewsDetailActivity_MembersInjector.injectLocaleManager(instance, singletonC.provideLocaleManagerProvider.get());
      return instance;
    }

    /**
     * Same three-level chain as the booked-meeting screen, but with no field specific to this
     * activity. FragmentContainerActivity's helper and user manager are the last values set.
     */
    private NewsListActivity injectNewsListActivity2(NewsListActivity instance) {
      BaseActivity_MembersInjector.injectUserManager(instance, singletonC.provideUserManagerProvider.get());
      BaseActivity_MembersInjector.injectNotificationRestService(instance, singletonC.provideNotificationServiceProvider.get());
      BaseActivity_MembersInjector.injectNotificationRepo(instance, notificationRepo());
      BaseActivity_MembersInjector.injectBuildingStylesManager(instance, singletonC.provideBuildingStylesManagerProvider.get());
      BaseViewModelActivity_MembersInjector.injectNavigatorHelper(instance, navigatorHelper());
      FragmentContainerActivity_MembersInjector.injectMNavigationHelper(instance, navigatorHelper());
      FragmentContainerActivity_MembersInjector.injectMUserManager(instance, singletonC.provideUserManagerProvider.get());
      return instance;
    }

    /**
     * Sets only the four BaseActivity fields. No navigator helper of any kind is set for this
     * screen.
     */
    private NotificationListActivity injectNotificationListActivity2(
        NotificationListActivity instance) {
      BaseActivity_MembersInjector.injectUserManager(instance, singletonC.provideUserManagerProvider.get());
      BaseActivity_MembersInjector.injectNotificationRestService(instance, singletonC.provideNotificationServiceProvider.get());
      BaseActivity_MembersInjector.injectNotificationRepo(instance, notificationRepo());
      BaseActivity_MembersInjector.injectBuildingStylesManager(instance, singletonC.provideBuildingStylesManagerProvider.get());
      return instance;
    }

    /**
     * Same five steps as the receipt and payment history screens' shared prefix.
     */
    private PaymentHistoryDetailActivity injectPaymentHistoryDetailActivity2(
        PaymentHistoryDetailActivity instance) {
      BaseActivity_MembersInjector.injectUserManager(instance, singletonC.provideUserManagerProvider.get());
      BaseActivity_MembersInjector.injectNotificationRestService(instance, singletonC.provideNotificationServiceProvider.get());
      BaseActivity_MembersInjector.injectNotificationRepo(instance, notificationRepo());
      BaseActivity_MembersInjector.injectBuildingStylesManager(instance, singletonC.provideBuildingStylesManagerProvider.get());
      BaseViewModelActivity_MembersInjector.injectNavigatorHelper(instance, navigatorHelper());
      return instance;
    }

    /**
     * Like the news list: the base fields, the view-model helper, then FragmentContainerActivity's
     * two fields.
     */
    private PaymentHistoryActivity injectPaymentHistoryActivity2(PaymentHistoryActivity instance) {
      BaseActivity_MembersInjector.injectUserManager(instance, singletonC.provideUserManagerProvider.get());
      BaseActivity_MembersInjector.injectNotificationRestService(instance, singletonC.provideNotificationServiceProvider.get());
      BaseActivity_MembersInjector.injectNotificationRepo(instance, notificationRepo());
      BaseActivity_MembersInjector.injectBuildingStylesManager(instance, singletonC.provideBuildingStylesManagerProvider.get());
      BaseViewModelActivity_MembersInjector.injectNavigatorHelper(instance, navigatorHelper());
      // navigatorHelper() is called again here rather than reusing the value from the line above.
      // This field gets whatever this call returns.
      FragmentContainerActivity_MembersInjector.injectMNavigationHelper(instance, navigatorHelper());
      FragmentContainerActivity_MembersInjector.injectMUserManager(instance, singletonC.provideUserManagerProvider.get());
      return instance;
    }

    /**
     * Same five steps as the payment detail screen.
     */
    private ReceiptActivity injectReceiptActivity2(ReceiptActivity instance) {
      BaseActivity_MembersInjector.injectUserManager(instance, singletonC.provideUserManagerProvider.get());
      BaseActivity_MembersInjector.injectNotificationRestService(instance, singletonC.provideNotificationServiceProvider.get());
      BaseActivity_MembersInjector.injectNotificationRepo(instance, notificationRepo());
      BaseActivity_MembersInjector.injectBuildingStylesManager(instance, singletonC.provideBuildingStylesManagerProvider.get());
      BaseViewModelActivity_MembersInjector.injectNavigatorHelper(instance, navigatorHelper());
      return instance;
    }

    /**
     * Sets only the four BaseActivity fields, like the notification list screen.
     */
    private OrderCancelThankYouActivity injectOrderCancelThankYouActivity2(
        OrderCancelThankYouActivity instance) {
      BaseActivity_MembersInjector.injectUserManager(instance, singletonC.provideUserManagerProvider.get());
      BaseActivity_MembersInjector.injectNotificationRestService(instance, singletonC.provideNotificationServiceProvider.get());
      BaseActivity_MembersInjector.injectNotificationRepo(instance, notificationRepo());
      BaseActivity_MembersInjector.injectBuildingStylesManager(instance, singletonC.provideBuildingStylesManagerProvider.get());
      return instance;
    }

  }
}

/*
 * Supplies the app's screens with their dependencies. The singleton component owns the app-wide
 * providers, and its nested activity component has one routine per screen that fills that screen's
 * fields. Each routine takes an activity that already exists and calls the member injectors in
 * class-chain order: BaseActivity first, then BaseViewModelActivity, then a family base such as
 * BaseCanteenActivity, BasePaymentActivity or FragmentContainerActivity. It then returns the same
 * instance. App-wide values are read through the singleton component's providers, while
 * notificationRepo(), navigatorHelper() and canteenCartRepo() are methods of the activity
 * component and are called once for each screen injected.
 */
package no.renrotor;

import no.renrotor.ui.base.activity.BaseActivity_MembersInjector;
import no.renrotor.ui.base.activity.BasePaymentActivity_MembersInjector;
import no.renrotor.ui.base.activity.BaseViewModelActivity_MembersInjector;
import no.renrotor.ui.modules.auth.password.reset.ResetPasswordActivity;
import no.renrotor.ui.modules.auth.profile.update.ProfileUpdateActivity;
import no.renrotor.ui.modules.auth.profile.view.ProfileViewActivity;
import no.renrotor.ui.modules.auth.signup.SignUpActivity;
import no.renrotor.ui.modules.auth.verification.TokenVerificationActivity;
import no.renrotor.ui.modules.building.information.BuildingInformationActivity;
import no.renrotor.ui.modules.building.information.BuildingInformationActivity_MembersInjector;
import no.renrotor.ui.modules.canteen.base.BaseCanteenActivity_MembersInjector;
import no.renrotor.ui.modules.canteen.cart.CanteenCartListActivity;
import no.renrotor.ui.modules.canteen.heatmap.HeatmapActivity;
import no.renrotor.ui.modules.canteen.hotDish.HotDishActivity;
import no.renrotor.ui.modules.canteen.list.CanteenListActivity;
import no.renrotor.ui.modules.canteen.options.CanteenOptionsActivity;
import no.renrotor.ui.modules.canteen.order.PictureOfDayActivity;
import no.renrotor.ui.modules.canteen.payment.PaymentActivity;
import no.renrotor.ui.modules.canteen.preorder.PreorderCanteenListActivity;
import no.renrotor.ui.modules.canteen.weeklyMenu.WeeklyCanteensMenuActivity;
import no.renrotor.ui.modules.category.CategoryGridActivity;
import no.renrotor.ui.modules.conferenceMeals.cart.ConferenceMealsCartActivity;
import no.renrotor.ui.modules.conferenceMeals.checkout.ConferenceMealsCheckoutActivity;
import no.renrotor.ui.modules.conferenceMeals.kitchen.KitchenListActivity;
import no.renrotor.ui.modules.conferenceMeals.menu.ConferenceMealsMenuActivity;
import no.renrotor.ui.modules.conferenceMeals.start.ConferenceMealsStartActivity;
import no.renrotor.ui.modules.conferenceMeals.thankyou.ConferenceMealsThankYouActivity;
import no.renrotor.ui.modules.doorKeys.DoorKeysActivity;
import no.renrotor.ui.modules.gallery.GalleryActivity;
import no.renrotor.ui.modules.toolbar.FragmentContainerActivity_MembersInjector;

/**
 * Generated component class. The activity component holds the injection helpers
 * that push dependencies into its activities.
 */
public final class DaggerApp_HiltComponents_SingletonC extends App_HiltComponents.SingletonC {
  /**
   * Points at this object itself. Code that reaches the parent through a field then reads the same
   * here as in the nested component, whose own singletonC field leads back to this object.
   */
  private final DaggerApp_HiltComponents_SingletonC singletonC = this;

  /**
   * Activity-level component. Every field it sets comes from one of two places: the parent's
   * providers, reached through singletonC, or this component's own helper methods. The screens
   * differ only in which fields follow the four common BaseActivity ones.
   */
  private static final class ActivityCImpl extends App_HiltComponents.ActivityC {

    /**
     * The only route from an activity component to the app-wide providers: user manager,
     * notification service, building styles manager, payment rest service and analytics. Every
     * inject routine dereferences it, so it must be set before any of them runs.
     */
    private final DaggerApp_HiltComponents_SingletonC singletonC;

    /**
     * The reset password screen gets the standard five: user manager, notification rest service,
     * notification repo, building styles manager and navigator helper. The method returns its
     * argument, so a caller can inject and keep using the activity in one expression.
     */
    private ResetPasswordActivity injectResetPasswordActivity2(
        ResetPasswordActivity instance) {
      // The BaseActivity fields come first. Every routine in this class opens with these same four
      // calls in this order, so a new screen that extends BaseActivity needs all four as well.
      BaseActivity_MembersInjector.injectUserManager(instance, singletonC.provideUserManagerProvider.get());
      BaseActivity_MembersInjector.injectNotificationRestService(instance, singletonC.provideNotificationServiceProvider.get());
      // notificationRepo() belongs to this activity component rather than to a parent provider, so
      // it is called again for every screen injected, not read from singletonC.
      BaseActivity_MembersInjector.injectNotificationRepo(instance, notificationRepo());
      BaseActivity_MembersInjector.injectBuildingStylesManager(instance, singletonC.provideBuildingStylesManagerProvider.get());
      // Only screens that extend BaseViewModelActivity get this call. The building information,
      // conference meals thank-you and gallery routines leave it out.
      BaseViewModelActivity_MembersInjector.injectNavigatorHelper(instance, navigatorHelper());
      return instance;
    }

    /**
     * The profile update screen takes the same five fields as the reset password screen and adds
     * nothing of its own.
     */
    private ProfileUpdateActivity injectProfileUpdateActivity2(
        ProfileUpdateActivity instance) {
      BaseActivity_MembersInjector.injectUserManager(instance, singletonC.provideUserManagerProvider.get());
      BaseActivity_MembersInjector.injectNotificationRestService(instance, singletonC.provideNotificationServiceProvider.get());
      BaseActivity_MembersInjector.injectNotificationRepo(instance, notificationRepo());
      BaseActivity_MembersInjector.injectBuildingStylesManager(instance, singletonC.provideBuildingStylesManagerProvider.get());
      BaseViewModelActivity_MembersInjector.injectNavigatorHelper(instance, navigatorHelper());
      return instance;
    }

    /**
     * The profile view screen is wired exactly like profile update: the four base fields, then the
     * navigator helper.
     */
    private ProfileViewActivity injectProfileViewActivity2(ProfileViewActivity instance) {
      BaseActivity_MembersInjector.injectUserManager(instance, singletonC.provideUserManagerProvider.get());
      BaseActivity_MembersInjector.injectNotificationRestService(instance, singletonC.provideNotificationServiceProvider.get());
      BaseActivity_MembersInjector.injectNotificationRepo(instance, notificationRepo());
      BaseActivity_MembersInjector.injectBuildingStylesManager(instance, singletonC.provideBuildingStylesManagerProvider.get());
      BaseViewModelActivity_MembersInjector.injectNavigatorHelper(instance, navigatorHelper());
      return instance;
    }

    /**
     * The sign-up screen gets the standard five. There is no payment or canteen field here.
     */
    private SignUpActivity injectSignUpActivity2(SignUpActivity instance) {
      BaseActivity_MembersInjector.injectUserManager(instance, singletonC.provideUserManagerProvider.get());
      BaseActivity_MembersInjector.injectNotificationRestService(instance, singletonC.provideNotificationServiceProvider.get());
      BaseActivity_MembersInjector.injectNotificationRepo(instance, notificationRepo());
      BaseActivity_MembersInjector.injectBuildingStylesManager(instance, singletonC.provideBuildingStylesManagerProvider.get());
      BaseViewModelActivity_MembersInjector.injectNavigatorHelper(instance, navigatorHelper());
      return instance;
    }

    /**
     * The token verification screen is wired like the other auth screens: four base fields and the
     * navigator helper.
     */
    private TokenVerificationActivity injectTokenVerificationActivity2(
        TokenVerificationActivity instance) {
      BaseActivity_MembersInjector.injectUserManager(instance, singletonC.provideUserManagerProvider.get());
      BaseActivity_MembersInjector.injectNotificationRestService(instance, singletonC.provideNotificationServiceProvider.get());
      BaseActivity_MembersInjector.injectNotificationRepo(instance, notificationRepo());
      BaseActivity_MembersInjector.injectBuildingStylesManager(instance, singletonC.provideBuildingStylesManagerProvider.get());
      BaseViewModelActivity_MembersInjector.injectNavigatorHelper(instance, navigatorHelper());
      return instance;
    }

    /**
     * The building information screen skips the navigator helper. In its place it gets the
     * analytics object from the parent's provider, through its own member injector, after the
     * BaseActivity fields.
     */
    private BuildingInformationActivity injectBuildingInformationActivity2(
        BuildingInformationActivity instance) {
      BaseActivity_MembersInjector.injectUserManager(instance, singletonC.provideUserManagerProvider.get());
      BaseActivity_MembersInjector.injectNotificationRestService(instance, singletonC.provideNotificationServiceProvider.get());
      BaseActivity_MembersInjector.injectNotificationRepo(instance, notificationRepo());
      BaseActivity_MembersInjector.injectBuildingStylesManager(instance, singletonC.provideBuildingStylesManagerProvider.get());
      // This is the only routine in this class that reads provideFirebaseAnalyticsProvider, so no
      // other screen shown here has this field filled.
      BuildingInformationActivity_MembersInjector.injectFirebaseAnalytics(instance, singletonC.provideFirebaseAnalyticsProvider.get());
      return instance;
    }

    /**
     * The cart list screen gets only the standard five. Unlike the hot dish, options and
     * picture-of-day screens, it does not receive canteenCartRepo().
     */
    private CanteenCartListActivity injectCanteenCartListActivity2(
        CanteenCartListActivity instance) {
      BaseActivity_MembersInjector.injectUserManager(instance, singletonC.provideUserManagerProvider.get());
      BaseActivity_MembersInjector.injectNotificationRestService(instance, singletonC.provideNotificationServiceProvider.get());
      BaseActivity_MembersInjector.injectNotificationRepo(instance, notificationRepo());
      BaseActivity_MembersInjector.injectBuildingStylesManager(instance, singletonC.provideBuildingStylesManagerProvider.get());
      BaseViewModelActivity_MembersInjector.injectNavigatorHelper(instance, navigatorHelper());
      return instance;
    }

    /**
     * The heatmap screen sits under the canteen module but gets no canteen-specific field, only
     * the standard five.
     */
    private HeatmapActivity injectHeatmapActivity2(HeatmapActivity instance) {
      BaseActivity_MembersInjector.injectUserManager(instance, singletonC.provideUserManagerProvider.get());
      BaseActivity_MembersInjector.injectNotificationRestService(instance, singletonC.provideNotificationServiceProvider.get());
      BaseActivity_MembersInjector.injectNotificationRepo(instance, notificationRepo());
      BaseActivity_MembersInjector.injectBuildingStylesManager(instance, singletonC.provideBuildingStylesManagerProvider.get());
      BaseViewModelActivity_MembersInjector.injectNavigatorHelper(instance, navigatorHelper());
      return instance;
    }

    /**
     * The hot dish screen extends the canteen base, so after the view-model field it also gets the
     * canteen cart repo, six fields in all.
     */
    private HotDishActivity injectHotDishActivity2(HotDishActivity instance) {
      BaseActivity_MembersInjector.injectUserManager(instance, singletonC.provideUserManagerProvider.get());
      BaseActivity_MembersInjector.injectNotificationRestService(instance, singletonC.provideNotificationServiceProvider.get());
      BaseActivity_MembersInjector.injectNotificationRepo(instance, notificationRepo());
      BaseActivity_MembersInjector.injectBuildingStylesManager(instance, singletonC.provideBuildingStylesManagerProvider.get());
      BaseViewModelActivity_MembersInjector.injectNavigatorHelper(instance, navigatorHelper());
      // The canteen base injection runs last, after BaseViewModelActivity's, following the class
      // chain from top to bottom. The cart repo comes from this component's own method, the way
      // notificationRepo() does, not from a singleton provider.
      BaseCanteenActivity_MembersInjector.injectCanteenCartRepo(instance, canteenCartRepo());
      return instance;
    }

    /**
     * The canteen list screen gets the standard five and no cart repo, although it sits in the
     * same canteen module as the hot dish screen.
     */
    private CanteenListActivity injectCanteenListActivity2(CanteenListActivity instance) {
      BaseActivity_MembersInjector.injectUserManager(instance, singletonC.provideUserManagerProvider.get());
      BaseActivity_MembersInjector.injectNotificationRestService(instance, singletonC.provideNotificationServiceProvider.get());
      BaseActivity_MembersInjector.injectNotificationRepo(instance, notificationRepo());
      BaseActivity_MembersInjector.injectBuildingStylesManager(instance, singletonC.provideBuildingStylesManagerProvider.get());
      BaseViewModelActivity_MembersInjector.injectNavigatorHelper(instance, navigatorHelper());
      return instance;
    }

    /**
     * The canteen options screen is wired like the hot dish screen: standard five plus the canteen
     * cart repo.
     */
    private CanteenOptionsActivity injectCanteenOptionsActivity2(
        CanteenOptionsActivity instance) {
      BaseActivity_MembersInjector.injectUserManager(instance, singletonC.provideUserManagerProvider.get());
      BaseActivity_MembersInjector.injectNotificationRestService(instance, singletonC.provideNotificationServiceProvider.get());
      BaseActivity_MembersInjector.injectNotificationRepo(instance, notificationRepo());
      BaseActivity_MembersInjector.injectBuildingStylesManager(instance, singletonC.provideBuildingStylesManagerProvider.get());
      BaseViewModelActivity_MembersInjector.injectNavigatorHelper(instance, navigatorHelper());
      BaseCanteenActivity_MembersInjector.injectCanteenCartRepo(instance, canteenCartRepo());
      return instance;
    }

    /**
     * The picture-of-day screen is the third canteen screen that takes canteenCartRepo() after the
     * view-model field.
     */
    private PictureOfDayActivity injectPictureOfDayActivity2(PictureOfDayActivity instance) {
      BaseActivity_MembersInjector.injectUserManager(instance, singletonC.provideUserManagerProvider.get());
      BaseActivity_MembersInjector.injectNotificationRestService(instance, singletonC.provideNotificationServiceProvider.get());
      BaseActivity_MembersInjector.injectNotificationRepo(instance, notificationRepo());
      BaseActivity_MembersInjector.injectBuildingStylesManager(instance, singletonC.provideBuildingStylesManagerProvider.get());
      BaseViewModelActivity_MembersInjector.injectNavigatorHelper(instance, navigatorHelper());
      BaseCanteenActivity_MembersInjector.injectCanteenCartRepo(instance, canteenCartRepo());
      return instance;
    }

    /**
     * The payment screen gets the standard five plus the payment rest service from the parent
     * component, set through BasePaymentActivity's injector. The conference meals checkout screen
     * below is wired the same way.
     */
    private PaymentActivity injectPaymentActivity2(PaymentActivity instance) {
      BaseActivity_MembersInjector.injectUserManager(instance, singletonC.provideUserManagerProvider.get());
      BaseActivity_MembersInjector.injectNotificationRestService(instance, singletonC.provideNotificationServiceProvider.get());
      BaseActivity_MembersInjector.injectNotificationRepo(instance, notificationRepo());
      BaseActivity_MembersInjector.injectBuildingStylesManager(instance, singletonC.provideBuildingStylesManagerProvider.get());
      BaseViewModelActivity_MembersInjector.injectNavigatorHelper(instance, navigatorHelper());
      // The payment base field comes after the view-model field, so a payment screen relies on the
      // navigator helper already being set when both are in place.
      BasePaymentActivity_MembersInjector.injectPaymentRestService(instance, singletonC.providePaymentRestServiceProvider.get());
      return instance;
    }

    /**
     * The preorder canteen list screen gets only the standard five. It has no cart repo and no
     * payment service.
     */
    private PreorderCanteenListActivity injectPreorderCanteenListActivity2(
        PreorderCanteenListActivity instance) {
      BaseActivity_MembersInjector.injectUserManager(instance, singletonC.provideUserManagerProvider.get());
      BaseActivity_MembersInjector.injectNotificationRestService(instance, singletonC.provideNotificationServiceProvider.get());
      BaseActivity_MembersInjector.injectNotificationRepo(instance, notificationRepo());
      BaseActivity_MembersInjector.injectBuildingStylesManager(instance, singletonC.provideBuildingStylesManagerProvider.get());
      BaseViewModelActivity_MembersInjector.injectNavigatorHelper(instance, navigatorHelper());
      return instance;
    }

    /**
     * The weekly menu screen takes the standard five fields and nothing more.
     */
    private WeeklyCanteensMenuActivity injectWeeklyCanteensMenuActivity2(
        WeeklyCanteensMenuActivity instance) {
      BaseActivity_MembersInjector.injectUserManager(instance, singletonC.provideUserManagerProvider.get());
      BaseActivity_MembersInjector.injectNotificationRestService(instance, singletonC.provideNotificationServiceProvider.get());
      BaseActivity_MembersInjector.injectNotificationRepo(instance, notificationRepo());
      BaseActivity_MembersInjector.injectBuildingStylesManager(instance, singletonC.provideBuildingStylesManagerProvider.get());
      BaseViewModelActivity_MembersInjector.injectNavigatorHelper(instance, navigatorHelper());
      return instance;
    }

    /**
     * The category grid screen receives the navigator helper and user manager twice. They go first
     * into the BaseViewModelActivity and BaseActivity fields, then into
     * FragmentContainerActivity's mNavigationHelper and mUserManager, seven fields in total.
     */
    private CategoryGridActivity injectCategoryGridActivity2(CategoryGridActivity instance) {
      BaseActivity_MembersInjector.injectUserManager(instance, singletonC.provideUserManagerProvider.get());
      BaseActivity_MembersInjector.injectNotificationRestService(instance, singletonC.provideNotificationServiceProvider.get());
      BaseActivity_MembersInjector.injectNotificationRepo(instance, notificationRepo());
      BaseActivity_MembersInjector.injectBuildingStylesManager(instance, singletonC.provideBuildingStylesManagerProvider.get());
      BaseViewModelActivity_MembersInjector.injectNavigatorHelper(instance, navigatorHelper());
      // navigatorHelper() is called again for this field, separately from the call two lines
      // above, instead of reusing that earlier result.
      FragmentContainerActivity_MembersInjector.injectMNavigationHelper(instance, navigatorHelper());
      // The user manager is read again from the same parent provider, this time for
      // FragmentContainerActivity's own field.
      FragmentContainerActivity_MembersInjector.injectMUserManager(instance, singletonC.provideUserManagerProvider.get());
      return instance;
    }

    /**
     * The conference meals cart screen gets the standard five. It has no payment service even
     * though checkout follows it in the same flow.
     */
    private ConferenceMealsCartActivity injectConferenceMealsCartActivity2(
        ConferenceMealsCartActivity instance) {
      BaseActivity_MembersInjector.injectUserManager(instance, singletonC.provideUserManagerProvider.get());
      BaseActivity_MembersInjector.injectNotificationRestService(instance, singletonC.provideNotificationServiceProvider.get());
      BaseActivity_MembersInjector.injectNotificationRepo(instance, notificationRepo());
      BaseActivity_MembersInjector.injectBuildingStylesManager(instance, singletonC.provideBuildingStylesManagerProvider.get());
      BaseViewModelActivity_MembersInjector.injectNavigatorHelper(instance, navigatorHelper());
      return instance;
    }

    /**
     * The conference meals checkout screen extends the payment base and, like the canteen payment
     * screen, gets the payment rest service after the view-model field.
     */
    private ConferenceMealsCheckoutActivity injectConferenceMealsCheckoutActivity2(
        ConferenceMealsCheckoutActivity instance) {
      BaseActivity_MembersInjector.injectUserManager(instance, singletonC.provideUserManagerProvider.get());
      BaseActivity_MembersInjector.injectNotificationRestService(instance, singletonC.provideNotificationServiceProvider.get());
      BaseActivity_MembersInjector.injectNotificationRepo(instance, notificationRepo());
      BaseActivity_MembersInjector.injectBuildingStylesManager(instance, singletonC.provideBuildingStylesManagerProvider.get());
      BaseViewModelActivity_MembersInjector.injectNavigatorHelper(instance, navigatorHelper());
      BasePaymentActivity_MembersInjector.injectPaymentRestService(instance, singletonC.providePaymentRestServiceProvider.get());
      return instance;
    }

    /**
     * The kitchen list screen gets the standard five.
     */
    private KitchenListActivity injectKitchenListActivity2(KitchenListActivity instance) {
      BaseActivity_MembersInjector.injectUserManager(instance, singletonC.provideUserManagerProvider.get());
      BaseActivity_MembersInjector.injectNotificationRestService(instance, singletonC.provideNotificationServiceProvider.get());
      BaseActivity_MembersInjector.injectNotificationRepo(instance, notificationRepo());
      BaseActivity_MembersInjector.injectBuildingStylesManager(instance, singletonC.provideBuildingStylesManagerProvider.get());
      BaseViewModelActivity_MembersInjector.injectNavigatorHelper(instance, navigatorHelper());
      return instance;
    }

    /**
     * The conference meals menu screen gets the standard five, the same as kitchen list and start.
     */
    private ConferenceMealsMenuActivity injectConferenceMealsMenuActivity2(
        ConferenceMealsMenuActivity instance) {
      BaseActivity_MembersInjector.injectUserManager(instance, singletonC.provideUserManagerProvider.get());
      BaseActivity_MembersInjector.injectNotificationRestService(instance, singletonC.provideNotificationServiceProvider.get());
      BaseActivity_MembersInjector.injectNotificationRepo(instance, notificationRepo());
      BaseActivity_MembersInjector.injectBuildingStylesManager(instance, singletonC.provideBuildingStylesManagerProvider.get());
      BaseViewModelActivity_MembersInjector.injectNavigatorHelper(instance, navigatorHelper());
      return instance;
    }

    /**
     * The conference meals start screen gets the standard five.
     */
    private ConferenceMealsStartActivity injectConferenceMealsStartActivity2(
        ConferenceMealsStartActivity instance) {
      BaseActivity_MembersInjector.injectUserManager(instance, singletonC.provideUserManagerProvider.get());
      BaseActivity_MembersInjector.injectNotificationRestService(instance, singletonC.provideNotificationServiceProvider.get());
      BaseActivity_MembersInjector.injectNotificationRepo(instance, notificationRepo());
      BaseActivity_MembersInjector.injectBuildingStylesManager(instance, singletonC.provideBuildingStylesManagerProvider.get());
      BaseViewModelActivity_MembersInjector.injectNavigatorHelper(instance, navigatorHelper());
      return instance;
    }

    /**
     * The thank-you screen stops after the four BaseActivity fields. There is no navigator helper
     * here, unlike the other conference meals screens.
     */
    private ConferenceMealsThankYouActivity injectConferenceMealsThankYouActivity2(
        ConferenceMealsThankYouActivity instance) {
      BaseActivity_MembersInjector.injectUserManager(instance, singletonC.provideUserManagerProvider.get());
      BaseActivity_MembersInjector.injectNotificationRestService(instance, singletonC.provideNotificationServiceProvider.get());
      BaseActivity_MembersInjector.injectNotificationRepo(instance, notificationRepo());
      BaseActivity_MembersInjector.injectBuildingStylesManager(instance, singletonC.provideBuildingStylesManagerProvider.get());
      return instance;
    }

    /**
     * The door keys screen gets the standard five.
     */
    private DoorKeysActivity injectDoorKeysActivity2(DoorKeysActivity instance) {
      BaseActivity_MembersInjector.injectUserManager(instance, singletonC.provideUserManagerProvider.get());
      BaseActivity_MembersInjector.injectNotificationRestService(instance, singletonC.provideNotificationServiceProvider.get());
      BaseActivity_MembersInjector.injectNotificationRepo(instance, notificationRepo());
      BaseActivity_MembersInjector.injectBuildingStylesManager(instance, singletonC.provideBuildingStylesManagerProvider.get());
      BaseViewModelActivity_MembersInjector.injectNavigatorHelper(instance, navigatorHelper());
      return instance;
    }

    /**
     * The gallery screen gets only the four BaseActivity fields, like the thank-you screen. If it
     * gained a view-model base, the navigator helper call would also need adding here.
     */
    private GalleryActivity injectGalleryActivity2(GalleryActivity instance) {
      BaseActivity_MembersInjector.injectUserManager(instance, singletonC.provideUserManagerProvider.get());
      BaseActivity_MembersInjector.injectNotificationRestService(instance, singletonC.provideNotificationServiceProvider.get());
      BaseActivity_MembersInjector.injectNotificationRepo(instance, notificationRepo());
      BaseActivity_MembersInjector.injectBuildingStylesManager(instance, singletonC.provideBuildingStylesManagerProvider.get());
      return instance;
    }
  }
}

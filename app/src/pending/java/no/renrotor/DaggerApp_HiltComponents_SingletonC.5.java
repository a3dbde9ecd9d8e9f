/*
 * Fills the injected fields of the app's view models after they have been constructed, as part of
 * a Dagger Hilt singleton component. The nested view model component keeps a reference back to the
 * singleton component and reads the auth REST service, analytics, locale manager, payment REST
 * service and global settings REST service from that component's providers. The notification
 * repository and the guest payment history repository come instead from methods of the nested
 * component itself. Each inject method takes an existing view model and passes it to the base view
 * model's members injector, which sets four fields. The two payment screens also pass through the
 * base payment injector, which sets three more, and then the same object is returned. The fields
 * are set only after the constructor has run, so a view model cannot use them during construction.
 */
package no.renrotor;

import no.renrotor.ui.base.BasePaymentViewModel_MembersInjector;
import no.renrotor.ui.base.BaseViewModel_MembersInjector;
import no.renrotor.ui.modules.auth.chooseBuilding.ChooseBuildingViewModel;
import no.renrotor.ui.modules.auth.login.LoginViewModel;
import no.renrotor.ui.modules.auth.password.change.ChangePasswordViewModel;
import no.renrotor.ui.modules.auth.password.forgot.ForgotPasswordViewModel;
import no.renrotor.ui.modules.building.information.BuildingInformationViewModel;
import no.renrotor.ui.modules.canteen.base.CanteenViewModel;
import no.renrotor.ui.modules.canteen.cart.CanteenCartListViewModel;
import no.renrotor.ui.modules.canteen.heatmap.HeatmapViewModel;
import no.renrotor.ui.modules.canteen.hotDish.HotDishViewModel;
import no.renrotor.ui.modules.canteen.list.CanteenListViewModel;
import no.renrotor.ui.modules.canteen.lunchOption.optionalList.LunchOptionListViewModel;
import no.renrotor.ui.modules.canteen.options.CanteenOptionsViewModel;
import no.renrotor.ui.modules.category.CategoryGridViewModel;
import no.renrotor.ui.modules.conferenceMeals.cart.ConferenceMealsCartViewModel;
import no.renrotor.ui.modules.conferenceMeals.checkout.ConferenceMealsCheckoutViewModel;
import no.renrotor.ui.modules.conferenceMeals.kitchen.KitchenListViewModel;
import no.renrotor.ui.modules.conferenceMeals.menu.ConferenceMealsMenuViewModel;
import no.renrotor.ui.modules.conferenceMeals.start.ConferenceMealsStartViewModel;
import no.renrotor.ui.modules.dashboard.DashboardViewModel;
import no.renrotor.ui.modules.doorKeys.DoorKeysViewModel;
import no.renrotor.ui.modules.gdpr.GdprViewModel;
import no.renrotor.ui.modules.quadaRix.locationDetails.IndoorLocationDetailsViewModel;
import no.renrotor.ui.modules.quadaRix.roomDetails.IndoorRoomDetailsViewModel;
import no.renrotor.ui.modules.meeting.book.duration.DurationSelectViewModel;
import no.renrotor.ui.modules.meeting.checkout.CheckoutViewModel;
import no.renrotor.ui.modules.services.kiosks.KiosksListViewModel;
import no.renrotor.ui.modules.services.local.LocalServicesViewModel;
import no.renrotor.ui.modules.tickets.filter.FilterViewModel;

public final class DaggerApp_HiltComponents_SingletonC extends App_HiltComponents.SingletonC {
  /**
   * Self reference passed to nested components. ViewModelCImpl is a static nested class with no
   * implicit link to an outer instance, so it has to be handed this explicitly.
   */
  private final DaggerApp_HiltComponents_SingletonC singletonC = this;

  /**
   * Holds one inject method per view model type. Each method does field injection on an instance
   * the caller has already built, so the object that goes in is the object that comes out.
   */
  private static final class ViewModelCImpl extends App_HiltComponents.ViewModelC {
    /**
     * Every provide...Provider.get() call below goes through this link to the owning component. It
     * must be non-null before any inject method runs, or those calls throw NullPointerException.
     */
    private final DaggerApp_HiltComponents_SingletonC singletonC;

    /**
     * Base-only injection: the four base fields are set and no payment fields, because only
     * BaseViewModel_MembersInjector is called.
     */
    private BuildingInformationViewModel injectBuildingInformationViewModel(
        BuildingInformationViewModel instance) {
      // notificationRepo() is a method of this view model component, not a provider on singletonC.
      // The repository therefore comes from this component, while the other three base fields come
      // from the root.
      BaseViewModel_MembersInjector.injectNotificationRepo(instance, notificationRepo());
      // get() is asked at the moment of injection. The service is whatever the provider yields
      // then, and whether it is shared between view models depends on that provider's scope, not
      // on this method.
      BaseViewModel_MembersInjector.injectAuthRestService(instance, singletonC.provideAuthRestServiceProvider.get());
      BaseViewModel_MembersInjector.injectFirebaseAnalytics(instance, singletonC.provideFirebaseAnalyticsProvider.get());
      BaseViewModel_MembersInjector.injectLocaleManager(instance, singletonC.provideLocaleManagerProvider.get());
      // Returning the argument lets the caller construct and inject in a single expression.
      return instance;
    }

    /**
     * Only the base injector runs for the cart list. Unlike CheckoutViewModel, this instance never
     * receives the payment history repo or the payment and global settings services.
     */
    private CanteenCartListViewModel injectCanteenCartListViewModel(
        CanteenCartListViewModel instance) {
      BaseViewModel_MembersInjector.injectNotificationRepo(instance, notificationRepo());
      BaseViewModel_MembersInjector.injectAuthRestService(instance, singletonC.provideAuthRestServiceProvider.get());
      BaseViewModel_MembersInjector.injectFirebaseAnalytics(instance, singletonC.provideFirebaseAnalyticsProvider.get());
      BaseViewModel_MembersInjector.injectLocaleManager(instance, singletonC.provideLocaleManagerProvider.get());
      return instance;
    }

    /**
     * Base-only: four setters, one notificationRepo() call and three root provider lookups per
     * instance.
     */
    private CanteenListViewModel injectCanteenListViewModel(CanteenListViewModel instance) {
      BaseViewModel_MembersInjector.injectNotificationRepo(instance, notificationRepo());
      BaseViewModel_MembersInjector.injectAuthRestService(instance, singletonC.provideAuthRestServiceProvider.get());
      BaseViewModel_MembersInjector.injectFirebaseAnalytics(instance, singletonC.provideFirebaseAnalyticsProvider.get());
      BaseViewModel_MembersInjector.injectLocaleManager(instance, singletonC.provideLocaleManagerProvider.get());
      return instance;
    }

    /**
     * Same four base fields. Nothing option-specific is injected here, so any further dependencies
     * of this view model must arrive by another route, such as its constructor.
     */
    private CanteenOptionsViewModel injectCanteenOptionsViewModel(
        CanteenOptionsViewModel instance) {
      BaseViewModel_MembersInjector.injectNotificationRepo(instance, notificationRepo());
      BaseViewModel_MembersInjector.injectAuthRestService(instance, singletonC.provideAuthRestServiceProvider.get());
      BaseViewModel_MembersInjector.injectFirebaseAnalytics(instance, singletonC.provideFirebaseAnalyticsProvider.get());
      BaseViewModel_MembersInjector.injectLocaleManager(instance, singletonC.provideLocaleManagerProvider.get());
      return instance;
    }

    /**
     * Base-only injection. The rule for the whole class: the view models in this component get
     * exactly these four fields unless the payment injector is also called.
     */
    private CanteenViewModel injectCanteenViewModel(CanteenViewModel instance) {
      BaseViewModel_MembersInjector.injectNotificationRepo(instance, notificationRepo());
      BaseViewModel_MembersInjector.injectAuthRestService(instance, singletonC.provideAuthRestServiceProvider.get());
      BaseViewModel_MembersInjector.injectFirebaseAnalytics(instance, singletonC.provideFirebaseAnalyticsProvider.get());
      BaseViewModel_MembersInjector.injectLocaleManager(instance, singletonC.provideLocaleManagerProvider.get());
      return instance;
    }

    /**
     * Base-only: notification repo, auth REST service, analytics and locale manager, in that
     * order.
     */
    private CategoryGridViewModel injectCategoryGridViewModel(CategoryGridViewModel instance) {
      BaseViewModel_MembersInjector.injectNotificationRepo(instance, notificationRepo());
      BaseViewModel_MembersInjector.injectAuthRestService(instance, singletonC.provideAuthRestServiceProvider.get());
      BaseViewModel_MembersInjector.injectFirebaseAnalytics(instance, singletonC.provideFirebaseAnalyticsProvider.get());
      BaseViewModel_MembersInjector.injectLocaleManager(instance, singletonC.provideLocaleManagerProvider.get());
      return instance;
    }

    /**
     * The auth REST service reaches the password screen through the same base field every other
     * view model gets. There is no separate auth wiring here.
     */
    private ChangePasswordViewModel injectChangePasswordViewModel(
        ChangePasswordViewModel instance) {
      BaseViewModel_MembersInjector.injectNotificationRepo(instance, notificationRepo());
      BaseViewModel_MembersInjector.injectAuthRestService(instance, singletonC.provideAuthRestServiceProvider.get());
      BaseViewModel_MembersInjector.injectFirebaseAnalytics(instance, singletonC.provideFirebaseAnalyticsProvider.get());
      BaseViewModel_MembersInjector.injectLocaleManager(instance, singletonC.provideLocaleManagerProvider.get());
      return instance;
    }

    /**
     * Seven setters run in two groups: the four base fields first, then three from the payment
     * injector. One checkout instance costs one notificationRepo() call, one
     * guestPaymentHistoryRepo() call and five provider get() calls.
     */
    private CheckoutViewModel injectCheckoutViewModel(CheckoutViewModel instance) {
      BaseViewModel_MembersInjector.injectNotificationRepo(instance, notificationRepo());
      BaseViewModel_MembersInjector.injectAuthRestService(instance, singletonC.provideAuthRestServiceProvider.get());
      BaseViewModel_MembersInjector.injectFirebaseAnalytics(instance, singletonC.provideFirebaseAnalyticsProvider.get());
      BaseViewModel_MembersInjector.injectLocaleManager(instance, singletonC.provideLocaleManagerProvider.get());
      // Like notificationRepo(), guestPaymentHistoryRepo() is a method of this component rather
      // than a root provider. It is the only field in the class sourced that way apart from the
      // notification repo.
      BasePaymentViewModel_MembersInjector.injectGuestPaymentHistoryRepo(instance, guestPaymentHistoryRepo());
      // The payment REST service and the global settings REST service both come from root
      // providers through singletonC, just like the base services above.
      BasePaymentViewModel_MembersInjector.injectPaymentRestService(instance, singletonC.providePaymentRestServiceProvider.get());
      BasePaymentViewModel_MembersInjector.injectGlobalSettingsRestService(instance, singletonC.provideGlobalSettingsRestServiceProvider.get());
      return instance;
    }

    /**
     * Base-only injection, identical in body to the other non-payment methods. Only the parameter
     * and return type differ.
     */
    private ChooseBuildingViewModel injectChooseBuildingViewModel(
        ChooseBuildingViewModel instance) {
      BaseViewModel_MembersInjector.injectNotificationRepo(instance, notificationRepo());
      BaseViewModel_MembersInjector.injectAuthRestService(instance, singletonC.provideAuthRestServiceProvider.get());
      BaseViewModel_MembersInjector.injectFirebaseAnalytics(instance, singletonC.provideFirebaseAnalyticsProvider.get());
      BaseViewModel_MembersInjector.injectLocaleManager(instance, singletonC.provideLocaleManagerProvider.get());
      return instance;
    }

    /**
     * Base-only, even though the conference meals checkout method that follows also runs the
     * payment injector. The cart gets four fields, the checkout seven.
     */
    private ConferenceMealsCartViewModel injectConferenceMealsCartViewModel(
        ConferenceMealsCartViewModel instance) {
      BaseViewModel_MembersInjector.injectNotificationRepo(instance, notificationRepo());
      BaseViewModel_MembersInjector.injectAuthRestService(instance, singletonC.provideAuthRestServiceProvider.get());
      BaseViewModel_MembersInjector.injectFirebaseAnalytics(instance, singletonC.provideFirebaseAnalyticsProvider.get());
      BaseViewModel_MembersInjector.injectLocaleManager(instance, singletonC.provideLocaleManagerProvider.get());
      return instance;
    }

    /**
     * One of only two methods here that also call BasePaymentViewModel_MembersInjector. Its seven
     * setters match injectCheckoutViewModel line for line, base fields before payment fields.
     */
    private ConferenceMealsCheckoutViewModel injectConferenceMealsCheckoutViewModel(
        ConferenceMealsCheckoutViewModel instance) {
      BaseViewModel_MembersInjector.injectNotificationRepo(instance, notificationRepo());
      BaseViewModel_MembersInjector.injectAuthRestService(instance, singletonC.provideAuthRestServiceProvider.get());
      BaseViewModel_MembersInjector.injectFirebaseAnalytics(instance, singletonC.provideFirebaseAnalyticsProvider.get());
      BaseViewModel_MembersInjector.injectLocaleManager(instance, singletonC.provideLocaleManagerProvider.get());
      BasePaymentViewModel_MembersInjector.injectGuestPaymentHistoryRepo(instance, guestPaymentHistoryRepo());
      BasePaymentViewModel_MembersInjector.injectPaymentRestService(instance, singletonC.providePaymentRestServiceProvider.get());
      BasePaymentViewModel_MembersInjector.injectGlobalSettingsRestService(instance, singletonC.provideGlobalSettingsRestServiceProvider.get());
      return instance;
    }

    /**
     * Base-only: the menu view model receives the four shared fields and nothing else from this
     * component.
     */
    private ConferenceMealsMenuViewModel injectConferenceMealsMenuViewModel(
        ConferenceMealsMenuViewModel instance) {
      BaseViewModel_MembersInjector.injectNotificationRepo(instance, notificationRepo());
      BaseViewModel_MembersInjector.injectAuthRestService(instance, singletonC.provideAuthRestServiceProvider.get());
      BaseViewModel_MembersInjector.injectFirebaseAnalytics(instance, singletonC.provideFirebaseAnalyticsProvider.get());
      BaseViewModel_MembersInjector.injectLocaleManager(instance, singletonC.provideLocaleManagerProvider.get());
      return instance;
    }

    /**
     * Four base fields, taken from the same sources as every other view model in this component.
     */
    private ConferenceMealsStartViewModel injectConferenceMealsStartViewModel(
        ConferenceMealsStartViewModel instance) {
      BaseViewModel_MembersInjector.injectNotificationRepo(instance, notificationRepo());
      BaseViewModel_MembersInjector.injectAuthRestService(instance, singletonC.provideAuthRestServiceProvider.get());
      BaseViewModel_MembersInjector.injectFirebaseAnalytics(instance, singletonC.provideFirebaseAnalyticsProvider.get());
      BaseViewModel_MembersInjector.injectLocaleManager(instance, singletonC.provideLocaleManagerProvider.get());
      return instance;
    }

    /**
     * Base-only. The dashboard gets the same notification repo source, notificationRepo() on this
     * component, as every other screen.
     */
    private DashboardViewModel injectDashboardViewModel(DashboardViewModel instance) {
      BaseViewModel_MembersInjector.injectNotificationRepo(instance, notificationRepo());
      BaseViewModel_MembersInjector.injectAuthRestService(instance, singletonC.provideAuthRestServiceProvider.get());
      BaseViewModel_MembersInjector.injectFirebaseAnalytics(instance, singletonC.provideFirebaseAnalyticsProvider.get());
      BaseViewModel_MembersInjector.injectLocaleManager(instance, singletonC.provideLocaleManagerProvider.get());
      return instance;
    }

    /**
     * Four base setters. Nothing else is injected into the door keys view model by this method.
     */
    private DoorKeysViewModel injectDoorKeysViewModel(DoorKeysViewModel instance) {
      BaseViewModel_MembersInjector.injectNotificationRepo(instance, notificationRepo());
      BaseViewModel_MembersInjector.injectAuthRestService(instance, singletonC.provideAuthRestServiceProvider.get());
      BaseViewModel_MembersInjector.injectFirebaseAnalytics(instance, singletonC.provideFirebaseAnalyticsProvider.get());
      BaseViewModel_MembersInjector.injectLocaleManager(instance, singletonC.provideLocaleManagerProvider.get());
      return instance;
    }

    /**
     * Base-only injection for duration selection. The four calls run in the fixed order used
     * throughout: notification repo, auth, analytics, locale.
     */
    private DurationSelectViewModel injectDurationSelectViewModel(DurationSelectViewModel instance) {
      BaseViewModel_MembersInjector.injectNotificationRepo(instance, notificationRepo());
      BaseViewModel_MembersInjector.injectAuthRestService(instance, singletonC.provideAuthRestServiceProvider.get());
      BaseViewModel_MembersInjector.injectFirebaseAnalytics(instance, singletonC.provideFirebaseAnalyticsProvider.get());
      BaseViewModel_MembersInjector.injectLocaleManager(instance, singletonC.provideLocaleManagerProvider.get());
      return instance;
    }

    /**
     * Same four base fields. The caller must pass a non-null instance, since the injector setters
     * receive it directly.
     */
    private FilterViewModel injectFilterViewModel(FilterViewModel instance) {
      BaseViewModel_MembersInjector.injectNotificationRepo(instance, notificationRepo());
      BaseViewModel_MembersInjector.injectAuthRestService(instance, singletonC.provideAuthRestServiceProvider.get());
      BaseViewModel_MembersInjector.injectFirebaseAnalytics(instance, singletonC.provideFirebaseAnalyticsProvider.get());
      BaseViewModel_MembersInjector.injectLocaleManager(instance, singletonC.provideLocaleManagerProvider.get());
      return instance;
    }

    /**
     * Base-only. Like the change-password screen, it relies on the shared auth REST service field
     * rather than a dedicated one.
     */
    private ForgotPasswordViewModel injectForgotPasswordViewModel(
        ForgotPasswordViewModel instance) {
      BaseViewModel_MembersInjector.injectNotificationRepo(instance, notificationRepo());
      BaseViewModel_MembersInjector.injectAuthRestService(instance, singletonC.provideAuthRestServiceProvider.get());
      BaseViewModel_MembersInjector.injectFirebaseAnalytics(instance, singletonC.provideFirebaseAnalyticsProvider.get());
      BaseViewModel_MembersInjector.injectLocaleManager(instance, singletonC.provideLocaleManagerProvider.get());
      return instance;
    }

    /**
     * Base-only: four fields, with the locale manager set last.
     */
    private GdprViewModel injectGdprViewModel(GdprViewModel instance) {
      BaseViewModel_MembersInjector.injectNotificationRepo(instance, notificationRepo());
      BaseViewModel_MembersInjector.injectAuthRestService(instance, singletonC.provideAuthRestServiceProvider.get());
      BaseViewModel_MembersInjector.injectFirebaseAnalytics(instance, singletonC.provideFirebaseAnalyticsProvider.get());
      BaseViewModel_MembersInjector.injectLocaleManager(instance, singletonC.provideLocaleManagerProvider.get());
      return instance;
    }

    /**
     * Base-only injection for the heatmap view model, with the standard four fields.
     */
    private HeatmapViewModel injectHeatmapViewModel(HeatmapViewModel instance) {
      BaseViewModel_MembersInjector.injectNotificationRepo(instance, notificationRepo());
      BaseViewModel_MembersInjector.injectAuthRestService(instance, singletonC.provideAuthRestServiceProvider.get());
      BaseViewModel_MembersInjector.injectFirebaseAnalytics(instance, singletonC.provideFirebaseAnalyticsProvider.get());
      BaseViewModel_MembersInjector.injectLocaleManager(instance, singletonC.provideLocaleManagerProvider.get());
      return instance;
    }

    /**
     * Four base fields, with no payment wiring, so a hot dish screen here never receives the
     * payment REST service.
     */
    private HotDishViewModel injectHotDishViewModel(HotDishViewModel instance) {
      BaseViewModel_MembersInjector.injectNotificationRepo(instance, notificationRepo());
      BaseViewModel_MembersInjector.injectAuthRestService(instance, singletonC.provideAuthRestServiceProvider.get());
      BaseViewModel_MembersInjector.injectFirebaseAnalytics(instance, singletonC.provideFirebaseAnalyticsProvider.get());
      BaseViewModel_MembersInjector.injectLocaleManager(instance, singletonC.provideLocaleManagerProvider.get());
      return instance;
    }

    /**
     * Base-only. Both indoor detail view models in this component receive exactly the same four
     * fields.
     */
    private IndoorLocationDetailsViewModel injectIndoorLocationDetailsViewModel(
        IndoorLocationDetailsViewModel instance) {
      BaseViewModel_MembersInjector.injectNotificationRepo(instance, notificationRepo());
      BaseViewModel_MembersInjector.injectAuthRestService(instance, singletonC.provideAuthRestServiceProvider.get());
      BaseViewModel_MembersInjector.injectFirebaseAnalytics(instance, singletonC.provideFirebaseAnalyticsProvider.get());
      BaseViewModel_MembersInjector.injectLocaleManager(instance, singletonC.provideLocaleManagerProvider.get());
      return instance;
    }

    /**
     * Same body as injectIndoorLocationDetailsViewModel, differing only in the type of instance it
     * accepts and returns.
     */
    private IndoorRoomDetailsViewModel injectIndoorRoomDetailsViewModel(
        IndoorRoomDetailsViewModel instance) {
      BaseViewModel_MembersInjector.injectNotificationRepo(instance, notificationRepo());
      BaseViewModel_MembersInjector.injectAuthRestService(instance, singletonC.provideAuthRestServiceProvider.get());
      BaseViewModel_MembersInjector.injectFirebaseAnalytics(instance, singletonC.provideFirebaseAnalyticsProvider.get());
      BaseViewModel_MembersInjector.injectLocaleManager(instance, singletonC.provideLocaleManagerProvider.get());
      return instance;
    }

    /**
     * Base-only: four setters per kiosk list instance, each provider queried once.
     */
    private KiosksListViewModel injectKiosksListViewModel(KiosksListViewModel instance) {
      BaseViewModel_MembersInjector.injectNotificationRepo(instance, notificationRepo());
      BaseViewModel_MembersInjector.injectAuthRestService(instance, singletonC.provideAuthRestServiceProvider.get());
      BaseViewModel_MembersInjector.injectFirebaseAnalytics(instance, singletonC.provideFirebaseAnalyticsProvider.get());
      BaseViewModel_MembersInjector.injectLocaleManager(instance, singletonC.provideLocaleManagerProvider.get());
      return instance;
    }

    /**
     * Base-only injection for the kitchen list, with one notificationRepo() call and three
     * provider lookups.
     */
    private KitchenListViewModel injectKitchenListViewModel(KitchenListViewModel instance) {
      BaseViewModel_MembersInjector.injectNotificationRepo(instance, notificationRepo());
      BaseViewModel_MembersInjector.injectAuthRestService(instance, singletonC.provideAuthRestServiceProvider.get());
      BaseViewModel_MembersInjector.injectFirebaseAnalytics(instance, singletonC.provideFirebaseAnalyticsProvider.get());
      BaseViewModel_MembersInjector.injectLocaleManager(instance, singletonC.provideLocaleManagerProvider.get());
      return instance;
    }

    /**
     * Four base fields, read from singletonC's providers except the notification repo.
     */
    private LocalServicesViewModel injectLocalServicesViewModel(
        LocalServicesViewModel instance) {
      BaseViewModel_MembersInjector.injectNotificationRepo(instance, notificationRepo());
      BaseViewModel_MembersInjector.injectAuthRestService(instance, singletonC.provideAuthRestServiceProvider.get());
      BaseViewModel_MembersInjector.injectFirebaseAnalytics(instance, singletonC.provideFirebaseAnalyticsProvider.get());
      BaseViewModel_MembersInjector.injectLocaleManager(instance, singletonC.provideLocaleManagerProvider.get());
      return instance;
    }

    /**
     * Base-only. The login screen gets the auth REST service through the shared base field, set
     * here before the instance is returned.
     */
    private LoginViewModel injectLoginViewModel(LoginViewModel instance) {
      BaseViewModel_MembersInjector.injectNotificationRepo(instance, notificationRepo());
      BaseViewModel_MembersInjector.injectAuthRestService(instance, singletonC.provideAuthRestServiceProvider.get());
      BaseViewModel_MembersInjector.injectFirebaseAnalytics(instance, singletonC.provideFirebaseAnalyticsProvider.get());
      BaseViewModel_MembersInjector.injectLocaleManager(instance, singletonC.provideLocaleManagerProvider.get());
      return instance;
    }

    /**
     * The last base-only method: the same four setters, then the same instance is returned to the
     * caller.
     */
    private LunchOptionListViewModel injectLunchOptionListViewModel(
        LunchOptionListViewModel instance) {
      BaseViewModel_MembersInjector.injectNotificationRepo(instance, notificationRepo());
      BaseViewModel_MembersInjector.injectAuthRestService(instance, singletonC.provideAuthRestServiceProvider.get());
      BaseViewModel_MembersInjector.injectFirebaseAnalytics(instance, singletonC.provideFirebaseAnalyticsProvider.get());
      BaseViewModel_MembersInjector.injectLocaleManager(instance, singletonC.provideLocaleManagerProvider.get());
      return instance;
    }
  }
}

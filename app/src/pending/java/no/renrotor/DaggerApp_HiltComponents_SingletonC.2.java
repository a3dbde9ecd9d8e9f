/*
 * Wires the app's dependency graph with Dagger Hilt. The singleton component exposes providers for
 * shared dependencies such as the user manager, the REST services and the Realm configuration, and
 * its nested view-model component turns those into view models. Each private builder method asks
 * the singleton providers for an instance and builds any Realm DAO and repository the view model
 * needs. It then passes everything, in the factory's parameter order, to the view model's factory
 * and runs member injection on the result. Nothing in the builder methods is cached, so every call
 * produces new DAOs, repositories and view models.
 */
package no.renrotor;
import androidx.lifecycle.SavedStateHandle;

import javax.inject.Provider;
import no.renrotor.data.realm.daos.GuestPaymentHistoryDao;
import no.renrotor.data.realm.daos.ImageDao;
import no.renrotor.data.realm.daos.ImageDao_Factory;
import no.renrotor.data.realm.daos.NotificationDao;
import no.renrotor.data.realm.daos.OrderDao;
import no.renrotor.data.realm.daos.OrderDao_Factory;
import no.renrotor.data.realm.daos.ServiceCartDao;
import no.renrotor.data.realm.repository.GuestPaymentHistoryRepo;
import no.renrotor.data.realm.repository.ImageRepo;
import no.renrotor.data.realm.repository.ImageRepo_Factory;
import no.renrotor.data.realm.repository.NotificationRepo;
import no.renrotor.data.realm.repository.OrderRepo;
import no.renrotor.data.realm.repository.ServiceCartRepo;
import no.renrotor.ui.modules.auth.chooseBuilding.ChooseBuildingViewModel;
import no.renrotor.ui.modules.auth.chooseBuilding.ChooseBuildingViewModel_Factory;
import no.renrotor.ui.modules.auth.login.LoginViewModel;
import no.renrotor.ui.modules.auth.password.change.ChangePasswordViewModel;
import no.renrotor.ui.modules.auth.password.change.ChangePasswordViewModel_Factory;
import no.renrotor.ui.modules.auth.password.create.PasswordCreateViewModel;
import no.renrotor.ui.modules.auth.password.forgot.ForgotPasswordViewModel;
import no.renrotor.ui.modules.auth.password.forgot.ForgotPasswordViewModel_Factory;
import no.renrotor.ui.modules.auth.password.reset.ResetPasswordViewModel;
import no.renrotor.ui.modules.auth.profile.update.ProfileUpdateViewModel;
import no.renrotor.ui.modules.auth.profile.view.ProfileViewViewModel;
import no.renrotor.ui.modules.auth.signup.SignUpViewModel;
import no.renrotor.ui.modules.auth.verification.TokenVerificationViewModel;
import no.renrotor.ui.modules.building.information.BuildingInformationViewModel;
import no.renrotor.ui.modules.building.information.BuildingInformationViewModel_Factory;
import no.renrotor.ui.modules.canteen.base.CanteenViewModel;
import no.renrotor.ui.modules.canteen.base.CanteenViewModel_Factory;
import no.renrotor.ui.modules.canteen.cart.CanteenCartListViewModel;
import no.renrotor.ui.modules.canteen.cart.CanteenCartListViewModel_Factory;
import no.renrotor.ui.modules.canteen.heatmap.HeatmapViewModel;
import no.renrotor.ui.modules.canteen.heatmap.HeatmapViewModel_Factory;
import no.renrotor.ui.modules.canteen.hotDish.HotDishViewModel;
import no.renrotor.ui.modules.canteen.list.CanteenListViewModel;
import no.renrotor.ui.modules.canteen.list.CanteenListViewModel_Factory;
import no.renrotor.ui.modules.canteen.lunchOption.lunchType.LunchTypeViewModel;
import no.renrotor.ui.modules.canteen.lunchOption.optionalList.LunchOptionListViewModel;
import no.renrotor.ui.modules.canteen.options.CanteenOptionsViewModel;
import no.renrotor.ui.modules.canteen.options.CanteenOptionsViewModel_Factory;
import no.renrotor.ui.modules.canteen.order.PictureOfDayViewModel;
import no.renrotor.ui.modules.canteen.payment.PaymentViewModel;
import no.renrotor.ui.modules.canteen.preorder.PreorderCanteenListViewModel;
import no.renrotor.ui.modules.canteen.weeklyMenu.WeeklyCanteensMenuViewModel;
import no.renrotor.ui.modules.category.CategoryGridViewModel;
import no.renrotor.ui.modules.category.CategoryGridViewModel_Factory;
import no.renrotor.ui.modules.conferenceMeals.cart.ConferenceMealsCartViewModel;
import no.renrotor.ui.modules.conferenceMeals.cart.ConferenceMealsCartViewModel_Factory;
import no.renrotor.ui.modules.conferenceMeals.checkout.ConferenceMealsCheckoutViewModel;
import no.renrotor.ui.modules.conferenceMeals.checkout.ConferenceMealsCheckoutViewModel_Factory;
import no.renrotor.ui.modules.conferenceMeals.kitchen.KitchenListViewModel;
import no.renrotor.ui.modules.conferenceMeals.menu.ConferenceMealsMenuViewModel;
import no.renrotor.ui.modules.conferenceMeals.menu.ConferenceMealsMenuViewModel_Factory;
import no.renrotor.ui.modules.conferenceMeals.start.ConferenceMealsStartViewModel;
import no.renrotor.ui.modules.conferenceMeals.start.ConferenceMealsStartViewModel_Factory;
import no.renrotor.ui.modules.dashboard.DashboardViewModel;
import no.renrotor.ui.modules.dashboard.DashboardViewModel_Factory;
import no.renrotor.ui.modules.doorKeys.DoorKeysViewModel;
import no.renrotor.ui.modules.doorKeys.DoorKeysViewModel_Factory;
import no.renrotor.ui.modules.gdpr.GdprViewModel;
import no.renrotor.ui.modules.gdpr.GdprViewModel_Factory;
import no.renrotor.ui.modules.locale.UserLocaleViewModel;
import no.renrotor.ui.modules.main.MainViewModel;
import no.renrotor.ui.modules.quadaRix.QuadaRixViewModel;
import no.renrotor.ui.modules.quadaRix.locationDetails.IndoorLocationDetailsViewModel;
import no.renrotor.ui.modules.quadaRix.roomDetails.IndoorRoomDetailsViewModel;
import no.renrotor.ui.modules.meeting.amend.AmendBookingViewModel;
import no.renrotor.ui.modules.meeting.amend.AmendBookingViewModel_Factory;
import no.renrotor.ui.modules.meeting.available.MeetingViewModel;
import no.renrotor.ui.modules.meeting.book.MeetingBookViewModel;
import no.renrotor.ui.modules.meeting.book.duration.DurationSelectViewModel;
import no.renrotor.ui.modules.meeting.book.duration.DurationSelectViewModel_Factory;
import no.renrotor.ui.modules.meeting.booked.BookedMeetingRoomDetailViewModel;
import no.renrotor.ui.modules.meeting.booked.BookedMeetingRoomDetailViewModel_Factory;
import no.renrotor.ui.modules.meeting.checkout.CheckoutViewModel;
import no.renrotor.ui.modules.meeting.checkout.CheckoutViewModel_Factory;
import no.renrotor.ui.modules.meeting.mymeeting.MyMeetingViewModel;
import no.renrotor.ui.modules.meeting.roomDetail.RoomDetailViewModel;
import no.renrotor.ui.modules.meeting.thankyou.MeetingThankYouViewModel;
import no.renrotor.ui.modules.news.detail.NewsDetailViewModel;
import no.renrotor.ui.modules.news.list.NewsListViewModel;
import no.renrotor.ui.modules.notification.NotificationListViewModel;
import no.renrotor.ui.modules.payment.detail.PaymentHistoryDetailViewModel;
import no.renrotor.ui.modules.payment.list.PaymentHistoryViewModel;
import no.renrotor.ui.modules.payment.receipt.ReceiptViewModel;
import no.renrotor.ui.modules.paymentMethod.stripe.StripePaymentViewModel;
import no.renrotor.ui.modules.qrScanner.QrScannerViewModel;
import no.renrotor.ui.modules.services.cart.ServiceCartListViewModel;
import no.renrotor.ui.modules.services.kiosks.KiosksListViewModel;
import no.renrotor.ui.modules.services.list.ServicesListViewModel;
import no.renrotor.ui.modules.services.local.LocalServicesViewModel;
import no.renrotor.ui.modules.setting.SettingViewModel;
import no.renrotor.ui.modules.splash.SplashViewModel;
import no.renrotor.ui.modules.tickets.create.TicketCreateViewModel;
import no.renrotor.ui.modules.tickets.detail.TicketDetailViewModel;
import no.renrotor.ui.modules.tickets.filter.FilterViewModel;
import no.renrotor.ui.modules.tickets.filter.FilterViewModel_Factory;
import no.renrotor.ui.modules.tickets.list.TicketListViewModel;
import no.renrotor.ui.modules.toolbar.ToolbarViewModel;

/**
 * Root component of the graph; nested components reach its provide...Provider fields through their
 * singletonC reference rather than holding copies of the dependencies.
 */
public final class DaggerApp_HiltComponents_SingletonC extends App_HiltComponents.SingletonC {
  /**
   * Alias of this, so the root can be handed to nested components under the same name they use for
   * it.
   */
  private final DaggerApp_HiltComponents_SingletonC singletonC = this;

  /*
   * View-model component: builds each view model from the singleton's providers through
   * the generated factories, then hands it to the matching member injector.
   */
  private static final class ViewModelCImpl extends App_HiltComponents.ViewModelC {
    /**
     * One non-final provider per view model type, so each can be assigned after construction,
     * outside the constructor body, which Java does not allow for final fields; a Provider lets a
     * caller obtain the view model on demand instead of at component creation.
     */
    private Provider<DurationSelectViewModel> durationSelectViewModelProvider;

    private Provider<FilterViewModel> filterViewModelProvider;

    private Provider<ForgotPasswordViewModel> forgotPasswordViewModelProvider;

    private Provider<GdprViewModel> gdprViewModelProvider;

    private Provider<HeatmapViewModel> heatmapViewModelProvider;

    private Provider<HotDishViewModel> hotDishViewModelProvider;

    private Provider<IndoorLocationDetailsViewModel> indoorLocationDetailsViewModelProvider;

    private Provider<IndoorRoomDetailsViewModel> indoorRoomDetailsViewModelProvider;

    private Provider<KiosksListViewModel> kiosksListViewModelProvider;

    private Provider<KitchenListViewModel> kitchenListViewModelProvider;

    private Provider<LocalServicesViewModel> localServicesViewModelProvider;

    private Provider<LoginViewModel> loginViewModelProvider;

    private Provider<LunchOptionListViewModel> lunchOptionListViewModelProvider;

    private Provider<LunchTypeViewModel> lunchTypeViewModelProvider;

    private Provider<MainViewModel> mainViewModelProvider;

    private Provider<QuadaRixViewModel> quadaRixViewModelProvider;

    private Provider<MeetingBookViewModel> meetingBookViewModelProvider;

    private Provider<MeetingThankYouViewModel> meetingThankYouViewModelProvider;

    private Provider<MeetingViewModel> meetingViewModelProvider;

    private Provider<MyMeetingViewModel> myMeetingViewModelProvider;

    private Provider<NewsDetailViewModel> newsDetailViewModelProvider;

    private Provider<NewsListViewModel> newsListViewModelProvider;

    private Provider<NotificationListViewModel> notificationListViewModelProvider;

    private Provider<PasswordCreateViewModel> passwordCreateViewModelProvider;

    private Provider<PaymentHistoryDetailViewModel> paymentHistoryDetailViewModelProvider;

    private Provider<PaymentHistoryViewModel> paymentHistoryViewModelProvider;

    private Provider<PaymentViewModel> paymentViewModelProvider;

    private Provider<PictureOfDayViewModel> pictureOfDayViewModelProvider;

    private Provider<PreorderCanteenListViewModel> preorderCanteenListViewModelProvider;

    private Provider<ProfileUpdateViewModel> profileUpdateViewModelProvider;

    private Provider<ProfileViewViewModel> profileViewViewModelProvider;

    private Provider<QrScannerViewModel> qrScannerViewModelProvider;

    private Provider<ReceiptViewModel> receiptViewModelProvider;

    private Provider<ResetPasswordViewModel> resetPasswordViewModelProvider;

    private Provider<RoomDetailViewModel> roomDetailViewModelProvider;

    private Provider<ServiceCartListViewModel> serviceCartListViewModelProvider;

    private Provider<ServicesListViewModel> servicesListViewModelProvider;

    private Provider<SettingViewModel> settingViewModelProvider;

    private Provider<SignUpViewModel> signUpViewModelProvider;

    private Provider<SplashViewModel> splashViewModelProvider;

    private Provider<StripePaymentViewModel> stripePaymentViewModelProvider;

    private Provider<TicketCreateViewModel> ticketCreateViewModelProvider;

    private Provider<TicketDetailViewModel> ticketDetailViewModelProvider;

    private Provider<TicketListViewModel> ticketListViewModelProvider;

    private Provider<TokenVerificationViewModel> tokenVerificationViewModelProvider;

    private Provider<ToolbarViewModel> toolbarViewModelProvider;

    private Provider<UserLocaleViewModel> userLocaleViewModelProvider;

    private Provider<WeeklyCanteensMenuViewModel> weeklyCanteensMenuViewModelProvider;

    /**
     * Alias of this, kept alongside singletonC so code in this component can name itself and its
     * root the same way.
     */
    private final ViewModelCImpl viewModelCImpl = this;

    /**
     * Root component; every shared dependency used by the builder methods below is read from its
     * provider fields.
     */
    private final DaggerApp_HiltComponents_SingletonC singletonC;

    /**
     * Activity-retained parent, which in Hilt outlives configuration changes of the activity that
     * owns this view-model component.
     */
    private final ActivityRetainedCImpl activityRetainedCImpl;

    /**
     * Receives both parents and the SavedStateHandle for the view model being created; the handle
     * goes only to initialize and is not stored in any field of this class.
     */
    private ViewModelCImpl(DaggerApp_HiltComponents_SingletonC singletonC,
        ActivityRetainedCImpl activityRetainedCImpl, SavedStateHandle savedStateHandleParam) {
      this.singletonC = singletonC;
      this.activityRetainedCImpl = activityRetainedCImpl;
      // Runs only after both parent fields are assigned, so anything set up in initialize that
      // reads singletonC or activityRetainedCImpl sees them non-null; calling it first would
      // expose unset fields.
      initialize(savedStateHandleParam);
    }

    /**
     * Opens a new NotificationDao on every call from the Realm configuration; nothing caches it,
     * so each repository built below gets its own DAO.
     */
    private NotificationDao notificationDao() {
      return new NotificationDao(singletonC.provideRealmConfigurationProvider.get());
    }

    /**
     * Combines the user manager, a fresh DAO and the notification service in the order
     * NotificationRepo's constructor expects; two calls give two repositories and two DAOs.
     */
    private NotificationRepo notificationRepo() {
      return new NotificationRepo(singletonC.provideUserManagerProvider.get(), notificationDao(),
          singletonC.provideNotificationServiceProvider.get());
    }

    /**
     * Arguments follow the factory's parameter order: the category, meeting and payment services
     * first, the user manager last.
     */
    private AmendBookingViewModel amendBookingViewModel() {
      return injectAmendBookingViewModel(AmendBookingViewModel_Factory.newInstance(singletonC.provideCategoryRestServiceProvider.get(),
          singletonC.provideMeetingServiceProvider.get(), singletonC.providePaymentRestServiceProvider.get(),
          singletonC.provideUserManagerProvider.get()));
    }

    /**
     * Five dependencies, starting with the user manager, followed by the meeting, hamburger,
     * payment and global-settings services; all come straight from singleton providers, with no
     * DAO or repository.
     */
    private BookedMeetingRoomDetailViewModel bookedMeetingRoomDetailViewModel() {
      return injectBookedMeetingRoomDetailViewModel(BookedMeetingRoomDetailViewModel_Factory.newInstance(singletonC.provideUserManagerProvider.get(),
          singletonC.provideMeetingServiceProvider.get(),
          singletonC.provideHamburgerRestServiceProvider.get(),
          singletonC.providePaymentRestServiceProvider.get(),
          singletonC.provideGlobalSettingsRestServiceProvider.get()));
    }

    /**
     * Passes the building service before the user manager, the same order the door-keys builder
     * uses.
     */
    private BuildingInformationViewModel buildingInformationViewModel() {
      return injectBuildingInformationViewModel(BuildingInformationViewModel_Factory.newInstance(singletonC.provideBuildingServiceProvider.get(),
          singletonC.provideUserManagerProvider.get()));
    }

    /**
     * Built through the DAO's factory rather than with new; either way its only input is the Realm
     * configuration.
     */
    private OrderDao orderDao() {
      return OrderDao_Factory.newInstance(singletonC.provideRealmConfigurationProvider.get());
    }

    /**
     * Each call makes a new OrderDao, so the canteen cart and canteen options view models never
     * share a repository instance through this method.
     */
    private OrderRepo orderRepo() {
      return new OrderRepo(singletonC.provideUserManagerProvider.get(), orderDao());
    }

    /**
     * Order is the canteen REST service, a freshly built OrderRepo, then the user manager; the
     * repository is created inside this call, not taken from a provider.
     */
    private CanteenCartListViewModel canteenCartListViewModel() {
      return injectCanteenCartListViewModel(CanteenCartListViewModel_Factory.newInstance(singletonC.provideCanteenRestServiceProvider.get(),
          orderRepo(), singletonC.provideUserManagerProvider.get()));
    }

    /**
     * User manager comes first here, whereas the heatmap builder passes the canteen service first;
     * each order follows its own factory's signature.
     */
    private CanteenListViewModel canteenListViewModel() {
      return injectCanteenListViewModel(CanteenListViewModel_Factory.newInstance(singletonC.provideUserManagerProvider.get(),
          singletonC.provideCanteenRestServiceProvider.get()));
    }

    /**
     * Same first two arguments as the canteen list builder plus a new OrderRepo, which adds one
     * more user-manager lookup and one Realm-configuration lookup per call.
     */
    private CanteenOptionsViewModel canteenOptionsViewModel() {
      return injectCanteenOptionsViewModel(CanteenOptionsViewModel_Factory.newInstance(singletonC.provideUserManagerProvider.get(),
          singletonC.provideCanteenRestServiceProvider.get(), orderRepo()));
    }

    /**
     * Takes the same two dependencies in the same order as the canteen list builder, but goes
     * through a different factory and injector.
     */
    private CanteenViewModel canteenViewModel() {
      return injectCanteenViewModel(CanteenViewModel_Factory.newInstance(singletonC.provideUserManagerProvider.get(),
          singletonC.provideCanteenRestServiceProvider.get()));
    }

    /**
     * Factory-built DAO over the Realm configuration, rebuilt on every call.
     */
    private ImageDao imageDao() {
      return ImageDao_Factory.newInstance(singletonC.provideRealmConfigurationProvider.get());
    }

    /**
     * Pairs the user manager with a new ImageDao; used only by the category grid builder below.
     */
    private ImageRepo imageRepo() {
      return ImageRepo_Factory.newInstance(singletonC.provideUserManagerProvider.get(), imageDao());
    }

    /**
     * Constructed directly with new; like the other DAOs, its only input is the Realm
     * configuration.
     */
    private ServiceCartDao serviceCartDao() {
      return new ServiceCartDao(singletonC.provideRealmConfigurationProvider.get());
    }

    /**
     * Fresh repository per call; the category grid and choose-building builders each get their own
     * instance and DAO.
     */
    private ServiceCartRepo serviceCartRepo() {
      return new ServiceCartRepo(singletonC.provideUserManagerProvider.get(), serviceCartDao());
    }

    /**
     * One call builds two repositories and two DAOs. The user manager provider is asked three
     * times (once directly, once in imageRepo, once in serviceCartRepo) and the Realm
     * configuration twice.
     */
    private CategoryGridViewModel categoryGridViewModel() {
      return injectCategoryGridViewModel(CategoryGridViewModel_Factory.newInstance(singletonC.provideUserManagerProvider.get(),
          singletonC.provideCategoryRestServiceProvider.get(),
          singletonC.provideServiceRestServiceProvider.get(), imageRepo(), serviceCartRepo()));
    }

    /**
     * Needs only the user manager; no service or repository is involved.
     */
    private ChangePasswordViewModel changePasswordViewModel() {
      return injectChangePasswordViewModel(ChangePasswordViewModel_Factory.newInstance(singletonC.provideUserManagerProvider.get()));
    }

    /**
     * New DAO per call over the Realm configuration, following the same pattern as the other DAOs.
     */
    private GuestPaymentHistoryDao guestPaymentHistoryDao() {
      return new GuestPaymentHistoryDao(singletonC.provideRealmConfigurationProvider.get());
    }

    /**
     * Pairs the user manager with a fresh GuestPaymentHistoryDao, in the order the repository's
     * constructor takes them.
     */
    private GuestPaymentHistoryRepo guestPaymentHistoryRepo() {
      return new GuestPaymentHistoryRepo(singletonC.provideUserManagerProvider.get(), guestPaymentHistoryDao());
    }

    /**
     * Built from the user manager alone.
     */
    private CheckoutViewModel checkoutViewModel() {
      return injectCheckoutViewModel(CheckoutViewModel_Factory.newInstance(singletonC.provideUserManagerProvider.get()));
    }

    /**
     * The repository comes before the user manager here, matching this factory's parameter order;
     * each call also builds a new ServiceCartDao.
     */
    private ChooseBuildingViewModel chooseBuildingViewModel() {
      return injectChooseBuildingViewModel(ChooseBuildingViewModel_Factory.newInstance(serviceCartRepo(),
          singletonC.provideUserManagerProvider.get()));
    }

    /**
     * Only the user manager is injected through the factory; any further members are set by the
     * injector.
     */
    private ConferenceMealsCartViewModel conferenceMealsCartViewModel() {
      return injectConferenceMealsCartViewModel(ConferenceMealsCartViewModel_Factory.newInstance(singletonC.provideUserManagerProvider.get()));
    }

    /**
     * Same single dependency as the conference meals cart builder, through its own factory.
     */
    private ConferenceMealsCheckoutViewModel conferenceMealsCheckoutViewModel() {
      return injectConferenceMealsCheckoutViewModel(ConferenceMealsCheckoutViewModel_Factory.newInstance(singletonC.provideUserManagerProvider.get()));
    }

    /**
     * Order is the hamburger service, the category service, then the user manager.
     */
    private ConferenceMealsMenuViewModel conferenceMealsMenuViewModel() {
      return injectConferenceMealsMenuViewModel(ConferenceMealsMenuViewModel_Factory.newInstance(singletonC.provideHamburgerRestServiceProvider.get(),
          singletonC.provideCategoryRestServiceProvider.get(), singletonC.provideUserManagerProvider.get()));
    }

    /**
     * Hamburger service first, then the user manager, a subset of the menu builder's arguments.
     */
    private ConferenceMealsStartViewModel conferenceMealsStartViewModel() {
      return injectConferenceMealsStartViewModel(ConferenceMealsStartViewModel_Factory.newInstance(singletonC.provideHamburgerRestServiceProvider.get(),
          singletonC.provideUserManagerProvider.get()));
    }

    /**
     * User manager first, then the meeting and building services; no DAO or repository is built.
     */
    private DashboardViewModel dashboardViewModel() {
      return injectDashboardViewModel(DashboardViewModel_Factory.newInstance(singletonC.provideUserManagerProvider.get(),
          singletonC.provideMeetingServiceProvider.get(), singletonC.provideBuildingServiceProvider.get()));
    }

    /**
     * Building service before the user manager, the same order as the building-information
     * builder.
     */
    private DoorKeysViewModel doorKeysViewModel() {
      return injectDoorKeysViewModel(DoorKeysViewModel_Factory.newInstance(singletonC.provideBuildingServiceProvider.get(),
          singletonC.provideUserManagerProvider.get()));
    }

    /**
     * Builds a new instance from the user manager each time it is called.
     */
    private DurationSelectViewModel durationSelectViewModel() {
      return injectDurationSelectViewModel(DurationSelectViewModel_Factory.newInstance(singletonC.provideUserManagerProvider.get()));
    }

    /**
     * Single dependency, the user manager, as with the duration and password builders.
     */
    private FilterViewModel filterViewModel() {
      return injectFilterViewModel(FilterViewModel_Factory.newInstance(singletonC.provideUserManagerProvider.get()));
    }

    /**
     * Built from the user manager alone, then passed to its injector.
     */
    private ForgotPasswordViewModel forgotPasswordViewModel() {
      return injectForgotPasswordViewModel(ForgotPasswordViewModel_Factory.newInstance(singletonC.provideUserManagerProvider.get()));
    }

    /**
     * User manager is its only factory input.
     */
    private GdprViewModel gdprViewModel() {
      return injectGdprViewModel(GdprViewModel_Factory.newInstance(singletonC.provideUserManagerProvider.get()));
    }

    /**
     * Canteen service first, then the user manager, the reverse of the canteen list and canteen
     * builders; swapping them breaks the factory call.
     */
    private HeatmapViewModel heatmapViewModel() {
      return injectHeatmapViewModel(HeatmapViewModel_Factory.newInstance(singletonC.provideCanteenRestServiceProvider.get(),
          singletonC.provideUserManagerProvider.get()));
    }
  }
}

/*
 * Wires the application's dependency graph with Dagger and Hilt, holding one root component for
 * the whole process and a nested component that supplies view models. The root holds providers for
 * long-lived services such as the user manager, locale service and canteen REST service. The
 * nested component keeps one provider per view model type, all created together in its initialize
 * method. Most of those providers are SwitchingProvider instances told apart only by an integer
 * id. Three view models are instead built by private helper methods that pull their constructor
 * arguments from the root's providers. Provider fields must be assigned before any view model is
 * requested.
 */
package no.renrotor;
import androidx.lifecycle.SavedStateHandle;

import javax.inject.Provider;
import no.renrotor.ui.modules.auth.chooseBuilding.ChooseBuildingViewModel;
import no.renrotor.ui.modules.auth.login.LoginViewModel;
import no.renrotor.ui.modules.auth.password.change.ChangePasswordViewModel;
import no.renrotor.ui.modules.auth.password.create.PasswordCreateViewModel;
import no.renrotor.ui.modules.auth.password.forgot.ForgotPasswordViewModel;
import no.renrotor.ui.modules.auth.password.reset.ResetPasswordViewModel;
import no.renrotor.ui.modules.auth.profile.update.ProfileUpdateViewModel;
import no.renrotor.ui.modules.auth.profile.view.ProfileViewViewModel;
import no.renrotor.ui.modules.auth.signup.SignUpViewModel;
import no.renrotor.ui.modules.building.information.BuildingInformationViewModel;
import no.renrotor.ui.modules.canteen.base.CanteenViewModel;
import no.renrotor.ui.modules.canteen.cart.CanteenCartListViewModel;
import no.renrotor.ui.modules.canteen.heatmap.HeatmapViewModel;
import no.renrotor.ui.modules.canteen.hotDish.HotDishViewModel;
import no.renrotor.ui.modules.canteen.list.CanteenListViewModel;
import no.renrotor.ui.modules.canteen.lunchOption.lunchType.LunchTypeViewModel;
import no.renrotor.ui.modules.canteen.lunchOption.optionalList.LunchOptionListViewModel;
import no.renrotor.ui.modules.canteen.options.CanteenOptionsViewModel;
import no.renrotor.ui.modules.canteen.order.PictureOfDayViewModel;
import no.renrotor.ui.modules.canteen.payment.PaymentViewModel;
import no.renrotor.ui.modules.canteen.preorder.PreorderCanteenListViewModel;
import no.renrotor.ui.modules.canteen.weeklyMenu.WeeklyCanteensMenuViewModel;
import no.renrotor.ui.modules.canteen.weeklyMenu.WeeklyCanteensMenuViewModel_Factory;
import no.renrotor.ui.modules.category.CategoryGridViewModel;
import no.renrotor.ui.modules.conferenceMeals.cart.ConferenceMealsCartViewModel;
import no.renrotor.ui.modules.conferenceMeals.checkout.ConferenceMealsCheckoutViewModel;
import no.renrotor.ui.modules.conferenceMeals.kitchen.KitchenListViewModel;
import no.renrotor.ui.modules.conferenceMeals.menu.ConferenceMealsMenuViewModel;
import no.renrotor.ui.modules.conferenceMeals.start.ConferenceMealsStartViewModel;
import no.renrotor.ui.modules.dashboard.DashboardViewModel;
import no.renrotor.ui.modules.doorKeys.DoorKeysViewModel;
import no.renrotor.ui.modules.gdpr.GdprViewModel;
import no.renrotor.ui.modules.locale.UserLocaleViewModel;
import no.renrotor.ui.modules.locale.UserLocaleViewModel_Factory;
import no.renrotor.ui.modules.main.MainViewModel;
import no.renrotor.ui.modules.quadaRix.QuadaRixViewModel;
import no.renrotor.ui.modules.quadaRix.locationDetails.IndoorLocationDetailsViewModel;
import no.renrotor.ui.modules.quadaRix.roomDetails.IndoorRoomDetailsViewModel;
import no.renrotor.ui.modules.meeting.amend.AmendBookingViewModel;
import no.renrotor.ui.modules.meeting.available.MeetingViewModel;
import no.renrotor.ui.modules.meeting.book.MeetingBookViewModel;
import no.renrotor.ui.modules.meeting.book.duration.DurationSelectViewModel;
import no.renrotor.ui.modules.meeting.booked.BookedMeetingRoomDetailViewModel;
import no.renrotor.ui.modules.meeting.checkout.CheckoutViewModel;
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
import no.renrotor.ui.modules.toolbar.ToolbarViewModel;
import no.renrotor.ui.modules.toolbar.ToolbarViewModel_Factory;

/**
 * Root component at application scope; it owns the providers that the nested view model component
 * reads through its singletonC reference, so anything stored here is shared by every view model
 * built from it.
 */
public final class DaggerApp_HiltComponents_SingletonC extends App_HiltComponents.SingletonC {
  /**
   * Points at this same object so the root and its nested classes can all reach the root under the
   * one name singletonC; it is final and set while the object is constructed, so it is never null.
   */
  private final DaggerApp_HiltComponents_SingletonC singletonC = this;

  /**
   * Nested component scoped to view models; it does not create application-wide services itself
   * and reaches them only through singletonC, so changing a service's provider in the root changes
   * what every view model here receives.
   */
  private static final class ViewModelCImpl extends App_HiltComponents.ViewModelC {
    /**
     * Each field stays null until initialize assigns it; none is set where it is declared, so
     * reading one before initialize runs gives a null Provider and a NullPointerException on the
     * first get call.
     */
    private Provider<AmendBookingViewModel> amendBookingViewModelProvider;
    private Provider<BookedMeetingRoomDetailViewModel> bookedMeetingRoomDetailViewModelProvider;
    private Provider<BuildingInformationViewModel> buildingInformationViewModelProvider;
    private Provider<CanteenCartListViewModel> canteenCartListViewModelProvider;
    private Provider<CanteenListViewModel> canteenListViewModelProvider;
    private Provider<CanteenOptionsViewModel> canteenOptionsViewModelProvider;
    private Provider<CanteenViewModel> canteenViewModelProvider;
    private Provider<CategoryGridViewModel> categoryGridViewModelProvider;
    private Provider<ChangePasswordViewModel> changePasswordViewModelProvider;
    private Provider<CheckoutViewModel> checkoutViewModelProvider;
    private Provider<ChooseBuildingViewModel> chooseBuildingViewModelProvider;
    private Provider<ConferenceMealsCartViewModel> conferenceMealsCartViewModelProvider;
    private Provider<ConferenceMealsCheckoutViewModel> conferenceMealsCheckoutViewModelProvider;
    private Provider<ConferenceMealsMenuViewModel> conferenceMealsMenuViewModelProvider;
    private Provider<ConferenceMealsStartViewModel> conferenceMealsStartViewModelProvider;
    private Provider<DashboardViewModel> dashboardViewModelProvider;
    private Provider<DoorKeysViewModel> doorKeysViewModelProvider;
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
    /**
     * Reference back to the root component, used by the helper methods below to call get on the
     * user manager, locale and canteen REST service providers.
     */
    private final DaggerApp_HiltComponents_SingletonC singletonC;

    /**
     * Builds a ToolbarViewModel from one dependency, the user manager, fetched fresh from the
     * root's provider on every call; the object returned is whatever injectToolbarViewModel hands
     * back after it receives the new instance.
     */
    private ToolbarViewModel toolbarViewModel() {
      // The factory's newInstance is called first and its result goes straight into the inject
      // method, so the view model is complete only after both steps; skipping the inject call
      // returns an object that has not been through that step.
      return injectToolbarViewModel(ToolbarViewModel_Factory.newInstance(singletonC.provideUserManagerProvider.get()));
    }

    /**
     * Builds a UserLocaleViewModel from two application-scoped dependencies, the user manager and
     * the locale service, each taken from its own root provider at call time, then passes the new
     * object through injectUserLocaleViewModel.
     */
    private UserLocaleViewModel userLocaleViewModel() {
      // Argument order matters here because newInstance takes them positionally, user manager
      // first and locale service second; swapping the two get calls would not compile unless both
      // types matched.
      return injectUserLocaleViewModel(UserLocaleViewModel_Factory.newInstance(singletonC.provideUserManagerProvider.get(), singletonC.provideLocaleServiceProvider.get()));
    }

    /**
     * Builds a WeeklyCanteensMenuViewModel from the canteen REST service and the user manager, in
     * that order, and returns the result of injectWeeklyCanteensMenuViewModel; each call makes a
     * new view model even if the services it receives are shared.
     */
    private WeeklyCanteensMenuViewModel weeklyCanteensMenuViewModel() {
      // Both get calls run before newInstance, so a failure while providing either service
      // propagates before any view model object exists.
      return injectWeeklyCanteensMenuViewModel(WeeklyCanteensMenuViewModel_Factory.newInstance(singletonC.provideCanteenRestServiceProvider.get(), singletonC.provideUserManagerProvider.get()));
    }

    /**
     * Assigns every provider field in one pass, giving each a SwitchingProvider with a distinct id
     * from 0 to 64, which makes 65 providers in all. Each provider gets the root, the
     * activity-retained component and this view model component, so whatever the id selects can
     * draw on all three scopes.
     */
    private void initialize(final SavedStateHandle savedStateHandleParam) {
      // Ids follow alphabetical order of the view model type names: AmendBookingViewModel gets 0,
      // BookedMeetingRoomDetailViewModel gets 1, and so on up to WeeklyCanteensMenuViewModel at
      // 64. Adding a type in the middle of the alphabet shifts every later id by one, and each id
      // must still match the case that builds its type.
      this.amendBookingViewModelProvider = new SwitchingProvider<AmendBookingViewModel>(singletonC, activityRetainedCImpl, viewModelCImpl, 0);
      this.bookedMeetingRoomDetailViewModelProvider = new SwitchingProvider<BookedMeetingRoomDetailViewModel>(singletonC, activityRetainedCImpl, viewModelCImpl, 1);
      this.buildingInformationViewModelProvider = new SwitchingProvider<BuildingInformationViewModel>(singletonC, activityRetainedCImpl, viewModelCImpl, 2);
      this.canteenCartListViewModelProvider = new SwitchingProvider<CanteenCartListViewModel>(singletonC, activityRetainedCImpl, viewModelCImpl, 3);
      this.canteenListViewModelProvider = new SwitchingProvider<CanteenListViewModel>(singletonC, activityRetainedCImpl, viewModelCImpl, 4);
      this.canteenOptionsViewModelProvider = new SwitchingProvider<CanteenOptionsViewModel>(singletonC, activityRetainedCImpl, viewModelCImpl, 5);
      this.canteenViewModelProvider = new SwitchingProvider<CanteenViewModel>(singletonC, activityRetainedCImpl, viewModelCImpl, 6);
      this.categoryGridViewModelProvider = new SwitchingProvider<CategoryGridViewModel>(singletonC, activityRetainedCImpl, viewModelCImpl, 7);
      this.changePasswordViewModelProvider = new SwitchingProvider<ChangePasswordViewModel>(singletonC, activityRetainedCImpl, viewModelCImpl, 8);
      this.checkoutViewModelProvider = new SwitchingProvider<CheckoutViewModel>(singletonC, activityRetainedCImpl, viewModelCImpl, 9);
      this.chooseBuildingViewModelProvider = new SwitchingProvider<ChooseBuildingViewModel>(singletonC, activityRetainedCImpl, viewModelCImpl, 10);
      this.conferenceMealsCartViewModelProvider = new SwitchingProvider<ConferenceMealsCartViewModel>(singletonC, activityRetainedCImpl, viewModelCImpl, 11);
      this.conferenceMealsCheckoutViewModelProvider = new SwitchingProvider<ConferenceMealsCheckoutViewModel>(singletonC, activityRetainedCImpl, viewModelCImpl, 12);
      this.conferenceMealsMenuViewModelProvider = new SwitchingProvider<ConferenceMealsMenuViewModel>(singletonC, activityRetainedCImpl, viewModelCImpl, 13);
      this.conferenceMealsStartViewModelProvider = new SwitchingProvider<ConferenceMealsStartViewModel>(singletonC, activityRetainedCImpl, viewModelCImpl, 14);
      this.dashboardViewModelProvider = new SwitchingProvider<DashboardViewModel>(singletonC, activityRetainedCImpl, viewModelCImpl, 15);
      this.doorKeysViewModelProvider = new SwitchingProvider<DoorKeysViewModel>(singletonC, activityRetainedCImpl, viewModelCImpl, 16);
      this.durationSelectViewModelProvider = new SwitchingProvider<DurationSelectViewModel>(singletonC, activityRetainedCImpl, viewModelCImpl, 17);
      this.filterViewModelProvider = new SwitchingProvider<FilterViewModel>(singletonC, activityRetainedCImpl, viewModelCImpl, 18);
      this.forgotPasswordViewModelProvider = new SwitchingProvider<ForgotPasswordViewModel>(singletonC, activityRetainedCImpl, viewModelCImpl, 19);
      this.gdprViewModelProvider = new SwitchingProvider<GdprViewModel>(singletonC, activityRetainedCImpl, viewModelCImpl, 20);
      this.heatmapViewModelProvider = new SwitchingProvider<HeatmapViewModel>(singletonC, activityRetainedCImpl, viewModelCImpl, 21);
      this.hotDishViewModelProvider = new SwitchingProvider<HotDishViewModel>(singletonC, activityRetainedCImpl, viewModelCImpl, 22);
      this.indoorLocationDetailsViewModelProvider = new SwitchingProvider<IndoorLocationDetailsViewModel>(singletonC, activityRetainedCImpl, viewModelCImpl, 23);
      this.indoorRoomDetailsViewModelProvider = new SwitchingProvider<IndoorRoomDetailsViewModel>(singletonC, activityRetainedCImpl, viewModelCImpl, 24);
      this.kiosksListViewModelProvider = new SwitchingProvider<KiosksListViewModel>(singletonC, activityRetainedCImpl, viewModelCImpl, 25);
      this.kitchenListViewModelProvider = new SwitchingProvider<KitchenListViewModel>(singletonC, activityRetainedCImpl, viewModelCImpl, 26);
      this.localServicesViewModelProvider = new SwitchingProvider<LocalServicesViewModel>(singletonC, activityRetainedCImpl, viewModelCImpl, 27);
      this.loginViewModelProvider = new SwitchingProvider<LoginViewModel>(singletonC, activityRetainedCImpl, viewModelCImpl, 28);
      this.lunchOptionListViewModelProvider = new SwitchingProvider<LunchOptionListViewModel>(singletonC, activityRetainedCImpl, viewModelCImpl, 29);
      this.lunchTypeViewModelProvider = new SwitchingProvider<LunchTypeViewModel>(singletonC, activityRetainedCImpl, viewModelCImpl, 30);
      // MainViewModel takes id 31, halfway through the range; as with every entry, the generic
      // type argument only fixes the field's compile-time type, and the integer alone decides what
      // the provider supplies at run time.
      this.mainViewModelProvider = new SwitchingProvider<MainViewModel>(singletonC, activityRetainedCImpl, viewModelCImpl, 31);
      this.quadaRixViewModelProvider = new SwitchingProvider<QuadaRixViewModel>(singletonC, activityRetainedCImpl, viewModelCImpl, 32);
      this.meetingBookViewModelProvider = new SwitchingProvider<MeetingBookViewModel>(singletonC, activityRetainedCImpl, viewModelCImpl, 33);
      this.meetingThankYouViewModelProvider = new SwitchingProvider<MeetingThankYouViewModel>(singletonC, activityRetainedCImpl, viewModelCImpl, 34);
      this.meetingViewModelProvider = new SwitchingProvider<MeetingViewModel>(singletonC, activityRetainedCImpl, viewModelCImpl, 35);
      this.myMeetingViewModelProvider = new SwitchingProvider<MyMeetingViewModel>(singletonC, activityRetainedCImpl, viewModelCImpl, 36);
      this.newsDetailViewModelProvider = new SwitchingProvider<NewsDetailViewModel>(singletonC, activityRetainedCImpl, viewModelCImpl, 37);
      this.newsListViewModelProvider = new SwitchingProvider<NewsListViewModel>(singletonC, activityRetainedCImpl, viewModelCImpl, 38);
      this.notificationListViewModelProvider = new SwitchingProvider<NotificationListViewModel>(singletonC, activityRetainedCImpl, viewModelCImpl, 39);
      this.passwordCreateViewModelProvider = new SwitchingProvider<PasswordCreateViewModel>(singletonC, activityRetainedCImpl, viewModelCImpl, 40);
      this.paymentHistoryDetailViewModelProvider = new SwitchingProvider<PaymentHistoryDetailViewModel>(singletonC, activityRetainedCImpl, viewModelCImpl, 41);
      this.paymentHistoryViewModelProvider = new SwitchingProvider<PaymentHistoryViewModel>(singletonC, activityRetainedCImpl, viewModelCImpl, 42);
      this.paymentViewModelProvider = new SwitchingProvider<PaymentViewModel>(singletonC, activityRetainedCImpl, viewModelCImpl, 43);
      this.pictureOfDayViewModelProvider = new SwitchingProvider<PictureOfDayViewModel>(singletonC, activityRetainedCImpl, viewModelCImpl, 44);
      this.preorderCanteenListViewModelProvider = new SwitchingProvider<PreorderCanteenListViewModel>(singletonC, activityRetainedCImpl, viewModelCImpl, 45);
      this.profileUpdateViewModelProvider = new SwitchingProvider<ProfileUpdateViewModel>(singletonC, activityRetainedCImpl, viewModelCImpl, 46);
      this.profileViewViewModelProvider = new SwitchingProvider<ProfileViewViewModel>(singletonC, activityRetainedCImpl, viewModelCImpl, 47);
      this.qrScannerViewModelProvider = new SwitchingProvider<QrScannerViewModel>(singletonC, activityRetainedCImpl, viewModelCImpl, 48);
      this.receiptViewModelProvider = new SwitchingProvider<ReceiptViewModel>(singletonC, activityRetainedCImpl, viewModelCImpl, 49);
      this.resetPasswordViewModelProvider = new SwitchingProvider<ResetPasswordViewModel>(singletonC, activityRetainedCImpl, viewModelCImpl, 50);
      this.roomDetailViewModelProvider = new SwitchingProvider<RoomDetailViewModel>(singletonC, activityRetainedCImpl, viewModelCImpl, 51);
      this.serviceCartListViewModelProvider = new SwitchingProvider<ServiceCartListViewModel>(singletonC, activityRetainedCImpl, viewModelCImpl, 52);
      this.servicesListViewModelProvider = new SwitchingProvider<ServicesListViewModel>(singletonC, activityRetainedCImpl, viewModelCImpl, 53);
      this.settingViewModelProvider = new SwitchingProvider<SettingViewModel>(singletonC, activityRetainedCImpl, viewModelCImpl, 54);
      this.signUpViewModelProvider = new SwitchingProvider<SignUpViewModel>(singletonC, activityRetainedCImpl, viewModelCImpl, 55);
      this.splashViewModelProvider = new SwitchingProvider<SplashViewModel>(singletonC, activityRetainedCImpl, viewModelCImpl, 56);
      this.stripePaymentViewModelProvider = new SwitchingProvider<StripePaymentViewModel>(singletonC, activityRetainedCImpl, viewModelCImpl, 57);
      this.ticketCreateViewModelProvider = new SwitchingProvider<TicketCreateViewModel>(singletonC, activityRetainedCImpl, viewModelCImpl, 58);
      this.ticketDetailViewModelProvider = new SwitchingProvider<TicketDetailViewModel>(singletonC, activityRetainedCImpl, viewModelCImpl, 59);
      // Ids 60 and 61 use the diamond operator, so the SwitchingProvider's type argument comes
      // from the type of the field being assigned rather than being written out here.
      this.ticketListViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 60);
      this.tokenVerificationViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 61);
      // ToolbarViewModel takes id 62, the first of the three types whose construction is spelled
      // out in the helper methods above.
      this.toolbarViewModelProvider = new SwitchingProvider<ToolbarViewModel>(singletonC, activityRetainedCImpl, viewModelCImpl, 62);
      // UserLocaleViewModel takes id 63, matching the helper that builds it from the user manager
      // and the locale service.
      this.userLocaleViewModelProvider = new SwitchingProvider<UserLocaleViewModel>(singletonC, activityRetainedCImpl, viewModelCImpl, 63);
      // WeeklyCanteensMenuViewModel takes the last id, 64; a new view model named later in the
      // alphabet would take id 65, and any id used twice would make two fields supply the same
      // type.
      this.weeklyCanteensMenuViewModelProvider = new SwitchingProvider<WeeklyCanteensMenuViewModel>(singletonC, activityRetainedCImpl, viewModelCImpl, 64);
    }
  }
}

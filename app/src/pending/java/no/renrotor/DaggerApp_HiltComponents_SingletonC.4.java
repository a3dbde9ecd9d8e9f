/*
 * Connects the app-wide Dagger and Hilt object graph to the app's screen view models. The nested
 * ViewModelCImpl holds one Provider per view model type and publishes them all in a map keyed by
 * each view model's fully qualified class name; Hilt's view model factory reads this map to find
 * the provider for a requested class. A view model is filled in two steps: it is constructed
 * first, then a per-type inject method sets the fields shared through BaseViewModel. Those field
 * values come from the outer component through singletonC, plus the local notificationRepo()
 * method. Every provider field must be assigned before the map is first read.
 */
package no.renrotor;
import androidx.lifecycle.ViewModel;

import com.google.common.collect.ImmutableMap;

import java.util.Map;

import javax.inject.Provider;
import no.renrotor.ui.base.BaseViewModel_MembersInjector;
import no.renrotor.ui.modules.auth.chooseBuilding.ChooseBuildingViewModel;
import no.renrotor.ui.modules.auth.login.LoginViewModel;
import no.renrotor.ui.modules.auth.password.change.ChangePasswordViewModel;
import no.renrotor.ui.modules.auth.password.create.PasswordCreateViewModel;
import no.renrotor.ui.modules.auth.password.forgot.ForgotPasswordViewModel;
import no.renrotor.ui.modules.auth.password.reset.ResetPasswordViewModel;
import no.renrotor.ui.modules.auth.profile.update.ProfileUpdateViewModel;
import no.renrotor.ui.modules.auth.profile.view.ProfileViewViewModel;
import no.renrotor.ui.modules.auth.signup.SignUpViewModel;
import no.renrotor.ui.modules.auth.verification.TokenVerificationViewModel;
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
import no.renrotor.ui.modules.category.CategoryGridViewModel;
import no.renrotor.ui.modules.conferenceMeals.cart.ConferenceMealsCartViewModel;
import no.renrotor.ui.modules.conferenceMeals.checkout.ConferenceMealsCheckoutViewModel;
import no.renrotor.ui.modules.conferenceMeals.kitchen.KitchenListViewModel;
import no.renrotor.ui.modules.conferenceMeals.menu.ConferenceMealsMenuViewModel;
import no.renrotor.ui.modules.conferenceMeals.start.ConferenceMealsStartViewModel;
import no.renrotor.ui.modules.dashboard.DashboardViewModel;
import no.renrotor.ui.modules.doorKeys.DoorKeysViewModel;
import no.renrotor.ui.modules.gdpr.GdprViewModel;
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
import no.renrotor.ui.modules.tickets.list.TicketListViewModel;

/**
 * The "unchecked" and "rawtypes" suppressions cover the raw Provider casts in getHiltViewModelMap.
 * Java generics are invariant, so a Provider<LoginViewModel> is not a Provider<ViewModel>, and
 * each entry has to go through the raw type before it can be stored in one map.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DaggerApp_HiltComponents_SingletonC extends App_HiltComponents.SingletonC {
  // Child component for the view model scope. It holds a Provider for each injectable view model
  // type and can reach the outer component's bindings through singletonC, such as its auth
  // service, analytics and locale manager providers. Adding a view model type here means adding a
  // field, a matching map entry and an inject method, and raising the expected map size by one.
  private static final class ViewModelCImpl extends App_HiltComponents.ViewModelC {
    /**
     * Each field holds a Provider, not a view model instance, so nothing is built until the
     * provider's get() is called. The fields are listed alphabetically by view model class name,
     * the same order as the map entries below, which makes it easy to check that every field has
     * exactly one entry.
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

    private Provider<TicketListViewModel> ticketListViewModelProvider;

    /**
     * Last declared provider field. The map also reads toolbarViewModelProvider,
     * userLocaleViewModelProvider and weeklyCanteensMenuViewModelProvider. Any of these three that
     * is null when the map is built makes ImmutableMap throw a NullPointerException, because it
     * does not accept null values.
     */
    private Provider<TokenVerificationViewModel> tokenVerificationViewModelProvider;

    /**
     * Hilt's view model factory calls this to learn which view model classes it can build. A
     * lookup that misses this map is left to Hilt's normal handling, so a class with no entry here
     * is not built through this component.
     */
    @Override
    public Map<String, Provider<ViewModel>> getHiltViewModelMap() {
      // Builds a new immutable map on every call from 65 entries: the 62 provider fields declared
      // above plus the toolbar, user locale and weekly canteens menu providers. The size passed to
      // builderWithExpectedSize is only a capacity hint, so a wrong count costs memory, not
      // correctness. Each key must exactly match the view model's fully qualified class name, for
      // example "no.renrotor.ui.modules.auth.login.LoginViewModel" for LoginViewModel. If a
      // class is moved to another package, its key has to change too, or the lookup misses.
      // build() throws IllegalArgumentException if the same key is added twice.
      return ImmutableMap.<String, Provider<ViewModel>>builderWithExpectedSize(65).put("no.renrotor.ui.modules.meeting.amend.AmendBookingViewModel", ((Provider) amendBookingViewModelProvider)).put("no.renrotor.ui.modules.meeting.booked.BookedMeetingRoomDetailViewModel", ((Provider) bookedMeetingRoomDetailViewModelProvider)).put("no.renrotor.ui.modules.building.information.BuildingInformationViewModel", ((Provider) buildingInformationViewModelProvider)).put("no.renrotor.ui.modules.canteen.cart.CanteenCartListViewModel", ((Provider) canteenCartListViewModelProvider)).put("no.renrotor.ui.modules.canteen.list.CanteenListViewModel", ((Provider) canteenListViewModelProvider)).put("no.renrotor.ui.modules.canteen.options.CanteenOptionsViewModel", ((Provider) canteenOptionsViewModelProvider)).put("no.renrotor.ui.modules.canteen.base.CanteenViewModel", ((Provider) canteenViewModelProvider)).put("no.renrotor.ui.modules.category.CategoryGridViewModel", ((Provider) categoryGridViewModelProvider)).put("no.renrotor.ui.modules.auth.password.change.ChangePasswordViewModel", ((Provider) changePasswordViewModelProvider)).put("no.renrotor.ui.modules.meeting.checkout.CheckoutViewModel", ((Provider) checkoutViewModelProvider)).put("no.renrotor.ui.modules.auth.chooseBuilding.ChooseBuildingViewModel", ((Provider) chooseBuildingViewModelProvider)).put("no.renrotor.ui.modules.conferenceMeals.cart.ConferenceMealsCartViewModel", ((Provider) conferenceMealsCartViewModelProvider)).put("no.renrotor.ui.modules.conferenceMeals.checkout.ConferenceMealsCheckoutViewModel", ((Provider) conferenceMealsCheckoutViewModelProvider)).put("no.renrotor.ui.modules.conferenceMeals.menu.ConferenceMealsMenuViewModel", ((Provider) conferenceMealsMenuViewModelProvider)).put("no.renrotor.ui.modules.conferenceMeals.start.ConferenceMealsStartViewModel", ((Provider) conferenceMealsStartViewModelProvider)).put("no.renrotor.ui.modules.dashboard.DashboardViewModel", ((Provider) dashboardViewModelProvider)).put("no.renrotor.ui.modules.doorKeys.DoorKeysViewModel", ((Provider) doorKeysViewModelProvider)).put("no.renrotor.ui.modules.meeting.book.duration.DurationSelectViewModel", ((Provider) durationSelectViewModelProvider)).put("no.renrotor.ui.modules.tickets.filter.FilterViewModel", ((Provider) filterViewModelProvider)).put("no.renrotor.ui.modules.auth.password.forgot.ForgotPasswordViewModel", ((Provider) forgotPasswordViewModelProvider)).put("no.renrotor.ui.modules.gdpr.GdprViewModel", ((Provider) gdprViewModelProvider)).put("no.renrotor.ui.modules.canteen.heatmap.HeatmapViewModel", ((Provider) heatmapViewModelProvider)).put("no.renrotor.ui.modules.canteen.hotDish.HotDishViewModel", ((Provider) hotDishViewModelProvider)).put("no.renrotor.ui.modules.quadaRix.locationDetails.IndoorLocationDetailsViewModel", ((Provider) indoorLocationDetailsViewModelProvider)).put("no.renrotor.ui.modules.quadaRix.roomDetails.IndoorRoomDetailsViewModel", ((Provider) indoorRoomDetailsViewModelProvider)).put("no.renrotor.ui.modules.services.kiosks.KiosksListViewModel", ((Provider) kiosksListViewModelProvider)).put("no.renrotor.ui.modules.conferenceMeals.kitchen.KitchenListViewModel", ((Provider) kitchenListViewModelProvider)).put("no.renrotor.ui.modules.services.local.LocalServicesViewModel", ((Provider) localServicesViewModelProvider)).put("no.renrotor.ui.modules.auth.login.LoginViewModel", ((Provider) loginViewModelProvider)).put("no.renrotor.ui.modules.canteen.lunchOption.optionalList.LunchOptionListViewModel", ((Provider) lunchOptionListViewModelProvider)).put("no.renrotor.ui.modules.canteen.lunchOption.lunchType.LunchTypeViewModel", ((Provider) lunchTypeViewModelProvider)).put("no.renrotor.ui.modules.main.MainViewModel", ((Provider) mainViewModelProvider)).put("no.renrotor.ui.modules.quadaRix.QuadaRixViewModel", ((Provider) quadaRixViewModelProvider)).put("no.renrotor.ui.modules.meeting.book.MeetingBookViewModel", ((Provider) meetingBookViewModelProvider)).put("no.renrotor.ui.modules.meeting.thankyou.MeetingThankYouViewModel", ((Provider) meetingThankYouViewModelProvider)).put("no.renrotor.ui.modules.meeting.available.MeetingViewModel", ((Provider) meetingViewModelProvider)).put("no.renrotor.ui.modules.meeting.mymeeting.MyMeetingViewModel", ((Provider) myMeetingViewModelProvider)).put("no.renrotor.ui.modules.news.detail.NewsDetailViewModel", ((Provider) newsDetailViewModelProvider)).put("no.renrotor.ui.modules.news.list.NewsListViewModel", ((Provider) newsListViewModelProvider)).put("no.renrotor.ui.modules.notification.NotificationListViewModel", ((Provider) notificationListViewModelProvider)).put("no.renrotor.ui.modules.auth.password.create.PasswordCreateViewModel", ((Provider) passwordCreateViewModelProvider)).put("no.renrotor.ui.modules.payment.detail.PaymentHistoryDetailViewModel", ((Provider) paymentHistoryDetailViewModelProvider)).put("no.renrotor.ui.modules.payment.list.PaymentHistoryViewModel", ((Provider) paymentHistoryViewModelProvider)).put("no.renrotor.ui.modules.canteen.payment.PaymentViewModel", ((Provider) paymentViewModelProvider)).put("no.renrotor.ui.modules.canteen.order.PictureOfDayViewModel", ((Provider) pictureOfDayViewModelProvider)).put("no.renrotor.ui.modules.canteen.preorder.PreorderCanteenListViewModel", ((Provider) preorderCanteenListViewModelProvider)).put("no.renrotor.ui.modules.auth.profile.update.ProfileUpdateViewModel", ((Provider) profileUpdateViewModelProvider)).put("no.renrotor.ui.modules.auth.profile.view.ProfileViewViewModel", ((Provider) profileViewViewModelProvider)).put("no.renrotor.ui.modules.qrScanner.QrScannerViewModel", ((Provider) qrScannerViewModelProvider)).put("no.renrotor.ui.modules.payment.receipt.ReceiptViewModel", ((Provider) receiptViewModelProvider)).put("no.renrotor.ui.modules.auth.password.reset.ResetPasswordViewModel", ((Provider) resetPasswordViewModelProvider)).put("no.renrotor.ui.modules.meeting.roomDetail.RoomDetailViewModel", ((Provider) roomDetailViewModelProvider)).put("no.renrotor.ui.modules.services.cart.ServiceCartListViewModel", ((Provider) serviceCartListViewModelProvider)).put("no.renrotor.ui.modules.services.list.ServicesListViewModel", ((Provider) servicesListViewModelProvider)).put("no.renrotor.ui.modules.setting.SettingViewModel", ((Provider) settingViewModelProvider)).put("no.renrotor.ui.modules.auth.signup.SignUpViewModel", ((Provider) signUpViewModelProvider)).put("no.renrotor.ui.modules.splash.SplashViewModel", ((Provider) splashViewModelProvider)).put("no.renrotor.ui.modules.paymentMethod.stripe.StripePaymentViewModel", ((Provider) stripePaymentViewModelProvider)).put("no.renrotor.ui.modules.tickets.create.TicketCreateViewModel", ((Provider) ticketCreateViewModelProvider)).put("no.renrotor.ui.modules.tickets.detail.TicketDetailViewModel", ((Provider) ticketDetailViewModelProvider)).put("no.renrotor.ui.modules.tickets.list.TicketListViewModel", ((Provider) ticketListViewModelProvider)).put("no.renrotor.ui.modules.auth.verification.TokenVerificationViewModel", ((Provider) tokenVerificationViewModelProvider)).put("no.renrotor.ui.modules.toolbar.ToolbarViewModel", ((Provider) toolbarViewModelProvider)).put("no.renrotor.ui.modules.locale.UserLocaleViewModel", ((Provider) userLocaleViewModelProvider)).put("no.renrotor.ui.modules.canteen.weeklyMenu.WeeklyCanteensMenuViewModel", ((Provider) weeklyCanteensMenuViewModelProvider)).build();
    }

    /**
     * Fills the BaseViewModel fields of an already constructed AmendBookingViewModel and returns
     * that same instance, so the call can wrap the constructor result directly. These fields are
     * set after the constructor has run, so the view model's constructor and init code cannot use
     * them.
     */
    private AmendBookingViewModel injectAmendBookingViewModel(AmendBookingViewModel instance) {
      // The notification repository comes from this component's own notificationRepo() method,
      // which is called once for each injection. Every other dependency comes from a provider on
      // the outer component.
      BaseViewModel_MembersInjector.injectNotificationRepo(instance, notificationRepo());
      // Reads the auth REST service from the outer component's provider at injection time. Whether
      // two view models get the same object depends on how that provider is scoped, not on this
      // code.
      BaseViewModel_MembersInjector.injectAuthRestService(instance, singletonC.provideAuthRestServiceProvider.get());
      // The analytics instance is fetched through the outer component's provider in the same way.
      // The view model keeps whatever get() returns at this moment, and later changes to the
      // binding do not reach it.
      BaseViewModel_MembersInjector.injectFirebaseAnalytics(instance, singletonC.provideFirebaseAnalyticsProvider.get());
      // Sets the locale manager last. All four setters run one after another in a fixed order
      // before the instance is returned. A new BaseViewModel field needs one more call here and in
      // every other inject method, or that view model type is left with the field unset.
      BaseViewModel_MembersInjector.injectLocaleManager(instance, singletonC.provideLocaleManagerProvider.get());
      // Returns the same object that was passed in, now with all four shared fields set. No new
      // instance is created.
      return instance;
    }

    /**
     * Same four-step member injection as the AmendBookingViewModel method, but for
     * BookedMeetingRoomDetailViewModel. Each view model type gets its own method because the
     * injector calls need the concrete type, even though they only touch fields declared in
     * BaseViewModel.
     */
    private BookedMeetingRoomDetailViewModel injectBookedMeetingRoomDetailViewModel(
        BookedMeetingRoomDetailViewModel instance) {
      // As above, the notification repository comes from the local notificationRepo() call, once
      // per injected view model.
      BaseViewModel_MembersInjector.injectNotificationRepo(instance, notificationRepo());
      BaseViewModel_MembersInjector.injectAuthRestService(instance, singletonC.provideAuthRestServiceProvider.get());
      BaseViewModel_MembersInjector.injectFirebaseAnalytics(instance, singletonC.provideFirebaseAnalyticsProvider.get());
      BaseViewModel_MembersInjector.injectLocaleManager(instance, singletonC.provideLocaleManagerProvider.get());
      // The instance leaves with its notification repository, auth service, analytics and locale
      // manager fields set, in that order. Any caller that skips this method gets a view model
      // whose BaseViewModel fields were never set by injection.
      return instance;
    }
  }
}

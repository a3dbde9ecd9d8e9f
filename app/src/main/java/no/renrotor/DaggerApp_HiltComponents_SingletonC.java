/*
 * Builds and holds the application-wide object graph: the JSON converter, the Realm configuration
 * and database, the user session, one shared HTTP client, and a REST service per backend area.
 * Each shared binding sits behind a lazy DoubleCheck provider, so nothing is created until its
 * first get(), and later requests return the same instance. The private factory methods chain
 * through those providers: a REST service needs Gson and the OkHttpClient, the client needs
 * UserManager, UserManager needs RealmDatabase, and that needs RealmConfiguration. Nested
 * component builders receive this instance so activity, service, view and view-model scopes reuse
 * the same singletons.
 */
package no.renrotor;

import android.app.Activity;
import android.app.Service;
import android.view.View;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;
import com.google.common.collect.ImmutableMap;
import com.google.common.collect.ImmutableSet;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.iid.FirebaseInstanceId;
import com.google.gson.Gson;
import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;
import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager_Lifecycle_Factory;
import dagger.hilt.android.internal.modules.ActivityModule_ProvideFragmentActivityFactory;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideApplicationFactory;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.internal.DoubleCheck;
import dagger.internal.MapBuilder;
import dagger.internal.Preconditions;
import dagger.internal.SingleCheck;

import io.realm.RealmConfiguration;

import java.util.Map;
import java.util.Set;

import javax.inject.Provider;

import no.renrotor.background.CanteenBeaconListener;
import no.renrotor.background.CanteenBeaconListener_MembersInjector;
import no.renrotor.data.realm.RealmDatabase;
import no.renrotor.data.realm.daos.CanteenCartDao;
import no.renrotor.data.realm.daos.CanteenCartDao_Factory;
import no.renrotor.data.realm.daos.CanteenTimeSlotDao;
import no.renrotor.data.realm.daos.ContextualNotificationsDao;
import no.renrotor.data.realm.daos.ContextualNotificationsDao_Factory;
import no.renrotor.data.realm.daos.GuestPaymentHistoryDao;
import no.renrotor.data.realm.daos.ImageDao;
import no.renrotor.data.realm.daos.ImageDao_Factory;
import no.renrotor.data.realm.daos.NotificationDao;
import no.renrotor.data.realm.daos.OrderDao;
import no.renrotor.data.realm.daos.OrderDao_Factory;
import no.renrotor.data.realm.daos.PreorderDao;
import no.renrotor.data.realm.daos.PreorderDao_Factory;
import no.renrotor.data.realm.daos.ServiceCartDao;
import no.renrotor.data.realm.daos.TicketDao;
import no.renrotor.data.realm.daos.TicketDao_Factory;
import no.renrotor.data.realm.repository.CanteenCartRepo;
import no.renrotor.data.realm.repository.CanteenTimeSlotRepo;
import no.renrotor.data.realm.repository.ContextualNotificationsRepo;
import no.renrotor.data.realm.repository.GuestPaymentHistoryRepo;
import no.renrotor.data.realm.repository.ImageRepo;
import no.renrotor.data.realm.repository.ImageRepo_Factory;
import no.renrotor.data.realm.repository.NotificationRepo;
import no.renrotor.data.realm.repository.OrderRepo;
import no.renrotor.data.realm.repository.PreorderRepo;
import no.renrotor.data.realm.repository.PreorderRepo_Factory;
import no.renrotor.data.realm.repository.ServiceCartRepo;
import no.renrotor.data.realm.repository.TicketsRepo;
import no.renrotor.data.realm.repository.TicketsRepo_Factory;
import no.renrotor.data.remote.service.AuthRestService;
import no.renrotor.data.remote.service.BuildingRestService;
import no.renrotor.data.remote.service.CanteenRestService;
import no.renrotor.data.remote.service.CategoryRestService;
import no.renrotor.data.remote.service.GlobalSettingsRestService;
import no.renrotor.data.remote.service.HamburgerRestService;
import no.renrotor.data.remote.service.ImageRestService;
import no.renrotor.data.remote.service.LocaleRestService;
import no.renrotor.data.remote.service.MapsRestService;
import no.renrotor.data.remote.service.MeetingRestService;
import no.renrotor.data.remote.service.NewsRestService;
import no.renrotor.data.remote.service.NotificationRestService;
import no.renrotor.data.remote.service.PaymentRestService;
import no.renrotor.data.remote.service.ServiceRestService;
import no.renrotor.data.remote.service.TicketRestService;
import no.renrotor.fcm.FirebaseMessageListenerService;
import no.renrotor.fcm.FirebaseMessageListenerService_MembersInjector;
import no.renrotor.injection.ActivityModule_ProvideNavigatorFactory;
import no.renrotor.injection.ActivityModule_ProvideNavigatorHelperFactory;
import no.renrotor.injection.AppModule;
import no.renrotor.injection.AppModule_ProvideGsonFactory;
import no.renrotor.injection.AppModule_ProvideLocaleManagerFactory;
import no.renrotor.injection.AppModule_ProvideNotificationUtilsFactory;
import no.renrotor.injection.DataModule;
import no.renrotor.injection.DataModule_ProvideBuildingStylesManagerFactory;
import no.renrotor.injection.DataModule_ProvideRealmConfigurationFactory;
import no.renrotor.injection.DataModule_ProvideRealmDatabaseFactory;
import no.renrotor.injection.DataModule_ProvideUserManagerFactory;
import no.renrotor.injection.NetworkModule;
import no.renrotor.injection.NetworkModule_ProvideAuthRestServiceFactory;
import no.renrotor.injection.NetworkModule_ProvideBuildingServiceFactory;
import no.renrotor.injection.NetworkModule_ProvideCanteenRestServiceFactory;
import no.renrotor.injection.NetworkModule_ProvideCategoryRestServiceFactory;
import no.renrotor.injection.NetworkModule_ProvideGlobalSettingsRestServiceFactory;
import no.renrotor.injection.NetworkModule_ProvideHamburgerRestServiceFactory;
import no.renrotor.injection.NetworkModule_ProvideImageRestServiceFactory;
import no.renrotor.injection.NetworkModule_ProvideLocaleServiceFactory;
import no.renrotor.injection.NetworkModule_ProvideMapsRestServiceFactory;
import no.renrotor.injection.NetworkModule_ProvideMeetingServiceFactory;
import no.renrotor.injection.NetworkModule_ProvideNewsRestServiceFactory;
import no.renrotor.injection.NetworkModule_ProvideNotificationServiceFactory;
import no.renrotor.injection.NetworkModule_ProvideOkHttpClientNoAuthFactory;
import no.renrotor.injection.NetworkModule_ProvidePaymentRestServiceFactory;
import no.renrotor.injection.NetworkModule_ProvideServiceRestServiceFactory;
import no.renrotor.injection.NetworkModule_ProvideTicketRestServiceFactory;
import no.renrotor.injection.ServiceModule;
import no.renrotor.injection.ServiceModule_ProvideFirebaseAnalyticsFactory;
import no.renrotor.injection.ServiceModule_ProvideFirebaseInstanceIdFactory;
import no.renrotor.libs.utils.BuildingStylesManager;
import no.renrotor.libs.utils.LocaleManager;
import no.renrotor.libs.utils.NotificationUtils;
import no.renrotor.navigation.Navigator;
import no.renrotor.session.UserManager;
import no.renrotor.ui.base.BasePaymentViewModel_MembersInjector;
import no.renrotor.ui.base.BaseViewModel_MembersInjector;
import no.renrotor.ui.base.OnLoadMore;
import no.renrotor.ui.base.activity.BaseActivity_MembersInjector;
import no.renrotor.ui.base.activity.BasePaymentActivity_MembersInjector;
import no.renrotor.ui.base.activity.BaseViewModelActivity_MembersInjector;
import no.renrotor.ui.base.fragment.BaseFragment_MembersInjector;
import no.renrotor.ui.base.fragment.BasePlainRecyclerViewFragment_MembersInjector;
import no.renrotor.ui.base.fragment.BaseRecyclerViewFragment_MembersInjector;
import no.renrotor.ui.base.fragment.BaseViewModelFragment_MembersInjector;
import no.renrotor.ui.base.navigator.NavigatorHelper;
import no.renrotor.ui.modules.auth.chooseBuilding.ChooseBuildingActivity;
import no.renrotor.ui.modules.auth.chooseBuilding.ChooseBuildingViewModel;
import no.renrotor.ui.modules.auth.chooseBuilding.ChooseBuildingViewModel_Factory;
import no.renrotor.ui.modules.auth.chooseBuilding.ChooseBuildingViewModel_HiltModules_KeyModule_ProvideFactory;
import no.renrotor.ui.modules.auth.login.LoginActivity;
import no.renrotor.ui.modules.auth.login.LoginViewModel;
import no.renrotor.ui.modules.auth.login.LoginViewModel_Factory;
import no.renrotor.ui.modules.auth.login.LoginViewModel_HiltModules_KeyModule_ProvideFactory;
import no.renrotor.ui.modules.auth.password.change.ChangePasswordActivity;
import no.renrotor.ui.modules.auth.password.change.ChangePasswordViewModel;
import no.renrotor.ui.modules.auth.password.change.ChangePasswordViewModel_Factory;
import no.renrotor.ui.modules.auth.password.change.ChangePasswordViewModel_HiltModules_KeyModule_ProvideFactory;
import no.renrotor.ui.modules.auth.password.create.PasswordCreateActivity;
import no.renrotor.ui.modules.auth.password.create.PasswordCreateViewModel;
import no.renrotor.ui.modules.auth.password.create.PasswordCreateViewModel_Factory;
import no.renrotor.ui.modules.auth.password.create.PasswordCreateViewModel_HiltModules_KeyModule_ProvideFactory;
import no.renrotor.ui.modules.auth.password.forgot.ForgotPasswordActivity;
import no.renrotor.ui.modules.auth.password.forgot.ForgotPasswordViewModel;
import no.renrotor.ui.modules.auth.password.forgot.ForgotPasswordViewModel_Factory;
import no.renrotor.ui.modules.auth.password.forgot.ForgotPasswordViewModel_HiltModules_KeyModule_ProvideFactory;
import no.renrotor.ui.modules.auth.password.reset.ResetPasswordActivity;
import no.renrotor.ui.modules.auth.password.reset.ResetPasswordViewModel;
import no.renrotor.ui.modules.auth.password.reset.ResetPasswordViewModel_Factory;
import no.renrotor.ui.modules.auth.password.reset.ResetPasswordViewModel_HiltModules_KeyModule_ProvideFactory;
import no.renrotor.ui.modules.auth.profile.update.ProfileUpdateActivity;
import no.renrotor.ui.modules.auth.profile.update.ProfileUpdateViewModel;
import no.renrotor.ui.modules.auth.profile.update.ProfileUpdateViewModel_Factory;
import no.renrotor.ui.modules.auth.profile.update.ProfileUpdateViewModel_HiltModules_KeyModule_ProvideFactory;
import no.renrotor.ui.modules.auth.profile.view.ProfileViewActivity;
import no.renrotor.ui.modules.auth.profile.view.ProfileViewViewModel;
import no.renrotor.ui.modules.auth.profile.view.ProfileViewViewModel_Factory;
import no.renrotor.ui.modules.auth.profile.view.ProfileViewViewModel_HiltModules_KeyModule_ProvideFactory;
import no.renrotor.ui.modules.auth.signup.SignUpActivity;
import no.renrotor.ui.modules.auth.signup.SignUpViewModel;
import no.renrotor.ui.modules.auth.signup.SignUpViewModel_Factory;
import no.renrotor.ui.modules.auth.signup.SignUpViewModel_HiltModules_KeyModule_ProvideFactory;
import no.renrotor.ui.modules.auth.verification.TokenVerificationActivity;
import no.renrotor.ui.modules.auth.verification.TokenVerificationViewModel;
import no.renrotor.ui.modules.auth.verification.TokenVerificationViewModel_Factory;
import no.renrotor.ui.modules.auth.verification.TokenVerificationViewModel_HiltModules_KeyModule_ProvideFactory;
import no.renrotor.ui.modules.building.information.BuildingInformationActivity;
import no.renrotor.ui.modules.building.information.BuildingInformationActivity_MembersInjector;
import no.renrotor.ui.modules.building.information.BuildingInformationFragment;
import no.renrotor.ui.modules.building.information.BuildingInformationViewModel;
import no.renrotor.ui.modules.building.information.BuildingInformationViewModel_Factory;
import no.renrotor.ui.modules.building.information.BuildingInformationViewModel_HiltModules_KeyModule_ProvideFactory;
import no.renrotor.ui.modules.canteen.base.BaseCanteenActivity_MembersInjector;
import no.renrotor.ui.modules.canteen.base.CanteenViewModel;
import no.renrotor.ui.modules.canteen.base.CanteenViewModel_Factory;
import no.renrotor.ui.modules.canteen.base.CanteenViewModel_HiltModules_KeyModule_ProvideFactory;
import no.renrotor.ui.modules.canteen.cart.CanteenCartListActivity;
import no.renrotor.ui.modules.canteen.cart.CanteenCartListViewModel;
import no.renrotor.ui.modules.canteen.cart.CanteenCartListViewModel_Factory;
import no.renrotor.ui.modules.canteen.cart.CanteenCartListViewModel_HiltModules_KeyModule_ProvideFactory;
import no.renrotor.ui.modules.canteen.heatmap.HeatmapActivity;
import no.renrotor.ui.modules.canteen.heatmap.HeatmapViewModel;
import no.renrotor.ui.modules.canteen.heatmap.HeatmapViewModel_Factory;
import no.renrotor.ui.modules.canteen.heatmap.HeatmapViewModel_HiltModules_KeyModule_ProvideFactory;
import no.renrotor.ui.modules.canteen.hotDish.HotDishActivity;
import no.renrotor.ui.modules.canteen.hotDish.HotDishViewModel;
import no.renrotor.ui.modules.canteen.hotDish.HotDishViewModel_Factory;
import no.renrotor.ui.modules.canteen.hotDish.HotDishViewModel_HiltModules_KeyModule_ProvideFactory;
import no.renrotor.ui.modules.canteen.list.CanteenListActivity;
import no.renrotor.ui.modules.canteen.list.CanteenListViewModel;
import no.renrotor.ui.modules.canteen.list.CanteenListViewModel_Factory;
import no.renrotor.ui.modules.canteen.list.CanteenListViewModel_HiltModules_KeyModule_ProvideFactory;
import no.renrotor.ui.modules.canteen.lunchOption.lunchType.LunchTypeFragment;
import no.renrotor.ui.modules.canteen.lunchOption.lunchType.LunchTypeViewModel;
import no.renrotor.ui.modules.canteen.lunchOption.lunchType.LunchTypeViewModel_Factory;
import no.renrotor.ui.modules.canteen.lunchOption.lunchType.LunchTypeViewModel_HiltModules_KeyModule_ProvideFactory;
import no.renrotor.ui.modules.canteen.lunchOption.optionalList.LunchOptionListViewModel;
import no.renrotor.ui.modules.canteen.lunchOption.optionalList.LunchOptionListViewModel_Factory;
import no.renrotor.ui.modules.canteen.lunchOption.optionalList.LunchOptionListViewModel_HiltModules_KeyModule_ProvideFactory;
import no.renrotor.ui.modules.canteen.lunchOption.optionalList.LunchOptionsListFragment;
import no.renrotor.ui.modules.canteen.options.CanteenOptionsActivity;
import no.renrotor.ui.modules.canteen.options.CanteenOptionsViewModel;
import no.renrotor.ui.modules.canteen.options.CanteenOptionsViewModel_Factory;
import no.renrotor.ui.modules.canteen.options.CanteenOptionsViewModel_HiltModules_KeyModule_ProvideFactory;
import no.renrotor.ui.modules.canteen.order.PictureOfDayActivity;
import no.renrotor.ui.modules.canteen.order.PictureOfDayViewModel;
import no.renrotor.ui.modules.canteen.order.PictureOfDayViewModel_Factory;
import no.renrotor.ui.modules.canteen.order.PictureOfDayViewModel_HiltModules_KeyModule_ProvideFactory;
import no.renrotor.ui.modules.canteen.payment.PaymentActivity;
import no.renrotor.ui.modules.canteen.payment.PaymentViewModel;
import no.renrotor.ui.modules.canteen.payment.PaymentViewModel_Factory;
import no.renrotor.ui.modules.canteen.payment.PaymentViewModel_HiltModules_KeyModule_ProvideFactory;
import no.renrotor.ui.modules.canteen.preorder.PreorderCanteenListActivity;
import no.renrotor.ui.modules.canteen.preorder.PreorderCanteenListViewModel;
import no.renrotor.ui.modules.canteen.preorder.PreorderCanteenListViewModel_Factory;
import no.renrotor.ui.modules.canteen.preorder.PreorderCanteenListViewModel_HiltModules_KeyModule_ProvideFactory;
import no.renrotor.ui.modules.canteen.weeklyMenu.DailyMenuFragment;
import no.renrotor.ui.modules.canteen.weeklyMenu.WeeklyCanteensMenuActivity;
import no.renrotor.ui.modules.canteen.weeklyMenu.WeeklyCanteensMenuViewModel;
import no.renrotor.ui.modules.canteen.weeklyMenu.WeeklyCanteensMenuViewModel_Factory;
import no.renrotor.ui.modules.canteen.weeklyMenu.WeeklyCanteensMenuViewModel_HiltModules_KeyModule_ProvideFactory;
import no.renrotor.ui.modules.category.CategoryGridActivity;
import no.renrotor.ui.modules.category.CategoryGridAdapter;
import no.renrotor.ui.modules.category.CategoryGridFragment;
import no.renrotor.ui.modules.category.CategoryGridViewModel;
import no.renrotor.ui.modules.category.CategoryGridViewModel_Factory;
import no.renrotor.ui.modules.category.CategoryGridViewModel_HiltModules_KeyModule_ProvideFactory;
import no.renrotor.ui.modules.conferenceMeals.cart.ConferenceMealsCartActivity;
import no.renrotor.ui.modules.conferenceMeals.cart.ConferenceMealsCartViewModel;
import no.renrotor.ui.modules.conferenceMeals.cart.ConferenceMealsCartViewModel_Factory;
import no.renrotor.ui.modules.conferenceMeals.cart.ConferenceMealsCartViewModel_HiltModules_KeyModule_ProvideFactory;
import no.renrotor.ui.modules.conferenceMeals.checkout.ConferenceMealsCheckoutActivity;
import no.renrotor.ui.modules.conferenceMeals.checkout.ConferenceMealsCheckoutViewModel;
import no.renrotor.ui.modules.conferenceMeals.checkout.ConferenceMealsCheckoutViewModel_Factory;
import no.renrotor.ui.modules.conferenceMeals.checkout.ConferenceMealsCheckoutViewModel_HiltModules_KeyModule_ProvideFactory;
import no.renrotor.ui.modules.conferenceMeals.kitchen.KitchenListActivity;
import no.renrotor.ui.modules.conferenceMeals.kitchen.KitchenListViewModel;
import no.renrotor.ui.modules.conferenceMeals.kitchen.KitchenListViewModel_Factory;
import no.renrotor.ui.modules.conferenceMeals.kitchen.KitchenListViewModel_HiltModules_KeyModule_ProvideFactory;
import no.renrotor.ui.modules.conferenceMeals.menu.ConferenceMealsMenuActivity;
import no.renrotor.ui.modules.conferenceMeals.menu.ConferenceMealsMenuViewModel;
import no.renrotor.ui.modules.conferenceMeals.menu.ConferenceMealsMenuViewModel_Factory;
import no.renrotor.ui.modules.conferenceMeals.menu.ConferenceMealsMenuViewModel_HiltModules_KeyModule_ProvideFactory;
import no.renrotor.ui.modules.conferenceMeals.start.ConferenceMealsStartActivity;
import no.renrotor.ui.modules.conferenceMeals.start.ConferenceMealsStartViewModel;
import no.renrotor.ui.modules.conferenceMeals.start.ConferenceMealsStartViewModel_Factory;
import no.renrotor.ui.modules.conferenceMeals.start.ConferenceMealsStartViewModel_HiltModules_KeyModule_ProvideFactory;
import no.renrotor.ui.modules.conferenceMeals.thankyou.ConferenceMealsThankYouActivity;
import no.renrotor.ui.modules.dashboard.DashboardFragment;
import no.renrotor.ui.modules.dashboard.DashboardViewModel;
import no.renrotor.ui.modules.dashboard.DashboardViewModel_Factory;
import no.renrotor.ui.modules.dashboard.DashboardViewModel_HiltModules_KeyModule_ProvideFactory;
import no.renrotor.ui.modules.doorKeys.DoorKeysActivity;
import no.renrotor.ui.modules.doorKeys.DoorKeysViewModel;
import no.renrotor.ui.modules.doorKeys.DoorKeysViewModel_Factory;
import no.renrotor.ui.modules.doorKeys.DoorKeysViewModel_HiltModules_KeyModule_ProvideFactory;
import no.renrotor.ui.modules.gallery.GalleryActivity;
import no.renrotor.ui.modules.gdpr.GdprActivity;
import no.renrotor.ui.modules.gdpr.GdprActivity_MembersInjector;
import no.renrotor.ui.modules.gdpr.GdprViewModel;
import no.renrotor.ui.modules.gdpr.GdprViewModel_Factory;
import no.renrotor.ui.modules.gdpr.GdprViewModel_HiltModules_KeyModule_ProvideFactory;
import no.renrotor.ui.modules.locale.UserLocaleViewModel;
import no.renrotor.ui.modules.locale.UserLocaleViewModel_Factory;
import no.renrotor.ui.modules.locale.UserLocaleViewModel_HiltModules_KeyModule_ProvideFactory;
import no.renrotor.ui.modules.main.MainActivity;
import no.renrotor.ui.modules.main.MainActivity_MembersInjector;
import no.renrotor.ui.modules.main.MainViewModel;
import no.renrotor.ui.modules.main.MainViewModel_Factory;
import no.renrotor.ui.modules.main.MainViewModel_HiltModules_KeyModule_ProvideFactory;
import no.renrotor.ui.modules.manageData.ManageMyDataActivity;
import no.renrotor.ui.modules.manageData.ManageMyDataActivity_MembersInjector;
import no.renrotor.ui.modules.meeting.BookedMeetingRoomActivity;
import no.renrotor.ui.modules.meeting.BookedMeetingRoomActivity_MembersInjector;
import no.renrotor.ui.modules.meeting.MeetingsActivity;
import no.renrotor.ui.modules.meeting.MeetingsActivity_MembersInjector;
import no.renrotor.ui.modules.meeting.amend.AmendBookingActivity;
import no.renrotor.ui.modules.meeting.amend.AmendBookingActivity_MembersInjector;
import no.renrotor.ui.modules.meeting.amend.AmendBookingViewModel;
import no.renrotor.ui.modules.meeting.amend.AmendBookingViewModel_Factory;
import no.renrotor.ui.modules.meeting.amend.AmendBookingViewModel_HiltModules_KeyModule_ProvideFactory;
import no.renrotor.ui.modules.meeting.available.MeetingAdapter;
import no.renrotor.ui.modules.meeting.available.MeetingFragment;
import no.renrotor.ui.modules.meeting.available.MeetingFragment_MembersInjector;
import no.renrotor.ui.modules.meeting.available.MeetingViewModel;
import no.renrotor.ui.modules.meeting.available.MeetingViewModel_Factory;
import no.renrotor.ui.modules.meeting.available.MeetingViewModel_HiltModules_KeyModule_ProvideFactory;
import no.renrotor.ui.modules.meeting.book.MeetingBookActivity;
import no.renrotor.ui.modules.meeting.book.MeetingBookActivity_MembersInjector;
import no.renrotor.ui.modules.meeting.book.MeetingBookViewModel;
import no.renrotor.ui.modules.meeting.book.MeetingBookViewModel_Factory;
import no.renrotor.ui.modules.meeting.book.MeetingBookViewModel_HiltModules_KeyModule_ProvideFactory;
import no.renrotor.ui.modules.meeting.book.duration.DurationSelectActivity;
import no.renrotor.ui.modules.meeting.book.duration.DurationSelectViewModel;
import no.renrotor.ui.modules.meeting.book.duration.DurationSelectViewModel_Factory;
import no.renrotor.ui.modules.meeting.book.duration.DurationSelectViewModel_HiltModules_KeyModule_ProvideFactory;
import no.renrotor.ui.modules.meeting.booked.BookedMeetingRoomDetailActivity;
import no.renrotor.ui.modules.meeting.booked.BookedMeetingRoomDetailActivity_MembersInjector;
import no.renrotor.ui.modules.meeting.booked.BookedMeetingRoomDetailViewModel;
import no.renrotor.ui.modules.meeting.booked.BookedMeetingRoomDetailViewModel_Factory;
import no.renrotor.ui.modules.meeting.booked.BookedMeetingRoomDetailViewModel_HiltModules_KeyModule_ProvideFactory;
import no.renrotor.ui.modules.meeting.checkout.CheckoutActivity;
import no.renrotor.ui.modules.meeting.checkout.CheckoutViewModel;
import no.renrotor.ui.modules.meeting.checkout.CheckoutViewModel_Factory;
import no.renrotor.ui.modules.meeting.checkout.CheckoutViewModel_HiltModules_KeyModule_ProvideFactory;
import no.renrotor.ui.modules.meeting.mymeeting.MyMeetingAdapter;
import no.renrotor.ui.modules.meeting.mymeeting.MyMeetingFragment;
import no.renrotor.ui.modules.meeting.mymeeting.MyMeetingViewModel;
import no.renrotor.ui.modules.meeting.mymeeting.MyMeetingViewModel_Factory;
import no.renrotor.ui.modules.meeting.mymeeting.MyMeetingViewModel_HiltModules_KeyModule_ProvideFactory;
import no.renrotor.ui.modules.meeting.roomDetail.RoomDetailActivity;
import no.renrotor.ui.modules.meeting.roomDetail.RoomDetailViewModel;
import no.renrotor.ui.modules.meeting.roomDetail.RoomDetailViewModel_Factory;
import no.renrotor.ui.modules.meeting.roomDetail.RoomDetailViewModel_HiltModules_KeyModule_ProvideFactory;
import no.renrotor.ui.modules.meeting.thankyou.MeetingThankYouActivity;
import no.renrotor.ui.modules.meeting.thankyou.MeetingThankYouViewModel;
import no.renrotor.ui.modules.meeting.thankyou.MeetingThankYouViewModel_Factory;
import no.renrotor.ui.modules.meeting.thankyou.MeetingThankYouViewModel_HiltModules_KeyModule_ProvideFactory;
import no.renrotor.ui.modules.news.detail.NewsDetailActivity;
import no.renrotor.ui.modules.news.detail.NewsDetailActivity_MembersInjector;
import no.renrotor.ui.modules.news.detail.NewsDetailFragment;
import no.renrotor.ui.modules.news.detail.NewsDetailViewModel;
import no.renrotor.ui.modules.news.detail.NewsDetailViewModel_Factory;
import no.renrotor.ui.modules.news.detail.NewsDetailViewModel_HiltModules_KeyModule_ProvideFactory;
import no.renrotor.ui.modules.news.detail.comment.CommentListAdapter;
import no.renrotor.ui.modules.news.list.NewsListActivity;
import no.renrotor.ui.modules.news.list.NewsListAdapter;
import no.renrotor.ui.modules.news.list.NewsListFragment;
import no.renrotor.ui.modules.news.list.NewsListViewModel;
import no.renrotor.ui.modules.news.list.NewsListViewModel_Factory;
import no.renrotor.ui.modules.news.list.NewsListViewModel_HiltModules_KeyModule_ProvideFactory;
import no.renrotor.ui.modules.notification.NotificationFragment;
import no.renrotor.ui.modules.notification.NotificationFragment_MembersInjector;
import no.renrotor.ui.modules.notification.NotificationListActivity;
import no.renrotor.ui.modules.notification.NotificationListAdapter;
import no.renrotor.ui.modules.notification.NotificationListViewModel;
import no.renrotor.ui.modules.notification.NotificationListViewModel_Factory;
import no.renrotor.ui.modules.notification.NotificationListViewModel_HiltModules_KeyModule_ProvideFactory;
import no.renrotor.ui.modules.payment.detail.PaymentHistoryDetailActivity;
import no.renrotor.ui.modules.payment.detail.PaymentHistoryDetailViewModel;
import no.renrotor.ui.modules.payment.detail.PaymentHistoryDetailViewModel_Factory;
import no.renrotor.ui.modules.payment.detail.PaymentHistoryDetailViewModel_HiltModules_KeyModule_ProvideFactory;
import no.renrotor.ui.modules.payment.detail.PaymentHistoryDetailViewModel_MembersInjector;
import no.renrotor.ui.modules.payment.list.PaymentHistoryActivity;
import no.renrotor.ui.modules.payment.list.PaymentHistoryAdapter;
import no.renrotor.ui.modules.payment.list.PaymentHistoryFragment;
import no.renrotor.ui.modules.payment.list.PaymentHistoryViewModel;
import no.renrotor.ui.modules.payment.list.PaymentHistoryViewModel_Factory;
import no.renrotor.ui.modules.payment.list.PaymentHistoryViewModel_HiltModules_KeyModule_ProvideFactory;
import no.renrotor.ui.modules.payment.receipt.ReceiptActivity;
import no.renrotor.ui.modules.payment.receipt.ReceiptViewModel;
import no.renrotor.ui.modules.payment.receipt.ReceiptViewModel_Factory;
import no.renrotor.ui.modules.payment.receipt.ReceiptViewModel_HiltModules_KeyModule_ProvideFactory;
import no.renrotor.ui.modules.payment.thankYou.OrderCancelThankYouActivity;
import no.renrotor.ui.modules.paymentMethod.invoice.InvoiceThankYouActivity;
import no.renrotor.ui.modules.paymentMethod.invoice.InvoiceThankYouActivity_MembersInjector;
import no.renrotor.ui.modules.paymentMethod.stripe.StripePaymentActivity;
import no.renrotor.ui.modules.paymentMethod.stripe.StripePaymentViewModel;
import no.renrotor.ui.modules.paymentMethod.stripe.StripePaymentViewModel_Factory;
import no.renrotor.ui.modules.paymentMethod.stripe.StripePaymentViewModel_HiltModules_KeyModule_ProvideFactory;
import no.renrotor.ui.modules.qrScanner.QrScannerActivity;
import no.renrotor.ui.modules.qrScanner.QrScannerViewModel;
import no.renrotor.ui.modules.qrScanner.QrScannerViewModel_Factory;
import no.renrotor.ui.modules.qrScanner.QrScannerViewModel_HiltModules_KeyModule_ProvideFactory;
import no.renrotor.ui.modules.quadaRix.QuadaRixActivity;
import no.renrotor.ui.modules.quadaRix.QuadaRixViewModel;
import no.renrotor.ui.modules.quadaRix.QuadaRixViewModel_Factory;
import no.renrotor.ui.modules.quadaRix.QuadaRixViewModel_HiltModules_KeyModule_ProvideFactory;
import no.renrotor.ui.modules.quadaRix.locationDetails.IndoorLocationDetailsActivity;
import no.renrotor.ui.modules.quadaRix.locationDetails.IndoorLocationDetailsViewModel;
import no.renrotor.ui.modules.quadaRix.locationDetails.IndoorLocationDetailsViewModel_Factory;
import no.renrotor.ui.modules.quadaRix.locationDetails.IndoorLocationDetailsViewModel_HiltModules_KeyModule_ProvideFactory;
import no.renrotor.ui.modules.quadaRix.roomDetails.IndoorRoomDetailsActivity;
import no.renrotor.ui.modules.quadaRix.roomDetails.IndoorRoomDetailsViewModel;
import no.renrotor.ui.modules.quadaRix.roomDetails.IndoorRoomDetailsViewModel_Factory;
import no.renrotor.ui.modules.quadaRix.roomDetails.IndoorRoomDetailsViewModel_HiltModules_KeyModule_ProvideFactory;
import no.renrotor.ui.modules.services.ServiceDeepLinkActivity;
import no.renrotor.ui.modules.services.ServiceDeepLinkActivity_MembersInjector;
import no.renrotor.ui.modules.services.cart.ServiceCartListActivity;
import no.renrotor.ui.modules.services.cart.ServiceCartListViewModel;
import no.renrotor.ui.modules.services.cart.ServiceCartListViewModel_Factory;
import no.renrotor.ui.modules.services.cart.ServiceCartListViewModel_HiltModules_KeyModule_ProvideFactory;
import no.renrotor.ui.modules.services.kiosks.KiosksListActivity;
import no.renrotor.ui.modules.services.kiosks.KiosksListViewModel;
import no.renrotor.ui.modules.services.kiosks.KiosksListViewModel_Factory;
import no.renrotor.ui.modules.services.kiosks.KiosksListViewModel_HiltModules_KeyModule_ProvideFactory;
import no.renrotor.ui.modules.services.list.ServiceListActivity;
import no.renrotor.ui.modules.services.list.ServiceListFragment;
import no.renrotor.ui.modules.services.list.ServiceListFragment_MembersInjector;
import no.renrotor.ui.modules.services.list.ServicesListAdapter;
import no.renrotor.ui.modules.services.list.ServicesListViewModel;
import no.renrotor.ui.modules.services.list.ServicesListViewModel_Factory;
import no.renrotor.ui.modules.services.list.ServicesListViewModel_HiltModules_KeyModule_ProvideFactory;
import no.renrotor.ui.modules.services.local.LocalServiceActivity;
import no.renrotor.ui.modules.services.local.LocalServicesFragment;
import no.renrotor.ui.modules.services.local.LocalServicesListAdapter;
import no.renrotor.ui.modules.services.local.LocalServicesViewModel;
import no.renrotor.ui.modules.services.local.LocalServicesViewModel_Factory;
import no.renrotor.ui.modules.services.local.LocalServicesViewModel_HiltModules_KeyModule_ProvideFactory;
import no.renrotor.ui.modules.services.thankYou.ServicesThankYouActivity;
import no.renrotor.ui.modules.setting.LanguageSettingActivity;
import no.renrotor.ui.modules.setting.NotificationSettingActivity;
import no.renrotor.ui.modules.setting.SettingActivity;
import no.renrotor.ui.modules.setting.SettingActivity_MembersInjector;
import no.renrotor.ui.modules.setting.SettingViewModel;
import no.renrotor.ui.modules.setting.SettingViewModel_Factory;
import no.renrotor.ui.modules.setting.SettingViewModel_HiltModules_KeyModule_ProvideFactory;
import no.renrotor.ui.modules.splash.SplashActivity;
import no.renrotor.ui.modules.splash.SplashViewModel;
import no.renrotor.ui.modules.splash.SplashViewModel_Factory;
import no.renrotor.ui.modules.splash.SplashViewModel_HiltModules_KeyModule_ProvideFactory;
import no.renrotor.ui.modules.tickets.create.TicketCreateActivity;
import no.renrotor.ui.modules.tickets.create.TicketCreateViewModel;
import no.renrotor.ui.modules.tickets.create.TicketCreateViewModel_Factory;
import no.renrotor.ui.modules.tickets.create.TicketCreateViewModel_HiltModules_KeyModule_ProvideFactory;
import no.renrotor.ui.modules.tickets.detail.TicketDetailActivity;
import no.renrotor.ui.modules.tickets.detail.TicketDetailActivity_MembersInjector;
import no.renrotor.ui.modules.tickets.detail.TicketDetailFragment;
import no.renrotor.ui.modules.tickets.detail.TicketDetailFragment_MembersInjector;
import no.renrotor.ui.modules.tickets.detail.TicketDetailViewModel;
import no.renrotor.ui.modules.tickets.detail.TicketDetailViewModel_Factory;
import no.renrotor.ui.modules.tickets.detail.TicketDetailViewModel_HiltModules_KeyModule_ProvideFactory;
import no.renrotor.ui.modules.tickets.filter.FilterActivity;
import no.renrotor.ui.modules.tickets.filter.FilterViewModel;
import no.renrotor.ui.modules.tickets.filter.FilterViewModel_Factory;
import no.renrotor.ui.modules.tickets.filter.FilterViewModel_HiltModules_KeyModule_ProvideFactory;
import no.renrotor.ui.modules.tickets.list.TicketListActivity;
import no.renrotor.ui.modules.tickets.list.TicketListAdapter;
import no.renrotor.ui.modules.tickets.list.TicketListFragment;
import no.renrotor.ui.modules.tickets.list.TicketListViewModel;
import no.renrotor.ui.modules.tickets.list.TicketListViewModel_Factory;
import no.renrotor.ui.modules.tickets.list.TicketListViewModel_HiltModules_KeyModule_ProvideFactory;
import no.renrotor.ui.modules.tickets.thankYou.ThankYouActivity;
import no.renrotor.ui.modules.toolbar.FragmentContainerActivity_MembersInjector;
import no.renrotor.ui.modules.toolbar.ToolbarViewModel;
import no.renrotor.ui.modules.toolbar.ToolbarViewModel_Factory;
import no.renrotor.ui.modules.toolbar.ToolbarViewModel_HiltModules_KeyModule_ProvideFactory;
import no.renrotor.ui.modules.tutorial.TutorialActivity;
import no.renrotor.ui.modules.tutorial.TutorialActivity_MembersInjector;
import no.renrotor.ui.modules.tutorial.TutorialFragment;
import no.renrotor.ui.modules.webView.WebViewActivity;
import no.renrotor.ui.modules.webView.WebViewActivity_MembersInjector;

import okhttp3.OkHttpClient;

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
  /**
   * Self reference passed to every SwitchingProvider and child builder, so all nested scopes
   * resolve shared bindings through this one instance.
   */
  private final DaggerApp_HiltComponents_SingletonC singletonC = this;

  /**
   * Kept for the lifetime of the graph because the factory methods read the application context
   * from it each time a binding is first built.
   */
  private final ApplicationContextModule applicationContextModule;

  /**
   * Module instance whose methods create the Realm configuration, database, user manager and
   * building styles manager.
   */
  private final DataModule dataModule;

  /**
   * Shared JSON converter passed, together with the OkHttpClient, to every REST service factory
   * method below.
   */
  private Provider<Gson> provideGsonProvider;

  private Provider<RealmDatabase> provideRealmDatabaseProvider;

  /**
   * Single session object shared by the HTTP client, BuildingStylesManager and every
   * CanteenTimeSlotRepo, so all of them see the same user state.
   */
  private Provider<UserManager> provideUserManagerProvider;

  /**
   * One client instance reused by every REST service, so they all share its connection pool and
   * the UserManager it was built with.
   */
  private Provider<OkHttpClient> provideOkHttpClientNoAuthProvider;

  private Provider<CanteenRestService> provideCanteenRestServiceProvider;

  /**
   * Shared by the RealmDatabase and by every CanteenTimeSlotDao, so all Realm access opens the
   * same database configuration.
   */
  private Provider<RealmConfiguration> provideRealmConfigurationProvider;

  private Provider<NotificationRestService> provideNotificationServiceProvider;

  private Provider<BuildingStylesManager> provideBuildingStylesManagerProvider;

  private Provider<FirebaseAnalytics> provideFirebaseAnalyticsProvider;

  private Provider<PaymentRestService> providePaymentRestServiceProvider;

  private Provider<NotificationUtils> provideNotificationUtilsProvider;

  private Provider<LocaleManager> provideLocaleManagerProvider;

  private Provider<CategoryRestService> provideCategoryRestServiceProvider;

  private Provider<MeetingRestService> provideMeetingServiceProvider;

  private Provider<AuthRestService> provideAuthRestServiceProvider;

  private Provider<HamburgerRestService> provideHamburgerRestServiceProvider;

  private Provider<GlobalSettingsRestService> provideGlobalSettingsRestServiceProvider;

  private Provider<BuildingRestService> provideBuildingServiceProvider;

  private Provider<ServiceRestService> provideServiceRestServiceProvider;

  private Provider<MapsRestService> provideMapsRestServiceProvider;

  private Provider<LocaleRestService> provideLocaleServiceProvider;

  private Provider<FirebaseInstanceId> provideFirebaseInstanceIdProvider;

  private Provider<NewsRestService> provideNewsRestServiceProvider;

  private Provider<TicketRestService> provideTicketRestServiceProvider;

  private Provider<ImageRestService> provideImageRestServiceProvider;

  /**
   * Private, so instances come only through builder(); the modules are stored in fields before
   * initialize runs because the factory methods read those fields, not the parameters.
   */
  private DaggerApp_HiltComponents_SingletonC(ApplicationContextModule applicationContextModuleParam,
      DataModule dataModuleParam) {
    this.applicationContextModule = applicationContextModuleParam;
    this.dataModule = dataModuleParam;
    initialize(applicationContextModuleParam, dataModuleParam);
  }

  /**
   * Entry point for creating the graph, since the constructor cannot be called from outside.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Calls the module on every invocation, so it does not cache; code that needs the one shared
   * configuration reads provideRealmConfigurationProvider instead.
   */
  private RealmConfiguration realmConfiguration() {
    return DataModule_ProvideRealmConfigurationFactory.provideRealmConfiguration(dataModule, ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
  }

  /**
   * Reads the configuration through its provider, so the first database request also triggers
   * creation of the shared RealmConfiguration.
   */
  private RealmDatabase realmDatabase() {
    return DataModule_ProvideRealmDatabaseFactory.provideRealmDatabase(dataModule, provideRealmConfigurationProvider.get());
  }

  /**
   * Needs both the application context and the shared database; asking for UserManager first
   * therefore builds RealmConfiguration, then RealmDatabase, then the manager.
   */
  private UserManager userManager() {
    return DataModule_ProvideUserManagerFactory.provideUserManager(dataModule, ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule), provideRealmDatabaseProvider.get());
  }

  /**
   * First use walks the whole chain: RealmConfiguration, then RealmDatabase, then UserManager,
   * then this client, each created once and cached by its DoubleCheck provider.
   */
  private OkHttpClient okHttpClient() {
    return NetworkModule_ProvideOkHttpClientNoAuthFactory.provideOkHttpClientNoAuth(ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule), provideUserManagerProvider.get());
  }

  /**
   * Every REST service is built the same way, from the shared Gson and the shared OkHttpClient;
   * the first service requested pays for building the client chain, and later ones reuse it.
   */
  private CanteenRestService canteenRestService() {
    return NetworkModule_ProvideCanteenRestServiceFactory.provideCanteenRestService(provideGsonProvider.get(), provideOkHttpClientNoAuthProvider.get());
  }

  /**
   * Not memoized: every call creates a new DAO, though each one is handed the same shared
   * RealmConfiguration.
   */
  private CanteenTimeSlotDao canteenTimeSlotDao() {
    return new CanteenTimeSlotDao(provideRealmConfigurationProvider.get());
  }

  /**
   * Also not memoized, and it calls canteenTimeSlotDao() directly, so each repo gets its own new
   * DAO while sharing the single UserManager.
   */
  private CanteenTimeSlotRepo canteenTimeSlotRepo() {
    return new CanteenTimeSlotRepo(provideUserManagerProvider.get(), canteenTimeSlotDao());
  }

  /**
   * Same Gson and client pair as the other services; only the module method differs.
   */
  private NotificationRestService notificationRestService() {
    return NetworkModule_ProvideNotificationServiceFactory.provideNotificationService(provideGsonProvider.get(), provideOkHttpClientNoAuthProvider.get());
  }

  /**
   * Depends on UserManager, so building it first forces the Realm chain to be created if that has
   * not happened yet.
   */
  private BuildingStylesManager buildingStylesManager() {
    return DataModule_ProvideBuildingStylesManagerFactory.provideBuildingStylesManager(dataModule, ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule), provideUserManagerProvider.get());
  }

  /**
   * Needs only the application context, so its creation does not touch the Realm or network chain.
   */
  private FirebaseAnalytics firebaseAnalytics() {
    return ServiceModule_ProvideFirebaseAnalyticsFactory.provideFirebaseAnalytics(ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
  }

  /**
   * Built from the shared Gson and OkHttpClient, like the other REST services.
   */
  private PaymentRestService paymentRestService() {
    return NetworkModule_ProvidePaymentRestServiceFactory.providePaymentRestService(provideGsonProvider.get(), provideOkHttpClientNoAuthProvider.get());
  }

  /**
   * Context-only binding; created once through its DoubleCheck provider.
   */
  private NotificationUtils notificationUtils() {
    return AppModule_ProvideNotificationUtilsFactory.provideNotificationUtils(ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
  }

  /**
   * Context-only binding, independent of the user session.
   */
  private LocaleManager localeManager() {
    return AppModule_ProvideLocaleManagerFactory.provideLocaleManager(ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
  }

  private CategoryRestService categoryRestService() {
    return NetworkModule_ProvideCategoryRestServiceFactory.provideCategoryRestService(provideGsonProvider.get(), provideOkHttpClientNoAuthProvider.get());
  }

  private MeetingRestService meetingRestService() {
    return NetworkModule_ProvideMeetingServiceFactory.provideMeetingService(provideGsonProvider.get(), provideOkHttpClientNoAuthProvider.get());
  }

  /**
   * Uses the same client as every other service, so any request behaviour configured on that
   * client also applies to these calls.
   */
  private AuthRestService authRestService() {
    return NetworkModule_ProvideAuthRestServiceFactory.provideAuthRestService(provideGsonProvider.get(), provideOkHttpClientNoAuthProvider.get());
  }

  private HamburgerRestService hamburgerRestService() {
    return NetworkModule_ProvideHamburgerRestServiceFactory.provideHamburgerRestService(provideGsonProvider.get(), provideOkHttpClientNoAuthProvider.get());
  }

  private GlobalSettingsRestService globalSettingsRestService() {
    return NetworkModule_ProvideGlobalSettingsRestServiceFactory.provideGlobalSettingsRestService(provideGsonProvider.get(), provideOkHttpClientNoAuthProvider.get());
  }

  private BuildingRestService buildingRestService() {
    return NetworkModule_ProvideBuildingServiceFactory.provideBuildingService(provideGsonProvider.get(), provideOkHttpClientNoAuthProvider.get());
  }

  /**
   * One more service on the shared Gson and client pair.
   */
  private ServiceRestService serviceRestService() {
    return NetworkModule_ProvideServiceRestServiceFactory.provideServiceRestService(provideGsonProvider.get(), provideOkHttpClientNoAuthProvider.get());
  }

  private MapsRestService mapsRestService() {
    return NetworkModule_ProvideMapsRestServiceFactory.provideMapsRestService(provideGsonProvider.get(), provideOkHttpClientNoAuthProvider.get());
  }

  private LocaleRestService localeRestService() {
    return NetworkModule_ProvideLocaleServiceFactory.provideLocaleService(provideGsonProvider.get(), provideOkHttpClientNoAuthProvider.get());
  }

  private NewsRestService newsRestService() {
    return NetworkModule_ProvideNewsRestServiceFactory.provideNewsRestService(provideGsonProvider.get(), provideOkHttpClientNoAuthProvider.get());
  }

  private TicketRestService ticketRestService() {
    return NetworkModule_ProvideTicketRestServiceFactory.provideTicketRestService(provideGsonProvider.get(), provideOkHttpClientNoAuthProvider.get());
  }

  /**
   * Last of the REST services; like the rest, it adds no state of its own to the graph.
   */
  private ImageRestService imageRestService() {
    return NetworkModule_ProvideImageRestServiceFactory.provideImageRestService(provideGsonProvider.get(), provideOkHttpClientNoAuthProvider.get());
  }

  /**
   * Creates no objects itself: it only wraps each binding in DoubleCheck, which builds the value
   * on the first get() and returns that same instance afterwards, with locking so concurrent first
   * calls still yield one object. The integer handed to each SwitchingProvider selects which
   * binding it produces.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final ApplicationContextModule applicationContextModuleParam,
      final DataModule dataModuleParam) {
    // Assignments follow the dependency order Gson, RealmConfiguration, RealmDatabase,
    // UserManager, OkHttpClient, CanteenRestService rather than numeric id order; because creation
    // is lazy, every field must be set before the first get(), and all of them are by the end of
    // this method.
    this.provideGsonProvider = DoubleCheck.provider(new SwitchingProvider<Gson>(singletonC, 1));
    this.provideRealmConfigurationProvider = DoubleCheck.provider(new SwitchingProvider<RealmConfiguration>(singletonC, 5));
    this.provideRealmDatabaseProvider = DoubleCheck.provider(new SwitchingProvider<RealmDatabase>(singletonC, 4));
    this.provideUserManagerProvider = DoubleCheck.provider(new SwitchingProvider<UserManager>(singletonC, 3));
    this.provideOkHttpClientNoAuthProvider = DoubleCheck.provider(new SwitchingProvider<OkHttpClient>(singletonC, 2));
    // Id 0 is the canteen service that injectApp2 requests, and it sits at the end of the chain
    // assigned above it.
    this.provideCanteenRestServiceProvider = DoubleCheck.provider(new SwitchingProvider<CanteenRestService>(singletonC, 0));
    // From here on each binding gets the next id in sequence, 6 up to 24.
    this.provideNotificationServiceProvider = DoubleCheck.provider(new SwitchingProvider<NotificationRestService>(singletonC, 6));
    this.provideBuildingStylesManagerProvider = DoubleCheck.provider(new SwitchingProvider<BuildingStylesManager>(singletonC, 7));
    this.provideFirebaseAnalyticsProvider = DoubleCheck.provider(new SwitchingProvider<FirebaseAnalytics>(singletonC, 8));
    this.providePaymentRestServiceProvider = DoubleCheck.provider(new SwitchingProvider<PaymentRestService>(singletonC, 9));
    this.provideNotificationUtilsProvider = DoubleCheck.provider(new SwitchingProvider<NotificationUtils>(singletonC, 10));
    this.provideLocaleManagerProvider = DoubleCheck.provider(new SwitchingProvider<LocaleManager>(singletonC, 11));
    this.provideCategoryRestServiceProvider = DoubleCheck.provider(new SwitchingProvider<CategoryRestService>(singletonC, 12));
    this.provideMeetingServiceProvider = DoubleCheck.provider(new SwitchingProvider<MeetingRestService>(singletonC, 13));
    this.provideAuthRestServiceProvider = DoubleCheck.provider(new SwitchingProvider<AuthRestService>(singletonC, 14));
    this.provideHamburgerRestServiceProvider = DoubleCheck.provider(new SwitchingProvider<HamburgerRestService>(singletonC, 15));
    this.provideGlobalSettingsRestServiceProvider = DoubleCheck.provider(new SwitchingProvider<GlobalSettingsRestService>(singletonC, 16));
    this.provideBuildingServiceProvider = DoubleCheck.provider(new SwitchingProvider<BuildingRestService>(singletonC, 17));
    this.provideServiceRestServiceProvider = DoubleCheck.provider(new SwitchingProvider<ServiceRestService>(singletonC, 18));
    this.provideMapsRestServiceProvider = DoubleCheck.provider(new SwitchingProvider<MapsRestService>(singletonC, 19));
    this.provideLocaleServiceProvider = DoubleCheck.provider(new SwitchingProvider<LocaleRestService>(singletonC, 20));
    this.provideFirebaseInstanceIdProvider = DoubleCheck.provider(new SwitchingProvider<FirebaseInstanceId>(singletonC, 21));
    this.provideNewsRestServiceProvider = DoubleCheck.provider(new SwitchingProvider<NewsRestService>(singletonC, 22));
    this.provideTicketRestServiceProvider = DoubleCheck.provider(new SwitchingProvider<TicketRestService>(singletonC, 23));
    this.provideImageRestServiceProvider = DoubleCheck.provider(new SwitchingProvider<ImageRestService>(singletonC, 24));
  }

  /**
   * Child scope builder tied to this graph, so activity-retained components reuse the singletons
   * above instead of creating their own.
   */
  @Override
  public ActivityRetainedComponentBuilder retainedComponentBuilder() {
    return new ActivityRetainedCBuilder(singletonC);
  }

  /**
   * Service components get the same parent link, so services share the singletons with activities.
   */
  @Override
  public ServiceComponentBuilder serviceComponentBuilder() {
    return new ServiceCBuilder(singletonC);
  }

  /**
   * Delegates to injectApp2; the returned instance is ignored because injection only mutates the
   * given App.
   */
  @Override
  public void injectApp(App app) {
    injectApp2(app);
  }

  /**
   * Sets two members on the App: the cached canteen service, which is the same object everywhere,
   * and a newly built repo with its own DAO. On the very first call, the service request alone
   * creates Gson, RealmConfiguration, RealmDatabase, UserManager, OkHttpClient and the service, in
   * that dependency order.
   */
  private App injectApp2(App instance) {
    App_MembersInjector.injectCanteenRestService(instance, provideCanteenRestServiceProvider.get());
    // Built after the service line, so UserManager already exists here and the repo reuses it
    // rather than building a second one.
    App_MembersInjector.injectCanteenTimeSlotRepo(instance, canteenTimeSlotRepo());
    return instance;
  }
  @Override
  public void injectCanteenBeaconListener(CanteenBeaconListener canteenBeaconListener) {
    injectCanteenBeaconListener2(canteenBeaconListener);
  }

  private CanteenBeaconListener injectCanteenBeaconListener2(CanteenBeaconListener instance) {
    CanteenBeaconListener_MembersInjector.injectUserManager(instance, provideUserManagerProvider.get());
    return instance;
  }


  /**
   * Lowest scope in the chain; it keeps a reference to each enclosing component so bindings from
   * the fragment, activity, retained and singleton scopes all stay reachable.
   */
  private static final class ViewWithFragmentCImpl extends App_HiltComponents.ViewWithFragmentC {
    private final DaggerApp_HiltComponents_SingletonC singletonC;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final FragmentCImpl fragmentCImpl;

    /**
     * Self reference used in the same way as singletonC at the top level.
     */
    private final ViewWithFragmentCImpl viewWithFragmentCImpl = this;

    private ViewWithFragmentCImpl(DaggerApp_HiltComponents_SingletonC singletonC,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
        FragmentCImpl fragmentCImpl, View viewParam) {
      this.singletonC = singletonC;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
      this.fragmentCImpl = fragmentCImpl;
    }
  }

  /**
   * Collects the one required input, a View, before the component can be built; the ancestor
   * components are fixed when the builder is created.
   */
  private static final class ViewWithFragmentCBuilder implements App_HiltComponents.ViewWithFragmentC.Builder {
    private final DaggerApp_HiltComponents_SingletonC singletonC;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final FragmentCImpl fragmentCImpl;

    private View view;

    private ViewWithFragmentCBuilder(DaggerApp_HiltComponents_SingletonC singletonC,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
        FragmentCImpl fragmentCImpl) {
      this.singletonC = singletonC;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
      this.fragmentCImpl = fragmentCImpl;
    }

    /**
     * Rejects null right away, so a missing view fails where it is passed in rather than later.
     */
    @Override
    public ViewWithFragmentCBuilder view(View view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    /**
     * Fails if view() was never called, so a component without its View cannot be built.
     */
    @Override
    public App_HiltComponents.ViewWithFragmentC build() {
      Preconditions.checkBuilderRequirement(view, View.class);
      return new ViewWithFragmentCImpl(singletonC, activityRetainedCImpl, activityCImpl, fragmentCImpl, view);
    }
  }

  /**
   * Holds one Provider per view model type that this scope can supply.
   */
  private static final class ViewModelCImpl extends App_HiltComponents.ViewModelC {
    /**
     * Each field below follows the same pattern: one provider per view model, named after the type
     * it supplies.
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

    /**
     * DashboardViewModel provider, following the same pattern as the fields above.
     */
    private Provider<DashboardViewModel> dashboardViewModelProvider;

    private Provider<DoorKeysViewModel> doorKeysViewModelProvider;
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
    private AmendBookingViewModel injectAmendBookingViewModel(AmendBookingViewModel instance) {
      BaseViewModel_MembersInjector.injectNotificationRepo(instance, notificationRepo());
      BaseViewModel_MembersInjector.injectAuthRestService(instance, singletonC.provideAuthRestServiceProvider.get());
      BaseViewModel_MembersInjector.injectFirebaseAnalytics(instance, singletonC.provideFirebaseAnalyticsProvider.get());
      BaseViewModel_MembersInjector.injectLocaleManager(instance, singletonC.provideLocaleManagerProvider.get());
      return instance;
    }

    private BookedMeetingRoomDetailViewModel injectBookedMeetingRoomDetailViewModel(BookedMeetingRoomDetailViewModel instance) {
      BaseViewModel_MembersInjector.injectNotificationRepo(instance, notificationRepo());
      BaseViewModel_MembersInjector.injectAuthRestService(instance, singletonC.provideAuthRestServiceProvider.get());
      BaseViewModel_MembersInjector.injectFirebaseAnalytics(instance, singletonC.provideFirebaseAnalyticsProvider.get());
      BaseViewModel_MembersInjector.injectLocaleManager(instance, singletonC.provideLocaleManagerProvider.get());
      return instance;
    }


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

    /**
     * Completes a TicketCreateViewModel after it has been constructed by setting the four
     * BaseViewModel members, then returns the same object. notificationRepo() runs once per
     * injection, while the other three values come from get() on the root's providers.
     */
    private TicketCreateViewModel injectTicketCreateViewModel(TicketCreateViewModel instance) {
      BaseViewModel_MembersInjector.injectNotificationRepo(instance, notificationRepo());
      BaseViewModel_MembersInjector.injectAuthRestService(instance, singletonC.provideAuthRestServiceProvider.get());
      BaseViewModel_MembersInjector.injectFirebaseAnalytics(instance, singletonC.provideFirebaseAnalyticsProvider.get());
      BaseViewModel_MembersInjector.injectLocaleManager(instance, singletonC.provideLocaleManagerProvider.get());
      return instance;
    }

    /**
     * Same four BaseViewModel members in the same order as the ticket-create injection; only the
     * target type differs.
     */
    private TicketDetailViewModel injectTicketDetailViewModel(TicketDetailViewModel instance) {
      BaseViewModel_MembersInjector.injectNotificationRepo(instance, notificationRepo());
      BaseViewModel_MembersInjector.injectAuthRestService(instance, singletonC.provideAuthRestServiceProvider.get());
      BaseViewModel_MembersInjector.injectFirebaseAnalytics(instance, singletonC.provideFirebaseAnalyticsProvider.get());
      BaseViewModel_MembersInjector.injectLocaleManager(instance, singletonC.provideLocaleManagerProvider.get());
      return instance;
    }

    private TicketListViewModel injectTicketListViewModel(TicketListViewModel instance) {
      BaseViewModel_MembersInjector.injectNotificationRepo(instance, notificationRepo());
      BaseViewModel_MembersInjector.injectAuthRestService(instance, singletonC.provideAuthRestServiceProvider.get());
      BaseViewModel_MembersInjector.injectFirebaseAnalytics(instance, singletonC.provideFirebaseAnalyticsProvider.get());
      BaseViewModel_MembersInjector.injectLocaleManager(instance, singletonC.provideLocaleManagerProvider.get());
      return instance;
    }

    /**
     * Every view model here gets the same member set, so a field added to BaseViewModel needs a
     * matching line in each of these methods or that view model keeps it unset.
     */
    private TokenVerificationViewModel injectTokenVerificationViewModel(
        TokenVerificationViewModel instance) {
      BaseViewModel_MembersInjector.injectNotificationRepo(instance, notificationRepo());
      BaseViewModel_MembersInjector.injectAuthRestService(instance, singletonC.provideAuthRestServiceProvider.get());
      BaseViewModel_MembersInjector.injectFirebaseAnalytics(instance, singletonC.provideFirebaseAnalyticsProvider.get());
      BaseViewModel_MembersInjector.injectLocaleManager(instance, singletonC.provideLocaleManagerProvider.get());
      return instance;
    }

    /**
     * The toolbar view model goes through the same BaseViewModel injection as the screen view
     * models, with no extra members.
     */
    private ToolbarViewModel injectToolbarViewModel(ToolbarViewModel instance) {
      BaseViewModel_MembersInjector.injectNotificationRepo(instance, notificationRepo());
      BaseViewModel_MembersInjector.injectAuthRestService(instance, singletonC.provideAuthRestServiceProvider.get());
      BaseViewModel_MembersInjector.injectFirebaseAnalytics(instance, singletonC.provideFirebaseAnalyticsProvider.get());
      BaseViewModel_MembersInjector.injectLocaleManager(instance, singletonC.provideLocaleManagerProvider.get());
      return instance;
    }

    private UserLocaleViewModel injectUserLocaleViewModel(UserLocaleViewModel instance) {
      BaseViewModel_MembersInjector.injectNotificationRepo(instance, notificationRepo());
      BaseViewModel_MembersInjector.injectAuthRestService(instance, singletonC.provideAuthRestServiceProvider.get());
      BaseViewModel_MembersInjector.injectFirebaseAnalytics(instance, singletonC.provideFirebaseAnalyticsProvider.get());
      BaseViewModel_MembersInjector.injectLocaleManager(instance, singletonC.provideLocaleManagerProvider.get());
      return instance;
    }

    /**
     * Last of the member-injection methods; like the others it returns the instance it was given,
     * so callers can chain it after construction.
     */
    private WeeklyCanteensMenuViewModel injectWeeklyCanteensMenuViewModel(
        WeeklyCanteensMenuViewModel instance) {
      BaseViewModel_MembersInjector.injectNotificationRepo(instance, notificationRepo());
      BaseViewModel_MembersInjector.injectAuthRestService(instance, singletonC.provideAuthRestServiceProvider.get());
      BaseViewModel_MembersInjector.injectFirebaseAnalytics(instance, singletonC.provideFirebaseAnalyticsProvider.get());
      BaseViewModel_MembersInjector.injectLocaleManager(instance, singletonC.provideLocaleManagerProvider.get());
      return instance;
    }

    /**
     * One Provider class for every view-model binding of this component: the id picks which
     * factory method runs, so one class covers ids 0 through 64.
     */
    private static final class SwitchingProvider<T> implements Provider<T> {
      private final DaggerApp_HiltComponents_SingletonC singletonC;

      /**
       * Kept alongside the other ancestors so every level of the component tree stays reachable
       * from the provider.
       */
      private final ActivityRetainedCImpl activityRetainedCImpl;

      private final ViewModelCImpl viewModelCImpl;

      /**
       * Fixed at construction; it must lie in 0 to 64 or get() fails.
       */
      private final int id;

      SwitchingProvider(DaggerApp_HiltComponents_SingletonC singletonC,
          ActivityRetainedCImpl activityRetainedCImpl, ViewModelCImpl viewModelCImpl, int id) {
        this.singletonC = singletonC;
        this.activityRetainedCImpl = activityRetainedCImpl;
        this.viewModelCImpl = viewModelCImpl;
        this.id = id;
      }

      /**
       * The cast to T is unchecked and erased, so a provider built with an id whose type differs
       * from the caller's T is not caught here; the mismatch surfaces as a ClassCastException
       * where the caller uses the value.
       */
      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        // Each get() calls the factory method again. For example, id 58 runs
        // ticketCreateViewModel(), and whether that yields a new object depends on that method,
        // not on this switch.
        switch (id) {
          case 0:
          return (T) viewModelCImpl.amendBookingViewModel();

          case 1:
          return (T) viewModelCImpl.bookedMeetingRoomDetailViewModel();

          case 2:
          return (T) viewModelCImpl.buildingInformationViewModel();

          case 3:
          return (T) viewModelCImpl.canteenCartListViewModel();

          case 4:
          return (T) viewModelCImpl.canteenListViewModel();

          case 5:
          return (T) viewModelCImpl.canteenOptionsViewModel();

          case 6:
          return (T) viewModelCImpl.canteenViewModel();

          case 7:
          return (T) viewModelCImpl.categoryGridViewModel();

          case 8:
          return (T) viewModelCImpl.changePasswordViewModel();

          case 9:
          return (T) viewModelCImpl.checkoutViewModel();

          case 10:
          return (T) viewModelCImpl.chooseBuildingViewModel();

          case 11:
          return (T) viewModelCImpl.conferenceMealsCartViewModel();

          case 12:
          return (T) viewModelCImpl.conferenceMealsCheckoutViewModel();

          case 13:
          return (T) viewModelCImpl.conferenceMealsMenuViewModel();

          case 14:
          return (T) viewModelCImpl.conferenceMealsStartViewModel();

          case 15:
          return (T) viewModelCImpl.dashboardViewModel();

          case 16:
          return (T) viewModelCImpl.doorKeysViewModel();

          case 17:
          return (T) viewModelCImpl.durationSelectViewModel();

          case 18:
          return (T) viewModelCImpl.filterViewModel();

          case 19:
          return (T) viewModelCImpl.forgotPasswordViewModel();

          case 20:
          return (T) viewModelCImpl.gdprViewModel();

          case 21:
          return (T) viewModelCImpl.heatmapViewModel();

          case 22:
          return (T) viewModelCImpl.hotDishViewModel();

          case 23:
          return (T) viewModelCImpl.indoorLocationDetailsViewModel();

          case 24:
          return (T) viewModelCImpl.indoorRoomDetailsViewModel();

          case 25:
          return (T) viewModelCImpl.kiosksListViewModel();

          case 26:
          return (T) viewModelCImpl.kitchenListViewModel();

          case 27:
          return (T) viewModelCImpl.localServicesViewModel();

          case 28:
          return (T) viewModelCImpl.loginViewModel();

          case 29:
          return (T) viewModelCImpl.lunchOptionListViewModel();

          case 30:
          return (T) viewModelCImpl.lunchTypeViewModel();

          case 31:
          return (T) viewModelCImpl.mainViewModel();

          case 32:
          return (T) viewModelCImpl.quadaRixViewModel();

          case 33:
          return (T) viewModelCImpl.meetingBookViewModel();

          case 34:
          return (T) viewModelCImpl.meetingThankYouViewModel();

          case 35:
          return (T) viewModelCImpl.meetingViewModel();

          case 36:
          return (T) viewModelCImpl.myMeetingViewModel();

          case 37:
          return (T) viewModelCImpl.newsDetailViewModel();

          case 38:
          return (T) viewModelCImpl.newsListViewModel();

          case 39:
          return (T) viewModelCImpl.notificationListViewModel();

          case 40:
          return (T) viewModelCImpl.passwordCreateViewModel();

          case 41:
          return (T) viewModelCImpl.paymentHistoryDetailViewModel();

          case 42:
          return (T) viewModelCImpl.paymentHistoryViewModel();

          case 43:
          return (T) viewModelCImpl.paymentViewModel();

          case 44:
          return (T) viewModelCImpl.pictureOfDayViewModel();

          case 45:
          return (T) viewModelCImpl.preorderCanteenListViewModel();

          case 46:
          return (T) viewModelCImpl.profileUpdateViewModel();

          case 47:
          return (T) viewModelCImpl.profileViewViewModel();

          case 48:
          return (T) viewModelCImpl.qrScannerViewModel();

          case 49:
          return (T) viewModelCImpl.receiptViewModel();

          case 50:
          return (T) viewModelCImpl.resetPasswordViewModel();

          case 51:
          return (T) viewModelCImpl.roomDetailViewModel();

          case 52:
          return (T) viewModelCImpl.serviceCartListViewModel();

          case 53:
          return (T) viewModelCImpl.servicesListViewModel();

          case 54:
          return (T) viewModelCImpl.settingViewModel();

          case 55:
          return (T) viewModelCImpl.signUpViewModel();

          case 56:
          return (T) viewModelCImpl.splashViewModel();

          case 57:
          return (T) viewModelCImpl.stripePaymentViewModel();

          case 58: // no.renrotor.ui.modules.tickets.create.TicketCreateViewModel 
          return (T) viewModelCImpl.ticketCreateViewModel();

          case 59: // no.renrotor.ui.modules.tickets.detail.TicketDetailViewModel 
          return (T) viewModelCImpl.ticketDetailViewModel();

          case 60: // no.renrotor.ui.modules.tickets.list.TicketListViewModel 
          return (T) viewModelCImpl.ticketListViewModel();

          case 61: // no.renrotor.ui.modules.auth.verification.TokenVerificationViewModel 
          return (T) viewModelCImpl.tokenVerificationViewModel();

          case 62: // no.renrotor.ui.modules.toolbar.ToolbarViewModel 
          return (T) viewModelCImpl.toolbarViewModel();

          case 63: // no.renrotor.ui.modules.locale.UserLocaleViewModel 
          return (T) viewModelCImpl.userLocaleViewModel();

          case 64: // no.renrotor.ui.modules.canteen.weeklyMenu.WeeklyCanteensMenuViewModel 
          return (T) viewModelCImpl.weeklyCanteensMenuViewModel();

          // An id outside 0 to 64, such as 65, throws AssertionError carrying the id, so a wrong
          // id fails on the first get() instead of returning null.
          default: throw new AssertionError(id);
        }
      }
    }

    private PreorderDao preorderDao() {
      return PreorderDao_Factory.newInstance(singletonC.provideRealmConfigurationProvider.get());
    }

    private PreorderRepo preorderRepo() {
      return PreorderRepo_Factory.newInstance(singletonC.provideUserManagerProvider.get(), preorderDao());
    }

    private CanteenCartDao canteenCartDao() {
      return CanteenCartDao_Factory.newInstance(singletonC.provideRealmConfigurationProvider.get());
    }

    private CanteenCartRepo canteenCartRepo() {
      return new CanteenCartRepo(singletonC.provideUserManagerProvider.get(), canteenCartDao());
    }

    private ContextualNotificationsDao contextualNotificationsDao() {
      return ContextualNotificationsDao_Factory.newInstance(singletonC.provideRealmConfigurationProvider.get());
    }

    private ContextualNotificationsRepo contextualNotificationsRepo() {
      return new ContextualNotificationsRepo(singletonC.provideUserManagerProvider.get(), contextualNotificationsDao());
    }

    private TicketDao ticketDao() {
      return TicketDao_Factory.newInstance(singletonC.provideRealmConfigurationProvider.get());
    }

    private TicketsRepo ticketsRepo() {
      return TicketsRepo_Factory.newInstance(singletonC.provideUserManagerProvider.get(), singletonC.provideTicketRestServiceProvider.get(), ticketDao());
    }

    private HotDishViewModel hotDishViewModel() {
      return injectHotDishViewModel(HotDishViewModel_Factory.newInstance(
          singletonC.provideCanteenRestServiceProvider.get(),
          singletonC.provideUserManagerProvider.get()));
    }

    private IndoorLocationDetailsViewModel indoorLocationDetailsViewModel() {
      return injectIndoorLocationDetailsViewModel(IndoorLocationDetailsViewModel_Factory.newInstance(
          singletonC.provideUserManagerProvider.get()));
    }

    private IndoorRoomDetailsViewModel indoorRoomDetailsViewModel() {
      return injectIndoorRoomDetailsViewModel(IndoorRoomDetailsViewModel_Factory.newInstance(
          singletonC.provideMapsRestServiceProvider.get(),
          singletonC.provideUserManagerProvider.get()));
    }

    private KiosksListViewModel kiosksListViewModel() {
      return injectKiosksListViewModel(KiosksListViewModel_Factory.newInstance(
          singletonC.provideServiceRestServiceProvider.get(),
          singletonC.provideUserManagerProvider.get()));
    }

    private KitchenListViewModel kitchenListViewModel() {
      return injectKitchenListViewModel(KitchenListViewModel_Factory.newInstance(
          singletonC.provideUserManagerProvider.get(),
          singletonC.provideHamburgerRestServiceProvider.get()));
    }

    private LocalServicesViewModel localServicesViewModel() {
      return injectLocalServicesViewModel(LocalServicesViewModel_Factory.newInstance(
          singletonC.provideUserManagerProvider.get(),
          singletonC.provideServiceRestServiceProvider.get()));
    }

    private LoginViewModel loginViewModel() {
      return injectLoginViewModel(LoginViewModel_Factory.newInstance(
          serviceCartRepo(), guestPaymentHistoryRepo(),
          singletonC.provideLocaleServiceProvider.get(), preorderRepo(),
          singletonC.provideUserManagerProvider.get()));
    }

    private LunchOptionListViewModel lunchOptionListViewModel() {
      return injectLunchOptionListViewModel(LunchOptionListViewModel_Factory.newInstance(
          singletonC.provideUserManagerProvider.get(),
          singletonC.provideCanteenRestServiceProvider.get()));
    }

    private LunchTypeViewModel lunchTypeViewModel() {
      return injectLunchTypeViewModel(LunchTypeViewModel_Factory.newInstance(
          singletonC.provideCanteenRestServiceProvider.get(),
          singletonC.provideUserManagerProvider.get()));
    }

    private MainViewModel mainViewModel() {
      return injectMainViewModel(MainViewModel_Factory.newInstance(
          singletonC.provideUserManagerProvider.get(),
          singletonC.provideNotificationServiceProvider.get(),
          singletonC.provideBuildingServiceProvider.get(), imageRepo(),
          singletonC.provideLocaleServiceProvider.get(),
          singletonC.provideMeetingServiceProvider.get(),
          singletonC.provideFirebaseInstanceIdProvider.get()));
    }

    private QuadaRixViewModel quadaRixViewModel() {
      return injectQuadaRixViewModel(QuadaRixViewModel_Factory.newInstance(
          singletonC.provideMapsRestServiceProvider.get(),
          singletonC.provideUserManagerProvider.get()));
    }

    private MeetingBookViewModel meetingBookViewModel() {
      return injectMeetingBookViewModel(MeetingBookViewModel_Factory.newInstance(
          singletonC.provideUserManagerProvider.get(),
          singletonC.provideGlobalSettingsRestServiceProvider.get(),
          singletonC.provideMeetingServiceProvider.get()));
    }

    private MeetingThankYouViewModel meetingThankYouViewModel() {
      return injectMeetingThankYouViewModel(MeetingThankYouViewModel_Factory.newInstance(
          singletonC.provideUserManagerProvider.get(),
          singletonC.provideGlobalSettingsRestServiceProvider.get()));
    }

    private MeetingViewModel meetingViewModel() {
      return injectMeetingViewModel(MeetingViewModel_Factory.newInstance(
          singletonC.provideCategoryRestServiceProvider.get(),
          singletonC.provideMeetingServiceProvider.get(),
          singletonC.provideBuildingStylesManagerProvider.get(),
          singletonC.provideUserManagerProvider.get()));
    }

    private MyMeetingViewModel myMeetingViewModel() {
      return injectMyMeetingViewModel(MyMeetingViewModel_Factory.newInstance(
          singletonC.provideMeetingServiceProvider.get(),
          singletonC.provideUserManagerProvider.get()));
    }

    private NewsDetailViewModel newsDetailViewModel() {
      return injectNewsDetailViewModel(NewsDetailViewModel_Factory.newInstance(
          singletonC.provideUserManagerProvider.get(),
          singletonC.provideNewsRestServiceProvider.get()));
    }

    private NewsListViewModel newsListViewModel() {
      return injectNewsListViewModel(NewsListViewModel_Factory.newInstance(
          singletonC.provideNewsRestServiceProvider.get(),
          singletonC.provideUserManagerProvider.get()));
    }

    private NotificationListViewModel notificationListViewModel() {
      return injectNotificationListViewModel(NotificationListViewModel_Factory.newInstance(
          singletonC.provideNotificationServiceProvider.get(),
          singletonC.provideUserManagerProvider.get()));
    }

    private PasswordCreateViewModel passwordCreateViewModel() {
      return injectPasswordCreateViewModel(PasswordCreateViewModel_Factory.newInstance(
          singletonC.provideAuthRestServiceProvider.get(),
          singletonC.provideUserManagerProvider.get()));
    }

    private PaymentHistoryDetailViewModel paymentHistoryDetailViewModel() {
      return injectPaymentHistoryDetailViewModel(PaymentHistoryDetailViewModel_Factory.newInstance(
          singletonC.provideUserManagerProvider.get(),
          singletonC.providePaymentRestServiceProvider.get(),
          singletonC.provideServiceRestServiceProvider.get()));
    }

    private PaymentHistoryViewModel paymentHistoryViewModel() {
      return injectPaymentHistoryViewModel(PaymentHistoryViewModel_Factory.newInstance(
          singletonC.provideUserManagerProvider.get(),
          singletonC.providePaymentRestServiceProvider.get(), guestPaymentHistoryRepo()));
    }

    private PaymentViewModel paymentViewModel() {
      return injectPaymentViewModel(PaymentViewModel_Factory.newInstance(
          canteenCartRepo(), singletonC.provideCanteenRestServiceProvider.get(),
          singletonC.provideUserManagerProvider.get()));
    }

    private PictureOfDayViewModel pictureOfDayViewModel() {
      return injectPictureOfDayViewModel(PictureOfDayViewModel_Factory.newInstance(
          singletonC.provideUserManagerProvider.get(),
          singletonC.provideCanteenRestServiceProvider.get(), orderRepo()));
    }

    private PreorderCanteenListViewModel preorderCanteenListViewModel() {
      return injectPreorderCanteenListViewModel(PreorderCanteenListViewModel_Factory.newInstance(
          singletonC.provideCanteenRestServiceProvider.get(), preorderRepo(),
          singletonC.provideUserManagerProvider.get()));
    }

    private ProfileUpdateViewModel profileUpdateViewModel() {
      return injectProfileUpdateViewModel(ProfileUpdateViewModel_Factory.newInstance(
          singletonC.provideUserManagerProvider.get()));
    }

    private ProfileViewViewModel profileViewViewModel() {
      return injectProfileViewViewModel(ProfileViewViewModel_Factory.newInstance(
          contextualNotificationsRepo(), singletonC.provideUserManagerProvider.get()));
    }

    private QrScannerViewModel qrScannerViewModel() {
      return injectQrScannerViewModel(QrScannerViewModel_Factory.newInstance(
          singletonC.provideServiceRestServiceProvider.get(),
          singletonC.provideUserManagerProvider.get()));
    }

    private ReceiptViewModel receiptViewModel() {
      return injectReceiptViewModel(ReceiptViewModel_Factory.newInstance(
          singletonC.providePaymentRestServiceProvider.get(),
          singletonC.provideUserManagerProvider.get()));
    }

    private ResetPasswordViewModel resetPasswordViewModel() {
      return injectResetPasswordViewModel(ResetPasswordViewModel_Factory.newInstance(
          singletonC.provideUserManagerProvider.get()));
    }

    private RoomDetailViewModel roomDetailViewModel() {
      return injectRoomDetailViewModel(RoomDetailViewModel_Factory.newInstance(
          singletonC.provideUserManagerProvider.get(),
          singletonC.provideMeetingServiceProvider.get()));
    }

    private ServiceCartListViewModel serviceCartListViewModel() {
      return injectServiceCartListViewModel(ServiceCartListViewModel_Factory.newInstance(
          singletonC.provideUserManagerProvider.get(),
          singletonC.provideServiceRestServiceProvider.get(), serviceCartRepo()));
    }

    private ServicesListViewModel servicesListViewModel() {
      return injectServicesListViewModel(ServicesListViewModel_Factory.newInstance(
          singletonC.provideUserManagerProvider.get(), serviceCartRepo(),
          singletonC.provideServiceRestServiceProvider.get()));
    }

    private SettingViewModel settingViewModel() {
      return injectSettingViewModel(SettingViewModel_Factory.newInstance(
          singletonC.provideNotificationServiceProvider.get(),
          singletonC.provideAuthRestServiceProvider.get(),
          singletonC.provideUserManagerProvider.get()));
    }

    private SignUpViewModel signUpViewModel() {
      return injectSignUpViewModel(SignUpViewModel_Factory.newInstance(
          singletonC.provideUserManagerProvider.get()));
    }

    private SplashViewModel splashViewModel() {
      return injectSplashViewModel(SplashViewModel_Factory.newInstance(
          singletonC.provideUserManagerProvider.get()));
    }

    private StripePaymentViewModel stripePaymentViewModel() {
      return injectStripePaymentViewModel(StripePaymentViewModel_Factory.newInstance(
          singletonC.provideUserManagerProvider.get(), serviceCartRepo(), canteenCartRepo(),
          guestPaymentHistoryRepo(), singletonC.providePaymentRestServiceProvider.get()));
    }

    private TicketCreateViewModel ticketCreateViewModel() {
      return injectTicketCreateViewModel(TicketCreateViewModel_Factory.newInstance(
          singletonC.provideTicketRestServiceProvider.get(),
          singletonC.provideImageRestServiceProvider.get(),
          singletonC.provideCategoryRestServiceProvider.get(),
          singletonC.provideUserManagerProvider.get()));
    }

    private TicketDetailViewModel ticketDetailViewModel() {
      return injectTicketDetailViewModel(TicketDetailViewModel_Factory.newInstance(
          singletonC.provideUserManagerProvider.get(),
          singletonC.provideTicketRestServiceProvider.get()));
    }

    private TicketListViewModel ticketListViewModel() {
      return injectTicketListViewModel(TicketListViewModel_Factory.newInstance(
          singletonC.provideUserManagerProvider.get(), ticketsRepo(),
          singletonC.provideTicketRestServiceProvider.get()));
    }

    private TokenVerificationViewModel tokenVerificationViewModel() {
      return injectTokenVerificationViewModel(TokenVerificationViewModel_Factory.newInstance(
          singletonC.provideUserManagerProvider.get()));
    }

    @Override
    public Map<String, Provider<ViewModel>> getHiltViewModelMap() {
      return MapBuilder.<String, Provider<ViewModel>>newMapBuilder(65)
          .put("no.renrotor.ui.modules.meeting.amend.AmendBookingViewModel", (Provider) amendBookingViewModelProvider)
          .put("no.renrotor.ui.modules.meeting.booked.BookedMeetingRoomDetailViewModel", (Provider) bookedMeetingRoomDetailViewModelProvider)
          .put("no.renrotor.ui.modules.building.information.BuildingInformationViewModel", (Provider) buildingInformationViewModelProvider)
          .put("no.renrotor.ui.modules.canteen.cart.CanteenCartListViewModel", (Provider) canteenCartListViewModelProvider)
          .put("no.renrotor.ui.modules.canteen.list.CanteenListViewModel", (Provider) canteenListViewModelProvider)
          .put("no.renrotor.ui.modules.canteen.options.CanteenOptionsViewModel", (Provider) canteenOptionsViewModelProvider)
          .put("no.renrotor.ui.modules.canteen.base.CanteenViewModel", (Provider) canteenViewModelProvider)
          .put("no.renrotor.ui.modules.category.CategoryGridViewModel", (Provider) categoryGridViewModelProvider)
          .put("no.renrotor.ui.modules.auth.password.change.ChangePasswordViewModel", (Provider) changePasswordViewModelProvider)
          .put("no.renrotor.ui.modules.meeting.checkout.CheckoutViewModel", (Provider) checkoutViewModelProvider)
          .put("no.renrotor.ui.modules.auth.chooseBuilding.ChooseBuildingViewModel", (Provider) chooseBuildingViewModelProvider)
          .put("no.renrotor.ui.modules.conferenceMeals.cart.ConferenceMealsCartViewModel", (Provider) conferenceMealsCartViewModelProvider)
          .put("no.renrotor.ui.modules.conferenceMeals.checkout.ConferenceMealsCheckoutViewModel", (Provider) conferenceMealsCheckoutViewModelProvider)
          .put("no.renrotor.ui.modules.conferenceMeals.menu.ConferenceMealsMenuViewModel", (Provider) conferenceMealsMenuViewModelProvider)
          .put("no.renrotor.ui.modules.conferenceMeals.start.ConferenceMealsStartViewModel", (Provider) conferenceMealsStartViewModelProvider)
          .put("no.renrotor.ui.modules.dashboard.DashboardViewModel", (Provider) dashboardViewModelProvider)
          .put("no.renrotor.ui.modules.doorKeys.DoorKeysViewModel", (Provider) doorKeysViewModelProvider)
          .put("no.renrotor.ui.modules.meeting.book.duration.DurationSelectViewModel", (Provider) durationSelectViewModelProvider)
          .put("no.renrotor.ui.modules.tickets.filter.FilterViewModel", (Provider) filterViewModelProvider)
          .put("no.renrotor.ui.modules.auth.password.forgot.ForgotPasswordViewModel", (Provider) forgotPasswordViewModelProvider)
          .put("no.renrotor.ui.modules.gdpr.GdprViewModel", (Provider) gdprViewModelProvider)
          .put("no.renrotor.ui.modules.canteen.heatmap.HeatmapViewModel", (Provider) heatmapViewModelProvider)
          .put("no.renrotor.ui.modules.canteen.hotDish.HotDishViewModel", (Provider) hotDishViewModelProvider)
          .put("no.renrotor.ui.modules.quadaRix.locationDetails.IndoorLocationDetailsViewModel", (Provider) indoorLocationDetailsViewModelProvider)
          .put("no.renrotor.ui.modules.quadaRix.roomDetails.IndoorRoomDetailsViewModel", (Provider) indoorRoomDetailsViewModelProvider)
          .put("no.renrotor.ui.modules.services.kiosks.KiosksListViewModel", (Provider) kiosksListViewModelProvider)
          .put("no.renrotor.ui.modules.conferenceMeals.kitchen.KitchenListViewModel", (Provider) kitchenListViewModelProvider)
          .put("no.renrotor.ui.modules.services.local.LocalServicesViewModel", (Provider) localServicesViewModelProvider)
          .put("no.renrotor.ui.modules.auth.login.LoginViewModel", (Provider) loginViewModelProvider)
          .put("no.renrotor.ui.modules.canteen.lunchOption.optionalList.LunchOptionListViewModel", (Provider) lunchOptionListViewModelProvider)
          .put("no.renrotor.ui.modules.canteen.lunchOption.lunchType.LunchTypeViewModel", (Provider) lunchTypeViewModelProvider)
          .put("no.renrotor.ui.modules.main.MainViewModel", (Provider) mainViewModelProvider)
          .put("no.renrotor.ui.modules.quadaRix.QuadaRixViewModel", (Provider) quadaRixViewModelProvider)
          .put("no.renrotor.ui.modules.meeting.book.MeetingBookViewModel", (Provider) meetingBookViewModelProvider)
          .put("no.renrotor.ui.modules.meeting.thankyou.MeetingThankYouViewModel", (Provider) meetingThankYouViewModelProvider)
          .put("no.renrotor.ui.modules.meeting.available.MeetingViewModel", (Provider) meetingViewModelProvider)
          .put("no.renrotor.ui.modules.meeting.mymeeting.MyMeetingViewModel", (Provider) myMeetingViewModelProvider)
          .put("no.renrotor.ui.modules.news.detail.NewsDetailViewModel", (Provider) newsDetailViewModelProvider)
          .put("no.renrotor.ui.modules.news.list.NewsListViewModel", (Provider) newsListViewModelProvider)
          .put("no.renrotor.ui.modules.notification.NotificationListViewModel", (Provider) notificationListViewModelProvider)
          .put("no.renrotor.ui.modules.auth.password.create.PasswordCreateViewModel", (Provider) passwordCreateViewModelProvider)
          .put("no.renrotor.ui.modules.payment.detail.PaymentHistoryDetailViewModel", (Provider) paymentHistoryDetailViewModelProvider)
          .put("no.renrotor.ui.modules.payment.list.PaymentHistoryViewModel", (Provider) paymentHistoryViewModelProvider)
          .put("no.renrotor.ui.modules.canteen.payment.PaymentViewModel", (Provider) paymentViewModelProvider)
          .put("no.renrotor.ui.modules.canteen.order.PictureOfDayViewModel", (Provider) pictureOfDayViewModelProvider)
          .put("no.renrotor.ui.modules.canteen.preorder.PreorderCanteenListViewModel", (Provider) preorderCanteenListViewModelProvider)
          .put("no.renrotor.ui.modules.auth.profile.update.ProfileUpdateViewModel", (Provider) profileUpdateViewModelProvider)
          .put("no.renrotor.ui.modules.auth.profile.view.ProfileViewViewModel", (Provider) profileViewViewModelProvider)
          .put("no.renrotor.ui.modules.qrScanner.QrScannerViewModel", (Provider) qrScannerViewModelProvider)
          .put("no.renrotor.ui.modules.payment.receipt.ReceiptViewModel", (Provider) receiptViewModelProvider)
          .put("no.renrotor.ui.modules.auth.password.reset.ResetPasswordViewModel", (Provider) resetPasswordViewModelProvider)
          .put("no.renrotor.ui.modules.meeting.roomDetail.RoomDetailViewModel", (Provider) roomDetailViewModelProvider)
          .put("no.renrotor.ui.modules.services.cart.ServiceCartListViewModel", (Provider) serviceCartListViewModelProvider)
          .put("no.renrotor.ui.modules.services.list.ServicesListViewModel", (Provider) servicesListViewModelProvider)
          .put("no.renrotor.ui.modules.setting.SettingViewModel", (Provider) settingViewModelProvider)
          .put("no.renrotor.ui.modules.auth.signup.SignUpViewModel", (Provider) signUpViewModelProvider)
          .put("no.renrotor.ui.modules.splash.SplashViewModel", (Provider) splashViewModelProvider)
          .put("no.renrotor.ui.modules.paymentMethod.stripe.StripePaymentViewModel", (Provider) stripePaymentViewModelProvider)
          .put("no.renrotor.ui.modules.tickets.create.TicketCreateViewModel", (Provider) ticketCreateViewModelProvider)
          .put("no.renrotor.ui.modules.tickets.detail.TicketDetailViewModel", (Provider) ticketDetailViewModelProvider)
          .put("no.renrotor.ui.modules.tickets.list.TicketListViewModel", (Provider) ticketListViewModelProvider)
          .put("no.renrotor.ui.modules.auth.verification.TokenVerificationViewModel", (Provider) tokenVerificationViewModelProvider)
          .put("no.renrotor.ui.modules.toolbar.ToolbarViewModel", (Provider) toolbarViewModelProvider)
          .put("no.renrotor.ui.modules.locale.UserLocaleViewModel", (Provider) userLocaleViewModelProvider)
          .put("no.renrotor.ui.modules.canteen.weeklyMenu.WeeklyCanteensMenuViewModel", (Provider) weeklyCanteensMenuViewModelProvider)
          .build();
    }
  }

  /**
   * Collects the SavedStateHandle for one view model's component; savedStateHandle() must be
   * called before build().
   */
  private static final class ViewModelCBuilder implements App_HiltComponents.ViewModelC.Builder {
    private final DaggerApp_HiltComponents_SingletonC singletonC;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    /**
     * Null until the setter runs; build() checks it.
     */
    private SavedStateHandle savedStateHandle;

    private ViewModelCBuilder(DaggerApp_HiltComponents_SingletonC singletonC,
        ActivityRetainedCImpl activityRetainedCImpl) {
      this.singletonC = singletonC;
      this.activityRetainedCImpl = activityRetainedCImpl;
    }

    @Override
    public ViewModelCBuilder savedStateHandle(SavedStateHandle handle) {
      // Rejects null at once, so a null handle fails here rather than later inside a view model.
      this.savedStateHandle = Preconditions.checkNotNull(handle);
      return this;
    }

    @Override
    public App_HiltComponents.ViewModelC build() {
      // Throws if the setter was never called, so a ViewModelCImpl is never created without a
      // handle.
      Preconditions.checkBuilderRequirement(savedStateHandle, SavedStateHandle.class);
      return new ViewModelCImpl(singletonC, activityRetainedCImpl, savedStateHandle);
    }
  }

  /**
   * Child component for one View; it stores the root, activity-retained and activity components so
   * view-level bindings can reach all three.
   */
  private static final class ViewCImpl extends App_HiltComponents.ViewC {
    private final ViewCImpl viewCImpl = this;

    private final DaggerApp_HiltComponents_SingletonC singletonC;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private ViewCImpl(
        DaggerApp_HiltComponents_SingletonC singletonC,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl, View viewParam) {
      this.singletonC = singletonC;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
    }
  }

  /**
   * Same required-argument pattern as ViewModelCBuilder, applied to a View: view() must come
   * before build().
   */
  private static final class ViewCBuilder implements App_HiltComponents.ViewC.Builder {
    private final DaggerApp_HiltComponents_SingletonC singletonC;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private View view;

    private ViewCBuilder(DaggerApp_HiltComponents_SingletonC singletonC,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl) {
      this.singletonC = singletonC;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
    }

    @Override
    public ViewCBuilder view(View view) {
      // A null view fails here instead of at build().
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public App_HiltComponents.ViewC build() {
      // Throws when view() was never called, which blocks a ViewCImpl without a View.
      Preconditions.checkBuilderRequirement(view, View.class);
      return new ViewCImpl(singletonC, activityRetainedCImpl, activityCImpl, view);
    }
  }

  /**
   * Root-level counterpart of the view-model SwitchingProvider, covering ids 0 through 24. Most
   * cases call a factory method on the root, but ids 1 and 21 call static module factory methods
   * directly without touching singletonC.
   */
  private static final class SwitchingProvider<T> implements Provider<T> {
    private final DaggerApp_HiltComponents_SingletonC singletonC;

    private final int id;

    /**
     * The id ties this provider to one root binding for its whole life; the same class is reused
     * for every root binding.
     */
    SwitchingProvider(DaggerApp_HiltComponents_SingletonC singletonC, int id) {
      this.singletonC = singletonC;
      this.id = id;
    }

    @SuppressWarnings("unchecked")
    @Override
    public T get() {
      // Example: a provider created with id 23 calls singletonC.ticketRestService() on every
      // get(), and one created with id 1 calls AppModule_ProvideGsonFactory.provideGson().
      switch (id) {
        case 0:
        return (T) singletonC.canteenRestService();

        case 1:
        return (T) AppModule_ProvideGsonFactory.provideGson();

        case 2:
        return (T) singletonC.okHttpClient();

        case 3:
        return (T) singletonC.userManager();

        case 4:
        return (T) singletonC.realmDatabase();

        case 5:
        return (T) singletonC.realmConfiguration();

        case 6:
        return (T) singletonC.notificationRestService();

        case 7:
        return (T) singletonC.buildingStylesManager();

        case 8:
        return (T) singletonC.firebaseAnalytics();

        case 9:
        return (T) singletonC.paymentRestService();

        case 10:
        return (T) singletonC.notificationUtils();

        case 11:
        return (T) singletonC.localeManager();

        case 12:
        return (T) singletonC.categoryRestService();

        case 13:
        return (T) singletonC.meetingRestService();

        case 14:
        return (T) singletonC.authRestService();

        case 15:
        return (T) singletonC.hamburgerRestService();

        case 16:
        return (T) singletonC.globalSettingsRestService();

        case 17:
        return (T) singletonC.buildingRestService();

        case 18:
        return (T) singletonC.serviceRestService();

        case 19:
        return (T) singletonC.mapsRestService();

        case 20:
        return (T) singletonC.localeRestService();

        case 21:
        return (T) ServiceModule_ProvideFirebaseInstanceIdFactory.provideFirebaseInstanceId();

        case 22:
        return (T) singletonC.newsRestService();

        case 23:
        return (T) singletonC.ticketRestService();

        case 24:
        return (T) singletonC.imageRestService();

        // A negative id or any id above 24 ends here with an AssertionError holding that id.
        default: throw new AssertionError(id);
      }
    }
  }

  /**
   * Child component for one Service; it needs only the root, since its bindings come from root
   * providers plus objects it builds itself.
   */
  private static final class ServiceCImpl extends App_HiltComponents.ServiceC {
    private final DaggerApp_HiltComponents_SingletonC singletonC;

    private final ServiceCImpl serviceCImpl = this;

    private ServiceCImpl(DaggerApp_HiltComponents_SingletonC singletonC, Service serviceParam) {
      this.singletonC = singletonC;
    }

    /**
     * Builds a fresh NotificationDao on each call from the root's realm configuration provider;
     * nothing is cached here.
     */
    private NotificationDao notificationDao() {
      return new NotificationDao(singletonC.provideRealmConfigurationProvider.get());
    }

    /**
     * Builds a new NotificationRepo on each call, combining a new DAO from notificationDao() with
     * the user manager and notification service from the root, so every call yields its own repo
     * and DAO.
     */
    private NotificationRepo notificationRepo() {
      return new NotificationRepo(singletonC.provideUserManagerProvider.get(), notificationDao(), singletonC.provideNotificationServiceProvider.get());
    }

    /**
     * Entry point for the messaging service; it delegates to the private method that sets the
     * fields and drops the returned instance.
     */
    @Override
    public void injectFirebaseMessageListenerService(
        FirebaseMessageListenerService firebaseMessageListenerService) {
      injectFirebaseMessageListenerService2(firebaseMessageListenerService);
    }

    /**
     * Sets the service's three members in a fixed order: notification utils, then a freshly built
     * NotificationRepo, then the user manager. The user manager here comes from the same root
     * provider that notificationRepo() also reads.
     */
    private FirebaseMessageListenerService injectFirebaseMessageListenerService2(
        FirebaseMessageListenerService instance) {
      FirebaseMessageListenerService_MembersInjector.injectMNotificationUtils(instance, singletonC.provideNotificationUtilsProvider.get());
      FirebaseMessageListenerService_MembersInjector.injectNotificationRepo(instance, notificationRepo());
      FirebaseMessageListenerService_MembersInjector.injectUserManager(instance, singletonC.provideUserManagerProvider.get());
      return instance;
    }
  }

  /**
   * Collects the Service for a ServiceCImpl; service() must be called before build().
   */
  private static final class ServiceCBuilder implements App_HiltComponents.ServiceC.Builder {
    private final DaggerApp_HiltComponents_SingletonC singletonC;

    private Service service;

    private ServiceCBuilder(DaggerApp_HiltComponents_SingletonC singletonC) {
      this.singletonC = singletonC;
    }

    @Override
    public ServiceCBuilder service(Service service) {
      // A null service fails here instead of at build().
      this.service = Preconditions.checkNotNull(service);
      return this;
    }

    @Override
    public App_HiltComponents.ServiceC build() {
      // Throws if service() was never called, so no ServiceCImpl is built without its Service.
      Preconditions.checkBuilderRequirement(service, Service.class);
      return new ServiceCImpl(singletonC, service);
    }
  }

  /**
   * Child component for one Fragment; it keeps the activity component because every adapter
   * factory below reads the activity and navigator helper from it.
   */
  private static final class FragmentCImpl extends App_HiltComponents.FragmentC {
    private final DaggerApp_HiltComponents_SingletonC singletonC;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final FragmentCImpl fragmentCImpl = this;

    private FragmentCImpl(DaggerApp_HiltComponents_SingletonC singletonC,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
        Fragment fragmentParam) {
      this.singletonC = singletonC;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
    }

    /**
     * Each call creates a new adapter bound to the hosting activity, a navigator helper from the
     * activity component and the building styles manager from the root.
     */
    private CategoryGridAdapter categoryGridAdapter() {
      return new CategoryGridAdapter(activityCImpl.activity, activityCImpl.navigatorHelper(), singletonC.provideBuildingStylesManagerProvider.get());
    }

    /**
     * Unlike the other adapters, MeetingAdapter gets no building styles manager, only the activity
     * and navigator helper.
     */
    private MeetingAdapter meetingAdapter() {
      return new MeetingAdapter(activityCImpl.activity, activityCImpl.navigatorHelper());
    }

    private MyMeetingAdapter myMeetingAdapter() {
      return new MyMeetingAdapter(activityCImpl.activity, activityCImpl.navigatorHelper(), singletonC.provideBuildingStylesManagerProvider.get());
    }

    private NewsListAdapter newsListAdapter() {
      return new NewsListAdapter(activityCImpl.activity, activityCImpl.navigatorHelper(), singletonC.provideBuildingStylesManagerProvider.get());
    }

    /**
     * Same three-argument shape as the category, my-meeting and news adapters, and likewise a new
     * instance on every call.
     */
    private NotificationListAdapter notificationListAdapter() {
      return new NotificationListAdapter(activityCImpl.activity, activityCImpl.navigatorHelper(), singletonC.provideBuildingStylesManagerProvider.get());
    }

    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      // Delegates to the activity component, so a fragment's view-model factories come from the
      // same source as its activity's.
      return activityCImpl.getHiltInternalFactoryFactory();
    }

    @Override
    public ViewWithFragmentComponentBuilder viewWithFragmentComponentBuilder() {
      // Each call returns a new builder wired to this fragment component and to its parents.
      return new ViewWithFragmentCBuilder(singletonC, activityRetainedCImpl, activityCImpl, fragmentCImpl);
    }

    @Override
    public void injectBuildingInformationFragment(BuildingInformationFragment buildingInformationFragment) {
      // The helper's return value is ignored here: injection works by setting fields on the
      // fragment that was passed in.
      injectBuildingInformationFragment2(buildingInformationFragment);
    }

    @Override
    public void injectLunchTypeFragment(LunchTypeFragment lunchTypeFragment) {
      injectLunchTypeFragment2(lunchTypeFragment);
    }

    @Override
    public void injectLunchOptionsListFragment(LunchOptionsListFragment lunchOptionsListFragment) {
      injectLunchOptionsListFragment2(lunchOptionsListFragment);
    }

    @Override
    public void injectDailyMenuFragment(DailyMenuFragment dailyMenuFragment) {
      injectDailyMenuFragment2(dailyMenuFragment);
    }

    @Override
    public void injectCategoryGridFragment(CategoryGridFragment categoryGridFragment) {
      injectCategoryGridFragment2(categoryGridFragment);
    }

    @Override
    public void injectDashboardFragment(DashboardFragment dashboardFragment) {
      injectDashboardFragment2(dashboardFragment);
    }

    @Override
    public void injectMeetingFragment(MeetingFragment meetingFragment) {
      injectMeetingFragment2(meetingFragment);
    }

    @Override
    public void injectMyMeetingFragment(MyMeetingFragment myMeetingFragment) {
      injectMyMeetingFragment2(myMeetingFragment);
    }

    @Override
    public void injectNewsDetailFragment(NewsDetailFragment newsDetailFragment) {
      injectNewsDetailFragment2(newsDetailFragment);
    }

    @Override
    public void injectNewsListFragment(NewsListFragment newsListFragment) {
      injectNewsListFragment2(newsListFragment);
    }

    @Override
    public void injectNotificationFragment(NotificationFragment notificationFragment) {
      injectNotificationFragment2(notificationFragment);
    }

    @Override
    public void injectPaymentHistoryFragment(PaymentHistoryFragment paymentHistoryFragment) {
      injectPaymentHistoryFragment2(paymentHistoryFragment);
    }

    @Override
    public void injectServiceListFragment(ServiceListFragment serviceListFragment) {
      injectServiceListFragment2(serviceListFragment);
    }

    @Override
    public void injectLocalServicesFragment(LocalServicesFragment localServicesFragment) {
      injectLocalServicesFragment2(localServicesFragment);
    }

    @Override
    public void injectTicketDetailFragment(TicketDetailFragment ticketDetailFragment) {
      injectTicketDetailFragment2(ticketDetailFragment);
    }

    @Override
    public void injectTicketListFragment(TicketListFragment ticketListFragment) {
      injectTicketListFragment2(ticketListFragment);
    }

    @Override
    public void injectTutorialFragment(TutorialFragment tutorialFragment) {
      injectTutorialFragment2(tutorialFragment);
    }

    /**
     * Builds a new adapter on every call, so each injected fragment gets its own. It receives the
     * activity and a navigator helper from the activity component.
     */
    private PaymentHistoryAdapter paymentHistoryAdapter() {
      return new PaymentHistoryAdapter(activityCImpl.activity, activityCImpl.navigatorHelper());
    }

    private ServicesListAdapter servicesListAdapter() {
      // Receives the application Context rather than the activity, together with the singleton
      // building styles manager.
      return new ServicesListAdapter(ApplicationContextModule_ProvideContextFactory.provideContext(singletonC.applicationContextModule), activityCImpl.navigatorHelper(), singletonC.provideBuildingStylesManagerProvider.get());
    }

    private LocalServicesListAdapter localServicesListAdapter() {
      // Receives both the application Context and the activity, along with the navigator helper
      // and the styles manager.
      return new LocalServicesListAdapter(ApplicationContextModule_ProvideContextFactory.provideContext(singletonC.applicationContextModule), activityCImpl.activity, activityCImpl.navigatorHelper(), singletonC.provideBuildingStylesManagerProvider.get());
    }

    private BuildingInformationFragment injectBuildingInformationFragment2(
        BuildingInformationFragment instance) {
      // Only the two base-class fields are set: the styles manager and the navigator helper. This
      // fragment receives no adapter and no load-more handler.
      BaseFragment_MembersInjector.injectBuildingStylesManager(instance, singletonC.provideBuildingStylesManagerProvider.get());
      BaseViewModelFragment_MembersInjector.injectNavigatorHelper(instance, activityCImpl.navigatorHelper());
      return instance;
    }

    private LunchTypeFragment injectLunchTypeFragment2(LunchTypeFragment instance) {
      // Same two base-class fields as BuildingInformationFragment, with nothing specific to this
      // class.
      BaseFragment_MembersInjector.injectBuildingStylesManager(instance, singletonC.provideBuildingStylesManagerProvider.get());
      BaseViewModelFragment_MembersInjector.injectNavigatorHelper(instance, activityCImpl.navigatorHelper());
      return instance;
    }

    private LunchOptionsListFragment injectLunchOptionsListFragment2(
        LunchOptionsListFragment instance) {
      // Same two base-class fields, and no list members are injected.
      BaseFragment_MembersInjector.injectBuildingStylesManager(instance, singletonC.provideBuildingStylesManagerProvider.get());
      BaseViewModelFragment_MembersInjector.injectNavigatorHelper(instance, activityCImpl.navigatorHelper());
      return instance;
    }

    private DailyMenuFragment injectDailyMenuFragment2(DailyMenuFragment instance) {
      // DailyMenuFragment receives only the building styles manager, not a navigator helper.
      BaseFragment_MembersInjector.injectBuildingStylesManager(instance, singletonC.provideBuildingStylesManagerProvider.get());
      return instance;
    }

    private CategoryGridFragment injectCategoryGridFragment2(CategoryGridFragment instance) {
      BaseFragment_MembersInjector.injectBuildingStylesManager(instance, singletonC.provideBuildingStylesManagerProvider.get());
      BaseViewModelFragment_MembersInjector.injectNavigatorHelper(instance, activityCImpl.navigatorHelper());
      // categoryGridAdapter() is called once per injection, and OnLoadMore is a new object each
      // time, so no two fragments share an adapter or a handler built here.
      BaseRecyclerViewFragment_MembersInjector.injectAdapter(instance, categoryGridAdapter());
      BaseRecyclerViewFragment_MembersInjector.injectOnLoadMore(instance, new OnLoadMore());
      return instance;
    }

    private DashboardFragment injectDashboardFragment2(DashboardFragment instance) {
      // Dashboard gets the two base-class fields only.
      BaseFragment_MembersInjector.injectBuildingStylesManager(instance, singletonC.provideBuildingStylesManagerProvider.get());
      BaseViewModelFragment_MembersInjector.injectNavigatorHelper(instance, activityCImpl.navigatorHelper());
      return instance;
    }

    private MeetingFragment injectMeetingFragment2(MeetingFragment instance) {
      BaseFragment_MembersInjector.injectBuildingStylesManager(instance, singletonC.provideBuildingStylesManagerProvider.get());
      BaseViewModelFragment_MembersInjector.injectNavigatorHelper(instance, activityCImpl.navigatorHelper());
      BaseRecyclerViewFragment_MembersInjector.injectAdapter(instance, meetingAdapter());
      BaseRecyclerViewFragment_MembersInjector.injectOnLoadMore(instance, new OnLoadMore());
      // The navigator helper is fetched a second time for MeetingFragment's own field. Whether the
      // two fields hold one object depends on activityCImpl.navigatorHelper().
      MeetingFragment_MembersInjector.injectNavigator(instance, activityCImpl.navigatorHelper());
      return instance;
    }

    private MyMeetingFragment injectMyMeetingFragment2(MyMeetingFragment instance) {
      BaseFragment_MembersInjector.injectBuildingStylesManager(instance, singletonC.provideBuildingStylesManagerProvider.get());
      BaseViewModelFragment_MembersInjector.injectNavigatorHelper(instance, activityCImpl.navigatorHelper());
      // Follows the same order as MeetingFragment, but it has no extra navigator field of its own.
      BaseRecyclerViewFragment_MembersInjector.injectAdapter(instance, myMeetingAdapter());
      BaseRecyclerViewFragment_MembersInjector.injectOnLoadMore(instance, new OnLoadMore());
      return instance;
    }

    private NewsDetailFragment injectNewsDetailFragment2(NewsDetailFragment instance) {
      BaseFragment_MembersInjector.injectBuildingStylesManager(instance, singletonC.provideBuildingStylesManagerProvider.get());
      BaseViewModelFragment_MembersInjector.injectNavigatorHelper(instance, activityCImpl.navigatorHelper());
      // Unlike most list fragments, the adapter comes from an activity-level provider and goes
      // through the plain recycler-view base injector. The cast narrows the provider's result to
      // the type that injector takes.
      BasePlainRecyclerViewFragment_MembersInjector.injectAdapter(instance, (CommentListAdapter) activityCImpl.commentListAdapterProvider.get());
      BasePlainRecyclerViewFragment_MembersInjector.injectOnLoadMore(instance, new OnLoadMore());
      return instance;
    }

    private NewsListFragment injectNewsListFragment2(NewsListFragment instance) {
      BaseFragment_MembersInjector.injectBuildingStylesManager(instance, singletonC.provideBuildingStylesManagerProvider.get());
      BaseViewModelFragment_MembersInjector.injectNavigatorHelper(instance, activityCImpl.navigatorHelper());
      // newsListAdapter() supplies a separate adapter for each news list fragment that is
      // injected.
      BaseRecyclerViewFragment_MembersInjector.injectAdapter(instance, newsListAdapter());
      BaseRecyclerViewFragment_MembersInjector.injectOnLoadMore(instance, new OnLoadMore());
      return instance;
    }

    private NotificationFragment injectNotificationFragment2(NotificationFragment instance) {
      BaseFragment_MembersInjector.injectBuildingStylesManager(instance, singletonC.provideBuildingStylesManagerProvider.get());
      BaseViewModelFragment_MembersInjector.injectNavigatorHelper(instance, activityCImpl.navigatorHelper());
      BaseRecyclerViewFragment_MembersInjector.injectAdapter(instance, notificationListAdapter());
      BaseRecyclerViewFragment_MembersInjector.injectOnLoadMore(instance, new OnLoadMore());
      // Written last, after all base-class fields. The user manager is read from the singleton's
      // provider at the moment of injection.
      NotificationFragment_MembersInjector.injectMUserManager(instance, singletonC.provideUserManagerProvider.get());
      return instance;
    }

    private PaymentHistoryFragment injectPaymentHistoryFragment2(PaymentHistoryFragment instance) {
      BaseFragment_MembersInjector.injectBuildingStylesManager(instance, singletonC.provideBuildingStylesManagerProvider.get());
      BaseViewModelFragment_MembersInjector.injectNavigatorHelper(instance, activityCImpl.navigatorHelper());
      // The adapter comes from paymentHistoryAdapter() above, so it is bound to the activity of
      // this fragment's activity component.
      BaseRecyclerViewFragment_MembersInjector.injectAdapter(instance, paymentHistoryAdapter());
      BaseRecyclerViewFragment_MembersInjector.injectOnLoadMore(instance, new OnLoadMore());
      return instance;
    }

    private ServiceListFragment injectServiceListFragment2(ServiceListFragment instance) {
      BaseFragment_MembersInjector.injectBuildingStylesManager(instance, singletonC.provideBuildingStylesManagerProvider.get());
      BaseViewModelFragment_MembersInjector.injectNavigatorHelper(instance, activityCImpl.navigatorHelper());
      BaseRecyclerViewFragment_MembersInjector.injectAdapter(instance, servicesListAdapter());
      BaseRecyclerViewFragment_MembersInjector.injectOnLoadMore(instance, new OnLoadMore());
      // As in MeetingFragment, the navigator helper is requested again for the subclass field, and
      // after that the singleton user manager is set.
      ServiceListFragment_MembersInjector.injectNavigator(instance, activityCImpl.navigatorHelper());
      ServiceListFragment_MembersInjector.injectUserManager(instance, singletonC.provideUserManagerProvider.get());
      return instance;
    }

    private LocalServicesFragment injectLocalServicesFragment2(LocalServicesFragment instance) {
      BaseFragment_MembersInjector.injectBuildingStylesManager(instance, singletonC.provideBuildingStylesManagerProvider.get());
      BaseViewModelFragment_MembersInjector.injectNavigatorHelper(instance, activityCImpl.navigatorHelper());
      // The adapter built by localServicesListAdapter() carries both the application context and
      // the activity.
      BaseRecyclerViewFragment_MembersInjector.injectAdapter(instance, localServicesListAdapter());
      BaseRecyclerViewFragment_MembersInjector.injectOnLoadMore(instance, new OnLoadMore());
      return instance;
    }

    private TicketDetailFragment injectTicketDetailFragment2(TicketDetailFragment instance) {
      BaseFragment_MembersInjector.injectBuildingStylesManager(instance, singletonC.provideBuildingStylesManagerProvider.get());
      BaseViewModelFragment_MembersInjector.injectNavigatorHelper(instance, activityCImpl.navigatorHelper());
      // Uses the same adapter source as NewsDetailFragment, and also sets the user manager for
      // this class.
      BasePlainRecyclerViewFragment_MembersInjector.injectAdapter(instance, (CommentListAdapter) activityCImpl.commentListAdapterProvider.get());
      BasePlainRecyclerViewFragment_MembersInjector.injectOnLoadMore(instance, new OnLoadMore());
      TicketDetailFragment_MembersInjector.injectMUserManager(instance, singletonC.provideUserManagerProvider.get());
      return instance;
    }

    private TicketListFragment injectTicketListFragment2(TicketListFragment instance) {
      BaseFragment_MembersInjector.injectBuildingStylesManager(instance, singletonC.provideBuildingStylesManagerProvider.get());
      BaseViewModelFragment_MembersInjector.injectNavigatorHelper(instance, activityCImpl.navigatorHelper());
      // The ticket list adapter comes from an activity-level provider and is cast to
      // TicketListAdapter, instead of being built by a method of this component.
      BaseRecyclerViewFragment_MembersInjector.injectAdapter(instance, (TicketListAdapter) activityCImpl.ticketListAdapterProvider.get());
      BaseRecyclerViewFragment_MembersInjector.injectOnLoadMore(instance, new OnLoadMore());
      return instance;
    }

    private TutorialFragment injectTutorialFragment2(TutorialFragment instance) {
      // Only the styles manager is set, as for DailyMenuFragment, so TutorialFragment has no
      // navigator helper injected.
      BaseFragment_MembersInjector.injectBuildingStylesManager(instance, singletonC.provideBuildingStylesManagerProvider.get());
      return instance;
    }
  }

  /**
   * Collects module instances before the component is created. Each setter null-checks its
   * argument and returns the builder for chaining. build may follow any subset of the setters, but
   * the application context module must have been set.
   */
  public static final class Builder {
    private DataModule dataModule;

    private ApplicationContextModule applicationContextModule;

    /**
     * Private, so only code inside this class can create a builder.
     */
    private Builder() {
    }

    /**
     * The argument is null-checked and then dropped, never stored. Calling this has no effect on
     * the component, except that a null argument throws.
     */
    @Deprecated
    public Builder appModule(AppModule appModule) {
      Preconditions.checkNotNull(appModule);
      return this;
    }

    /**
     * As with appModule, the argument is validated and then discarded.
     */
    @Deprecated
    public Builder serviceModule(ServiceModule serviceModule) {
      Preconditions.checkNotNull(serviceModule);
      return this;
    }

    /**
     * As with appModule, the argument is validated and then discarded.
     */
    @Deprecated
    public Builder networkModule(NetworkModule networkModule) {
      Preconditions.checkNotNull(networkModule);
      return this;
    }

    /**
     * Stores the module the component will use. A second call replaces the first value, and a null
     * argument throws.
     */
    public Builder dataModule(DataModule dataModule) {
      this.dataModule = Preconditions.checkNotNull(dataModule);
      return this;
    }

    /**
     * Required input: build fails if this was never called.
     */
    public Builder applicationContextModule(ApplicationContextModule applicationContextModule) {
      this.applicationContextModule = Preconditions.checkNotNull(applicationContextModule);
      return this;
    }

    /**
     * The required-module check runs before anything is constructed, so a missing context module
     * fails at once with an exception naming ApplicationContextModule rather than later inside a
     * provider. If no DataModule was given, a fresh one is created. For example,
     * builder.applicationContextModule(m).build() yields a component that holds m and a new
     * DataModule().
     */
    public App_HiltComponents.SingletonC build() {
      Preconditions.checkBuilderRequirement(applicationContextModule, ApplicationContextModule.class);
      if (dataModule == null) {
        this.dataModule = new DataModule();
      }
      return new DaggerApp_HiltComponents_SingletonC(applicationContextModule, dataModule);
    }
  }

  /**
   * Component tied to an activity that outlives configuration changes. It owns the lifecycle
   * object and creates activity builders that share singletonC, with this component as their
   * parent.
   */
  private static final class ActivityRetainedCImpl extends App_HiltComponents.ActivityRetainedC {
    private final DaggerApp_HiltComponents_SingletonC singletonC;

    private final ActivityRetainedCImpl activityRetainedCImpl = this;

    /**
     * Wrapped in DoubleCheck, so the first get creates the lifecycle and every later get on this
     * component returns that same object.
     */
    private Provider<ActivityRetainedLifecycle> lifecycleProvider;

    private ActivityRetainedCImpl(DaggerApp_HiltComponents_SingletonC singletonC) {
      this.singletonC = singletonC;

      // initialize runs inside the constructor, before any caller can reach
      // getActivityRetainedLifecycle; otherwise lifecycleProvider would still be null there.
      initialize();
    }

    @SuppressWarnings("unchecked")
    private void initialize() {
      // Id 0 selects the ActivityRetainedLifecycle branch of SwitchingProvider.get. DoubleCheck
      // makes that creation lazy and ensures it happens once per component.
      this.lifecycleProvider = DoubleCheck.provider(new SwitchingProvider<ActivityRetainedLifecycle>(singletonC, activityRetainedCImpl, 0));
    }

    @Override
    public ActivityComponentBuilder activityComponentBuilder() {
      // Each call returns a new builder whose activity component gets this retained component and
      // the singleton as parents.
      return new ActivityCBuilder(singletonC, activityRetainedCImpl);
    }

    @Override
    public ActivityRetainedLifecycle getActivityRetainedLifecycle() {
      // Because of the DoubleCheck wrapping, any two calls on the same component return the
      // identical instance.
      return lifecycleProvider.get();
    }

    /**
     * One provider class that decides what to create from an integer id, so a single class can
     * serve several bindings.
     */
    private static final class SwitchingProvider<T> implements Provider<T> {
      private final DaggerApp_HiltComponents_SingletonC singletonC;

      private final ActivityRetainedCImpl activityRetainedCImpl;

      /**
       * Chooses the branch taken in get and stays fixed for the provider's lifetime.
       */
      private final int id;

      SwitchingProvider(DaggerApp_HiltComponents_SingletonC singletonC,
          ActivityRetainedCImpl activityRetainedCImpl, int id) {
        this.singletonC = singletonC;
        this.activityRetainedCImpl = activityRetainedCImpl;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        // Example: new SwitchingProvider<>(s, a, 0).get() returns a new lifecycle from
        // ActivityRetainedComponentManager_Lifecycle_Factory, while id 1 reaches the default
        // branch and throws AssertionError(1). The unchecked cast holds because the only id-0
        // provider is declared with T as ActivityRetainedLifecycle.
        switch (id) {
          case 0: // dagger.hilt.android.ActivityRetainedLifecycle 
          return (T) ActivityRetainedComponentManager_Lifecycle_Factory.newInstance();

          default: throw new AssertionError(id);
        }
      }
    }
  }

  /**
   * Builder for one fragment's component. The fragment must be set, and then build creates a
   * FragmentCImpl that shares the parent components given here.
   */
  private static final class FragmentCBuilder implements App_HiltComponents.FragmentC.Builder {
    private final DaggerApp_HiltComponents_SingletonC singletonC;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private Fragment fragment;

    private FragmentCBuilder(DaggerApp_HiltComponents_SingletonC singletonC,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl) {
      this.singletonC = singletonC;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
    }

    @Override
    public FragmentCBuilder fragment(Fragment fragment) {
      // Null is rejected at once. A later call replaces the stored fragment.
      this.fragment = Preconditions.checkNotNull(fragment);
      return this;
    }

    @Override
    public App_HiltComponents.FragmentC build() {
      // Throws if fragment was never set, before any component is created.
      Preconditions.checkBuilderRequirement(fragment, Fragment.class);
      return new FragmentCImpl(singletonC, activityRetainedCImpl, activityCImpl, fragment);
    }
  }

  /**
   * Builder for the retained component that only carries the singleton component forward, so every
   * retained component built from it shares the same application-wide providers.
   */
  private static final class ActivityRetainedCBuilder implements App_HiltComponents.ActivityRetainedC.Builder {
    private final DaggerApp_HiltComponents_SingletonC singletonC;

    /**
     * Private, so builders are only created from within this class, which guarantees the singleton
     * reference is the enclosing component.
     */
    private ActivityRetainedCBuilder(DaggerApp_HiltComponents_SingletonC singletonC) {
      this.singletonC = singletonC;
    }

    @Override
    public App_HiltComponents.ActivityRetainedC build() {
      // Each call returns a new retained component; nothing is cached here, so callers that need
      // one shared instance must keep the result themselves.
      return new ActivityRetainedCImpl(singletonC);
    }
  }

  /**
   * Per-activity component: holds the Activity, links back to the singleton and retained
   * components, and builds activity-level objects either fresh on each call or through memoizing
   * providers created in initialize.
   */
  private static final class ActivityCImpl extends App_HiltComponents.ActivityC {
    private final DaggerApp_HiltComponents_SingletonC singletonC;

    /**
     * Passed to every SwitchingProvider and to ViewModelCBuilder so that objects built for this
     * activity stay tied to the same retained component.
     */
    private final ActivityRetainedCImpl activityRetainedCImpl;

    /**
     * Self-reference handed to the SwitchingProviders in initialize, giving them a way back into
     * this component's private factory methods.
     */
    private final ActivityCImpl activityCImpl = this;

    /**
     * The Activity this component was built for; used directly by fragmentActivity and by both
     * adapters, so it must be set before any provider's get is called.
     */
    private final Activity activity;

    /**
     * Assigned only in initialize; navigator reads it, so calling navigator or anything built on
     * it before initialize has run would dereference null.
     */
    private Provider<FragmentActivity> provideFragmentActivityProvider;

    /**
     * Memoizing provider for the comment adapter, filled in by initialize; one adapter per
     * activity component once first requested.
     */
    private Provider<CommentListAdapter> commentListAdapterProvider;

    /**
     * Memoizing provider for the ticket adapter, filled in by initialize in the same way as the
     * comment adapter provider.
     */
    private Provider<TicketListAdapter> ticketListAdapterProvider;

    /**
     * Private constructor; instances come only from code inside this class, so the three
     * references always belong to one consistent graph.
     */
    private ActivityCImpl(DaggerApp_HiltComponents_SingletonC singletonC,
        ActivityRetainedCImpl activityRetainedCImpl, Activity activityParam) {
      this.singletonC = singletonC;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activity = activityParam;

      // Runs after all three fields are assigned, so the providers it creates see a fully set-up
      // component when they are later asked for values.
      initialize(activityParam);

    }

    /**
     * Builds a new DAO on every call, sharing only the realm configuration that the singleton
     * provider supplies.
     */
    private NotificationDao notificationDao() {
      return new NotificationDao(singletonC.provideRealmConfigurationProvider.get());
    }

    /**
     * Assembles a fresh repository from the singleton user manager, a newly built notification DAO
     * and the singleton notification service; repeated calls never share a repository.
     */
    private NotificationRepo notificationRepo() {
      return new NotificationRepo(singletonC.provideUserManagerProvider.get(), notificationDao(), singletonC.provideNotificationServiceProvider.get());
    }

    /**
     * Converts the stored Activity into a FragmentActivity through the module factory; this is the
     * value that provideFragmentActivityProvider memoizes.
     */
    private FragmentActivity fragmentActivity() {
      return ActivityModule_ProvideFragmentActivityFactory.provideFragmentActivity(activity);
    }

    /**
     * Builds a new Navigator per call, but always from the same memoized FragmentActivity, so
     * repeated navigators point at one activity.
     */
    private Navigator navigator() {
      return ActivityModule_ProvideNavigatorFactory.provideNavigator(provideFragmentActivityProvider.get());
    }

    /**
     * Each call creates a new Navigator through navigator() and wraps it, so every NavigatorHelper
     * gets its own Navigator instance.
     */
    private NavigatorHelper navigatorHelper() {
      return ActivityModule_ProvideNavigatorHelperFactory.provideNavigatorHelper(navigator());
    }

    /**
     * Like notificationDao but via the DAO's factory; one new DAO per call over the shared realm
     * configuration.
     */
    private CanteenCartDao canteenCartDao() {
      return CanteenCartDao_Factory.newInstance(singletonC.provideRealmConfigurationProvider.get());
    }

    /**
     * New repository per call, combining the singleton user manager with a freshly built canteen
     * cart DAO.
     */
    private CanteenCartRepo canteenCartRepo() {
      return new CanteenCartRepo(singletonC.provideUserManagerProvider.get(), canteenCartDao());
    }

    /**
     * New DAO per call over the shared realm configuration, obtained through its factory's
     * newInstance method.
     */
    private ContextualNotificationsDao contextualNotificationsDao() {
      return ContextualNotificationsDao_Factory.newInstance(singletonC.provideRealmConfigurationProvider.get());
    }

    /**
     * New repository per call, pairing the singleton user manager with a freshly built contextual
     * notifications DAO.
     */
    private ContextualNotificationsRepo contextualNotificationsRepo() {
      return new ContextualNotificationsRepo(singletonC.provideUserManagerProvider.get(), contextualNotificationsDao());
    }

    /**
     * Builds the adapter with the raw Activity and a new NavigatorHelper; the memoizing provider
     * makes this run at most once per component.
     */
    private CommentListAdapter commentListAdapter() {
      return new CommentListAdapter(activity, navigatorHelper());
    }

    /**
     * Same pattern as commentListAdapter, adding the singleton building styles manager as a third
     * constructor argument.
     */
    private TicketListAdapter ticketListAdapter() {
      return new TicketListAdapter(activity, navigatorHelper(), singletonC.provideBuildingStylesManagerProvider.get());
    }

    /**
     * Unchecked warnings are suppressed because each SwitchingProvider is created with a type
     * argument that its numeric selector, not the compiler, must match.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final Activity activityParam) {
      // SingleCheck memoizes without locking, so under a race the FragmentActivity may be computed
      // more than once, though one value is eventually kept; the trailing 0, 1 and 2 are the only
      // thing that tells these three SwitchingProviders apart.
      this.provideFragmentActivityProvider = SingleCheck.provider(new SwitchingProvider<FragmentActivity>(singletonC, activityRetainedCImpl, activityCImpl, 0));
      // DoubleCheck memoizes with locking, so concurrent callers still receive a single adapter
      // instance; the ticket adapter provider below is set up the same way.
      this.commentListAdapterProvider = DoubleCheck.provider(new SwitchingProvider<CommentListAdapter>(singletonC, activityRetainedCImpl, activityCImpl, 1));
      this.ticketListAdapterProvider = DoubleCheck.provider(new SwitchingProvider<TicketListAdapter>(singletonC, activityRetainedCImpl, activityCImpl, 2));
    }

    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      // Called afresh each time: bundles the Application from the module, a new copy of the
      // view-model key set and a new ViewModelCBuilder bound to this activity's retained
      // component.
      return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonC.applicationContextModule), getViewModelKeys(), new ViewModelCBuilder(singletonC, activityRetainedCImpl));
    }

    @Override
    public Set<String> getViewModelKeys() {
      // Builds a new immutable set on every call from each view-model's key provider;
      // ImmutableSet.of throws if any provided key is null and keeps only one copy of duplicate
      // keys, so a repeated key would silently shrink the set rather than fail.
      return ImmutableSet.<String>of(AmendBookingViewModel_HiltModules_KeyModule_ProvideFactory.provide(), BookedMeetingRoomDetailViewModel_HiltModules_KeyModule_ProvideFactory.provide(), BuildingInformationViewModel_HiltModules_KeyModule_ProvideFactory.provide(), CanteenCartListViewModel_HiltModules_KeyModule_ProvideFactory.provide(), CanteenListViewModel_HiltModules_KeyModule_ProvideFactory.provide(), CanteenOptionsViewModel_HiltModules_KeyModule_ProvideFactory.provide(), CanteenViewModel_HiltModules_KeyModule_ProvideFactory.provide(), CategoryGridViewModel_HiltModules_KeyModule_ProvideFactory.provide(), ChangePasswordViewModel_HiltModules_KeyModule_ProvideFactory.provide(), CheckoutViewModel_HiltModules_KeyModule_ProvideFactory.provide(), ChooseBuildingViewModel_HiltModules_KeyModule_ProvideFactory.provide(), ConferenceMealsCartViewModel_HiltModules_KeyModule_ProvideFactory.provide(), ConferenceMealsCheckoutViewModel_HiltModules_KeyModule_ProvideFactory.provide(), ConferenceMealsMenuViewModel_HiltModules_KeyModule_ProvideFactory.provide(), ConferenceMealsStartViewModel_HiltModules_KeyModule_ProvideFactory.provide(), DashboardViewModel_HiltModules_KeyModule_ProvideFactory.provide(), DoorKeysViewModel_HiltModules_KeyModule_ProvideFactory.provide(), DurationSelectViewModel_HiltModules_KeyModule_ProvideFactory.provide(), FilterViewModel_HiltModules_KeyModule_ProvideFactory.provide(), ForgotPasswordViewModel_HiltModules_KeyModule_ProvideFactory.provide(), GdprViewModel_HiltModules_KeyModule_ProvideFactory.provide(), HeatmapViewModel_HiltModules_KeyModule_ProvideFactory.provide(), HotDishViewModel_HiltModules_KeyModule_ProvideFactory.provide(), IndoorLocationDetailsViewModel_HiltModules_KeyModule_ProvideFactory.provide(), IndoorRoomDetailsViewModel_HiltModules_KeyModule_ProvideFactory.provide(), KiosksListViewModel_HiltModules_KeyModule_ProvideFactory.provide(), KitchenListViewModel_HiltModules_KeyModule_ProvideFactory.provide(), LocalServicesViewModel_HiltModules_KeyModule_ProvideFactory.provide(), LoginViewModel_HiltModules_KeyModule_ProvideFactory.provide(), LunchOptionListViewModel_HiltModules_KeyModule_ProvideFactory.provide(), LunchTypeViewModel_HiltModules_KeyModule_ProvideFactory.provide(), MainViewModel_HiltModules_KeyModule_ProvideFactory.provide(), QuadaRixViewModel_HiltModules_KeyModule_ProvideFactory.provide(), MeetingBookViewModel_HiltModules_KeyModule_ProvideFactory.provide(), MeetingThankYouViewModel_HiltModules_KeyModule_ProvideFactory.provide(), MeetingViewModel_HiltModules_KeyModule_ProvideFactory.provide(), MyMeetingViewModel_HiltModules_KeyModule_ProvideFactory.provide(), NewsDetailViewModel_HiltModules_KeyModule_ProvideFactory.provide(), NewsListViewModel_HiltModules_KeyModule_ProvideFactory.provide(), NotificationListViewModel_HiltModules_KeyModule_ProvideFactory.provide(), PasswordCreateViewModel_HiltModules_KeyModule_ProvideFactory.provide(), PaymentHistoryDetailViewModel_HiltModules_KeyModule_ProvideFactory.provide(), PaymentHistoryViewModel_HiltModules_KeyModule_ProvideFactory.provide(), PaymentViewModel_HiltModules_KeyModule_ProvideFactory.provide(), PictureOfDayViewModel_HiltModules_KeyModule_ProvideFactory.provide(), PreorderCanteenListViewModel_HiltModules_KeyModule_ProvideFactory.provide(), ProfileUpdateViewModel_HiltModules_KeyModule_ProvideFactory.provide(), ProfileViewViewModel_HiltModules_KeyModule_ProvideFactory.provide(), QrScannerViewModel_HiltModules_KeyModule_ProvideFactory.provide(), ReceiptViewModel_HiltModules_KeyModule_ProvideFactory.provide(), ResetPasswordViewModel_HiltModules_KeyModule_ProvideFactory.provide(), RoomDetailViewModel_HiltModules_KeyModule_ProvideFactory.provide(), ServiceCartListViewModel_HiltModules_KeyModule_ProvideFactory.provide(), ServicesListViewModel_HiltModules_KeyModule_ProvideFactory.provide(), SettingViewModel_HiltModules_KeyModule_ProvideFactory.provide(), SignUpViewModel_HiltModules_KeyModule_ProvideFactory.provide(), SplashViewModel_HiltModules_KeyModule_ProvideFactory.provide(), StripePaymentViewModel_HiltModules_KeyModule_ProvideFactory.provide(), TicketCreateViewModel_HiltModules_KeyModule_ProvideFactory.provide(), TicketDetailViewModel_HiltModules_KeyModule_ProvideFactory.provide(), TicketListViewModel_HiltModules_KeyModule_ProvideFactory.provide(), TokenVerificationViewModel_HiltModules_KeyModule_ProvideFactory.provide(), ToolbarViewModel_HiltModules_KeyModule_ProvideFactory.provide(), UserLocaleViewModel_HiltModules_KeyModule_ProvideFactory.provide(), WeeklyCanteensMenuViewModel_HiltModules_KeyModule_ProvideFactory.provide());
    }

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

    /**
     * Fills the four BaseActivity fields, then sets navigatorHelper through
     * InvoiceThankYouActivity's own injector rather than the BaseViewModelActivity one used by
     * most other screens.
     */
    private InvoiceThankYouActivity injectInvoiceThankYouActivity2(InvoiceThankYouActivity instance) {
      // Each get() on a singleton provider runs at injection time, so the activity receives
      // whatever that provider returns at the moment the activity is injected.
      BaseActivity_MembersInjector.injectUserManager(instance, singletonC.provideUserManagerProvider.get());
      BaseActivity_MembersInjector.injectNotificationRestService(instance, singletonC.provideNotificationServiceProvider.get());
      // notificationRepo() is a method of this component and is called again for every activity
      // injected, not read from singletonC.
      BaseActivity_MembersInjector.injectNotificationRepo(instance, notificationRepo());
      BaseActivity_MembersInjector.injectBuildingStylesManager(instance, singletonC.provideBuildingStylesManagerProvider.get());
      InvoiceThankYouActivity_MembersInjector.injectNavigatorHelper(instance, navigatorHelper());
      return instance;
    }

    /**
     * Base pattern shared by most screens: the four BaseActivity fields, then one
     * navigatorHelper() value set through the BaseViewModelActivity injector.
     */
    private StripePaymentActivity injectStripePaymentActivity2(StripePaymentActivity instance) {
      BaseActivity_MembersInjector.injectUserManager(instance, singletonC.provideUserManagerProvider.get());
      BaseActivity_MembersInjector.injectNotificationRestService(instance, singletonC.provideNotificationServiceProvider.get());
      BaseActivity_MembersInjector.injectNotificationRepo(instance, notificationRepo());
      BaseActivity_MembersInjector.injectBuildingStylesManager(instance, singletonC.provideBuildingStylesManagerProvider.get());
      BaseViewModelActivity_MembersInjector.injectNavigatorHelper(instance, navigatorHelper());
      return instance;
    }

    /**
     * Same five injections as StripePaymentActivity: the four base fields plus the
     * BaseViewModelActivity navigator helper.
     */
    private QrScannerActivity injectQrScannerActivity2(QrScannerActivity instance) {
      BaseActivity_MembersInjector.injectUserManager(instance, singletonC.provideUserManagerProvider.get());
      BaseActivity_MembersInjector.injectNotificationRestService(instance, singletonC.provideNotificationServiceProvider.get());
      BaseActivity_MembersInjector.injectNotificationRepo(instance, notificationRepo());
      BaseActivity_MembersInjector.injectBuildingStylesManager(instance, singletonC.provideBuildingStylesManagerProvider.get());
      BaseViewModelActivity_MembersInjector.injectNavigatorHelper(instance, navigatorHelper());
      return instance;
    }

    /**
     * Besides the base fields, this screen gets both navigator() and navigatorHelper() through
     * ServiceDeepLinkActivity's own injector. The two values come from separate method calls.
     */
    private ServiceDeepLinkActivity injectServiceDeepLinkActivity2(ServiceDeepLinkActivity instance) {
      BaseActivity_MembersInjector.injectUserManager(instance, singletonC.provideUserManagerProvider.get());
      BaseActivity_MembersInjector.injectNotificationRestService(instance, singletonC.provideNotificationServiceProvider.get());
      BaseActivity_MembersInjector.injectNotificationRepo(instance, notificationRepo());
      BaseActivity_MembersInjector.injectBuildingStylesManager(instance, singletonC.provideBuildingStylesManagerProvider.get());
      ServiceDeepLinkActivity_MembersInjector.injectNavigator(instance, navigator());
      ServiceDeepLinkActivity_MembersInjector.injectNavigatorHelper(instance, navigatorHelper());
      return instance;
    }

    /**
     * The injectors run in the order BaseActivity, then BaseViewModelActivity, then
     * BasePaymentActivity. The payment rest service is the one field that only this screen
     * receives, taken from singletonC's provider.
     */
    private ServiceCartListActivity injectServiceCartListActivity2(ServiceCartListActivity instance) {
      BaseActivity_MembersInjector.injectUserManager(instance, singletonC.provideUserManagerProvider.get());
      BaseActivity_MembersInjector.injectNotificationRestService(instance, singletonC.provideNotificationServiceProvider.get());
      BaseActivity_MembersInjector.injectNotificationRepo(instance, notificationRepo());
      BaseActivity_MembersInjector.injectBuildingStylesManager(instance, singletonC.provideBuildingStylesManagerProvider.get());
      BaseViewModelActivity_MembersInjector.injectNavigatorHelper(instance, navigatorHelper());
      BasePaymentActivity_MembersInjector.injectPaymentRestService(instance, singletonC.providePaymentRestServiceProvider.get());
      return instance;
    }

    /**
     * Uses the base pattern: four BaseActivity fields plus the BaseViewModelActivity navigator
     * helper.
     */
    private KiosksListActivity injectKiosksListActivity2(KiosksListActivity instance) {
      BaseActivity_MembersInjector.injectUserManager(instance, singletonC.provideUserManagerProvider.get());
      BaseActivity_MembersInjector.injectNotificationRestService(instance, singletonC.provideNotificationServiceProvider.get());
      BaseActivity_MembersInjector.injectNotificationRepo(instance, notificationRepo());
      BaseActivity_MembersInjector.injectBuildingStylesManager(instance, singletonC.provideBuildingStylesManagerProvider.get());
      BaseViewModelActivity_MembersInjector.injectNavigatorHelper(instance, navigatorHelper());
      return instance;
    }

    /**
     * navigatorHelper() is called twice, once for the BaseViewModelActivity field and once for
     * FragmentContainerActivity's mNavigationHelper. The user manager provider is also queried
     * twice. Whether the paired fields end up holding the same object depends entirely on what
     * those calls return.
     */
    private ServiceListActivity injectServiceListActivity2(ServiceListActivity instance) {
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
     * Same seven injections as ServiceListActivity: base fields, the view-model navigator helper,
     * and the two FragmentContainerActivity fields.
     */
    private LocalServiceActivity injectLocalServiceActivity2(LocalServiceActivity instance) {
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
     * Only the four BaseActivity fields are set; this screen receives no navigator helper.
     */
    private ServicesThankYouActivity injectServicesThankYouActivity2(ServicesThankYouActivity instance) {
      BaseActivity_MembersInjector.injectUserManager(instance, singletonC.provideUserManagerProvider.get());
      BaseActivity_MembersInjector.injectNotificationRestService(instance, singletonC.provideNotificationServiceProvider.get());
      BaseActivity_MembersInjector.injectNotificationRepo(instance, notificationRepo());
      BaseActivity_MembersInjector.injectBuildingStylesManager(instance, singletonC.provideBuildingStylesManagerProvider.get());
      return instance;
    }

    /**
     * Uses the base pattern: four BaseActivity fields plus the BaseViewModelActivity navigator
     * helper.
     */
    private LanguageSettingActivity injectLanguageSettingActivity2(LanguageSettingActivity instance) {
      BaseActivity_MembersInjector.injectUserManager(instance, singletonC.provideUserManagerProvider.get());
      BaseActivity_MembersInjector.injectNotificationRestService(instance, singletonC.provideNotificationServiceProvider.get());
      BaseActivity_MembersInjector.injectNotificationRepo(instance, notificationRepo());
      BaseActivity_MembersInjector.injectBuildingStylesManager(instance, singletonC.provideBuildingStylesManagerProvider.get());
      BaseViewModelActivity_MembersInjector.injectNavigatorHelper(instance, navigatorHelper());
      return instance;
    }

    /**
     * Uses the base pattern: four BaseActivity fields plus the BaseViewModelActivity navigator
     * helper.
     */
    private NotificationSettingActivity injectNotificationSettingActivity2(NotificationSettingActivity instance) {
      BaseActivity_MembersInjector.injectUserManager(instance, singletonC.provideUserManagerProvider.get());
      BaseActivity_MembersInjector.injectNotificationRestService(instance, singletonC.provideNotificationServiceProvider.get());
      BaseActivity_MembersInjector.injectNotificationRepo(instance, notificationRepo());
      BaseActivity_MembersInjector.injectBuildingStylesManager(instance, singletonC.provideBuildingStylesManagerProvider.get());
      BaseViewModelActivity_MembersInjector.injectNavigatorHelper(instance, navigatorHelper());
      return instance;
    }

    /**
     * Extends the base pattern with a contextual notifications repo, built by this component's
     * contextualNotificationsRepo() method and set through SettingActivity's own injector last.
     */
    private SettingActivity injectSettingActivity2(SettingActivity instance) {
      BaseActivity_MembersInjector.injectUserManager(instance, singletonC.provideUserManagerProvider.get());
      BaseActivity_MembersInjector.injectNotificationRestService(instance, singletonC.provideNotificationServiceProvider.get());
      BaseActivity_MembersInjector.injectNotificationRepo(instance, notificationRepo());
      BaseActivity_MembersInjector.injectBuildingStylesManager(instance, singletonC.provideBuildingStylesManagerProvider.get());
      BaseViewModelActivity_MembersInjector.injectNavigatorHelper(instance, navigatorHelper());
      SettingActivity_MembersInjector.injectContextualNotificationsRepo(instance, contextualNotificationsRepo());
      return instance;
    }

    /**
     * Uses the base pattern: four BaseActivity fields plus the BaseViewModelActivity navigator
     * helper.
     */
    private SplashActivity injectSplashActivity2(SplashActivity instance) {
      BaseActivity_MembersInjector.injectUserManager(instance, singletonC.provideUserManagerProvider.get());
      BaseActivity_MembersInjector.injectNotificationRestService(instance, singletonC.provideNotificationServiceProvider.get());
      BaseActivity_MembersInjector.injectNotificationRepo(instance, notificationRepo());
      BaseActivity_MembersInjector.injectBuildingStylesManager(instance, singletonC.provideBuildingStylesManagerProvider.get());
      BaseViewModelActivity_MembersInjector.injectNavigatorHelper(instance, navigatorHelper());
      return instance;
    }

    /**
     * Uses the base pattern: four BaseActivity fields plus the BaseViewModelActivity navigator
     * helper.
     */
    private TicketCreateActivity injectTicketCreateActivity2(TicketCreateActivity instance) {
      BaseActivity_MembersInjector.injectUserManager(instance, singletonC.provideUserManagerProvider.get());
      BaseActivity_MembersInjector.injectNotificationRestService(instance, singletonC.provideNotificationServiceProvider.get());
      BaseActivity_MembersInjector.injectNotificationRepo(instance, notificationRepo());
      BaseActivity_MembersInjector.injectBuildingStylesManager(instance, singletonC.provideBuildingStylesManagerProvider.get());
      BaseViewModelActivity_MembersInjector.injectNavigatorHelper(instance, navigatorHelper());
      return instance;
    }

    /**
     * Mirrors ServiceDeepLinkActivity: navigator() and navigatorHelper() are set through
     * TicketDetailActivity's own injector after the base fields.
     */
    private TicketDetailActivity injectTicketDetailActivity2(TicketDetailActivity instance) {
      BaseActivity_MembersInjector.injectUserManager(instance, singletonC.provideUserManagerProvider.get());
      BaseActivity_MembersInjector.injectNotificationRestService(instance, singletonC.provideNotificationServiceProvider.get());
      BaseActivity_MembersInjector.injectNotificationRepo(instance, notificationRepo());
      BaseActivity_MembersInjector.injectBuildingStylesManager(instance, singletonC.provideBuildingStylesManagerProvider.get());
      TicketDetailActivity_MembersInjector.injectNavigator(instance, navigator());
      TicketDetailActivity_MembersInjector.injectNavigatorHelper(instance, navigatorHelper());
      return instance;
    }

    /**
     * Uses the base pattern: four BaseActivity fields plus the BaseViewModelActivity navigator
     * helper.
     */
    private FilterActivity injectFilterActivity2(FilterActivity instance) {
      BaseActivity_MembersInjector.injectUserManager(instance, singletonC.provideUserManagerProvider.get());
      BaseActivity_MembersInjector.injectNotificationRestService(instance, singletonC.provideNotificationServiceProvider.get());
      BaseActivity_MembersInjector.injectNotificationRepo(instance, notificationRepo());
      BaseActivity_MembersInjector.injectBuildingStylesManager(instance, singletonC.provideBuildingStylesManagerProvider.get());
      BaseViewModelActivity_MembersInjector.injectNavigatorHelper(instance, navigatorHelper());
      return instance;
    }

    /**
     * Same seven injections as ServiceListActivity, so the navigator helper and user manager are
     * each requested twice.
     */
    private TicketListActivity injectTicketListActivity2(TicketListActivity instance) {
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
     * Like ServicesThankYouActivity, only the four BaseActivity fields are set.
     */
    private ThankYouActivity injectThankYouActivity2(ThankYouActivity instance) {
      BaseActivity_MembersInjector.injectUserManager(instance, singletonC.provideUserManagerProvider.get());
      BaseActivity_MembersInjector.injectNotificationRestService(instance, singletonC.provideNotificationServiceProvider.get());
      BaseActivity_MembersInjector.injectNotificationRepo(instance, notificationRepo());
      BaseActivity_MembersInjector.injectBuildingStylesManager(instance, singletonC.provideBuildingStylesManagerProvider.get());
      return instance;
    }

    /**
     * After the base fields, navigatorHelper is set through TutorialActivity's own injector, not
     * the BaseViewModelActivity one.
     */
    private TutorialActivity injectTutorialActivity2(TutorialActivity instance) {
      BaseActivity_MembersInjector.injectUserManager(instance, singletonC.provideUserManagerProvider.get());
      BaseActivity_MembersInjector.injectNotificationRestService(instance, singletonC.provideNotificationServiceProvider.get());
      BaseActivity_MembersInjector.injectNotificationRepo(instance, notificationRepo());
      BaseActivity_MembersInjector.injectBuildingStylesManager(instance, singletonC.provideBuildingStylesManagerProvider.get());
      TutorialActivity_MembersInjector.injectNavigatorHelper(instance, navigatorHelper());
      return instance;
    }

    /**
     * The user manager provider is asked twice: once for the BaseActivity field and once for
     * WebViewActivity's own userManager field. No navigator helper is injected here.
     */
    private WebViewActivity injectWebViewActivity2(WebViewActivity instance) {
      BaseActivity_MembersInjector.injectUserManager(instance, singletonC.provideUserManagerProvider.get());
      BaseActivity_MembersInjector.injectNotificationRestService(instance, singletonC.provideNotificationServiceProvider.get());
      BaseActivity_MembersInjector.injectNotificationRepo(instance, notificationRepo());
      BaseActivity_MembersInjector.injectBuildingStylesManager(instance, singletonC.provideBuildingStylesManagerProvider.get());
      WebViewActivity_MembersInjector.injectUserManager(instance, singletonC.provideUserManagerProvider.get());
      return instance;
    }

    // Resolves activity-scoped bindings lazily by their numeric id.
    private static final class SwitchingProvider<T> implements Provider<T> {
      /**
       * Used only to pass context along; get() reads only activityCImpl.
       */
      private final DaggerApp_HiltComponents_SingletonC singletonC;

      /**
       * Stored so every provider carries the full parent chain of the component that created it.
       */
      private final ActivityRetainedCImpl activityRetainedCImpl;

      /**
       * Component whose helper methods get() calls to produce the value.
       */
      private final ActivityCImpl activityCImpl;

      /**
       * Fixed at construction; it picks the single binding this provider returns for its whole
       * life.
       */
      private final int id;

      SwitchingProvider(DaggerApp_HiltComponents_SingletonC singletonC,
          ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl, int id) {
        this.singletonC = singletonC;
        this.activityRetainedCImpl = activityRetainedCImpl;
        this.activityCImpl = activityCImpl;
        this.id = id;
      }

      /**
       * Each call runs the chosen activityCImpl method again, so the provider itself caches
       * nothing. For example, with id 2, every get() returns the result of a fresh
       * ticketListAdapter() call.
       */
      @Override
      public T get() {
        // The cast to T is unchecked, so the creator must pair each id with the matching type: 0
        // for fragmentActivity, 1 for commentListAdapter, 2 for ticketListAdapter.
        switch (id) {
          case 0: return (T) activityCImpl.fragmentActivity();
          case 1: return (T) activityCImpl.commentListAdapter();
          case 2: return (T) activityCImpl.ticketListAdapter();
          // Any id other than 0, 1 or 2 reaches this line and throws AssertionError carrying the
          // id, so an unknown binding fails loudly instead of returning null.
          default: throw new AssertionError(id);
        }
      }
    }

    @Override
    public ViewModelComponentBuilder getViewModelComponentBuilder() {
      return new ViewModelCBuilder(singletonC, activityRetainedCImpl);
    }

    @Override
    public FragmentComponentBuilder fragmentComponentBuilder() {
      return new FragmentCBuilder(singletonC, activityRetainedCImpl, activityCImpl);
    }

    @Override
    public ViewComponentBuilder viewComponentBuilder() {
      return new ViewCBuilder(singletonC, activityRetainedCImpl, activityCImpl);
    }

    @Override
    public void injectChooseBuildingActivity(ChooseBuildingActivity chooseBuildingActivity) {
      injectChooseBuildingActivity2(chooseBuildingActivity);
    }

    private ChooseBuildingActivity injectChooseBuildingActivity2(ChooseBuildingActivity instance) {
      BaseActivity_MembersInjector.injectUserManager(instance, singletonC.provideUserManagerProvider.get());
      BaseActivity_MembersInjector.injectNotificationRestService(instance, singletonC.provideNotificationServiceProvider.get());
      BaseActivity_MembersInjector.injectNotificationRepo(instance, notificationRepo());
      BaseActivity_MembersInjector.injectBuildingStylesManager(instance, singletonC.provideBuildingStylesManagerProvider.get());
      BaseViewModelActivity_MembersInjector.injectNavigatorHelper(instance, navigatorHelper());
      return instance;
    }

    @Override
    public void injectLoginActivity(LoginActivity loginActivity) {
      injectLoginActivity2(loginActivity);
    }

    private LoginActivity injectLoginActivity2(LoginActivity instance) {
      BaseActivity_MembersInjector.injectUserManager(instance, singletonC.provideUserManagerProvider.get());
      BaseActivity_MembersInjector.injectNotificationRestService(instance, singletonC.provideNotificationServiceProvider.get());
      BaseActivity_MembersInjector.injectNotificationRepo(instance, notificationRepo());
      BaseActivity_MembersInjector.injectBuildingStylesManager(instance, singletonC.provideBuildingStylesManagerProvider.get());
      BaseViewModelActivity_MembersInjector.injectNavigatorHelper(instance, navigatorHelper());
      return instance;
    }

    @Override
    public void injectChangePasswordActivity(ChangePasswordActivity changePasswordActivity) {
      injectChangePasswordActivity2(changePasswordActivity);
    }

    private ChangePasswordActivity injectChangePasswordActivity2(ChangePasswordActivity instance) {
      BaseActivity_MembersInjector.injectUserManager(instance, singletonC.provideUserManagerProvider.get());
      BaseActivity_MembersInjector.injectNotificationRestService(instance, singletonC.provideNotificationServiceProvider.get());
      BaseActivity_MembersInjector.injectNotificationRepo(instance, notificationRepo());
      BaseActivity_MembersInjector.injectBuildingStylesManager(instance, singletonC.provideBuildingStylesManagerProvider.get());
      BaseViewModelActivity_MembersInjector.injectNavigatorHelper(instance, navigatorHelper());
      return instance;
    }

    @Override
    public void injectPasswordCreateActivity(PasswordCreateActivity passwordCreateActivity) {
      injectPasswordCreateActivity2(passwordCreateActivity);
    }

    private PasswordCreateActivity injectPasswordCreateActivity2(PasswordCreateActivity instance) {
      BaseActivity_MembersInjector.injectUserManager(instance, singletonC.provideUserManagerProvider.get());
      BaseActivity_MembersInjector.injectNotificationRestService(instance, singletonC.provideNotificationServiceProvider.get());
      BaseActivity_MembersInjector.injectNotificationRepo(instance, notificationRepo());
      BaseActivity_MembersInjector.injectBuildingStylesManager(instance, singletonC.provideBuildingStylesManagerProvider.get());
      BaseViewModelActivity_MembersInjector.injectNavigatorHelper(instance, navigatorHelper());
      return instance;
    }

    @Override
    public void injectForgotPasswordActivity(ForgotPasswordActivity forgotPasswordActivity) {
      injectForgotPasswordActivity2(forgotPasswordActivity);
    }

    private ForgotPasswordActivity injectForgotPasswordActivity2(ForgotPasswordActivity instance) {
      BaseActivity_MembersInjector.injectUserManager(instance, singletonC.provideUserManagerProvider.get());
      BaseActivity_MembersInjector.injectNotificationRestService(instance, singletonC.provideNotificationServiceProvider.get());
      BaseActivity_MembersInjector.injectNotificationRepo(instance, notificationRepo());
      BaseActivity_MembersInjector.injectBuildingStylesManager(instance, singletonC.provideBuildingStylesManagerProvider.get());
      BaseViewModelActivity_MembersInjector.injectNavigatorHelper(instance, navigatorHelper());
      return instance;
    }

    @Override
    public void injectResetPasswordActivity(ResetPasswordActivity resetPasswordActivity) {
      injectResetPasswordActivity2(resetPasswordActivity);
    }

    @Override
    public void injectProfileUpdateActivity(ProfileUpdateActivity profileUpdateActivity) {
      injectProfileUpdateActivity2(profileUpdateActivity);
    }

    @Override
    public void injectProfileViewActivity(ProfileViewActivity profileViewActivity) {
      injectProfileViewActivity2(profileViewActivity);
    }

    @Override
    public void injectSignUpActivity(SignUpActivity signUpActivity) {
      injectSignUpActivity2(signUpActivity);
    }

    @Override
    public void injectTokenVerificationActivity(TokenVerificationActivity tokenVerificationActivity) {
      injectTokenVerificationActivity2(tokenVerificationActivity);
    }

    @Override
    public void injectBuildingInformationActivity(BuildingInformationActivity buildingInformationActivity) {
      injectBuildingInformationActivity2(buildingInformationActivity);
    }

    @Override
    public void injectCanteenCartListActivity(CanteenCartListActivity canteenCartListActivity) {
      injectCanteenCartListActivity2(canteenCartListActivity);
    }

    @Override
    public void injectHeatmapActivity(HeatmapActivity heatmapActivity) {
      injectHeatmapActivity2(heatmapActivity);
    }

    @Override
    public void injectHotDishActivity(HotDishActivity hotDishActivity) {
      injectHotDishActivity2(hotDishActivity);
    }

    @Override
    public void injectCanteenListActivity(CanteenListActivity canteenListActivity) {
      injectCanteenListActivity2(canteenListActivity);
    }

    @Override
    public void injectCanteenOptionsActivity(CanteenOptionsActivity canteenOptionsActivity) {
      injectCanteenOptionsActivity2(canteenOptionsActivity);
    }

    @Override
    public void injectPictureOfDayActivity(PictureOfDayActivity pictureOfDayActivity) {
      injectPictureOfDayActivity2(pictureOfDayActivity);
    }

    @Override
    public void injectPaymentActivity(PaymentActivity paymentActivity) {
      injectPaymentActivity2(paymentActivity);
    }

    @Override
    public void injectPreorderCanteenListActivity(PreorderCanteenListActivity preorderCanteenListActivity) {
      injectPreorderCanteenListActivity2(preorderCanteenListActivity);
    }

    @Override
    public void injectWeeklyCanteensMenuActivity(WeeklyCanteensMenuActivity weeklyCanteensMenuActivity) {
      injectWeeklyCanteensMenuActivity2(weeklyCanteensMenuActivity);
    }

    @Override
    public void injectCategoryGridActivity(CategoryGridActivity categoryGridActivity) {
      injectCategoryGridActivity2(categoryGridActivity);
    }

    @Override
    public void injectConferenceMealsCartActivity(ConferenceMealsCartActivity conferenceMealsCartActivity) {
      injectConferenceMealsCartActivity2(conferenceMealsCartActivity);
    }

    @Override
    public void injectConferenceMealsCheckoutActivity(ConferenceMealsCheckoutActivity conferenceMealsCheckoutActivity) {
      injectConferenceMealsCheckoutActivity2(conferenceMealsCheckoutActivity);
    }

    @Override
    public void injectKitchenListActivity(KitchenListActivity kitchenListActivity) {
      injectKitchenListActivity2(kitchenListActivity);
    }

    @Override
    public void injectConferenceMealsMenuActivity(ConferenceMealsMenuActivity conferenceMealsMenuActivity) {
      injectConferenceMealsMenuActivity2(conferenceMealsMenuActivity);
    }

    @Override
    public void injectConferenceMealsStartActivity(ConferenceMealsStartActivity conferenceMealsStartActivity) {
      injectConferenceMealsStartActivity2(conferenceMealsStartActivity);
    }

    @Override
    public void injectConferenceMealsThankYouActivity(ConferenceMealsThankYouActivity conferenceMealsThankYouActivity) {
      injectConferenceMealsThankYouActivity2(conferenceMealsThankYouActivity);
    }

    @Override
    public void injectDoorKeysActivity(DoorKeysActivity doorKeysActivity) {
      injectDoorKeysActivity2(doorKeysActivity);
    }

    @Override
    public void injectGalleryActivity(GalleryActivity galleryActivity) {
      injectGalleryActivity2(galleryActivity);
    }

    @Override
    public void injectGdprActivity(GdprActivity gdprActivity) {
      injectGdprActivity2(gdprActivity);
    }

    @Override
    public void injectMainActivity(MainActivity mainActivity) {
      injectMainActivity2(mainActivity);
    }

    @Override
    public void injectManageMyDataActivity(ManageMyDataActivity manageMyDataActivity) {
      injectManageMyDataActivity2(manageMyDataActivity);
    }

    @Override
    public void injectQuadaRixActivity(QuadaRixActivity quadaRixActivity) {
      injectQuadaRixActivity2(quadaRixActivity);
    }

    @Override
    public void injectIndoorLocationDetailsActivity(IndoorLocationDetailsActivity indoorLocationDetailsActivity) {
      injectIndoorLocationDetailsActivity2(indoorLocationDetailsActivity);
    }

    @Override
    public void injectIndoorRoomDetailsActivity(IndoorRoomDetailsActivity indoorRoomDetailsActivity) {
      injectIndoorRoomDetailsActivity2(indoorRoomDetailsActivity);
    }

    @Override
    public void injectBookedMeetingRoomActivity(BookedMeetingRoomActivity bookedMeetingRoomActivity) {
      injectBookedMeetingRoomActivity2(bookedMeetingRoomActivity);
    }

    @Override
    public void injectMeetingsActivity(MeetingsActivity meetingsActivity) {
      injectMeetingsActivity2(meetingsActivity);
    }

    @Override
    public void injectAmendBookingActivity(AmendBookingActivity amendBookingActivity) {
      injectAmendBookingActivity2(amendBookingActivity);
    }

    @Override
    public void injectMeetingBookActivity(MeetingBookActivity meetingBookActivity) {
      injectMeetingBookActivity2(meetingBookActivity);
    }

    @Override
    public void injectDurationSelectActivity(DurationSelectActivity durationSelectActivity) {
      injectDurationSelectActivity2(durationSelectActivity);
    }

    @Override
    public void injectBookedMeetingRoomDetailActivity(BookedMeetingRoomDetailActivity bookedMeetingRoomDetailActivity) {
      injectBookedMeetingRoomDetailActivity2(bookedMeetingRoomDetailActivity);
    }

    @Override
    public void injectCheckoutActivity(CheckoutActivity checkoutActivity) {
      injectCheckoutActivity2(checkoutActivity);
    }

    @Override
    public void injectRoomDetailActivity(RoomDetailActivity roomDetailActivity) {
      injectRoomDetailActivity2(roomDetailActivity);
    }

    @Override
    public void injectMeetingThankYouActivity(MeetingThankYouActivity meetingThankYouActivity) {
      injectMeetingThankYouActivity2(meetingThankYouActivity);
    }

    @Override
    public void injectNewsDetailActivity(NewsDetailActivity newsDetailActivity) {
      injectNewsDetailActivity2(newsDetailActivity);
    }

    @Override
    public void injectNewsListActivity(NewsListActivity newsListActivity) {
      injectNewsListActivity2(newsListActivity);
    }

    @Override
    public void injectNotificationListActivity(NotificationListActivity notificationListActivity) {
      injectNotificationListActivity2(notificationListActivity);
    }

    @Override
    public void injectPaymentHistoryDetailActivity(PaymentHistoryDetailActivity paymentHistoryDetailActivity) {
      injectPaymentHistoryDetailActivity2(paymentHistoryDetailActivity);
    }

    @Override
    public void injectPaymentHistoryActivity(PaymentHistoryActivity paymentHistoryActivity) {
      injectPaymentHistoryActivity2(paymentHistoryActivity);
    }

    @Override
    public void injectReceiptActivity(ReceiptActivity receiptActivity) {
      injectReceiptActivity2(receiptActivity);
    }

    @Override
    public void injectOrderCancelThankYouActivity(OrderCancelThankYouActivity orderCancelThankYouActivity) {
      injectOrderCancelThankYouActivity2(orderCancelThankYouActivity);
    }

    @Override
    public void injectInvoiceThankYouActivity(InvoiceThankYouActivity invoiceThankYouActivity) {
      injectInvoiceThankYouActivity2(invoiceThankYouActivity);
    }

    @Override
    public void injectStripePaymentActivity(StripePaymentActivity stripePaymentActivity) {
      injectStripePaymentActivity2(stripePaymentActivity);
    }

    @Override
    public void injectQrScannerActivity(QrScannerActivity qrScannerActivity) {
      injectQrScannerActivity2(qrScannerActivity);
    }

    @Override
    public void injectServiceDeepLinkActivity(ServiceDeepLinkActivity serviceDeepLinkActivity) {
      injectServiceDeepLinkActivity2(serviceDeepLinkActivity);
    }

    @Override
    public void injectServiceCartListActivity(ServiceCartListActivity serviceCartListActivity) {
      injectServiceCartListActivity2(serviceCartListActivity);
    }

    @Override
    public void injectKiosksListActivity(KiosksListActivity kiosksListActivity) {
      injectKiosksListActivity2(kiosksListActivity);
    }

    @Override
    public void injectServiceListActivity(ServiceListActivity serviceListActivity) {
      injectServiceListActivity2(serviceListActivity);
    }

    @Override
    public void injectLocalServiceActivity(LocalServiceActivity localServiceActivity) {
      injectLocalServiceActivity2(localServiceActivity);
    }

    @Override
    public void injectServicesThankYouActivity(ServicesThankYouActivity servicesThankYouActivity) {
      injectServicesThankYouActivity2(servicesThankYouActivity);
    }

    @Override
    public void injectLanguageSettingActivity(LanguageSettingActivity languageSettingActivity) {
      injectLanguageSettingActivity2(languageSettingActivity);
    }

    @Override
    public void injectNotificationSettingActivity(NotificationSettingActivity notificationSettingActivity) {
      injectNotificationSettingActivity2(notificationSettingActivity);
    }

    @Override
    public void injectSettingActivity(SettingActivity settingActivity) {
      injectSettingActivity2(settingActivity);
    }

    @Override
    public void injectSplashActivity(SplashActivity splashActivity) {
      injectSplashActivity2(splashActivity);
    }

    @Override
    public void injectTicketCreateActivity(TicketCreateActivity ticketCreateActivity) {
      injectTicketCreateActivity2(ticketCreateActivity);
    }

    @Override
    public void injectTicketDetailActivity(TicketDetailActivity ticketDetailActivity) {
      injectTicketDetailActivity2(ticketDetailActivity);
    }

    @Override
    public void injectFilterActivity(FilterActivity filterActivity) {
      injectFilterActivity2(filterActivity);
    }

    @Override
    public void injectTicketListActivity(TicketListActivity ticketListActivity) {
      injectTicketListActivity2(ticketListActivity);
    }

    @Override
    public void injectThankYouActivity(ThankYouActivity thankYouActivity) {
      injectThankYouActivity2(thankYouActivity);
    }

    @Override
    public void injectTutorialActivity(TutorialActivity tutorialActivity) {
      injectTutorialActivity2(tutorialActivity);
    }

    @Override
    public void injectWebViewActivity(WebViewActivity webViewActivity) {
      injectWebViewActivity2(webViewActivity);
    }
  }

  /**
   * One-step builder for an activity component. activity() must be called before build(), and the
   * parent components are fixed when the builder is created.
   */
  private static final class ActivityCBuilder implements App_HiltComponents.ActivityC.Builder {
    /**
     * Null until activity() is called; build() depends on it being set.
     */
    private Activity activity;

    private final DaggerApp_HiltComponents_SingletonC singletonC;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    /**
     * Private, so builders are only created from inside this file with both parent components
     * supplied.
     */
    private ActivityCBuilder(DaggerApp_HiltComponents_SingletonC singletonC,
        ActivityRetainedCImpl activityRetainedCImpl) {
      this.singletonC = singletonC;
      this.activityRetainedCImpl = activityRetainedCImpl;
    }

    @Override
    public ActivityCBuilder activity(Activity activity) {
      // Dagger's checkNotNull throws NullPointerException on a null argument, so a null activity
      // is never stored. Returning this allows chained calls.
      this.activity = Preconditions.checkNotNull(activity);
      return this;
    }

    @Override
    public App_HiltComponents.ActivityC build() {
      // Throws IllegalStateException if activity() was never called, so no component is built
      // without its activity.
      Preconditions.checkBuilderRequirement(activity, Activity.class);
      // Every call makes a new ActivityCImpl, so calling build() twice on one builder yields two
      // components that share the same activity and parents.
      return new ActivityCImpl(singletonC, activityRetainedCImpl, activity);
    }
  }
}

/*
 * Declares the app's whole dependency-injection graph as Dagger components and subcomponents, from
 * which Dagger produces the code that builds and injects every activity, fragment, view, ViewModel
 * and service listed here. SingletonC is the only root, and every other component is made by
 * asking its parent for a builder, so a parent instance must exist before any of its children.
 * Each builder module binds a nested Builder to the library builder type that Hilt's component
 * managers request through the entry points the parent components implement. A class can be
 * injected only if its _GeneratedInjector is listed on the component that matches its lifetime.
 */
package no.renrotor;

import dagger.Binds;
import dagger.Component;
import dagger.Module;
import dagger.Subcomponent;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.components.ViewWithFragmentComponent;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_DefaultViewModelFactories_ActivityModule;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ViewModelModule;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_LifecycleModule;
import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.HiltWrapper_ActivityModule;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedComponent;

import javax.inject.Singleton;

import no.renrotor.background.CanteenBeaconListener_GeneratedInjector;
import no.renrotor.fcm.FirebaseMessageListenerService_GeneratedInjector;
import no.renrotor.injection.ActivityModule;
import no.renrotor.injection.AppModule;
import no.renrotor.injection.DataModule;
import no.renrotor.injection.NetworkModule;
import no.renrotor.injection.ServiceModule;
import no.renrotor.ui.modules.auth.chooseBuilding.ChooseBuildingActivity_GeneratedInjector;
import no.renrotor.ui.modules.auth.chooseBuilding.ChooseBuildingViewModel_HiltModules;
import no.renrotor.ui.modules.auth.login.LoginActivity_GeneratedInjector;
import no.renrotor.ui.modules.auth.login.LoginViewModel_HiltModules;
import no.renrotor.ui.modules.auth.password.change.ChangePasswordActivity_GeneratedInjector;
import no.renrotor.ui.modules.auth.password.change.ChangePasswordViewModel_HiltModules;
import no.renrotor.ui.modules.auth.password.create.PasswordCreateActivity_GeneratedInjector;
import no.renrotor.ui.modules.auth.password.create.PasswordCreateViewModel_HiltModules;
import no.renrotor.ui.modules.auth.password.forgot.ForgotPasswordActivity_GeneratedInjector;
import no.renrotor.ui.modules.auth.password.forgot.ForgotPasswordViewModel_HiltModules;
import no.renrotor.ui.modules.auth.password.reset.ResetPasswordActivity_GeneratedInjector;
import no.renrotor.ui.modules.auth.password.reset.ResetPasswordViewModel_HiltModules;
import no.renrotor.ui.modules.auth.profile.update.ProfileUpdateActivity_GeneratedInjector;
import no.renrotor.ui.modules.auth.profile.update.ProfileUpdateViewModel_HiltModules;
import no.renrotor.ui.modules.auth.profile.view.ProfileViewActivity_GeneratedInjector;
import no.renrotor.ui.modules.auth.profile.view.ProfileViewViewModel_HiltModules;
import no.renrotor.ui.modules.auth.signup.SignUpActivity_GeneratedInjector;
import no.renrotor.ui.modules.auth.signup.SignUpViewModel_HiltModules;
import no.renrotor.ui.modules.auth.verification.TokenVerificationActivity_GeneratedInjector;
import no.renrotor.ui.modules.auth.verification.TokenVerificationViewModel_HiltModules;
import no.renrotor.ui.modules.building.information.BuildingInformationActivity_GeneratedInjector;
import no.renrotor.ui.modules.building.information.BuildingInformationFragment_GeneratedInjector;
import no.renrotor.ui.modules.building.information.BuildingInformationViewModel_HiltModules;
import no.renrotor.ui.modules.canteen.base.CanteenViewModel_HiltModules;
import no.renrotor.ui.modules.canteen.cart.CanteenCartListActivity_GeneratedInjector;
import no.renrotor.ui.modules.canteen.cart.CanteenCartListViewModel_HiltModules;
import no.renrotor.ui.modules.canteen.heatmap.HeatmapActivity_GeneratedInjector;
import no.renrotor.ui.modules.canteen.heatmap.HeatmapViewModel_HiltModules;
import no.renrotor.ui.modules.canteen.hotDish.HotDishActivity_GeneratedInjector;
import no.renrotor.ui.modules.canteen.hotDish.HotDishViewModel_HiltModules;
import no.renrotor.ui.modules.canteen.list.CanteenListActivity_GeneratedInjector;
import no.renrotor.ui.modules.canteen.list.CanteenListViewModel_HiltModules;
import no.renrotor.ui.modules.canteen.lunchOption.lunchType.LunchTypeFragment_GeneratedInjector;
import no.renrotor.ui.modules.canteen.lunchOption.lunchType.LunchTypeViewModel_HiltModules;
import no.renrotor.ui.modules.canteen.lunchOption.optionalList.LunchOptionListViewModel_HiltModules;
import no.renrotor.ui.modules.canteen.lunchOption.optionalList.LunchOptionsListFragment_GeneratedInjector;
import no.renrotor.ui.modules.canteen.options.CanteenOptionsActivity_GeneratedInjector;
import no.renrotor.ui.modules.canteen.options.CanteenOptionsViewModel_HiltModules;
import no.renrotor.ui.modules.canteen.order.PictureOfDayActivity_GeneratedInjector;
import no.renrotor.ui.modules.canteen.order.PictureOfDayViewModel_HiltModules;
import no.renrotor.ui.modules.canteen.payment.PaymentActivity_GeneratedInjector;
import no.renrotor.ui.modules.canteen.payment.PaymentViewModel_HiltModules;
import no.renrotor.ui.modules.canteen.preorder.PreorderCanteenListActivity_GeneratedInjector;
import no.renrotor.ui.modules.canteen.preorder.PreorderCanteenListViewModel_HiltModules;
import no.renrotor.ui.modules.canteen.weeklyMenu.DailyMenuFragment_GeneratedInjector;
import no.renrotor.ui.modules.canteen.weeklyMenu.WeeklyCanteensMenuActivity_GeneratedInjector;
import no.renrotor.ui.modules.canteen.weeklyMenu.WeeklyCanteensMenuViewModel_HiltModules;
import no.renrotor.ui.modules.category.CategoryGridActivity_GeneratedInjector;
import no.renrotor.ui.modules.category.CategoryGridFragment_GeneratedInjector;
import no.renrotor.ui.modules.category.CategoryGridViewModel_HiltModules;
import no.renrotor.ui.modules.conferenceMeals.cart.ConferenceMealsCartActivity_GeneratedInjector;
import no.renrotor.ui.modules.conferenceMeals.cart.ConferenceMealsCartViewModel_HiltModules;
import no.renrotor.ui.modules.conferenceMeals.checkout.ConferenceMealsCheckoutActivity_GeneratedInjector;
import no.renrotor.ui.modules.conferenceMeals.checkout.ConferenceMealsCheckoutViewModel_HiltModules;
import no.renrotor.ui.modules.conferenceMeals.kitchen.KitchenListActivity_GeneratedInjector;
import no.renrotor.ui.modules.conferenceMeals.kitchen.KitchenListViewModel_HiltModules;
import no.renrotor.ui.modules.conferenceMeals.menu.ConferenceMealsMenuActivity_GeneratedInjector;
import no.renrotor.ui.modules.conferenceMeals.menu.ConferenceMealsMenuViewModel_HiltModules;
import no.renrotor.ui.modules.conferenceMeals.start.ConferenceMealsStartActivity_GeneratedInjector;
import no.renrotor.ui.modules.conferenceMeals.start.ConferenceMealsStartViewModel_HiltModules;
import no.renrotor.ui.modules.conferenceMeals.thankyou.ConferenceMealsThankYouActivity_GeneratedInjector;
import no.renrotor.ui.modules.dashboard.DashboardFragment_GeneratedInjector;
import no.renrotor.ui.modules.dashboard.DashboardViewModel_HiltModules;
import no.renrotor.ui.modules.doorKeys.DoorKeysActivity_GeneratedInjector;
import no.renrotor.ui.modules.doorKeys.DoorKeysViewModel_HiltModules;
import no.renrotor.ui.modules.gallery.GalleryActivity_GeneratedInjector;
import no.renrotor.ui.modules.gdpr.GdprActivity_GeneratedInjector;
import no.renrotor.ui.modules.gdpr.GdprViewModel_HiltModules;
import no.renrotor.ui.modules.locale.UserLocaleViewModel_HiltModules;
import no.renrotor.ui.modules.main.MainActivity_GeneratedInjector;
import no.renrotor.ui.modules.main.MainViewModel_HiltModules;
import no.renrotor.ui.modules.manageData.ManageMyDataActivity_GeneratedInjector;
import no.renrotor.ui.modules.quadaRix.QuadaRixActivity_GeneratedInjector;
import no.renrotor.ui.modules.quadaRix.QuadaRixViewModel_HiltModules;
import no.renrotor.ui.modules.quadaRix.locationDetails.IndoorLocationDetailsActivity_GeneratedInjector;
import no.renrotor.ui.modules.quadaRix.locationDetails.IndoorLocationDetailsViewModel_HiltModules;
import no.renrotor.ui.modules.quadaRix.roomDetails.IndoorRoomDetailsActivity_GeneratedInjector;
import no.renrotor.ui.modules.quadaRix.roomDetails.IndoorRoomDetailsViewModel_HiltModules;
import no.renrotor.ui.modules.meeting.BookedMeetingRoomActivity_GeneratedInjector;
import no.renrotor.ui.modules.meeting.MeetingsActivity_GeneratedInjector;
import no.renrotor.ui.modules.meeting.amend.AmendBookingActivity_GeneratedInjector;
import no.renrotor.ui.modules.meeting.amend.AmendBookingViewModel_HiltModules;
import no.renrotor.ui.modules.meeting.available.MeetingFragment_GeneratedInjector;
import no.renrotor.ui.modules.meeting.available.MeetingViewModel_HiltModules;
import no.renrotor.ui.modules.meeting.book.MeetingBookActivity_GeneratedInjector;
import no.renrotor.ui.modules.meeting.book.MeetingBookViewModel_HiltModules;
import no.renrotor.ui.modules.meeting.book.duration.DurationSelectActivity_GeneratedInjector;
import no.renrotor.ui.modules.meeting.book.duration.DurationSelectViewModel_HiltModules;
import no.renrotor.ui.modules.meeting.booked.BookedMeetingRoomDetailActivity_GeneratedInjector;
import no.renrotor.ui.modules.meeting.booked.BookedMeetingRoomDetailViewModel_HiltModules;
import no.renrotor.ui.modules.meeting.checkout.CheckoutActivity_GeneratedInjector;
import no.renrotor.ui.modules.meeting.checkout.CheckoutViewModel_HiltModules;
import no.renrotor.ui.modules.meeting.mymeeting.MyMeetingFragment_GeneratedInjector;
import no.renrotor.ui.modules.meeting.mymeeting.MyMeetingViewModel_HiltModules;
import no.renrotor.ui.modules.meeting.roomDetail.RoomDetailActivity_GeneratedInjector;
import no.renrotor.ui.modules.meeting.roomDetail.RoomDetailViewModel_HiltModules;
import no.renrotor.ui.modules.meeting.thankyou.MeetingThankYouActivity_GeneratedInjector;
import no.renrotor.ui.modules.meeting.thankyou.MeetingThankYouViewModel_HiltModules;
import no.renrotor.ui.modules.news.detail.NewsDetailActivity_GeneratedInjector;
import no.renrotor.ui.modules.news.detail.NewsDetailFragment_GeneratedInjector;
import no.renrotor.ui.modules.news.detail.NewsDetailViewModel_HiltModules;
import no.renrotor.ui.modules.news.list.NewsListActivity_GeneratedInjector;
import no.renrotor.ui.modules.news.list.NewsListFragment_GeneratedInjector;
import no.renrotor.ui.modules.news.list.NewsListViewModel_HiltModules;
import no.renrotor.ui.modules.notification.NotificationFragment_GeneratedInjector;
import no.renrotor.ui.modules.notification.NotificationListActivity_GeneratedInjector;
import no.renrotor.ui.modules.notification.NotificationListViewModel_HiltModules;
import no.renrotor.ui.modules.payment.detail.PaymentHistoryDetailActivity_GeneratedInjector;
import no.renrotor.ui.modules.payment.detail.PaymentHistoryDetailViewModel_HiltModules;
import no.renrotor.ui.modules.payment.list.PaymentHistoryActivity_GeneratedInjector;
import no.renrotor.ui.modules.payment.list.PaymentHistoryFragment_GeneratedInjector;
import no.renrotor.ui.modules.payment.list.PaymentHistoryViewModel_HiltModules;
import no.renrotor.ui.modules.payment.receipt.ReceiptActivity_GeneratedInjector;
import no.renrotor.ui.modules.payment.receipt.ReceiptViewModel_HiltModules;
import no.renrotor.ui.modules.payment.thankYou.OrderCancelThankYouActivity_GeneratedInjector;
import no.renrotor.ui.modules.paymentMethod.invoice.InvoiceThankYouActivity_GeneratedInjector;
import no.renrotor.ui.modules.paymentMethod.stripe.StripePaymentActivity_GeneratedInjector;
import no.renrotor.ui.modules.paymentMethod.stripe.StripePaymentViewModel_HiltModules;
import no.renrotor.ui.modules.qrScanner.QrScannerActivity_GeneratedInjector;
import no.renrotor.ui.modules.qrScanner.QrScannerViewModel_HiltModules;
import no.renrotor.ui.modules.services.ServiceDeepLinkActivity_GeneratedInjector;
import no.renrotor.ui.modules.services.cart.ServiceCartListActivity_GeneratedInjector;
import no.renrotor.ui.modules.services.cart.ServiceCartListViewModel_HiltModules;
import no.renrotor.ui.modules.services.kiosks.KiosksListActivity_GeneratedInjector;
import no.renrotor.ui.modules.services.kiosks.KiosksListViewModel_HiltModules;
import no.renrotor.ui.modules.services.list.ServiceListActivity_GeneratedInjector;
import no.renrotor.ui.modules.services.list.ServiceListFragment_GeneratedInjector;
import no.renrotor.ui.modules.services.list.ServicesListViewModel_HiltModules;
import no.renrotor.ui.modules.services.local.LocalServiceActivity_GeneratedInjector;
import no.renrotor.ui.modules.services.local.LocalServicesFragment_GeneratedInjector;
import no.renrotor.ui.modules.services.local.LocalServicesViewModel_HiltModules;
import no.renrotor.ui.modules.services.thankYou.ServicesThankYouActivity_GeneratedInjector;
import no.renrotor.ui.modules.setting.LanguageSettingActivity_GeneratedInjector;
import no.renrotor.ui.modules.setting.NotificationSettingActivity_GeneratedInjector;
import no.renrotor.ui.modules.setting.SettingActivity_GeneratedInjector;
import no.renrotor.ui.modules.setting.SettingViewModel_HiltModules;
import no.renrotor.ui.modules.splash.SplashActivity_GeneratedInjector;
import no.renrotor.ui.modules.splash.SplashViewModel_HiltModules;
import no.renrotor.ui.modules.tickets.create.TicketCreateActivity_GeneratedInjector;
import no.renrotor.ui.modules.tickets.create.TicketCreateViewModel_HiltModules;
import no.renrotor.ui.modules.tickets.detail.TicketDetailActivity_GeneratedInjector;
import no.renrotor.ui.modules.tickets.detail.TicketDetailFragment_GeneratedInjector;
import no.renrotor.ui.modules.tickets.detail.TicketDetailViewModel_HiltModules;
import no.renrotor.ui.modules.tickets.filter.FilterActivity_GeneratedInjector;
import no.renrotor.ui.modules.tickets.filter.FilterViewModel_HiltModules;
import no.renrotor.ui.modules.tickets.list.TicketListActivity_GeneratedInjector;
import no.renrotor.ui.modules.tickets.list.TicketListFragment_GeneratedInjector;
import no.renrotor.ui.modules.tickets.list.TicketListViewModel_HiltModules;
import no.renrotor.ui.modules.tickets.thankYou.ThankYouActivity_GeneratedInjector;
import no.renrotor.ui.modules.toolbar.ToolbarViewModel_HiltModules;
import no.renrotor.ui.modules.tutorial.TutorialActivity_GeneratedInjector;
import no.renrotor.ui.modules.tutorial.TutorialFragment_GeneratedInjector;
import no.renrotor.ui.modules.webView.WebViewActivity_GeneratedInjector;

/**
 * Holder for all component and builder-module types of the app. Parent to child: SingletonC, then
 * ActivityRetainedC, then ActivityC, then FragmentC, then ViewWithFragmentC. ViewC hangs off
 * ActivityC, ViewModelC off ActivityRetainedC, and ServiceC off SingletonC. A component sees every
 * binding of its ancestors, and siblings share none.
 */
public final class App_HiltComponents {
  /**
   * Only the nested types are used; this class is never instantiated.
   */
  private App_HiltComponents() {
  }

  /**
   * Child of FragmentC, so views built with it can inject fragment, activity, retained and
   * singleton bindings. It adds no modules or injectors of its own.
   */
  @Subcomponent
  public abstract static class ViewWithFragmentC implements ViewWithFragmentComponent,
      GeneratedComponent {
    /**
     * ViewComponentManager reaches this builder through the entry point on FragmentC.
     */
    @Subcomponent.Builder
    interface Builder extends ViewWithFragmentComponentBuilder {
    }
  }

  /**
   * Child of ActivityC through FragmentCBuilderModule, so fragments see activity, retained and
   * singleton bindings. Each _GeneratedInjector adds the inject method for one fragment class.
   * DefaultViewModelFactories.FragmentEntryPoint gives fragments the same Hilt-aware ViewModel
   * factory that activities get. ViewWithFragmentCBuilderModule places the builder for
   * fragment-bound views under this component.
   */
  @Subcomponent(
      modules = App_HiltComponents.ViewWithFragmentCBuilderModule.class
  )
  public abstract static class FragmentC implements FragmentComponent, DefaultViewModelFactories.FragmentEntryPoint,
      ViewComponentManager.ViewWithFragmentComponentBuilderEntryPoint,
      BuildingInformationFragment_GeneratedInjector,
      LunchTypeFragment_GeneratedInjector,
      LunchOptionsListFragment_GeneratedInjector,
      DailyMenuFragment_GeneratedInjector,
      CategoryGridFragment_GeneratedInjector,
      DashboardFragment_GeneratedInjector,
      MeetingFragment_GeneratedInjector,
      MyMeetingFragment_GeneratedInjector,
      NewsDetailFragment_GeneratedInjector,
      NewsListFragment_GeneratedInjector,
      NotificationFragment_GeneratedInjector,
      PaymentHistoryFragment_GeneratedInjector,
      ServiceListFragment_GeneratedInjector,
      LocalServicesFragment_GeneratedInjector,
      TicketDetailFragment_GeneratedInjector,
      TicketListFragment_GeneratedInjector,
      TutorialFragment_GeneratedInjector,
      GeneratedComponent {
    /**
     * FragmentComponentManager reaches this builder through the entry point on ActivityC.
     */
    @Subcomponent.Builder
    interface Builder extends FragmentComponentBuilder {
    }
  }

  /**
   * Child of ActivityC, for views tied directly to an activity. It sees activity bindings but not
   * fragment ones, and adds no modules or injectors of its own.
   */
  @Subcomponent
  public abstract static class ViewC implements ViewComponent, GeneratedComponent {
    /**
     * ViewComponentManager reaches this builder through the entry point on ActivityC.
     */
    @Subcomponent.Builder
    interface Builder extends ViewComponentBuilder {
    }
  }

  /**
   * Each BindsModule adds one ViewModel to the map the factory picks from, and
   * HiltWrapper_HiltViewModelFactory_ViewModelModule sits beside them. This component is a child
   * of ActivityRetainedC, not of ActivityC, so ViewModels see singleton and retained bindings but
   * never what ActivityModule provides. A dependency moved into ActivityModule breaks every
   * ViewModel that needs it. A new instance of this component is built for each ViewModel through
   * the builder bound in ViewModelCBuilderModule.
   */
  @Subcomponent(
      modules = {
          AmendBookingViewModel_HiltModules.BindsModule.class,
          BookedMeetingRoomDetailViewModel_HiltModules.BindsModule.class,
          BuildingInformationViewModel_HiltModules.BindsModule.class,
          CanteenCartListViewModel_HiltModules.BindsModule.class,
          CanteenListViewModel_HiltModules.BindsModule.class,
          CanteenOptionsViewModel_HiltModules.BindsModule.class,
          CanteenViewModel_HiltModules.BindsModule.class,
          CategoryGridViewModel_HiltModules.BindsModule.class,
          ChangePasswordViewModel_HiltModules.BindsModule.class,
          CheckoutViewModel_HiltModules.BindsModule.class,
          ChooseBuildingViewModel_HiltModules.BindsModule.class,
          ConferenceMealsCartViewModel_HiltModules.BindsModule.class,
          ConferenceMealsCheckoutViewModel_HiltModules.BindsModule.class,
          ConferenceMealsMenuViewModel_HiltModules.BindsModule.class,
          ConferenceMealsStartViewModel_HiltModules.BindsModule.class,
          DashboardViewModel_HiltModules.BindsModule.class,
          DoorKeysViewModel_HiltModules.BindsModule.class,
          DurationSelectViewModel_HiltModules.BindsModule.class,
          FilterViewModel_HiltModules.BindsModule.class,
          ForgotPasswordViewModel_HiltModules.BindsModule.class,
          GdprViewModel_HiltModules.BindsModule.class,
          HeatmapViewModel_HiltModules.BindsModule.class,
          HiltWrapper_HiltViewModelFactory_ViewModelModule.class,
          HotDishViewModel_HiltModules.BindsModule.class,
          IndoorLocationDetailsViewModel_HiltModules.BindsModule.class,
          IndoorRoomDetailsViewModel_HiltModules.BindsModule.class,
          KiosksListViewModel_HiltModules.BindsModule.class,
          KitchenListViewModel_HiltModules.BindsModule.class,
          LocalServicesViewModel_HiltModules.BindsModule.class,
          LoginViewModel_HiltModules.BindsModule.class,
          LunchOptionListViewModel_HiltModules.BindsModule.class,
          LunchTypeViewModel_HiltModules.BindsModule.class,
          MainViewModel_HiltModules.BindsModule.class,
          QuadaRixViewModel_HiltModules.BindsModule.class,
          MeetingBookViewModel_HiltModules.BindsModule.class,
          MeetingThankYouViewModel_HiltModules.BindsModule.class,
          MeetingViewModel_HiltModules.BindsModule.class,
          MyMeetingViewModel_HiltModules.BindsModule.class,
          NewsDetailViewModel_HiltModules.BindsModule.class,
          NewsListViewModel_HiltModules.BindsModule.class,
          NotificationListViewModel_HiltModules.BindsModule.class,
          PasswordCreateViewModel_HiltModules.BindsModule.class,
          PaymentHistoryDetailViewModel_HiltModules.BindsModule.class,
          PaymentHistoryViewModel_HiltModules.BindsModule.class,
          PaymentViewModel_HiltModules.BindsModule.class,
          PictureOfDayViewModel_HiltModules.BindsModule.class,
          PreorderCanteenListViewModel_HiltModules.BindsModule.class,
          ProfileUpdateViewModel_HiltModules.BindsModule.class,
          ProfileViewViewModel_HiltModules.BindsModule.class,
          QrScannerViewModel_HiltModules.BindsModule.class,
          ReceiptViewModel_HiltModules.BindsModule.class,
          ResetPasswordViewModel_HiltModules.BindsModule.class,
          RoomDetailViewModel_HiltModules.BindsModule.class,
          ServiceCartListViewModel_HiltModules.BindsModule.class,
          ServicesListViewModel_HiltModules.BindsModule.class,
          SettingViewModel_HiltModules.BindsModule.class,
          SignUpViewModel_HiltModules.BindsModule.class,
          SplashViewModel_HiltModules.BindsModule.class,
          StripePaymentViewModel_HiltModules.BindsModule.class,
          TicketCreateViewModel_HiltModules.BindsModule.class,
          TicketDetailViewModel_HiltModules.BindsModule.class,
          TicketListViewModel_HiltModules.BindsModule.class,
          TokenVerificationViewModel_HiltModules.BindsModule.class,
          ToolbarViewModel_HiltModules.BindsModule.class,
          UserLocaleViewModel_HiltModules.BindsModule.class,
          WeeklyCanteensMenuViewModel_HiltModules.BindsModule.class
      }
  )
  public abstract static class ViewModelC implements ViewModelComponent,
      HiltViewModelFactory.ViewModelFactoriesEntryPoint, GeneratedComponent {
    // HiltViewModelFactory reaches this builder through the binding in ViewModelCBuilderModule.
    @Subcomponent.Builder
    interface Builder extends ViewModelComponentBuilder {
    }
  }

  /**
   * ActivityModule is installed only here, so its bindings reach activities and, through FragmentC
   * and ViewC, their fragments and views, but not ViewModels or services. Each _GeneratedInjector
   * adds the inject method for one activity class; an activity missing from this list cannot be
   * injected through this component. The entry points let Hilt's managers fetch the fragment and
   * view builders, the default ViewModel factory and the ViewModel key set from an activity.
   * ActivityC is built through the builder bound in ActivityCBuilderModule.
   */
  @Subcomponent(
      modules = {
          ActivityModule.class,
          App_HiltComponents.FragmentCBuilderModule.class,
          App_HiltComponents.ViewCBuilderModule.class,
          HiltWrapper_ActivityModule.class,
          HiltWrapper_DefaultViewModelFactories_ActivityModule.class
      }
  )
  public abstract static class ActivityC implements ActivityComponent, DefaultViewModelFactories.ActivityEntryPoint,
      HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint,
      FragmentComponentManager.FragmentComponentBuilderEntryPoint,
      ViewComponentManager.ViewComponentBuilderEntryPoint,
      GeneratedComponent,
      ChooseBuildingActivity_GeneratedInjector,
      LoginActivity_GeneratedInjector,
      ChangePasswordActivity_GeneratedInjector,
      PasswordCreateActivity_GeneratedInjector,
      ForgotPasswordActivity_GeneratedInjector,
      ResetPasswordActivity_GeneratedInjector,
      ProfileUpdateActivity_GeneratedInjector,
      ProfileViewActivity_GeneratedInjector,
      SignUpActivity_GeneratedInjector,
      TokenVerificationActivity_GeneratedInjector,
      BuildingInformationActivity_GeneratedInjector,
      CanteenCartListActivity_GeneratedInjector,
      HeatmapActivity_GeneratedInjector,
      HotDishActivity_GeneratedInjector,
      CanteenListActivity_GeneratedInjector,
      CanteenOptionsActivity_GeneratedInjector,
      PictureOfDayActivity_GeneratedInjector,
      PaymentActivity_GeneratedInjector,
      PreorderCanteenListActivity_GeneratedInjector,
      WeeklyCanteensMenuActivity_GeneratedInjector,
      CategoryGridActivity_GeneratedInjector,
      ConferenceMealsCartActivity_GeneratedInjector,
      ConferenceMealsCheckoutActivity_GeneratedInjector,
      KitchenListActivity_GeneratedInjector,
      ConferenceMealsMenuActivity_GeneratedInjector,
      ConferenceMealsStartActivity_GeneratedInjector,
      ConferenceMealsThankYouActivity_GeneratedInjector,
      DoorKeysActivity_GeneratedInjector,
      GalleryActivity_GeneratedInjector,
      GdprActivity_GeneratedInjector,
      MainActivity_GeneratedInjector,
      ManageMyDataActivity_GeneratedInjector,
      QuadaRixActivity_GeneratedInjector,
      IndoorLocationDetailsActivity_GeneratedInjector,
      IndoorRoomDetailsActivity_GeneratedInjector,
      BookedMeetingRoomActivity_GeneratedInjector,
      MeetingsActivity_GeneratedInjector,
      AmendBookingActivity_GeneratedInjector,
      MeetingBookActivity_GeneratedInjector,
      DurationSelectActivity_GeneratedInjector,
      BookedMeetingRoomDetailActivity_GeneratedInjector,
      CheckoutActivity_GeneratedInjector,
      RoomDetailActivity_GeneratedInjector,
      MeetingThankYouActivity_GeneratedInjector,
      NewsDetailActivity_GeneratedInjector,
      NewsListActivity_GeneratedInjector,
      NotificationListActivity_GeneratedInjector,
      PaymentHistoryDetailActivity_GeneratedInjector,
      PaymentHistoryActivity_GeneratedInjector,
      ReceiptActivity_GeneratedInjector,
      OrderCancelThankYouActivity_GeneratedInjector,
      InvoiceThankYouActivity_GeneratedInjector,
      StripePaymentActivity_GeneratedInjector,
      QrScannerActivity_GeneratedInjector,
      ServiceDeepLinkActivity_GeneratedInjector,
      ServiceCartListActivity_GeneratedInjector,
      KiosksListActivity_GeneratedInjector,
      ServiceListActivity_GeneratedInjector,
      LocalServiceActivity_GeneratedInjector,
      ServicesThankYouActivity_GeneratedInjector,
      LanguageSettingActivity_GeneratedInjector,
      NotificationSettingActivity_GeneratedInjector,
      SettingActivity_GeneratedInjector,
      SplashActivity_GeneratedInjector,
      TicketCreateActivity_GeneratedInjector,
      TicketDetailActivity_GeneratedInjector,
      FilterActivity_GeneratedInjector,
      TicketListActivity_GeneratedInjector,
      ThankYouActivity_GeneratedInjector,
      TutorialActivity_GeneratedInjector,
      WebViewActivity_GeneratedInjector {
    // ActivityComponentManager reaches this builder through the entry point on ActivityRetainedC.
    @Subcomponent.Builder
    interface Builder extends ActivityComponentBuilder {
    }
  }

  /**
   * The KeyModule entries here pair with the BindsModule entries in ViewModelC. The keys tell the
   * Hilt ViewModel factory which ViewModel classes it may build, and the bindings supply the
   * instances, so a ViewModel listed in only one of the two lists is not created by injection; add
   * or remove both together. The keys sit on this component so that ActivityC and ViewModelC, both
   * its children, inherit them. Order within the list has no effect.
   */
  @Subcomponent(
      modules = {
          AmendBookingViewModel_HiltModules.KeyModule.class,
          BookedMeetingRoomDetailViewModel_HiltModules.KeyModule.class,
          BuildingInformationViewModel_HiltModules.KeyModule.class,
          CanteenCartListViewModel_HiltModules.KeyModule.class,
          CanteenListViewModel_HiltModules.KeyModule.class,
          CanteenOptionsViewModel_HiltModules.KeyModule.class,
          CanteenViewModel_HiltModules.KeyModule.class,
          CategoryGridViewModel_HiltModules.KeyModule.class,
          ChangePasswordViewModel_HiltModules.KeyModule.class,
          CheckoutViewModel_HiltModules.KeyModule.class,
          ChooseBuildingViewModel_HiltModules.KeyModule.class,
          ConferenceMealsCartViewModel_HiltModules.KeyModule.class,
          ConferenceMealsCheckoutViewModel_HiltModules.KeyModule.class,
          ConferenceMealsMenuViewModel_HiltModules.KeyModule.class,
          ConferenceMealsStartViewModel_HiltModules.KeyModule.class,
          DashboardViewModel_HiltModules.KeyModule.class,
          DoorKeysViewModel_HiltModules.KeyModule.class,
          DurationSelectViewModel_HiltModules.KeyModule.class,
          FilterViewModel_HiltModules.KeyModule.class,
          ForgotPasswordViewModel_HiltModules.KeyModule.class,
          GdprViewModel_HiltModules.KeyModule.class,
          HeatmapViewModel_HiltModules.KeyModule.class,
          HotDishViewModel_HiltModules.KeyModule.class,
          IndoorLocationDetailsViewModel_HiltModules.KeyModule.class,
          IndoorRoomDetailsViewModel_HiltModules.KeyModule.class,
          KiosksListViewModel_HiltModules.KeyModule.class,
          KitchenListViewModel_HiltModules.KeyModule.class,
          LocalServicesViewModel_HiltModules.KeyModule.class,
          LoginViewModel_HiltModules.KeyModule.class,
          LunchOptionListViewModel_HiltModules.KeyModule.class,
          LunchTypeViewModel_HiltModules.KeyModule.class,
          MainViewModel_HiltModules.KeyModule.class,
          QuadaRixViewModel_HiltModules.KeyModule.class,
          MeetingBookViewModel_HiltModules.KeyModule.class,
          MeetingThankYouViewModel_HiltModules.KeyModule.class,
          MeetingViewModel_HiltModules.KeyModule.class,
          MyMeetingViewModel_HiltModules.KeyModule.class,
          NewsDetailViewModel_HiltModules.KeyModule.class,
          NewsListViewModel_HiltModules.KeyModule.class,
          NotificationListViewModel_HiltModules.KeyModule.class,
          PasswordCreateViewModel_HiltModules.KeyModule.class,
          PaymentHistoryDetailViewModel_HiltModules.KeyModule.class,
          PaymentHistoryViewModel_HiltModules.KeyModule.class,
          PaymentViewModel_HiltModules.KeyModule.class,
          PictureOfDayViewModel_HiltModules.KeyModule.class,
          PreorderCanteenListViewModel_HiltModules.KeyModule.class,
          ProfileUpdateViewModel_HiltModules.KeyModule.class,
          ProfileViewViewModel_HiltModules.KeyModule.class,
          QrScannerViewModel_HiltModules.KeyModule.class,
          ReceiptViewModel_HiltModules.KeyModule.class,
          ResetPasswordViewModel_HiltModules.KeyModule.class,
          RoomDetailViewModel_HiltModules.KeyModule.class,
          ServiceCartListViewModel_HiltModules.KeyModule.class,
          ServicesListViewModel_HiltModules.KeyModule.class,
          SettingViewModel_HiltModules.KeyModule.class,
          SignUpViewModel_HiltModules.KeyModule.class,
          SplashViewModel_HiltModules.KeyModule.class,
          StripePaymentViewModel_HiltModules.KeyModule.class,
          TicketCreateViewModel_HiltModules.KeyModule.class,
          TicketDetailViewModel_HiltModules.KeyModule.class,
          TicketListViewModel_HiltModules.KeyModule.class,
          TokenVerificationViewModel_HiltModules.KeyModule.class,
          ToolbarViewModel_HiltModules.KeyModule.class,
          UserLocaleViewModel_HiltModules.KeyModule.class,
          WeeklyCanteensMenuViewModel_HiltModules.KeyModule.class,
          ActivityCBuilderModule.class,
          ViewModelCBuilderModule.class,
          HiltWrapper_ActivityRetainedComponentManager_LifecycleModule.class
      }
  )
  public abstract static class ActivityRetainedC implements ActivityRetainedComponent,
      ActivityComponentManager.ActivityComponentBuilderEntryPoint,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint, GeneratedComponent {
    // The HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint
    // on SingletonC hands out this builder.
    @Subcomponent.Builder
    interface Builder extends ActivityRetainedComponentBuilder {
    }
  }

  /**
   * Child of SingletonC only, so FirebaseMessageListenerService sees singleton bindings and
   * nothing from the retained, activity or ViewModel components. A dependency it needs must
   * therefore come from a module installed in SingletonC.
   */
  @Subcomponent
  public abstract static class ServiceC implements ServiceComponent, GeneratedComponent, FirebaseMessageListenerService_GeneratedInjector {
    /**
     * ServiceComponentManager reaches this builder through the entry point on SingletonC.
     */
    @Subcomponent.Builder
    interface Builder extends ServiceComponentBuilder {
    }
  }

  @Component(
      modules = {
          AppModule.class,
          DataModule.class,
          NetworkModule.class,
          ServiceModule.class,
          ApplicationContextModule.class,
          App_HiltComponents.ActivityRetainedCBuilderModule.class,
          App_HiltComponents.ServiceCBuilderModule.class
      }
  )
  @Singleton
  public abstract static class SingletonC implements App_GeneratedInjector,
      CanteenBeaconListener_GeneratedInjector,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint,
      ServiceComponentManager.ServiceComponentBuilderEntryPoint, SingletonComponent, GeneratedComponent {
  }

  /**
   * Installed in FragmentC, which makes ViewWithFragmentC its child.
   */
  @Module(
      subcomponents = App_HiltComponents.ViewWithFragmentC.class
  )
  interface ViewWithFragmentCBuilderModule {
    /**
     * Exposes the concrete builder under the library type that ViewComponentManager asks for when
     * a view is bound to a fragment.
     */
    @Binds
    ViewWithFragmentComponentBuilder bind(ViewWithFragmentC.Builder builder);
  }

  /**
   * Installed in ActivityC, which makes FragmentC its child.
   */
  @Module(
      subcomponents = App_HiltComponents.FragmentC.class
  )
  interface FragmentCBuilderModule {
    /**
     * Exposes the concrete builder under the library type that FragmentComponentManager asks for.
     */
    @Binds
    FragmentComponentBuilder bind(FragmentC.Builder builder);
  }

  /**
   * Installed in ActivityC, which makes ViewC its child.
   */
  @Module(
      subcomponents = App_HiltComponents.ViewC.class
  )
  interface ViewCBuilderModule {
    /**
     * Exposes the concrete builder under the library type that ViewComponentManager asks for when
     * no fragment is involved.
     */
    @Binds
    ViewComponentBuilder bind(ViewC.Builder builder);
  }

  /**
   * Installed in ActivityRetainedC, which makes ViewModelC a sibling of ActivityC rather than its
   * child.
   */
  @Module(
      subcomponents = App_HiltComponents.ViewModelC.class
  )
  interface ViewModelCBuilderModule {
    /**
     * Exposes the concrete builder under the library type that HiltViewModelFactory asks for.
     */
    @Binds
    ViewModelComponentBuilder bind(ViewModelC.Builder builder);
  }

  /**
   * Installed in ActivityRetainedC, which makes ActivityC its child, so activities share one
   * retained component across configuration changes.
   */
  @Module(
      subcomponents = App_HiltComponents.ActivityC.class
  )
  interface ActivityCBuilderModule {
    /**
     * Exposes the concrete builder under the library type that ActivityComponentManager asks for.
     */
    @Binds
    ActivityComponentBuilder bind(ActivityC.Builder builder);
  }

  /**
   * Installed in SingletonC, which makes ActivityRetainedC its child.
   */
  @Module(
      subcomponents = App_HiltComponents.ActivityRetainedC.class
  )
  interface ActivityRetainedCBuilderModule {
    /**
     * Exposes the concrete builder under the library type that the retained-component manager asks
     * for. A second binding of this type in the same graph would be a duplicate-binding error.
     */
    @Binds
    ActivityRetainedComponentBuilder bind(ActivityRetainedC.Builder builder);
  }

  /**
   * Installed in SingletonC, which makes ServiceC its child.
   */
  @Module(
      subcomponents = App_HiltComponents.ServiceC.class
  )
  interface ServiceCBuilderModule {
    /**
     * Exposes the concrete builder under the library type that ServiceComponentManager asks for.
     */
    @Binds
    ServiceComponentBuilder bind(ServiceC.Builder builder);
  }
}

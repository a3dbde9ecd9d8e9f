/*
 * Holds the application-wide component and the per-activity component that builds activity-level
 * objects from application-wide providers. A retained component is created through a small builder
 * that only remembers the singleton component, and an activity component is given that singleton,
 * a retained component and the Activity itself. Inside the activity component, data-access objects
 * and repositories are rebuilt on every call from singleton providers, while the FragmentActivity
 * and two list adapters come from memoizing providers set up once in the constructor. The activity
 * component also supplies the view-model factory inputs: the Application, the fixed set of
 * view-model keys and a fresh view-model component builder.
 */
package no.renrotor;

import android.app.Activity;
import androidx.fragment.app.FragmentActivity;
import com.google.common.collect.ImmutableSet;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;
import dagger.hilt.android.internal.modules.ActivityModule_ProvideFragmentActivityFactory;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideApplicationFactory;
import dagger.internal.DoubleCheck;
import dagger.internal.SingleCheck;
import java.util.Set;

import javax.inject.Provider;
import no.renrotor.data.realm.daos.CanteenCartDao;
import no.renrotor.data.realm.daos.CanteenCartDao_Factory;
import no.renrotor.data.realm.daos.ContextualNotificationsDao;
import no.renrotor.data.realm.daos.ContextualNotificationsDao_Factory;
import no.renrotor.data.realm.daos.NotificationDao;
import no.renrotor.data.realm.repository.CanteenCartRepo;
import no.renrotor.data.realm.repository.ContextualNotificationsRepo;
import no.renrotor.data.realm.repository.NotificationRepo;
import no.renrotor.injection.ActivityModule_ProvideNavigatorFactory;
import no.renrotor.injection.ActivityModule_ProvideNavigatorHelperFactory;
import no.renrotor.navigation.Navigator;
import no.renrotor.ui.base.navigator.NavigatorHelper;
import no.renrotor.ui.modules.auth.chooseBuilding.ChooseBuildingViewModel_HiltModules_KeyModule_ProvideFactory;
import no.renrotor.ui.modules.auth.login.LoginViewModel_HiltModules_KeyModule_ProvideFactory;
import no.renrotor.ui.modules.auth.password.change.ChangePasswordViewModel_HiltModules_KeyModule_ProvideFactory;
import no.renrotor.ui.modules.auth.password.create.PasswordCreateViewModel_HiltModules_KeyModule_ProvideFactory;
import no.renrotor.ui.modules.auth.password.forgot.ForgotPasswordViewModel_HiltModules_KeyModule_ProvideFactory;
import no.renrotor.ui.modules.auth.password.reset.ResetPasswordViewModel_HiltModules_KeyModule_ProvideFactory;
import no.renrotor.ui.modules.auth.profile.update.ProfileUpdateViewModel_HiltModules_KeyModule_ProvideFactory;
import no.renrotor.ui.modules.auth.profile.view.ProfileViewViewModel_HiltModules_KeyModule_ProvideFactory;
import no.renrotor.ui.modules.auth.signup.SignUpViewModel_HiltModules_KeyModule_ProvideFactory;
import no.renrotor.ui.modules.auth.verification.TokenVerificationViewModel_HiltModules_KeyModule_ProvideFactory;
import no.renrotor.ui.modules.building.information.BuildingInformationViewModel_HiltModules_KeyModule_ProvideFactory;
import no.renrotor.ui.modules.canteen.base.CanteenViewModel_HiltModules_KeyModule_ProvideFactory;
import no.renrotor.ui.modules.canteen.cart.CanteenCartListViewModel_HiltModules_KeyModule_ProvideFactory;
import no.renrotor.ui.modules.canteen.heatmap.HeatmapViewModel_HiltModules_KeyModule_ProvideFactory;
import no.renrotor.ui.modules.canteen.hotDish.HotDishViewModel_HiltModules_KeyModule_ProvideFactory;
import no.renrotor.ui.modules.canteen.list.CanteenListViewModel_HiltModules_KeyModule_ProvideFactory;
import no.renrotor.ui.modules.canteen.lunchOption.lunchType.LunchTypeViewModel_HiltModules_KeyModule_ProvideFactory;
import no.renrotor.ui.modules.canteen.lunchOption.optionalList.LunchOptionListViewModel_HiltModules_KeyModule_ProvideFactory;
import no.renrotor.ui.modules.canteen.options.CanteenOptionsViewModel_HiltModules_KeyModule_ProvideFactory;
import no.renrotor.ui.modules.canteen.order.PictureOfDayViewModel_HiltModules_KeyModule_ProvideFactory;
import no.renrotor.ui.modules.canteen.payment.PaymentViewModel_HiltModules_KeyModule_ProvideFactory;
import no.renrotor.ui.modules.canteen.preorder.PreorderCanteenListViewModel_HiltModules_KeyModule_ProvideFactory;
import no.renrotor.ui.modules.canteen.weeklyMenu.WeeklyCanteensMenuViewModel_HiltModules_KeyModule_ProvideFactory;
import no.renrotor.ui.modules.category.CategoryGridViewModel_HiltModules_KeyModule_ProvideFactory;
import no.renrotor.ui.modules.conferenceMeals.cart.ConferenceMealsCartViewModel_HiltModules_KeyModule_ProvideFactory;
import no.renrotor.ui.modules.conferenceMeals.checkout.ConferenceMealsCheckoutViewModel_HiltModules_KeyModule_ProvideFactory;
import no.renrotor.ui.modules.conferenceMeals.kitchen.KitchenListViewModel_HiltModules_KeyModule_ProvideFactory;
import no.renrotor.ui.modules.conferenceMeals.menu.ConferenceMealsMenuViewModel_HiltModules_KeyModule_ProvideFactory;
import no.renrotor.ui.modules.conferenceMeals.start.ConferenceMealsStartViewModel_HiltModules_KeyModule_ProvideFactory;
import no.renrotor.ui.modules.dashboard.DashboardViewModel_HiltModules_KeyModule_ProvideFactory;
import no.renrotor.ui.modules.doorKeys.DoorKeysViewModel_HiltModules_KeyModule_ProvideFactory;
import no.renrotor.ui.modules.gdpr.GdprViewModel_HiltModules_KeyModule_ProvideFactory;
import no.renrotor.ui.modules.locale.UserLocaleViewModel_HiltModules_KeyModule_ProvideFactory;
import no.renrotor.ui.modules.main.MainViewModel_HiltModules_KeyModule_ProvideFactory;
import no.renrotor.ui.modules.quadaRix.QuadaRixViewModel_HiltModules_KeyModule_ProvideFactory;
import no.renrotor.ui.modules.quadaRix.locationDetails.IndoorLocationDetailsViewModel_HiltModules_KeyModule_ProvideFactory;
import no.renrotor.ui.modules.quadaRix.roomDetails.IndoorRoomDetailsViewModel_HiltModules_KeyModule_ProvideFactory;
import no.renrotor.ui.modules.meeting.amend.AmendBookingViewModel_HiltModules_KeyModule_ProvideFactory;
import no.renrotor.ui.modules.meeting.available.MeetingViewModel_HiltModules_KeyModule_ProvideFactory;
import no.renrotor.ui.modules.meeting.book.MeetingBookViewModel_HiltModules_KeyModule_ProvideFactory;
import no.renrotor.ui.modules.meeting.book.duration.DurationSelectViewModel_HiltModules_KeyModule_ProvideFactory;
import no.renrotor.ui.modules.meeting.booked.BookedMeetingRoomDetailViewModel_HiltModules_KeyModule_ProvideFactory;
import no.renrotor.ui.modules.meeting.checkout.CheckoutViewModel_HiltModules_KeyModule_ProvideFactory;
import no.renrotor.ui.modules.meeting.mymeeting.MyMeetingViewModel_HiltModules_KeyModule_ProvideFactory;
import no.renrotor.ui.modules.meeting.roomDetail.RoomDetailViewModel_HiltModules_KeyModule_ProvideFactory;
import no.renrotor.ui.modules.meeting.thankyou.MeetingThankYouViewModel_HiltModules_KeyModule_ProvideFactory;
import no.renrotor.ui.modules.news.detail.NewsDetailViewModel_HiltModules_KeyModule_ProvideFactory;
import no.renrotor.ui.modules.news.detail.comment.CommentListAdapter;
import no.renrotor.ui.modules.news.list.NewsListViewModel_HiltModules_KeyModule_ProvideFactory;
import no.renrotor.ui.modules.notification.NotificationListViewModel_HiltModules_KeyModule_ProvideFactory;
import no.renrotor.ui.modules.payment.detail.PaymentHistoryDetailViewModel_HiltModules_KeyModule_ProvideFactory;
import no.renrotor.ui.modules.payment.list.PaymentHistoryViewModel_HiltModules_KeyModule_ProvideFactory;
import no.renrotor.ui.modules.payment.receipt.ReceiptViewModel_HiltModules_KeyModule_ProvideFactory;
import no.renrotor.ui.modules.paymentMethod.stripe.StripePaymentViewModel_HiltModules_KeyModule_ProvideFactory;
import no.renrotor.ui.modules.qrScanner.QrScannerViewModel_HiltModules_KeyModule_ProvideFactory;
import no.renrotor.ui.modules.services.cart.ServiceCartListViewModel_HiltModules_KeyModule_ProvideFactory;
import no.renrotor.ui.modules.services.kiosks.KiosksListViewModel_HiltModules_KeyModule_ProvideFactory;
import no.renrotor.ui.modules.services.list.ServicesListViewModel_HiltModules_KeyModule_ProvideFactory;
import no.renrotor.ui.modules.services.local.LocalServicesViewModel_HiltModules_KeyModule_ProvideFactory;
import no.renrotor.ui.modules.setting.SettingViewModel_HiltModules_KeyModule_ProvideFactory;
import no.renrotor.ui.modules.splash.SplashViewModel_HiltModules_KeyModule_ProvideFactory;
import no.renrotor.ui.modules.tickets.create.TicketCreateViewModel_HiltModules_KeyModule_ProvideFactory;
import no.renrotor.ui.modules.tickets.detail.TicketDetailViewModel_HiltModules_KeyModule_ProvideFactory;
import no.renrotor.ui.modules.tickets.filter.FilterViewModel_HiltModules_KeyModule_ProvideFactory;
import no.renrotor.ui.modules.tickets.list.TicketListAdapter;
import no.renrotor.ui.modules.tickets.list.TicketListViewModel_HiltModules_KeyModule_ProvideFactory;
import no.renrotor.ui.modules.toolbar.ToolbarViewModel_HiltModules_KeyModule_ProvideFactory;

public final class DaggerApp_HiltComponents_SingletonC extends App_HiltComponents.SingletonC {
  /**
   * Self-reference kept as a field so that this class and its nested components can all reach the
   * singleton graph through one uniformly named reference.
   */
  private final DaggerApp_HiltComponents_SingletonC singletonC = this;

  /**
   * Source of the Application instance used when the view-model factory is assembled in
   * getHiltInternalFactoryFactory; the activity component reads it directly through its singletonC
   * reference.
   */
  private final ApplicationContextModule applicationContextModule;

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
  }
}

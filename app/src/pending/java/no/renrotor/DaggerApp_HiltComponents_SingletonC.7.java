/*
 * Builds the Hilt component tree for the app. A root singleton component holds the shared
 * providers, and nested builder and impl pairs create child components for view models, views,
 * services and fragments. Each child keeps references to its ancestors so it can reach their
 * bindings. Every builder takes one required Android object, rejects null and refuses to build
 * until that object is set, so the setter must run first. Bindings are served by SwitchingProvider
 * objects, which switch on an integer id to call the matching factory method.
 */
package no.renrotor;

import android.app.Service;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.SavedStateHandle;
import dagger.internal.Preconditions;

import javax.inject.Provider;
import no.renrotor.data.realm.daos.NotificationDao;
import no.renrotor.data.realm.repository.NotificationRepo;
import no.renrotor.fcm.FirebaseMessageListenerService;
import no.renrotor.fcm.FirebaseMessageListenerService_MembersInjector;
import no.renrotor.injection.AppModule_ProvideGsonFactory;
import no.renrotor.injection.ServiceModule_ProvideFirebaseInstanceIdFactory;
import no.renrotor.ui.base.BaseViewModel_MembersInjector;
import no.renrotor.ui.modules.auth.verification.TokenVerificationViewModel;
import no.renrotor.ui.modules.canteen.weeklyMenu.WeeklyCanteensMenuViewModel;
import no.renrotor.ui.modules.category.CategoryGridAdapter;
import no.renrotor.ui.modules.locale.UserLocaleViewModel;
import no.renrotor.ui.modules.meeting.available.MeetingAdapter;
import no.renrotor.ui.modules.meeting.mymeeting.MyMeetingAdapter;
import no.renrotor.ui.modules.news.list.NewsListAdapter;
import no.renrotor.ui.modules.notification.NotificationListAdapter;
import no.renrotor.ui.modules.tickets.create.TicketCreateViewModel;
import no.renrotor.ui.modules.tickets.detail.TicketDetailViewModel;
import no.renrotor.ui.modules.tickets.list.TicketListViewModel;
import no.renrotor.ui.modules.toolbar.ToolbarViewModel;

// Wires the application's singleton dependency graph.
public final class DaggerApp_HiltComponents_SingletonC extends App_HiltComponents.SingletonC {
  /**
   * Self-reference handed to nested components and providers so they all call back into this one
   * root instance.
   */
  private final DaggerApp_HiltComponents_SingletonC singletonC = this;

  /**
   * Child component for one view model; it holds the root and the activity-retained component so
   * its factory and injection methods can read bindings from both.
   */
  private static final class ViewModelCImpl extends App_HiltComponents.ViewModelC {
    /**
     * Self-reference passed into this component's SwitchingProvider instances so view-model ids
     * resolve against this same component.
     */
    private final ViewModelCImpl viewModelCImpl = this;

    /**
     * Root component, used for the singleton providers that the injection methods below call get()
     * on.
     */
    private final DaggerApp_HiltComponents_SingletonC singletonC;

    private final ActivityRetainedCImpl activityRetainedCImpl;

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
  }
}

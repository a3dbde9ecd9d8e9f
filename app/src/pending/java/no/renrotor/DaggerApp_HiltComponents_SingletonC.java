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

import android.view.View;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.iid.FirebaseInstanceId;
import com.google.gson.Gson;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import io.realm.RealmConfiguration;

import javax.inject.Provider;

import no.renrotor.data.realm.RealmDatabase;
import no.renrotor.data.realm.daos.CanteenTimeSlotDao;
import no.renrotor.data.realm.repository.CanteenTimeSlotRepo;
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
import no.renrotor.injection.AppModule_ProvideLocaleManagerFactory;
import no.renrotor.injection.AppModule_ProvideNotificationUtilsFactory;
import no.renrotor.injection.DataModule;
import no.renrotor.injection.DataModule_ProvideBuildingStylesManagerFactory;
import no.renrotor.injection.DataModule_ProvideRealmConfigurationFactory;
import no.renrotor.injection.DataModule_ProvideRealmDatabaseFactory;
import no.renrotor.injection.DataModule_ProvideUserManagerFactory;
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
import no.renrotor.injection.ServiceModule_ProvideFirebaseAnalyticsFactory;
import no.renrotor.libs.utils.BuildingStylesManager;
import no.renrotor.libs.utils.LocaleManager;
import no.renrotor.libs.utils.NotificationUtils;
import no.renrotor.session.UserManager;
import no.renrotor.ui.modules.auth.chooseBuilding.ChooseBuildingViewModel;
import no.renrotor.ui.modules.auth.password.change.ChangePasswordViewModel;
import no.renrotor.ui.modules.building.information.BuildingInformationViewModel;
import no.renrotor.ui.modules.canteen.base.CanteenViewModel;
import no.renrotor.ui.modules.canteen.cart.CanteenCartListViewModel;
import no.renrotor.ui.modules.canteen.list.CanteenListViewModel;
import no.renrotor.ui.modules.canteen.options.CanteenOptionsViewModel;
import no.renrotor.ui.modules.category.CategoryGridViewModel;
import no.renrotor.ui.modules.conferenceMeals.cart.ConferenceMealsCartViewModel;
import no.renrotor.ui.modules.conferenceMeals.checkout.ConferenceMealsCheckoutViewModel;
import no.renrotor.ui.modules.conferenceMeals.menu.ConferenceMealsMenuViewModel;
import no.renrotor.ui.modules.conferenceMeals.start.ConferenceMealsStartViewModel;
import no.renrotor.ui.modules.dashboard.DashboardViewModel;
import no.renrotor.ui.modules.doorKeys.DoorKeysViewModel;
import no.renrotor.ui.modules.meeting.amend.AmendBookingViewModel;
import no.renrotor.ui.modules.meeting.booked.BookedMeetingRoomDetailViewModel;
import no.renrotor.ui.modules.meeting.checkout.CheckoutViewModel;

import okhttp3.OkHttpClient;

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

  }
}

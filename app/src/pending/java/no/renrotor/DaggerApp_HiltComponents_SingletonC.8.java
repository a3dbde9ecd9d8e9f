/*
 * Builds the application-wide dependency container and the smaller containers beneath it, then
 * uses them to fill in fields of UI fragments. Builder collects a required
 * ApplicationContextModule and an optional DataModule, which gets a default, and creates the
 * singleton component. ActivityRetainedCImpl hands out activity builders and a lazily created,
 * cached lifecycle object. FragmentCBuilder and FragmentCImpl take one Fragment and inject it.
 * Every nested component keeps references to the singleton and to its parent components rather
 * than copying their state, so singleton providers such as the building styles manager and user
 * manager are read through singletonC each time a fragment is injected.
 */
package no.renrotor;

import androidx.fragment.app.Fragment;

import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager_Lifecycle_Factory;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;
import no.renrotor.injection.AppModule;
import no.renrotor.injection.DataModule;
import no.renrotor.injection.NetworkModule;
import no.renrotor.injection.ServiceModule;
import no.renrotor.ui.base.OnLoadMore;
import no.renrotor.ui.base.fragment.BaseFragment_MembersInjector;
import no.renrotor.ui.base.fragment.BasePlainRecyclerViewFragment_MembersInjector;
import no.renrotor.ui.base.fragment.BaseRecyclerViewFragment_MembersInjector;
import no.renrotor.ui.base.fragment.BaseViewModelFragment_MembersInjector;
import no.renrotor.ui.modules.building.information.BuildingInformationFragment;
import no.renrotor.ui.modules.canteen.lunchOption.lunchType.LunchTypeFragment;
import no.renrotor.ui.modules.canteen.lunchOption.optionalList.LunchOptionsListFragment;
import no.renrotor.ui.modules.canteen.weeklyMenu.DailyMenuFragment;
import no.renrotor.ui.modules.category.CategoryGridFragment;
import no.renrotor.ui.modules.dashboard.DashboardFragment;
import no.renrotor.ui.modules.meeting.available.MeetingFragment;
import no.renrotor.ui.modules.meeting.available.MeetingFragment_MembersInjector;
import no.renrotor.ui.modules.meeting.mymeeting.MyMeetingFragment;
import no.renrotor.ui.modules.news.detail.NewsDetailFragment;
import no.renrotor.ui.modules.news.detail.comment.CommentListAdapter;
import no.renrotor.ui.modules.news.list.NewsListFragment;
import no.renrotor.ui.modules.notification.NotificationFragment;
import no.renrotor.ui.modules.notification.NotificationFragment_MembersInjector;
import no.renrotor.ui.modules.payment.list.PaymentHistoryAdapter;
import no.renrotor.ui.modules.payment.list.PaymentHistoryFragment;
import no.renrotor.ui.modules.services.list.ServiceListFragment;
import no.renrotor.ui.modules.services.list.ServiceListFragment_MembersInjector;
import no.renrotor.ui.modules.services.list.ServicesListAdapter;
import no.renrotor.ui.modules.services.local.LocalServicesFragment;
import no.renrotor.ui.modules.services.local.LocalServicesListAdapter;
import no.renrotor.ui.modules.tickets.detail.TicketDetailFragment;
import no.renrotor.ui.modules.tickets.detail.TicketDetailFragment_MembersInjector;
import no.renrotor.ui.modules.tickets.list.TicketListAdapter;
import no.renrotor.ui.modules.tickets.list.TicketListFragment;
import no.renrotor.ui.modules.tutorial.TutorialFragment;

public final class DaggerApp_HiltComponents_SingletonC extends App_HiltComponents.SingletonC {
  /**
   * Kept so that nested components can obtain the application Context through
   * ApplicationContextModule_ProvideContextFactory when they build adapters.
   */
  private final ApplicationContextModule applicationContextModule;

  /**
   * Module instance that Builder.build either receives or creates by default, so it is never null
   * once the component exists.
   */
  private final DataModule dataModule;

  /**
   * Self reference handed to every nested component and provider, so they all point back at this
   * one singleton instance.
   */
  private final DaggerApp_HiltComponents_SingletonC singletonC = this;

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
   * Component for one fragment. Each public inject method hands off to a private helper that
   * writes the fragment's fields in a fixed order: the building styles manager from the singleton,
   * then the navigator helper from the activity, then the adapter and load-more handler where the
   * fragment has them, and last any fields declared by the concrete fragment class.
   */
  private static final class FragmentCImpl extends App_HiltComponents.FragmentC {
    private final DaggerApp_HiltComponents_SingletonC singletonC;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final FragmentCImpl fragmentCImpl = this;

    /**
     * fragmentParam is not stored, and none of the methods below read it, so the values injected
     * do not depend on which fragment was passed to the builder.
     */
    private FragmentCImpl(DaggerApp_HiltComponents_SingletonC singletonC,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
        Fragment fragmentParam) {
      this.singletonC = singletonC;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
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
}

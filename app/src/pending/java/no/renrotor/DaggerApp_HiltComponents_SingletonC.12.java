/*
 * Wires dependencies into the app's activities. The outer component holds providers for app-wide
 * objects such as the user manager, notification service, building styles manager and payment rest
 * service. ActivityCBuilder takes an Activity and builds an ActivityCImpl that links that activity
 * to the shared singleton component and to an activity-retained component. Each inject method on
 * ActivityCImpl fills one activity's fields, always in the same order: the four BaseActivity
 * fields first, then the fields of the narrower types. SwitchingProvider defers creating
 * activity-level objects until get() is called, choosing which one to build by an integer id.
 */
package no.renrotor;

import android.app.Activity;
import dagger.internal.Preconditions;

import javax.inject.Provider;
import no.renrotor.ui.base.activity.BaseActivity_MembersInjector;
import no.renrotor.ui.base.activity.BasePaymentActivity_MembersInjector;
import no.renrotor.ui.base.activity.BaseViewModelActivity_MembersInjector;
import no.renrotor.ui.modules.paymentMethod.invoice.InvoiceThankYouActivity;
import no.renrotor.ui.modules.paymentMethod.invoice.InvoiceThankYouActivity_MembersInjector;
import no.renrotor.ui.modules.paymentMethod.stripe.StripePaymentActivity;
import no.renrotor.ui.modules.qrScanner.QrScannerActivity;
import no.renrotor.ui.modules.services.ServiceDeepLinkActivity;
import no.renrotor.ui.modules.services.ServiceDeepLinkActivity_MembersInjector;
import no.renrotor.ui.modules.services.cart.ServiceCartListActivity;
import no.renrotor.ui.modules.services.kiosks.KiosksListActivity;
import no.renrotor.ui.modules.services.list.ServiceListActivity;
import no.renrotor.ui.modules.services.local.LocalServiceActivity;
import no.renrotor.ui.modules.services.thankYou.ServicesThankYouActivity;
import no.renrotor.ui.modules.setting.LanguageSettingActivity;
import no.renrotor.ui.modules.setting.NotificationSettingActivity;
import no.renrotor.ui.modules.setting.SettingActivity;
import no.renrotor.ui.modules.setting.SettingActivity_MembersInjector;
import no.renrotor.ui.modules.splash.SplashActivity;
import no.renrotor.ui.modules.tickets.create.TicketCreateActivity;
import no.renrotor.ui.modules.tickets.detail.TicketDetailActivity;
import no.renrotor.ui.modules.tickets.detail.TicketDetailActivity_MembersInjector;
import no.renrotor.ui.modules.tickets.filter.FilterActivity;
import no.renrotor.ui.modules.tickets.list.TicketListActivity;
import no.renrotor.ui.modules.tickets.thankYou.ThankYouActivity;
import no.renrotor.ui.modules.toolbar.FragmentContainerActivity_MembersInjector;
import no.renrotor.ui.modules.tutorial.TutorialActivity;
import no.renrotor.ui.modules.tutorial.TutorialActivity_MembersInjector;
import no.renrotor.ui.modules.webView.WebViewActivity;
import no.renrotor.ui.modules.webView.WebViewActivity_MembersInjector;

/**
 * Root of the component graph: nested activity components keep a reference to this one and read
 * its provider fields, so every activity draws app-wide objects from the same instance.
 */
public final class DaggerApp_HiltComponents_SingletonC extends App_HiltComponents.SingletonC {
  /**
   * Self-reference that gives outer and nested code one name, singletonC, for the root component.
   */
  private final DaggerApp_HiltComponents_SingletonC singletonC = this;

  /**
   * Per-activity component. One is created per build() call on ActivityCBuilder. It reads app-wide
   * objects through singletonC and builds activity-level ones through its own helper methods, such
   * as notificationRepo() and navigatorHelper().
   */
  private static final class ActivityCImpl extends App_HiltComponents.ActivityC {
    /**
     * Self-reference handed to SwitchingProvider, so lazily built bindings are resolved against
     * this same activity component.
     */
    private final ActivityCImpl activityCImpl = this;

    /**
     * Parent component; every inject method reads the shared provider fields through this
     * reference.
     */
    private final DaggerApp_HiltComponents_SingletonC singletonC;

    /**
     * Activity-retained parent of this component; it is passed on to every SwitchingProvider.
     */
    private final ActivityRetainedCImpl activityRetainedCImpl;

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

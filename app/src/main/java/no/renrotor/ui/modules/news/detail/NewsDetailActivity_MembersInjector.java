/*
 * Fills the injected fields of a NewsDetailActivity from eight Dagger providers that are stored at
 * construction. injectMembers calls get() on each provider in turn and hands the value to a
 * setter. The first four values go through the static helpers of BaseActivity_MembersInjector, and
 * the last four go through this class's own static inject methods, which assign the activity's
 * fields directly. The static setters can also be called on their own with ready-made values,
 * bypassing the providers.
 */
package no.renrotor.ui.modules.news.detail;

import com.google.firebase.analytics.FirebaseAnalytics;

import dagger.MembersInjector;

import javax.inject.Provider;

import no.renrotor.data.realm.repository.NotificationRepo;
import no.renrotor.data.remote.service.NotificationRestService;
import no.renrotor.libs.utils.BuildingStylesManager;
import no.renrotor.libs.utils.LocaleManager;
import no.renrotor.navigation.Navigator;
import no.renrotor.session.UserManager;
import no.renrotor.ui.base.activity.BaseActivity_MembersInjector;
import no.renrotor.ui.base.navigator.NavigatorHelper;

public final class NewsDetailActivity_MembersInjector implements MembersInjector<NewsDetailActivity> {
  /**
   * Holds one provider per injected member, fixed at construction. Nothing is fetched from a
   * provider until injectMembers runs.
   */
  private final Provider<UserManager> userManagerProvider;

  private final Provider<NotificationRestService> notificationRestServiceProvider;

  private final Provider<NotificationRepo> notificationRepoProvider;

  private final Provider<BuildingStylesManager> buildingStylesManagerProvider;

  private final Provider<Navigator> navigatorProvider;

  private final Provider<NavigatorHelper> navigatorHelperProvider;

  private final Provider<FirebaseAnalytics> firebaseAnalyticsProvider;

  private final Provider<LocaleManager> localeManagerProvider;

  /**
   * Stores the providers as given, with no null checks, so a null provider fails with a
   * NullPointerException only later, inside injectMembers.
   */
  public NewsDetailActivity_MembersInjector(Provider<UserManager> userManagerProvider,
      Provider<NotificationRestService> notificationRestServiceProvider,
      Provider<NotificationRepo> notificationRepoProvider,
      Provider<BuildingStylesManager> buildingStylesManagerProvider,
      Provider<Navigator> navigatorProvider, Provider<NavigatorHelper> navigatorHelperProvider,
      Provider<FirebaseAnalytics> firebaseAnalyticsProvider,
      Provider<LocaleManager> localeManagerProvider) {
    this.userManagerProvider = userManagerProvider;
    this.notificationRestServiceProvider = notificationRestServiceProvider;
    this.notificationRepoProvider = notificationRepoProvider;
    this.buildingStylesManagerProvider = buildingStylesManagerProvider;
    this.navigatorProvider = navigatorProvider;
    this.navigatorHelperProvider = navigatorHelperProvider;
    this.firebaseAnalyticsProvider = firebaseAnalyticsProvider;
    this.localeManagerProvider = localeManagerProvider;
  }

  /**
   * Static entry point that forwards the eight providers to the constructor in the same order and
   * returns the injector typed as MembersInjector.
   */
  public static MembersInjector<NewsDetailActivity> create(
      Provider<UserManager> userManagerProvider,
      Provider<NotificationRestService> notificationRestServiceProvider,
      Provider<NotificationRepo> notificationRepoProvider,
      Provider<BuildingStylesManager> buildingStylesManagerProvider,
      Provider<Navigator> navigatorProvider, Provider<NavigatorHelper> navigatorHelperProvider,
      Provider<FirebaseAnalytics> firebaseAnalyticsProvider,
      Provider<LocaleManager> localeManagerProvider) {
    return new NewsDetailActivity_MembersInjector(userManagerProvider, notificationRestServiceProvider, notificationRepoProvider, buildingStylesManagerProvider, navigatorProvider, navigatorHelperProvider, firebaseAnalyticsProvider, localeManagerProvider);
  }

  /**
   * Sets the four members handled by BaseActivity_MembersInjector first, then the four handled
   * here. Each provider is asked for a value once per call, so calling this twice fetches and
   * assigns every member again.
   */
  @Override
  public void injectMembers(NewsDetailActivity instance) {
    BaseActivity_MembersInjector.injectUserManager(instance, userManagerProvider.get());
    BaseActivity_MembersInjector.injectNotificationRestService(instance, notificationRestServiceProvider.get());
    BaseActivity_MembersInjector.injectNotificationRepo(instance, notificationRepoProvider.get());
    BaseActivity_MembersInjector.injectBuildingStylesManager(instance, buildingStylesManagerProvider.get());
    injectNavigator(instance, navigatorProvider.get());
    injectNavigatorHelper(instance, navigatorHelperProvider.get());
    injectFirebaseAnalytics(instance, firebaseAnalyticsProvider.get());
    injectLocaleManager(instance, localeManagerProvider.get());
  }

  /**
   * Writes the field directly, so the navigator field must be visible from this package; the same
   * holds for the other three setters below.
   */
  public static void injectNavigator(NewsDetailActivity instance, Navigator navigator) {
    instance.navigator = navigator;
  }

  public static void injectNavigatorHelper(NewsDetailActivity instance,
      NavigatorHelper navigatorHelper) {
    instance.navigatorHelper = navigatorHelper;
  }

  public static void injectFirebaseAnalytics(NewsDetailActivity instance,
      FirebaseAnalytics firebaseAnalytics) {
    instance.firebaseAnalytics = firebaseAnalytics;
  }

  public static void injectLocaleManager(NewsDetailActivity instance,
      LocaleManager localeManager) {
    instance.localeManager = localeManager;
  }
}

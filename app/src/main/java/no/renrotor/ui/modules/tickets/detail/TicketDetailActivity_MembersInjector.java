/*
 * Fills the injectable fields of a TicketDetailActivity from six providers. The constructor stores
 * the providers, and nothing here replaces them afterwards, so one injector can serve many
 * activity instances. Each injectMembers call asks every provider for a value once. It passes the
 * first four values to BaseActivity_MembersInjector and writes navigator and navigatorHelper
 * itself through the static helpers. Whether two activities share the same object depends only on
 * each provider's scope, because this class keeps no values of its own.
 */
package no.renrotor.ui.modules.tickets.detail;

import dagger.MembersInjector;

import javax.inject.Provider;

import no.renrotor.data.realm.repository.NotificationRepo;
import no.renrotor.data.remote.service.NotificationRestService;
import no.renrotor.libs.utils.BuildingStylesManager;
import no.renrotor.navigation.Navigator;
import no.renrotor.session.UserManager;
import no.renrotor.ui.base.activity.BaseActivity_MembersInjector;
import no.renrotor.ui.base.navigator.NavigatorHelper;

public final class TicketDetailActivity_MembersInjector implements MembersInjector<TicketDetailActivity> {
  private final Provider<UserManager> userManagerProvider;

  private final Provider<NotificationRestService> notificationRestServiceProvider;

  private final Provider<NotificationRepo> notificationRepoProvider;

  private final Provider<BuildingStylesManager> buildingStylesManagerProvider;

  private final Provider<Navigator> navigatorProvider;

  private final Provider<NavigatorHelper> navigatorHelperProvider;

  public TicketDetailActivity_MembersInjector(
      Provider<UserManager> userManagerProvider,
      Provider<NotificationRestService> notificationRestServiceProvider,
      Provider<NotificationRepo> notificationRepoProvider,
      Provider<BuildingStylesManager> buildingStylesManagerProvider,
      Provider<Navigator> navigatorProvider,
      Provider<NavigatorHelper> navigatorHelperProvider) {
    this.userManagerProvider = userManagerProvider;
    this.notificationRestServiceProvider = notificationRestServiceProvider;
    this.notificationRepoProvider = notificationRepoProvider;
    this.buildingStylesManagerProvider = buildingStylesManagerProvider;
    this.navigatorProvider = navigatorProvider;
    this.navigatorHelperProvider = navigatorHelperProvider;
  }

  /**
   * Does the same as the constructor, with the same argument order, so callers can build the
   * injector without naming the class's constructor.
   */
  public static MembersInjector<TicketDetailActivity> create(
      Provider<UserManager> userManagerProvider,
      Provider<NotificationRestService> notificationRestServiceProvider,
      Provider<NotificationRepo> notificationRepoProvider,
      Provider<BuildingStylesManager> buildingStylesManagerProvider,
      Provider<Navigator> navigatorProvider,
      Provider<NavigatorHelper> navigatorHelperProvider) {
    return new TicketDetailActivity_MembersInjector(userManagerProvider, notificationRestServiceProvider, notificationRepoProvider, buildingStylesManagerProvider, navigatorProvider, navigatorHelperProvider);
  }

  /**
   * Asks the providers for their values in declaration order: the four fields handled by
   * BaseActivity_MembersInjector first, then the two fields of this class. Any provider whose
   * get() has side effects runs in this sequence. The instance must already exist, because only
   * fields are set here.
   */
  @Override
  public void injectMembers(TicketDetailActivity instance) {
    BaseActivity_MembersInjector.injectUserManager(instance, userManagerProvider.get());
    BaseActivity_MembersInjector.injectNotificationRestService(instance, notificationRestServiceProvider.get());
    BaseActivity_MembersInjector.injectNotificationRepo(instance, notificationRepoProvider.get());
    BaseActivity_MembersInjector.injectBuildingStylesManager(instance, buildingStylesManagerProvider.get());
    injectNavigator(instance, navigatorProvider.get());
    injectNavigatorHelper(instance, navigatorHelperProvider.get());
  }

  /**
   * This is a direct field write with no null check. navigator must not be private for this
   * assignment to compile, and a null argument leaves the field null.
   */
  public static void injectNavigator(TicketDetailActivity instance, Navigator navigator) {
    instance.navigator = navigator;
  }

  /**
   * It is static so that the navigatorHelper assignment can be reused without holding a provider,
   * for example when a value already in hand is assigned.
   */
  public static void injectNavigatorHelper(TicketDetailActivity instance,
      NavigatorHelper navigatorHelper) {
    instance.navigatorHelper = navigatorHelper;
  }
}

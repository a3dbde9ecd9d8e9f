/*
 * Injects an AmendBookingActivity with six values from Dagger providers that are stored at
 * construction. injectMembers first fills the four fields set through BaseActivity's injector,
 * then the navigator helper set through BaseViewModelActivity's injector, and last the activity's
 * own navigator field. Both of the last two values come from NavigatorHelper providers.
 */
package no.renrotor.ui.modules.meeting.amend;

import dagger.MembersInjector;

import javax.inject.Provider;

import no.renrotor.data.realm.repository.NotificationRepo;
import no.renrotor.data.remote.service.NotificationRestService;
import no.renrotor.libs.utils.BuildingStylesManager;
import no.renrotor.session.UserManager;
import no.renrotor.ui.base.activity.BaseActivity_MembersInjector;
import no.renrotor.ui.base.activity.BaseViewModelActivity_MembersInjector;
import no.renrotor.ui.base.navigator.NavigatorHelper;

public final class AmendBookingActivity_MembersInjector implements MembersInjector<AmendBookingActivity> {
  private final Provider<UserManager> userManagerProvider;

  private final Provider<NotificationRestService> notificationRestServiceProvider;

  private final Provider<NotificationRepo> notificationRepoProvider;

  private final Provider<BuildingStylesManager> buildingStylesManagerProvider;

  private final Provider<NavigatorHelper> navigatorHelperProvider;

  /**
   * Despite its name, this provides a NavigatorHelper, not a Navigator, and it fills the
   * activity's navigator field. It is kept separate from navigatorHelperProvider, which fills the
   * field reached through BaseViewModelActivity's injector.
   */
  private final Provider<NavigatorHelper> navigatorProvider;

  public AmendBookingActivity_MembersInjector(Provider<UserManager> userManagerProvider,
      Provider<NotificationRestService> notificationRestServiceProvider,
      Provider<NotificationRepo> notificationRepoProvider,
      Provider<BuildingStylesManager> buildingStylesManagerProvider,
      Provider<NavigatorHelper> navigatorHelperProvider,
      Provider<NavigatorHelper> navigatorProvider) {
    this.userManagerProvider = userManagerProvider;
    this.notificationRestServiceProvider = notificationRestServiceProvider;
    this.notificationRepoProvider = notificationRepoProvider;
    this.buildingStylesManagerProvider = buildingStylesManagerProvider;
    this.navigatorHelperProvider = navigatorHelperProvider;
    this.navigatorProvider = navigatorProvider;
  }

  /**
   * Same argument order as the constructor. The two NavigatorHelper providers share a type, so
   * swapping them would compile but would cross the two fields.
   */
  public static MembersInjector<AmendBookingActivity> create(
      Provider<UserManager> userManagerProvider,
      Provider<NotificationRestService> notificationRestServiceProvider,
      Provider<NotificationRepo> notificationRepoProvider,
      Provider<BuildingStylesManager> buildingStylesManagerProvider,
      Provider<NavigatorHelper> navigatorHelperProvider,
      Provider<NavigatorHelper> navigatorProvider) {
    return new AmendBookingActivity_MembersInjector(userManagerProvider, notificationRestServiceProvider, notificationRepoProvider, buildingStylesManagerProvider, navigatorHelperProvider, navigatorProvider);
  }

  @Override
  public void injectMembers(AmendBookingActivity instance) {
    BaseActivity_MembersInjector.injectUserManager(instance, userManagerProvider.get());
    BaseActivity_MembersInjector.injectNotificationRestService(instance, notificationRestServiceProvider.get());
    BaseActivity_MembersInjector.injectNotificationRepo(instance, notificationRepoProvider.get());
    BaseActivity_MembersInjector.injectBuildingStylesManager(instance, buildingStylesManagerProvider.get());
    // Each get() is called anew for every injected instance, so whether both helper fields hold
    // one object depends on the binding's scope.
    BaseViewModelActivity_MembersInjector.injectNavigatorHelper(instance, navigatorHelperProvider.get());
    injectNavigator(instance, navigatorProvider.get());
  }

  /**
   * Takes a NavigatorHelper, matching the type of navigatorProvider, and assigns it without a null
   * check.
   */
  public static void injectNavigator(AmendBookingActivity instance, NavigatorHelper navigator) {
    instance.navigator = navigator;
  }
}

/*
 * Fills the injectable fields of an existing ManageMyDataActivity, with each value taken from a
 * Provider fixed at construction. The first four values belong to BaseActivity and are written
 * through BaseActivity_MembersInjector. NavigatorHelper is written straight into the activity's
 * own field. Every injectMembers call asks each provider again, so whether two activities share an
 * object depends on how that provider was bound, not on this class.
 */
package no.renrotor.ui.modules.manageData;

import dagger.MembersInjector;

import javax.inject.Provider;

import no.renrotor.data.realm.repository.NotificationRepo;
import no.renrotor.data.remote.service.NotificationRestService;
import no.renrotor.libs.utils.BuildingStylesManager;
import no.renrotor.session.UserManager;
import no.renrotor.ui.base.activity.BaseActivity_MembersInjector;
import no.renrotor.ui.base.navigator.NavigatorHelper;

public final class ManageMyDataActivity_MembersInjector implements MembersInjector<ManageMyDataActivity> {
  private final Provider<UserManager> userManagerProvider;

  private final Provider<NotificationRestService> notificationRestServiceProvider;

  private final Provider<NotificationRepo> notificationRepoProvider;

  private final Provider<BuildingStylesManager> buildingStylesManagerProvider;

  private final Provider<NavigatorHelper> navigatorHelperProvider;

  public ManageMyDataActivity_MembersInjector(Provider<UserManager> userManagerProvider,
      Provider<NotificationRestService> notificationRestServiceProvider,
      Provider<NotificationRepo> notificationRepoProvider,
      Provider<BuildingStylesManager> buildingStylesManagerProvider,
      Provider<NavigatorHelper> navigatorHelperProvider) {
    this.userManagerProvider = userManagerProvider;
    this.notificationRestServiceProvider = notificationRestServiceProvider;
    this.notificationRepoProvider = notificationRepoProvider;
    this.buildingStylesManagerProvider = buildingStylesManagerProvider;
    this.navigatorHelperProvider = navigatorHelperProvider;
  }

  /**
   * Static route to the constructor, taking the five providers in the same order, and returning
   * only the MembersInjector interface.
   */
  public static MembersInjector<ManageMyDataActivity> create(
      Provider<UserManager> userManagerProvider,
      Provider<NotificationRestService> notificationRestServiceProvider,
      Provider<NotificationRepo> notificationRepoProvider,
      Provider<BuildingStylesManager> buildingStylesManagerProvider,
      Provider<NavigatorHelper> navigatorHelperProvider) {
    return new ManageMyDataActivity_MembersInjector(userManagerProvider,
        notificationRestServiceProvider, notificationRepoProvider, buildingStylesManagerProvider,
        navigatorHelperProvider);
  }

  @Override
  public void injectMembers(ManageMyDataActivity instance) {
    BaseActivity_MembersInjector.injectUserManager(instance, userManagerProvider.get());
    BaseActivity_MembersInjector.injectNotificationRestService(instance, notificationRestServiceProvider.get());
    BaseActivity_MembersInjector.injectNotificationRepo(instance, notificationRepoProvider.get());
    BaseActivity_MembersInjector.injectBuildingStylesManager(instance, buildingStylesManagerProvider.get());
    injectNavigatorHelper(instance, navigatorHelperProvider.get());
  }

  public static void injectNavigatorHelper(ManageMyDataActivity instance,
      NavigatorHelper navigatorHelper) {
    // This is a direct field write, so navigatorHelper must be visible from this package. A null
    // argument is stored unchanged, because nothing here checks it.
    instance.navigatorHelper = navigatorHelper;
  }
}

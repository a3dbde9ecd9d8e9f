/*
 * Sets four fields on a BaseActivity: user manager, notification REST service, notification repo
 * and building styles manager. Each value is taken from a Provider supplied at construction. The
 * public static setters are also called by BaseViewModelActivity_MembersInjector and
 * BasePaymentActivity_MembersInjector for the same inherited fields. Any rename or visibility
 * change of these fields in BaseActivity must go through here.
 */
package no.renrotor.ui.base.activity;

import dagger.MembersInjector;

import javax.inject.Provider;

import no.renrotor.data.realm.repository.NotificationRepo;
import no.renrotor.data.remote.service.NotificationRestService;
import no.renrotor.libs.utils.BuildingStylesManager;
import no.renrotor.session.UserManager;

public final class BaseActivity_MembersInjector implements MembersInjector<BaseActivity> {
  /**
   * Providers are kept instead of values so each injection asks them at that moment.
   */
  private final Provider<UserManager> userManagerProvider;

  private final Provider<NotificationRestService> notificationRestServiceProvider;

  private final Provider<NotificationRepo> notificationRepoProvider;

  private final Provider<BuildingStylesManager> buildingStylesManagerProvider;

  /**
   * Stores the providers without checks. A null one fails at get() time inside injectMembers.
   */
  public BaseActivity_MembersInjector(Provider<UserManager> userManagerProvider,
      Provider<NotificationRestService> notificationRestServiceProvider,
      Provider<NotificationRepo> notificationRepoProvider,
      Provider<BuildingStylesManager> buildingStylesManagerProvider) {
    this.userManagerProvider = userManagerProvider;
    this.notificationRestServiceProvider = notificationRestServiceProvider;
    this.notificationRepoProvider = notificationRepoProvider;
    this.buildingStylesManagerProvider = buildingStylesManagerProvider;
  }

  public static MembersInjector<BaseActivity> create(
      Provider<UserManager> userManagerProvider,
      Provider<NotificationRestService> notificationRestServiceProvider,
      Provider<NotificationRepo> notificationRepoProvider,
      Provider<BuildingStylesManager> buildingStylesManagerProvider) {
    return new BaseActivity_MembersInjector(userManagerProvider, notificationRestServiceProvider, notificationRepoProvider, buildingStylesManagerProvider);
  }

  /**
   * Each provider's get() runs once per call, in the order the fields are listed. The assignments
   * are independent of one another.
   */
  @Override
  public void injectMembers(BaseActivity instance) {
    injectUserManager(instance, userManagerProvider.get());
    injectNotificationRestService(instance, notificationRestServiceProvider.get());
    injectNotificationRepo(instance, notificationRepoProvider.get());
    injectBuildingStylesManager(instance, buildingStylesManagerProvider.get());
  }

  /**
   * Static so the subclass injectors can reuse it. It writes the field directly, so userManager
   * must be visible from this package.
   */
  public static void injectUserManager(BaseActivity instance, UserManager userManager) {
    instance.userManager = userManager;
  }

  public static void injectNotificationRestService(BaseActivity instance,
      NotificationRestService notificationRestService) {
    instance.notificationRestService = notificationRestService;
  }

  public static void injectNotificationRepo(BaseActivity instance,
      NotificationRepo notificationRepo) {
    instance.notificationRepo = notificationRepo;
  }

  /**
   * Same direct assignment as the setters above. A null argument is stored without complaint.
   */
  public static void injectBuildingStylesManager(BaseActivity instance,
      BuildingStylesManager buildingStylesManager) {
    instance.buildingStylesManager = buildingStylesManager;
  }
}

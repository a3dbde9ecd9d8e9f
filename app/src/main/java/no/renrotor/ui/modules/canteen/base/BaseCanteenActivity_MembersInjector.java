/*
 * Fills the dependency fields of any BaseCanteenActivity, whatever its view-binding type B and
 * view-model type VM. injectMembers fetches one value from each of six providers. Four values go
 * through BaseActivity_MembersInjector, the navigator helper goes through
 * BaseViewModelActivity_MembersInjector, and the canteen cart repository is assigned here. Because
 * the class is generic, activities with different B and VM share this logic. create carries the
 * type parameters through, so the returned injector is typed to the exact activity.
 */
package no.renrotor.ui.modules.canteen.base;

import androidx.viewbinding.ViewBinding;

import dagger.MembersInjector;

import javax.inject.Provider;

import no.renrotor.data.realm.repository.CanteenCartRepo;
import no.renrotor.data.realm.repository.NotificationRepo;
import no.renrotor.data.remote.service.NotificationRestService;
import no.renrotor.libs.utils.BuildingStylesManager;
import no.renrotor.session.UserManager;
import no.renrotor.ui.base.BaseViewModel;
import no.renrotor.ui.base.activity.BaseActivity_MembersInjector;
import no.renrotor.ui.base.activity.BaseViewModelActivity_MembersInjector;
import no.renrotor.ui.base.navigator.NavigatorHelper;

public final class BaseCanteenActivity_MembersInjector<B extends ViewBinding, VM extends BaseViewModel> implements MembersInjector<BaseCanteenActivity<B, VM>> {
  private final Provider<UserManager> userManagerProvider;

  private final Provider<NotificationRestService> notificationRestServiceProvider;

  private final Provider<NotificationRepo> notificationRepoProvider;

  private final Provider<BuildingStylesManager> buildingStylesManagerProvider;

  private final Provider<NavigatorHelper> navigatorHelperProvider;

  private final Provider<CanteenCartRepo> canteenCartRepoProvider;

  /**
   * Captures the six providers; none is queried until injectMembers.
   */
  public BaseCanteenActivity_MembersInjector(Provider<UserManager> userManagerProvider,
      Provider<NotificationRestService> notificationRestServiceProvider,
      Provider<NotificationRepo> notificationRepoProvider,
      Provider<BuildingStylesManager> buildingStylesManagerProvider,
      Provider<NavigatorHelper> navigatorHelperProvider,
      Provider<CanteenCartRepo> canteenCartRepoProvider) {
    this.userManagerProvider = userManagerProvider;
    this.notificationRestServiceProvider = notificationRestServiceProvider;
    this.notificationRepoProvider = notificationRepoProvider;
    this.buildingStylesManagerProvider = buildingStylesManagerProvider;
    this.navigatorHelperProvider = navigatorHelperProvider;
    this.canteenCartRepoProvider = canteenCartRepoProvider;
  }

  public static <B extends ViewBinding, VM extends BaseViewModel> MembersInjector<BaseCanteenActivity<B, VM>> create(
      Provider<UserManager> userManagerProvider,
      Provider<NotificationRestService> notificationRestServiceProvider,
      Provider<NotificationRepo> notificationRepoProvider,
      Provider<BuildingStylesManager> buildingStylesManagerProvider,
      Provider<NavigatorHelper> navigatorHelperProvider,
      Provider<CanteenCartRepo> canteenCartRepoProvider) {
    return new BaseCanteenActivity_MembersInjector<B, VM>(userManagerProvider, notificationRestServiceProvider, notificationRepoProvider, buildingStylesManagerProvider, navigatorHelperProvider, canteenCartRepoProvider);
  }

  @Override
  public void injectMembers(BaseCanteenActivity<B, VM> instance) {
    // Values are handed over in a fixed order: the four BaseActivity_MembersInjector fields, then
    // the navigator helper, then the cart repository; each provider is asked once per call.
    BaseActivity_MembersInjector.injectUserManager(instance, userManagerProvider.get());
    BaseActivity_MembersInjector.injectNotificationRestService(instance, notificationRestServiceProvider.get());
    BaseActivity_MembersInjector.injectNotificationRepo(instance, notificationRepoProvider.get());
    BaseActivity_MembersInjector.injectBuildingStylesManager(instance, buildingStylesManagerProvider.get());
    BaseViewModelActivity_MembersInjector.injectNavigatorHelper(instance, navigatorHelperProvider.get());
    injectCanteenCartRepo(instance, canteenCartRepoProvider.get());
  }

  /**
   * Static so callers can set the cart repository alone; it writes the field directly, which
   * requires canteenCartRepo to be reachable from this package, and stores whatever value it gets,
   * null included.
   */
  public static <B extends ViewBinding, VM extends BaseViewModel> void injectCanteenCartRepo(
      BaseCanteenActivity<B, VM> instance, CanteenCartRepo canteenCartRepo) {
    instance.canteenCartRepo = canteenCartRepo;
  }
}

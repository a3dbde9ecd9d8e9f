/*
 * Sets the fields of a BaseViewModelActivity. These are the four BaseActivity fields, set through
 * BaseActivity_MembersInjector, plus a NavigatorHelper set by this class. Five providers are fixed
 * at construction, and injectMembers reads each once per call. The static injectNavigatorHelper is
 * also called by BasePaymentActivity_MembersInjector, which sets the same inherited field on
 * payment activities.
 */
package no.renrotor.ui.base.activity;

import androidx.viewbinding.ViewBinding;

import dagger.MembersInjector;

import javax.inject.Provider;

import no.renrotor.data.realm.repository.NotificationRepo;
import no.renrotor.data.remote.service.NotificationRestService;
import no.renrotor.libs.utils.BuildingStylesManager;
import no.renrotor.session.UserManager;
import no.renrotor.ui.base.BaseViewModel;
import no.renrotor.ui.base.navigator.NavigatorHelper;

/**
 * VB and VM follow BaseViewModelActivity's own parameters, where VM must extend BaseViewModel. The
 * injector never touches the binding or the view model.
 */
public final class BaseViewModelActivity_MembersInjector<VB extends ViewBinding, VM extends BaseViewModel> implements MembersInjector<BaseViewModelActivity<VB, VM>> {
  private final Provider<UserManager> userManagerProvider;

  private final Provider<NotificationRestService> notificationRestServiceProvider;

  private final Provider<NotificationRepo> notificationRepoProvider;

  private final Provider<BuildingStylesManager> buildingStylesManagerProvider;

  private final Provider<NavigatorHelper> navigatorHelperProvider;

  /**
   * No null checks. Providers are only asked for values inside injectMembers.
   */
  public BaseViewModelActivity_MembersInjector(Provider<UserManager> userManagerProvider,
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
   * Static factory equal to the constructor. The type arguments are chosen by the caller, and the
   * providers keep the constructor's order.
   */
  public static <VB extends ViewBinding, VM extends BaseViewModel> MembersInjector<BaseViewModelActivity<VB, VM>> create(
      Provider<UserManager> userManagerProvider,
      Provider<NotificationRestService> notificationRestServiceProvider,
      Provider<NotificationRepo> notificationRepoProvider,
      Provider<BuildingStylesManager> buildingStylesManagerProvider,
      Provider<NavigatorHelper> navigatorHelperProvider) {
    return new BaseViewModelActivity_MembersInjector<VB, VM>(userManagerProvider, notificationRestServiceProvider, notificationRepoProvider, buildingStylesManagerProvider, navigatorHelperProvider);
  }

  /**
   * The inherited fields are set first through the base injector, then the one field this class
   * owns. The assignments are independent, so the order affects only when each provider is asked.
   */
  @Override
  public void injectMembers(BaseViewModelActivity<VB, VM> instance) {
    BaseActivity_MembersInjector.injectUserManager(instance, userManagerProvider.get());
    BaseActivity_MembersInjector.injectNotificationRestService(instance, notificationRestServiceProvider.get());
    BaseActivity_MembersInjector.injectNotificationRepo(instance, notificationRepoProvider.get());
    BaseActivity_MembersInjector.injectBuildingStylesManager(instance, buildingStylesManagerProvider.get());
    injectNavigatorHelper(instance, navigatorHelperProvider.get());
  }

  /**
   * Public and static so BasePaymentActivity_MembersInjector can reuse it. navigatorHelper must
   * stay visible from this package, or both injectors stop compiling.
   */
  public static <VB extends ViewBinding, VM extends BaseViewModel> void injectNavigatorHelper(
      BaseViewModelActivity<VB, VM> instance, NavigatorHelper navigatorHelper) {
    instance.navigatorHelper = navigatorHelper;
  }
}

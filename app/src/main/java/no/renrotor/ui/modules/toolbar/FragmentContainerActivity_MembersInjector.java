/*
 * Fills every injectable field of a FragmentContainerActivity, including fields declared in
 * BaseActivity and BaseViewModelActivity, from seven providers. The constructor and create only
 * store the providers, and nothing is resolved until injectMembers runs. The superclass injectors
 * set the inherited fields, and the two static inject methods here set this class's own fields, so
 * subclasses can reuse them.
 */
package no.renrotor.ui.modules.toolbar;

import androidx.viewbinding.ViewBinding;

import dagger.MembersInjector;

import javax.inject.Provider;

import no.renrotor.data.realm.repository.NotificationRepo;
import no.renrotor.data.remote.service.NotificationRestService;
import no.renrotor.libs.utils.BuildingStylesManager;
import no.renrotor.session.UserManager;
import no.renrotor.ui.base.BaseViewModel;
import no.renrotor.ui.base.activity.BaseActivity_MembersInjector;
import no.renrotor.ui.base.activity.BaseViewModelActivity_MembersInjector;
import no.renrotor.ui.base.navigator.NavigatorHelper;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class FragmentContainerActivity_MembersInjector<VB extends ViewBinding, VM extends BaseViewModel> implements MembersInjector<FragmentContainerActivity<VB, VM>> {
  // userManagerProvider feeds the UserManager field of BaseActivity, while mUserManagerProvider
  // below feeds this class's own mUserManager. Both are of the same type but are kept apart, so
  // the two fields can hold different objects if the binding is unscoped.
  private final Provider<UserManager> userManagerProvider;

  private final Provider<NotificationRestService> notificationRestServiceProvider;

  private final Provider<NotificationRepo> notificationRepoProvider;

  private final Provider<BuildingStylesManager> buildingStylesManagerProvider;

  // navigatorHelperProvider feeds the NavigatorHelper field of BaseViewModelActivity, and
  // mNavigationHelperProvider below feeds mNavigationHelper in this class.
  private final Provider<NavigatorHelper> navigatorHelperProvider;

  private final Provider<NavigatorHelper> mNavigationHelperProvider;

  private final Provider<UserManager> mUserManagerProvider;

  public FragmentContainerActivity_MembersInjector(
      Provider<UserManager> userManagerProvider,
      Provider<NotificationRestService> notificationRestServiceProvider,
      Provider<NotificationRepo> notificationRepoProvider,
      Provider<BuildingStylesManager> buildingStylesManagerProvider,
      Provider<NavigatorHelper> navigatorHelperProvider,
      Provider<NavigatorHelper> mNavigationHelperProvider,
      Provider<UserManager> mUserManagerProvider) {
    this.userManagerProvider = userManagerProvider;
    this.notificationRestServiceProvider = notificationRestServiceProvider;
    this.notificationRepoProvider = notificationRepoProvider;
    this.buildingStylesManagerProvider = buildingStylesManagerProvider;
    this.navigatorHelperProvider = navigatorHelperProvider;
    this.mNavigationHelperProvider = mNavigationHelperProvider;
    this.mUserManagerProvider = mUserManagerProvider;
  }

  // The type parameters are fixed by the caller's target type. The argument order must match the
  // constructor exactly, because swapping the two UserManager or the two NavigatorHelper providers
  // would still compile.
  public static <VB extends ViewBinding, VM extends BaseViewModel> MembersInjector<FragmentContainerActivity<VB, VM>> create(
      Provider<UserManager> userManagerProvider,
      Provider<NotificationRestService> notificationRestServiceProvider,
      Provider<NotificationRepo> notificationRepoProvider,
      Provider<BuildingStylesManager> buildingStylesManagerProvider,
      Provider<NavigatorHelper> navigatorHelperProvider,
      Provider<NavigatorHelper> mNavigationHelperProvider,
      Provider<UserManager> mUserManagerProvider) {
    return new FragmentContainerActivity_MembersInjector<VB, VM>(userManagerProvider, notificationRestServiceProvider, notificationRepoProvider, buildingStylesManagerProvider, navigatorHelperProvider, mNavigationHelperProvider, mUserManagerProvider);
  }

  // Fields are filled in order from the topmost superclass down, and each provider's get is called
  // once per call here. A repeated injection therefore pulls new values from unscoped providers
  // and overwrites the previous ones.
  @Override
  public void injectMembers(FragmentContainerActivity<VB, VM> instance) {
    BaseActivity_MembersInjector.injectUserManager(instance, userManagerProvider.get());
    BaseActivity_MembersInjector.injectNotificationRestService(instance, notificationRestServiceProvider.get());
    BaseActivity_MembersInjector.injectNotificationRepo(instance, notificationRepoProvider.get());
    BaseActivity_MembersInjector.injectBuildingStylesManager(instance, buildingStylesManagerProvider.get());
    BaseViewModelActivity_MembersInjector.injectNavigatorHelper(instance, navigatorHelperProvider.get());
    injectMNavigationHelper(instance, mNavigationHelperProvider.get());
    injectMUserManager(instance, mUserManagerProvider.get());
  }

  // Writes the field directly, which works only because mNavigationHelper is package-private and
  // this class shares its package.
  public static <VB extends ViewBinding, VM extends BaseViewModel> void injectMNavigationHelper(
      FragmentContainerActivity<VB, VM> instance, NavigatorHelper mNavigationHelper) {
    instance.mNavigationHelper = mNavigationHelper;
  }

  // Like injectMNavigationHelper, this needs the field to stay package-private, and making it
  // private would break this assignment.
  public static <VB extends ViewBinding, VM extends BaseViewModel> void injectMUserManager(
      FragmentContainerActivity<VB, VM> instance, UserManager mUserManager) {
    instance.mUserManager = mUserManager;
  }
}

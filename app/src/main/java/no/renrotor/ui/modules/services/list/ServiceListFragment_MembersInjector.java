/*
 * Fills every injected field of a ServiceListFragment, from its base classes down to the fragment
 * itself. BaseFragment gets the styles manager, BaseViewModelFragment the navigator helper, and
 * BaseRecyclerViewFragment the adapter and load-more callback. The fragment's own navigator and
 * user manager come last. Each provider is read once per injectMembers call.
 */
package no.renrotor.ui.modules.services.list;

import dagger.MembersInjector;

import javax.inject.Provider;

import no.renrotor.libs.utils.BuildingStylesManager;
import no.renrotor.session.UserManager;
import no.renrotor.ui.base.OnLoadMore;
import no.renrotor.ui.base.fragment.BaseFragment_MembersInjector;
import no.renrotor.ui.base.fragment.BaseRecyclerViewFragment_MembersInjector;
import no.renrotor.ui.base.fragment.BaseViewModelFragment_MembersInjector;
import no.renrotor.ui.base.navigator.NavigatorHelper;

public final class ServiceListFragment_MembersInjector implements MembersInjector<ServiceListFragment> {
  private final Provider<BuildingStylesManager> buildingStylesManagerProvider;

  /**
   * This provider and navigatorProvider are kept separately: one feeds the base class field and
   * the other feeds the fragment's own navigator field. Whether they return the same object
   * depends on how NavigatorHelper is bound.
   */
  private final Provider<NavigatorHelper> navigatorHelperProvider;

  private final Provider<ServicesListAdapter> adapterProvider;

  private final Provider<OnLoadMore> onLoadMoreProvider;

  private final Provider<NavigatorHelper> navigatorProvider;

  private final Provider<UserManager> userManagerProvider;

  public ServiceListFragment_MembersInjector(
      Provider<BuildingStylesManager> buildingStylesManagerProvider,
      Provider<NavigatorHelper> navigatorHelperProvider,
      Provider<ServicesListAdapter> adapterProvider, Provider<OnLoadMore> onLoadMoreProvider,
      Provider<NavigatorHelper> navigatorProvider, Provider<UserManager> userManagerProvider) {
    this.buildingStylesManagerProvider = buildingStylesManagerProvider;
    this.navigatorHelperProvider = navigatorHelperProvider;
    this.adapterProvider = adapterProvider;
    this.onLoadMoreProvider = onLoadMoreProvider;
    this.navigatorProvider = navigatorProvider;
    this.userManagerProvider = userManagerProvider;
  }

  public static MembersInjector<ServiceListFragment> create(
      Provider<BuildingStylesManager> buildingStylesManagerProvider,
      Provider<NavigatorHelper> navigatorHelperProvider,
      Provider<ServicesListAdapter> adapterProvider, Provider<OnLoadMore> onLoadMoreProvider,
      Provider<NavigatorHelper> navigatorProvider, Provider<UserManager> userManagerProvider) {
    return new ServiceListFragment_MembersInjector(buildingStylesManagerProvider, navigatorHelperProvider, adapterProvider, onLoadMoreProvider, navigatorProvider, userManagerProvider);
  }

  @Override
  public void injectMembers(ServiceListFragment instance) {
    // Base class fields are set before the fragment's own fields, from the top of the class chain
    // down.
    BaseFragment_MembersInjector.injectBuildingStylesManager(instance, buildingStylesManagerProvider.get());
    BaseViewModelFragment_MembersInjector.injectNavigatorHelper(instance, navigatorHelperProvider.get());
    // The adapter comes from its own provider, so a ServicesListAdapter is built with its own
    // Context, navigator helper and styles manager, independent of the values injected into this
    // fragment.
    BaseRecyclerViewFragment_MembersInjector.injectAdapter(instance, adapterProvider.get());
    BaseRecyclerViewFragment_MembersInjector.injectOnLoadMore(instance, onLoadMoreProvider.get());
    injectNavigator(instance, navigatorProvider.get());
    injectUserManager(instance, userManagerProvider.get());
  }

  /**
   * Writes the field directly, so navigator must stay visible to this package. Making it private
   * would break this assignment.
   */
  public static void injectNavigator(ServiceListFragment instance, NavigatorHelper navigator) {
    instance.navigator = navigator;
  }

  /**
   * Same direct write as injectNavigator. Visibility of userManager is bound by the same rule.
   */
  public static void injectUserManager(ServiceListFragment instance, UserManager userManager) {
    instance.userManager = userManager;
  }
}

/*
 * Fills the injectable fields of a NotificationFragment across its class hierarchy using five
 * stored providers. injectMembers takes one value from each provider and routes it to the right
 * class. The building-styles manager goes through BaseFragment's injector and the navigator helper
 * through BaseViewModelFragment's. The adapter and the load-more callback go through
 * BaseRecyclerViewFragment's injector, and the user manager through this class's own
 * injectMUserManager. create is the static way to build the injector from the providers.
 */
package no.renrotor.ui.modules.notification;

import dagger.MembersInjector;

import javax.inject.Provider;

import no.renrotor.libs.utils.BuildingStylesManager;
import no.renrotor.session.UserManager;
import no.renrotor.ui.base.OnLoadMore;
import no.renrotor.ui.base.fragment.BaseFragment_MembersInjector;
import no.renrotor.ui.base.fragment.BaseRecyclerViewFragment_MembersInjector;
import no.renrotor.ui.base.fragment.BaseViewModelFragment_MembersInjector;
import no.renrotor.ui.base.navigator.NavigatorHelper;

public final class NotificationFragment_MembersInjector implements MembersInjector<NotificationFragment> {
  private final Provider<BuildingStylesManager> buildingStylesManagerProvider;

  private final Provider<NavigatorHelper> navigatorHelperProvider;

  /**
   * Supplies the NotificationListAdapter that is handed to the recycler-view base class as its
   * adapter.
   */
  private final Provider<NotificationListAdapter> adapterProvider;

  private final Provider<OnLoadMore> onLoadMoreProvider;

  private final Provider<UserManager> mUserManagerProvider;

  public NotificationFragment_MembersInjector(
      Provider<BuildingStylesManager> buildingStylesManagerProvider,
      Provider<NavigatorHelper> navigatorHelperProvider,
      Provider<NotificationListAdapter> adapterProvider, Provider<OnLoadMore> onLoadMoreProvider,
      Provider<UserManager> mUserManagerProvider) {
    this.buildingStylesManagerProvider = buildingStylesManagerProvider;
    this.navigatorHelperProvider = navigatorHelperProvider;
    this.adapterProvider = adapterProvider;
    this.onLoadMoreProvider = onLoadMoreProvider;
    this.mUserManagerProvider = mUserManagerProvider;
  }

  public static MembersInjector<NotificationFragment> create(
      Provider<BuildingStylesManager> buildingStylesManagerProvider,
      Provider<NavigatorHelper> navigatorHelperProvider,
      Provider<NotificationListAdapter> adapterProvider, Provider<OnLoadMore> onLoadMoreProvider,
      Provider<UserManager> mUserManagerProvider) {
    return new NotificationFragment_MembersInjector(buildingStylesManagerProvider, navigatorHelperProvider, adapterProvider, onLoadMoreProvider, mUserManagerProvider);
  }

  @Override
  public void injectMembers(NotificationFragment instance) {
    // Members declared on the base classes are set first, and the field declared on the fragment
    // itself is set last.
    BaseFragment_MembersInjector.injectBuildingStylesManager(instance, buildingStylesManagerProvider.get());
    BaseViewModelFragment_MembersInjector.injectNavigatorHelper(instance, navigatorHelperProvider.get());
    BaseRecyclerViewFragment_MembersInjector.injectAdapter(instance, adapterProvider.get());
    BaseRecyclerViewFragment_MembersInjector.injectOnLoadMore(instance, onLoadMoreProvider.get());
    // This is the only member assigned by this class rather than by a base-class injector.
    injectMUserManager(instance, mUserManagerProvider.get());
  }

  /**
   * The field is assigned directly, so mUserManager must stay non-private and visible from this
   * package, or this line will not compile.
   */
  public static void injectMUserManager(NotificationFragment instance, UserManager mUserManager) {
    instance.mUserManager = mUserManager;
  }
}

/*
 * Fills the injectable fields of a TicketDetailFragment from five providers. Four of the values go
 * through three different base-class injectors: BaseFragment, BaseViewModelFragment and
 * BasePlainRecyclerViewFragment, one per layer that declares a field. Only mUserManager is written
 * here. The list adapter is a CommentListAdapter from the news detail comment package, so this
 * fragment's list uses that adapter type.
 */
package no.renrotor.ui.modules.tickets.detail;

import dagger.MembersInjector;

import javax.inject.Provider;

import no.renrotor.libs.utils.BuildingStylesManager;
import no.renrotor.session.UserManager;
import no.renrotor.ui.base.OnLoadMore;
import no.renrotor.ui.base.fragment.BaseFragment_MembersInjector;
import no.renrotor.ui.base.fragment.BasePlainRecyclerViewFragment_MembersInjector;
import no.renrotor.ui.base.fragment.BaseViewModelFragment_MembersInjector;
import no.renrotor.ui.base.navigator.NavigatorHelper;
import no.renrotor.ui.modules.news.detail.comment.CommentListAdapter;

public final class TicketDetailFragment_MembersInjector implements MembersInjector<TicketDetailFragment> {
  private final Provider<BuildingStylesManager> buildingStylesManagerProvider;

  private final Provider<NavigatorHelper> navigatorHelperProvider;

  /**
   * Supplies the adapter passed to BasePlainRecyclerViewFragment. Each injectMembers call takes a
   * new value from it, so whether fragments share an adapter depends on this provider's scope.
   */
  private final Provider<CommentListAdapter> adapterProvider;

  private final Provider<OnLoadMore> onLoadMoreProvider;

  private final Provider<UserManager> mUserManagerProvider;

  public TicketDetailFragment_MembersInjector(
      Provider<BuildingStylesManager> buildingStylesManagerProvider,
      Provider<NavigatorHelper> navigatorHelperProvider,
      Provider<CommentListAdapter> adapterProvider, Provider<OnLoadMore> onLoadMoreProvider,
      Provider<UserManager> mUserManagerProvider) {
    this.buildingStylesManagerProvider = buildingStylesManagerProvider;
    this.navigatorHelperProvider = navigatorHelperProvider;
    this.adapterProvider = adapterProvider;
    this.onLoadMoreProvider = onLoadMoreProvider;
    this.mUserManagerProvider = mUserManagerProvider;
  }

  public static MembersInjector<TicketDetailFragment> create(
      Provider<BuildingStylesManager> buildingStylesManagerProvider,
      Provider<NavigatorHelper> navigatorHelperProvider,
      Provider<CommentListAdapter> adapterProvider, Provider<OnLoadMore> onLoadMoreProvider,
      Provider<UserManager> mUserManagerProvider) {
    return new TicketDetailFragment_MembersInjector(buildingStylesManagerProvider, navigatorHelperProvider, adapterProvider, onLoadMoreProvider, mUserManagerProvider);
  }

  /**
   * Injects the fields layer by layer, from the outermost base injector down to this fragment's
   * own field. Every provider is asked once per call.
   */
  @Override
  public void injectMembers(TicketDetailFragment instance) {
    BaseFragment_MembersInjector.injectBuildingStylesManager(instance, buildingStylesManagerProvider.get());
    BaseViewModelFragment_MembersInjector.injectNavigatorHelper(instance, navigatorHelperProvider.get());
    BasePlainRecyclerViewFragment_MembersInjector.injectAdapter(instance, adapterProvider.get());
    BasePlainRecyclerViewFragment_MembersInjector.injectOnLoadMore(instance, onLoadMoreProvider.get());
    injectMUserManager(instance, mUserManagerProvider.get());
  }

  /**
   * Plain assignment with no null check. mUserManager must not be private for this code to
   * compile.
   */
  public static void injectMUserManager(TicketDetailFragment instance, UserManager mUserManager) {
    instance.mUserManager = mUserManager;
  }
}

/*
 * Fills the injectable fields of a MeetingFragment that already exists. injectMembers walks the
 * fragment's class chain from the base upward. It sets the building-styles manager for
 * BaseFragment, the navigator helper for BaseViewModelFragment, and the adapter and load-more
 * callback for BaseRecyclerViewFragment. It then sets the fragment's own navigator field. Each
 * field takes its value from its own provider when injection runs.
 */
package no.renrotor.ui.modules.meeting.available;

import dagger.MembersInjector;

import javax.inject.Provider;

import no.renrotor.libs.utils.BuildingStylesManager;
import no.renrotor.ui.base.OnLoadMore;
import no.renrotor.ui.base.fragment.BaseFragment_MembersInjector;
import no.renrotor.ui.base.fragment.BaseRecyclerViewFragment_MembersInjector;
import no.renrotor.ui.base.fragment.BaseViewModelFragment_MembersInjector;
import no.renrotor.ui.base.navigator.NavigatorHelper;

public final class MeetingFragment_MembersInjector implements MembersInjector<MeetingFragment> {
  private final Provider<BuildingStylesManager> buildingStylesManagerProvider;

  private final Provider<NavigatorHelper> navigatorHelperProvider;

  private final Provider<MeetingAdapter> adapterProvider;

  private final Provider<OnLoadMore> onLoadMoreProvider;

  /**
   * This is a second NavigatorHelper provider, separate from navigatorHelperProvider. It feeds the
   * fragment's own navigator field, while the other feeds the base-class field.
   */
  private final Provider<NavigatorHelper> navigatorProvider;

  public MeetingFragment_MembersInjector(
      Provider<BuildingStylesManager> buildingStylesManagerProvider,
      Provider<NavigatorHelper> navigatorHelperProvider, Provider<MeetingAdapter> adapterProvider,
      Provider<OnLoadMore> onLoadMoreProvider, Provider<NavigatorHelper> navigatorProvider) {
    this.buildingStylesManagerProvider = buildingStylesManagerProvider;
    this.navigatorHelperProvider = navigatorHelperProvider;
    this.adapterProvider = adapterProvider;
    this.onLoadMoreProvider = onLoadMoreProvider;
    this.navigatorProvider = navigatorProvider;
  }

  public static MembersInjector<MeetingFragment> create(
      Provider<BuildingStylesManager> buildingStylesManagerProvider,
      Provider<NavigatorHelper> navigatorHelperProvider, Provider<MeetingAdapter> adapterProvider,
      Provider<OnLoadMore> onLoadMoreProvider, Provider<NavigatorHelper> navigatorProvider) {
    return new MeetingFragment_MembersInjector(buildingStylesManagerProvider, navigatorHelperProvider, adapterProvider, onLoadMoreProvider, navigatorProvider);
  }

  @Override
  public void injectMembers(MeetingFragment instance) {
    // Base-class fields are set first and the subclass field last, following the class chain. Each
    // provider is queried once per injection.
    BaseFragment_MembersInjector.injectBuildingStylesManager(instance, buildingStylesManagerProvider.get());
    BaseViewModelFragment_MembersInjector.injectNavigatorHelper(instance, navigatorHelperProvider.get());
    BaseRecyclerViewFragment_MembersInjector.injectAdapter(instance, adapterProvider.get());
    BaseRecyclerViewFragment_MembersInjector.injectOnLoadMore(instance, onLoadMoreProvider.get());
    injectNavigator(instance, navigatorProvider.get());
  }

  /**
   * Writes straight to the package-visible navigator field with no null check, so a null value
   * from the provider leaves the field null.
   */
  public static void injectNavigator(MeetingFragment instance, NavigatorHelper navigator) {
    instance.navigator = navigator;
  }
}

/*
 * Fills the injectable fields of a BaseRecyclerViewFragment: the styles manager and navigator
 * helper it inherits, plus its own adapter and load-more callback. The four providers are kept
 * from construction. Each call to injectMembers draws a value from every provider and writes it
 * into the matching field. The inherited fields are assigned through the static setters on the
 * BaseFragment and BaseViewModelFragment injectors, and only the adapter and callback are set
 * here.
 */
package no.renrotor.ui.base.fragment;

import androidx.viewbinding.ViewBinding;

import dagger.MembersInjector;

import javax.inject.Provider;

import no.renrotor.libs.utils.BuildingStylesManager;
import no.renrotor.ui.base.BaseListDataViewModel;
import no.renrotor.ui.base.OnLoadMore;
import no.renrotor.ui.base.adapter.BaseAdapter;
import no.renrotor.ui.base.navigator.NavigatorHelper;

@SuppressWarnings({
        "unchecked",
        "rawtypes",
        "KotlinInternal",
        "KotlinInternalInJava"
})
public final class BaseRecyclerViewFragment_MembersInjector<VB extends ViewBinding, T, A extends BaseAdapter<T>, VM extends BaseListDataViewModel<T, A>> implements MembersInjector<BaseRecyclerViewFragment<VB, T, A, VM>> {
  private final Provider<BuildingStylesManager> buildingStylesManagerProvider;

  private final Provider<NavigatorHelper> navigatorHelperProvider;

  // The provider's type follows the fragment's A parameter, so the adapter supplied must match the
  // concrete adapter class the fragment is declared with.
  private final Provider<A> adapterProvider;

  private final Provider<OnLoadMore> onLoadMoreProvider;

  public BaseRecyclerViewFragment_MembersInjector(
      Provider<BuildingStylesManager> buildingStylesManagerProvider,
      Provider<NavigatorHelper> navigatorHelperProvider, Provider<A> adapterProvider,
      Provider<OnLoadMore> onLoadMoreProvider) {
    this.buildingStylesManagerProvider = buildingStylesManagerProvider;
    this.navigatorHelperProvider = navigatorHelperProvider;
    this.adapterProvider = adapterProvider;
    this.onLoadMoreProvider = onLoadMoreProvider;
  }

  public static <VB extends ViewBinding, T, A extends BaseAdapter<T>, VM extends BaseListDataViewModel<T, A>> MembersInjector<BaseRecyclerViewFragment<VB, T, A, VM>> create(
      Provider<BuildingStylesManager> buildingStylesManagerProvider,
      Provider<NavigatorHelper> navigatorHelperProvider, Provider<A> adapterProvider,
      Provider<OnLoadMore> onLoadMoreProvider) {
    return new BaseRecyclerViewFragment_MembersInjector<VB, T, A, VM>(buildingStylesManagerProvider, navigatorHelperProvider, adapterProvider, onLoadMoreProvider);
  }

  @Override
  public void injectMembers(BaseRecyclerViewFragment<VB, T, A, VM> instance) {
    // The superclass fields are filled first, and then the subclass fields are filled below.
    BaseFragment_MembersInjector.injectBuildingStylesManager(instance, buildingStylesManagerProvider.get());
    BaseViewModelFragment_MembersInjector.injectNavigatorHelper(instance, navigatorHelperProvider.get());
    injectAdapter(instance, adapterProvider.get());
    injectOnLoadMore(instance, onLoadMoreProvider.get());
  }

  // This is a public static setter, so the field can be assigned directly, for example with a
  // substitute adapter, without building the whole injector.
  public static <VB extends ViewBinding, T, A extends BaseAdapter<T>, VM extends BaseListDataViewModel<T, A>> void injectAdapter(
      BaseRecyclerViewFragment<VB, T, A, VM> instance, A adapter) {
    instance.adapter = adapter;
  }

  // This writes whatever callback is passed, including null, straight into the fragment's field.
  public static <VB extends ViewBinding, T, A extends BaseAdapter<T>, VM extends BaseListDataViewModel<T, A>> void injectOnLoadMore(
      BaseRecyclerViewFragment<VB, T, A, VM> instance, OnLoadMore onLoadMore) {
    instance.onLoadMore = onLoadMore;
  }
}

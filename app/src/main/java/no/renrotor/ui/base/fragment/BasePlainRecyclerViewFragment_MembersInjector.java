/*
 * Fills four fields of a BasePlainRecyclerViewFragment: the styles manager, the navigator helper,
 * the list adapter and the load-more callback. The constructor or create() stores one Provider per
 * field. injectMembers then calls get() on each provider in turn and assigns the results. The
 * first two fields belong to ancestor types, so their setters come from the BaseFragment and
 * BaseViewModelFragment injectors, which keeps a single assignment path per field across the
 * hierarchy.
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
public final class BasePlainRecyclerViewFragment_MembersInjector<VB extends ViewBinding, T, A extends BaseAdapter<T>, VM extends BaseListDataViewModel<T, A>> implements MembersInjector<BasePlainRecyclerViewFragment<VB, T, A, VM>> {
  private final Provider<BuildingStylesManager> buildingStylesManagerProvider;

  private final Provider<NavigatorHelper> navigatorHelperProvider;

  // This provider is typed by the fragment's adapter parameter A, so the binding must yield the
  // exact BaseAdapter subtype that the fragment declares.
  private final Provider<A> adapterProvider;

  private final Provider<OnLoadMore> onLoadMoreProvider;

  public BasePlainRecyclerViewFragment_MembersInjector(
      Provider<BuildingStylesManager> buildingStylesManagerProvider,
      Provider<NavigatorHelper> navigatorHelperProvider, Provider<A> adapterProvider,
      Provider<OnLoadMore> onLoadMoreProvider) {
    this.buildingStylesManagerProvider = buildingStylesManagerProvider;
    this.navigatorHelperProvider = navigatorHelperProvider;
    this.adapterProvider = adapterProvider;
    this.onLoadMoreProvider = onLoadMoreProvider;
  }

  public static <VB extends ViewBinding, T, A extends BaseAdapter<T>, VM extends BaseListDataViewModel<T, A>> MembersInjector<BasePlainRecyclerViewFragment<VB, T, A, VM>> create(
      Provider<BuildingStylesManager> buildingStylesManagerProvider,
      Provider<NavigatorHelper> navigatorHelperProvider, Provider<A> adapterProvider,
      Provider<OnLoadMore> onLoadMoreProvider) {
    return new BasePlainRecyclerViewFragment_MembersInjector<VB, T, A, VM>(buildingStylesManagerProvider, navigatorHelperProvider, adapterProvider, onLoadMoreProvider);
  }

  @Override
  public void injectMembers(BasePlainRecyclerViewFragment<VB, T, A, VM> instance) {
    // Ancestor fields are set before the fragment's own adapter and load-more fields, in
    // superclass-first order.
    BaseFragment_MembersInjector.injectBuildingStylesManager(instance, buildingStylesManagerProvider.get());
    BaseViewModelFragment_MembersInjector.injectNavigatorHelper(instance, navigatorHelperProvider.get());
    injectAdapter(instance, adapterProvider.get());
    injectOnLoadMore(instance, onLoadMoreProvider.get());
  }

  // This is static so that code holding both an instance and an adapter can set the field without
  // a provider, and it overwrites any value already there.
  public static <VB extends ViewBinding, T, A extends BaseAdapter<T>, VM extends BaseListDataViewModel<T, A>> void injectAdapter(
      BasePlainRecyclerViewFragment<VB, T, A, VM> instance, A adapter) {
    instance.adapter = adapter;
  }

  // This assigns the load-more callback in the same way, with no check for null.
  public static <VB extends ViewBinding, T, A extends BaseAdapter<T>, VM extends BaseListDataViewModel<T, A>> void injectOnLoadMore(
      BasePlainRecyclerViewFragment<VB, T, A, VM> instance, OnLoadMore onLoadMore) {
    instance.onLoadMore = onLoadMore;
  }
}

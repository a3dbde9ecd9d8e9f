/*
 * Fills the two injectable fields of a BaseViewModelFragment: the styles manager inherited from
 * BaseFragment and its own navigator helper. injectMembers takes one value from each stored
 * Provider and assigns the base field through BaseFragment_MembersInjector, then assigns its own
 * field. injectNavigatorHelper is public and static because the recycler-view fragment injectors
 * call it for the field they inherit.
 */
package no.renrotor.ui.base.fragment;

import androidx.viewbinding.ViewBinding;

import dagger.MembersInjector;

import javax.inject.Provider;

import no.renrotor.libs.utils.BuildingStylesManager;
import no.renrotor.ui.base.BaseViewModel;
import no.renrotor.ui.base.navigator.NavigatorHelper;

@SuppressWarnings({
        "unchecked",
        "rawtypes",
        "KotlinInternal",
        "KotlinInternalInJava"
})
public final class BaseViewModelFragment_MembersInjector<VB extends ViewBinding, VM extends BaseViewModel> implements MembersInjector<BaseViewModelFragment<VB, VM>> {
  private final Provider<BuildingStylesManager> buildingStylesManagerProvider;

  private final Provider<NavigatorHelper> navigatorHelperProvider;

  public BaseViewModelFragment_MembersInjector(
      Provider<BuildingStylesManager> buildingStylesManagerProvider,
      Provider<NavigatorHelper> navigatorHelperProvider) {
    this.buildingStylesManagerProvider = buildingStylesManagerProvider;
    this.navigatorHelperProvider = navigatorHelperProvider;
  }

  public static <VB extends ViewBinding, VM extends BaseViewModel> MembersInjector<BaseViewModelFragment<VB, VM>> create(
      Provider<BuildingStylesManager> buildingStylesManagerProvider,
      Provider<NavigatorHelper> navigatorHelperProvider) {
    return new BaseViewModelFragment_MembersInjector<VB, VM>(buildingStylesManagerProvider, navigatorHelperProvider);
  }

  @Override
  public void injectMembers(BaseViewModelFragment<VB, VM> instance) {
    BaseFragment_MembersInjector.injectBuildingStylesManager(instance, buildingStylesManagerProvider.get());
    // This runs after the base-class field is set, which matches the superclass-first order the
    // subclass injectors follow.
    injectNavigatorHelper(instance, navigatorHelperProvider.get());
  }

  // This is a plain field write with no null check, so a null from the provider is stored as it
  // is.
  public static <VB extends ViewBinding, VM extends BaseViewModel> void injectNavigatorHelper(
      BaseViewModelFragment<VB, VM> instance, NavigatorHelper navigatorHelper) {
    instance.navigatorHelper = navigatorHelper;
  }
}

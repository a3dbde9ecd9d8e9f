/*
 * Sets the BuildingStylesManager field on a BaseFragment from a stored Provider. injectMembers
 * takes one value from the provider on each call and passes it to the static setter. The injectors
 * for subclass fragments call that setter directly, so the base field is always assigned the same
 * way.
 */
package no.renrotor.ui.base.fragment;

import androidx.viewbinding.ViewBinding;

import dagger.MembersInjector;

import javax.inject.Provider;

import no.renrotor.libs.utils.BuildingStylesManager;

@SuppressWarnings({
        "KotlinInternal",
        "KotlinInternalInJava"
})
public final class BaseFragment_MembersInjector<VB extends ViewBinding> implements MembersInjector<BaseFragment<VB>> {
  private final Provider<BuildingStylesManager> buildingStylesManagerProvider;

  public BaseFragment_MembersInjector(
      Provider<BuildingStylesManager> buildingStylesManagerProvider) {
    this.buildingStylesManagerProvider = buildingStylesManagerProvider;
  }

  public static <VB extends ViewBinding> MembersInjector<BaseFragment<VB>> create(
      Provider<BuildingStylesManager> buildingStylesManagerProvider) {
    return new BaseFragment_MembersInjector<VB>(buildingStylesManagerProvider);
  }

  @Override
  public void injectMembers(BaseFragment<VB> instance) {
    // get() is called on every injection, so whether fragments share one manager depends on how
    // the provider is scoped.
    injectBuildingStylesManager(instance, buildingStylesManagerProvider.get());
  }

  public static <VB extends ViewBinding> void injectBuildingStylesManager(
      BaseFragment<VB> instance, BuildingStylesManager buildingStylesManager) {
    instance.buildingStylesManager = buildingStylesManager;
  }
}

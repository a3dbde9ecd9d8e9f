/*
 * Builds CategoryGridAdapter objects from three providers: a Context, a NavigatorHelper and a
 * BuildingStylesManager. The create method only stores the providers. The get method fetches one
 * value from each provider and passes all three to the constructor through newInstance. There is
 * no member-injection step afterwards.
 */
package no.renrotor.ui.modules.category;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

import no.renrotor.libs.utils.BuildingStylesManager;
import no.renrotor.ui.base.navigator.NavigatorHelper;

public final class CategoryGridAdapter_Factory implements Factory<CategoryGridAdapter> {
  private final Provider<Context> contextProvider;

  private final Provider<NavigatorHelper> navigatorHelperProvider;

  private final Provider<BuildingStylesManager> buildingStylesManagerProvider;

  public CategoryGridAdapter_Factory(Provider<Context> contextProvider,
      Provider<NavigatorHelper> navigatorHelperProvider,
      Provider<BuildingStylesManager> buildingStylesManagerProvider) {
    this.contextProvider = contextProvider;
    this.navigatorHelperProvider = navigatorHelperProvider;
    this.buildingStylesManagerProvider = buildingStylesManagerProvider;
  }

  @Override
  public CategoryGridAdapter get() {
    // Asks each provider again on every call, so each adapter gets whatever those providers return
    // at that moment.
    return newInstance(contextProvider.get(), navigatorHelperProvider.get(), buildingStylesManagerProvider.get());
  }

  public static CategoryGridAdapter_Factory create(Provider<Context> contextProvider,
      Provider<NavigatorHelper> navigatorHelperProvider,
      Provider<BuildingStylesManager> buildingStylesManagerProvider) {
    return new CategoryGridAdapter_Factory(contextProvider, navigatorHelperProvider, buildingStylesManagerProvider);
  }

  /**
   * Constructs directly from already-resolved values; the argument order must match the
   * CategoryGridAdapter constructor.
   */
  public static CategoryGridAdapter newInstance(Context context, NavigatorHelper navigatorHelper,
      BuildingStylesManager buildingStylesManager) {
    return new CategoryGridAdapter(context, navigatorHelper, buildingStylesManager);
  }
}

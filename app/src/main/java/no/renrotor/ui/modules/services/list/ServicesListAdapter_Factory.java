/*
 * Creates a ServicesListAdapter by passing a Context, a NavigatorHelper and a
 * BuildingStylesManager to its constructor. No fields are set afterwards. get resolves the three
 * providers in constructor order on each call, and newInstance builds an adapter directly from
 * ready values.
 */
package no.renrotor.ui.modules.services.list;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

import no.renrotor.libs.utils.BuildingStylesManager;
import no.renrotor.ui.base.navigator.NavigatorHelper;

public final class ServicesListAdapter_Factory implements Factory<ServicesListAdapter> {
  /**
   * Which Context the adapter receives depends on how Context is bound where this factory is used.
   */
  private final Provider<Context> contextProvider;

  private final Provider<NavigatorHelper> navigatorHelperProvider;

  private final Provider<BuildingStylesManager> buildingStylesManagerProvider;

  public ServicesListAdapter_Factory(Provider<Context> contextProvider,
      Provider<NavigatorHelper> navigatorHelperProvider,
      Provider<BuildingStylesManager> buildingStylesManagerProvider) {
    this.contextProvider = contextProvider;
    this.navigatorHelperProvider = navigatorHelperProvider;
    this.buildingStylesManagerProvider = buildingStylesManagerProvider;
  }

  @Override
  public ServicesListAdapter get() {
    // The arguments must match the constructor's order. Reordering the providers here would pass
    // the wrong object to the adapter.
    return newInstance(contextProvider.get(), navigatorHelperProvider.get(), buildingStylesManagerProvider.get());
  }

  public static ServicesListAdapter_Factory create(Provider<Context> contextProvider,
      Provider<NavigatorHelper> navigatorHelperProvider,
      Provider<BuildingStylesManager> buildingStylesManagerProvider) {
    return new ServicesListAdapter_Factory(contextProvider, navigatorHelperProvider, buildingStylesManagerProvider);
  }

  /**
   * Builds an adapter with no injection step, because all three dependencies are constructor
   * parameters.
   */
  public static ServicesListAdapter newInstance(Context context, NavigatorHelper navigatorHelper,
      BuildingStylesManager buildingStylesManager) {
    return new ServicesListAdapter(context, navigatorHelper, buildingStylesManager);
  }
}

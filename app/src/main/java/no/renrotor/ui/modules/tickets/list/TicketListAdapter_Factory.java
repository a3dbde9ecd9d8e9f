/*
 * Builds a TicketListAdapter from a context, a navigator helper and a building-styles manager,
 * each pulled from its provider when get runs. Unlike the filter adapter, no click listener is
 * supplied, so the constructor takes three arguments.
 */
package no.renrotor.ui.modules.tickets.list;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

import no.renrotor.libs.utils.BuildingStylesManager;
import no.renrotor.ui.base.navigator.NavigatorHelper;

public final class TicketListAdapter_Factory implements Factory<TicketListAdapter> {
  private final Provider<Context> contextProvider;

  private final Provider<NavigatorHelper> navigatorHelperProvider;

  private final Provider<BuildingStylesManager> buildingStylesManagerProvider;

  public TicketListAdapter_Factory(Provider<Context> contextProvider,
      Provider<NavigatorHelper> navigatorHelperProvider,
      Provider<BuildingStylesManager> buildingStylesManagerProvider) {
    this.contextProvider = contextProvider;
    this.navigatorHelperProvider = navigatorHelperProvider;
    this.buildingStylesManagerProvider = buildingStylesManagerProvider;
  }

  @Override
  public TicketListAdapter get() {
    // A new adapter comes back on every call; a caller that needs one shared adapter has to keep
    // the first result.
    return newInstance(contextProvider.get(), navigatorHelperProvider.get(), buildingStylesManagerProvider.get());
  }

  public static TicketListAdapter_Factory create(Provider<Context> contextProvider,
      Provider<NavigatorHelper> navigatorHelperProvider,
      Provider<BuildingStylesManager> buildingStylesManagerProvider) {
    return new TicketListAdapter_Factory(contextProvider, navigatorHelperProvider, buildingStylesManagerProvider);
  }

  /**
   * Builds an adapter from values already resolved, skipping the providers.
   */
  public static TicketListAdapter newInstance(Context context, NavigatorHelper navigatorHelper,
      BuildingStylesManager buildingStylesManager) {
    return new TicketListAdapter(context, navigatorHelper, buildingStylesManager);
  }
}

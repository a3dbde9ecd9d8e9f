/*
 * Builds LocalServicesListAdapter instances for Dagger. The factory holds four providers, and each
 * get() call takes one value from each provider and passes them to the adapter constructor through
 * newInstance(). create() wraps a set of providers into a factory. newInstance() builds an adapter
 * from values the caller already has, with no providers involved.
 */
package no.renrotor.ui.modules.services.local;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

import no.renrotor.libs.utils.BuildingStylesManager;
import no.renrotor.ui.base.navigator.NavigatorHelper;

public final class LocalServicesListAdapter_Factory implements Factory<LocalServicesListAdapter> {
  private final Provider<Context> contextProvider;

  /**
   * Supplies the activityContext argument. Both Context providers have the same type, so only
   * their constructor position decides which one the adapter receives as which.
   */
  private final Provider<Context> activityContextProvider;

  private final Provider<NavigatorHelper> navigatorHelperProvider;

  private final Provider<BuildingStylesManager> buildingStylesManagerProvider;

  public LocalServicesListAdapter_Factory(Provider<Context> contextProvider,
      Provider<Context> activityContextProvider,
      Provider<NavigatorHelper> navigatorHelperProvider,
      Provider<BuildingStylesManager> buildingStylesManagerProvider) {
    this.contextProvider = contextProvider;
    this.activityContextProvider = activityContextProvider;
    this.navigatorHelperProvider = navigatorHelperProvider;
    this.buildingStylesManagerProvider = buildingStylesManagerProvider;
  }

  @Override
  public LocalServicesListAdapter get() {
    // The providers are queried on every call, so whether two adapters share a NavigatorHelper or
    // styles manager depends on how those providers are scoped.
    return newInstance(contextProvider.get(), activityContextProvider.get(), navigatorHelperProvider.get(), buildingStylesManagerProvider.get());
  }

  public static LocalServicesListAdapter_Factory create(Provider<Context> contextProvider,
      Provider<Context> activityContextProvider,
      Provider<NavigatorHelper> navigatorHelperProvider,
      Provider<BuildingStylesManager> buildingStylesManagerProvider) {
    return new LocalServicesListAdapter_Factory(contextProvider, activityContextProvider, navigatorHelperProvider, buildingStylesManagerProvider);
  }

  public static LocalServicesListAdapter newInstance(Context context, Context activityContext,
      NavigatorHelper navigatorHelper, BuildingStylesManager buildingStylesManager) {
    return new LocalServicesListAdapter(context, activityContext, navigatorHelper, buildingStylesManager);
  }
}

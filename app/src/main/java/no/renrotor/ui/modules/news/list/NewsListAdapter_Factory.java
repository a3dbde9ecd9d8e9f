/*
 * Builds NewsListAdapter objects from three stored providers for a Context, a NavigatorHelper and
 * a BuildingStylesManager. The instance method get asks each provider once and passes the results
 * to newInstance, which calls the adapter constructor directly. The static create wraps a set of
 * providers in a new factory. Because get queries the providers on every call, each call yields a
 * fresh adapter.
 */
package no.renrotor.ui.modules.news.list;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

import no.renrotor.libs.utils.BuildingStylesManager;
import no.renrotor.ui.base.navigator.NavigatorHelper;

public final class NewsListAdapter_Factory implements Factory<NewsListAdapter> {
  private final Provider<Context> contextProvider;

  private final Provider<NavigatorHelper> navigatorHelperProvider;

  private final Provider<BuildingStylesManager> buildingStylesManagerProvider;

  public NewsListAdapter_Factory(Provider<Context> contextProvider,
      Provider<NavigatorHelper> navigatorHelperProvider,
      Provider<BuildingStylesManager> buildingStylesManagerProvider) {
    this.contextProvider = contextProvider;
    this.navigatorHelperProvider = navigatorHelperProvider;
    this.buildingStylesManagerProvider = buildingStylesManagerProvider;
  }

  @Override
  public NewsListAdapter get() {
    // The providers are queried in the same order as the constructor parameters they fill.
    return newInstance(contextProvider.get(), navigatorHelperProvider.get(), buildingStylesManagerProvider.get());
  }

  public static NewsListAdapter_Factory create(Provider<Context> contextProvider,
      Provider<NavigatorHelper> navigatorHelperProvider,
      Provider<BuildingStylesManager> buildingStylesManagerProvider) {
    return new NewsListAdapter_Factory(contextProvider, navigatorHelperProvider, buildingStylesManagerProvider);
  }

  /**
   * Offers a path that needs no providers, for callers that already hold the three dependencies.
   */
  public static NewsListAdapter newInstance(Context context, NavigatorHelper navigatorHelper,
      BuildingStylesManager buildingStylesManager) {
    return new NewsListAdapter(context, navigatorHelper, buildingStylesManager);
  }
}

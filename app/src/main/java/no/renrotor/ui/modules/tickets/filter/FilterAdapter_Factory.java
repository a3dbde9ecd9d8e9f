/*
 * Builds a FilterAdapter for Dagger. It pulls a context, navigator helper, click listener and
 * building-styles manager from four providers and passes them to the adapter's constructor. The
 * factory holds the providers without resolving them, so each get call asks them again and returns
 * a new adapter. Whether the dependencies themselves are shared depends on how those providers are
 * scoped.
 */
package no.renrotor.ui.modules.tickets.filter;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

import no.renrotor.libs.utils.BuildingStylesManager;
import no.renrotor.ui.base.interfaces.ClickListener;
import no.renrotor.ui.base.navigator.NavigatorHelper;

public final class FilterAdapter_Factory implements Factory<FilterAdapter> {
  private final Provider<Context> contextProvider;

  private final Provider<NavigatorHelper> navigatorHelperProvider;

  private final Provider<ClickListener> clickListenerProvider;

  private final Provider<BuildingStylesManager> buildingStylesManagerProvider;

  public FilterAdapter_Factory(Provider<Context> contextProvider,
      Provider<NavigatorHelper> navigatorHelperProvider,
      Provider<ClickListener> clickListenerProvider,
      Provider<BuildingStylesManager> buildingStylesManagerProvider) {
    this.contextProvider = contextProvider;
    this.navigatorHelperProvider = navigatorHelperProvider;
    this.clickListenerProvider = clickListenerProvider;
    this.buildingStylesManagerProvider = buildingStylesManagerProvider;
  }

  @Override
  public FilterAdapter get() {
    // Each provider is resolved only at call time, so a provider that fails makes this call fail,
    // not the creation of the factory.
    return newInstance(contextProvider.get(), navigatorHelperProvider.get(), clickListenerProvider.get(), buildingStylesManagerProvider.get());
  }

  public static FilterAdapter_Factory create(Provider<Context> contextProvider,
      Provider<NavigatorHelper> navigatorHelperProvider,
      Provider<ClickListener> clickListenerProvider,
      Provider<BuildingStylesManager> buildingStylesManagerProvider) {
    return new FilterAdapter_Factory(contextProvider, navigatorHelperProvider, clickListenerProvider, buildingStylesManagerProvider);
  }

  /**
   * Static entry that skips the providers, so callers or tests can build an adapter from values
   * they already hold.
   */
  public static FilterAdapter newInstance(Context context, NavigatorHelper navigatorHelper,
      ClickListener clickListener, BuildingStylesManager buildingStylesManager) {
    return new FilterAdapter(context, navigatorHelper, clickListener, buildingStylesManager);
  }
}

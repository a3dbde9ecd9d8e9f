/*
 * Builds a new CommentListAdapter on each get() from a Context and a NavigatorHelper supplied by
 * Dagger providers. newInstance does the same from ready-made values, and create wraps the two
 * providers in a factory.
 */
package no.renrotor.ui.modules.news.detail.comment;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

import no.renrotor.ui.base.navigator.NavigatorHelper;

public final class CommentListAdapter_Factory implements Factory<CommentListAdapter> {
  private final Provider<Context> contextProvider;

  private final Provider<NavigatorHelper> navigatorHelperProvider;

  public CommentListAdapter_Factory(Provider<Context> contextProvider,
      Provider<NavigatorHelper> navigatorHelperProvider) {
    this.contextProvider = contextProvider;
    this.navigatorHelperProvider = navigatorHelperProvider;
  }

  /**
   * Calls get() on both providers every time, so each adapter is a distinct object even when the
   * providers return shared values.
   */
  @Override
  public CommentListAdapter get() {
    return newInstance(contextProvider.get(), navigatorHelperProvider.get());
  }

  public static CommentListAdapter_Factory create(Provider<Context> contextProvider,
      Provider<NavigatorHelper> navigatorHelperProvider) {
    return new CommentListAdapter_Factory(contextProvider, navigatorHelperProvider);
  }

  public static CommentListAdapter newInstance(Context context,
      NavigatorHelper navigatorHelper) {
    return new CommentListAdapter(context, navigatorHelper);
  }
}

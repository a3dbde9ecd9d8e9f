/*
 * Dagger factory for OnLoadMore. Each get() builds a new OnLoadMore, while create() hands out one
 * shared factory object.
 */
package no.renrotor.ui.base;

import dagger.internal.Factory;

public final class OnLoadMore_Factory implements Factory<OnLoadMore> {
  @Override
  public OnLoadMore get() {
    return newInstance();
  }

  public static OnLoadMore_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static OnLoadMore newInstance() {
    return new OnLoadMore();
  }

  /**
   * The holder class is initialised on first access, so INSTANCE is created lazily and only once
   * per class loader.
   */
  private static final class InstanceHolder {
    private static final OnLoadMore_Factory INSTANCE = new OnLoadMore_Factory();
  }
}

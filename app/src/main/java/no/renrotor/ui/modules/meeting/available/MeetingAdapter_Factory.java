/*
 * Builds MeetingAdapter objects for the dependency injector. It keeps two providers, and each
 * get() call pulls a Context and a NavigatorHelper from them and passes both to the MeetingAdapter
 * constructor through newInstance.
 */
package no.renrotor.ui.modules.meeting.available;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

import no.renrotor.ui.base.navigator.NavigatorHelper;

public final class MeetingAdapter_Factory implements Factory<MeetingAdapter> {
  private final Provider<Context> contextProvider;

  private final Provider<NavigatorHelper> navigatorHelperProvider;

  public MeetingAdapter_Factory(Provider<Context> contextProvider,
      Provider<NavigatorHelper> navigatorHelperProvider) {
    this.contextProvider = contextProvider;
    this.navigatorHelperProvider = navigatorHelperProvider;
  }

  @Override
  public MeetingAdapter get() {
    // Both providers are read on every call, so whether two adapters share a NavigatorHelper
    // depends on how that provider is scoped.
    return newInstance(contextProvider.get(), navigatorHelperProvider.get());
  }

  public static MeetingAdapter_Factory create(Provider<Context> contextProvider,
      Provider<NavigatorHelper> navigatorHelperProvider) {
    return new MeetingAdapter_Factory(contextProvider, navigatorHelperProvider);
  }

  public static MeetingAdapter newInstance(Context context, NavigatorHelper navigatorHelper) {
    return new MeetingAdapter(context, navigatorHelper);
  }
}

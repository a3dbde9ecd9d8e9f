/*
 * Creates MyMeetingAdapter purely through its constructor, taking a Context, NavigatorHelper and
 * BuildingStylesManager from their providers on each get() call; there is no field-injection step.
 */
package no.renrotor.ui.modules.meeting.mymeeting;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

import no.renrotor.libs.utils.BuildingStylesManager;
import no.renrotor.ui.base.navigator.NavigatorHelper;

public final class MyMeetingAdapter_Factory implements Factory<MyMeetingAdapter> {
  private final Provider<Context> contextProvider;

  private final Provider<NavigatorHelper> navigatorHelperProvider;

  private final Provider<BuildingStylesManager> buildingStylesManagerProvider;

  public MyMeetingAdapter_Factory(Provider<Context> contextProvider,
      Provider<NavigatorHelper> navigatorHelperProvider,
      Provider<BuildingStylesManager> buildingStylesManagerProvider) {
    this.contextProvider = contextProvider;
    this.navigatorHelperProvider = navigatorHelperProvider;
    this.buildingStylesManagerProvider = buildingStylesManagerProvider;
  }

  @Override
  public MyMeetingAdapter get() {
    // Providers are queried left to right in the constructor's parameter order, and each call
    // builds a new adapter.
    return newInstance(contextProvider.get(), navigatorHelperProvider.get(), buildingStylesManagerProvider.get());
  }

  /**
   * Static creator that wraps the three providers without calling them.
   */
  public static MyMeetingAdapter_Factory create(Provider<Context> contextProvider,
      Provider<NavigatorHelper> navigatorHelperProvider,
      Provider<BuildingStylesManager> buildingStylesManagerProvider) {
    return new MyMeetingAdapter_Factory(contextProvider, navigatorHelperProvider, buildingStylesManagerProvider);
  }

  /**
   * Direct construction helper used by get(); the argument order must match MyMeetingAdapter's
   * constructor.
   */
  public static MyMeetingAdapter newInstance(Context context, NavigatorHelper navigatorHelper,
      BuildingStylesManager buildingStylesManager) {
    return new MyMeetingAdapter(context, navigatorHelper, buildingStylesManager);
  }
}

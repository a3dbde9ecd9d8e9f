/*
 * Fills the injected fields of a BookedMeetingRoomActivity from eight Dagger providers, one
 * provider per field. The constructor or create stores the providers. Each injectMembers call asks
 * every provider for a value and passes it on in a fixed order: first the static setters of the
 * BaseActivity, BaseViewModelActivity and FragmentContainerActivity injectors, then this class's
 * own navigator setter. NavigatorHelper and UserManager each have two providers, because each type
 * feeds two separate fields set through different injectors.
 */
package no.renrotor.ui.modules.meeting;

import dagger.MembersInjector;

import javax.inject.Provider;

import no.renrotor.data.realm.repository.NotificationRepo;
import no.renrotor.data.remote.service.NotificationRestService;
import no.renrotor.libs.utils.BuildingStylesManager;
import no.renrotor.navigation.Navigator;
import no.renrotor.session.UserManager;
import no.renrotor.ui.base.activity.BaseActivity_MembersInjector;
import no.renrotor.ui.base.activity.BaseViewModelActivity_MembersInjector;
import no.renrotor.ui.base.navigator.NavigatorHelper;
import no.renrotor.ui.modules.toolbar.FragmentContainerActivity_MembersInjector;

public final class BookedMeetingRoomActivity_MembersInjector implements MembersInjector<BookedMeetingRoomActivity> {
  private final Provider<UserManager> userManagerProvider;

  private final Provider<NotificationRestService> notificationRestServiceProvider;

  private final Provider<NotificationRepo> notificationRepoProvider;

  private final Provider<BuildingStylesManager> buildingStylesManagerProvider;

  private final Provider<NavigatorHelper> navigatorHelperProvider;

  /**
   * A second NavigatorHelper provider, separate from navigatorHelperProvider because it fills
   * mNavigationHelper rather than navigatorHelper. Whether the two give the same object depends on
   * how the binding is scoped.
   */
  private final Provider<NavigatorHelper> mNavigationHelperProvider;

  /**
   * A second UserManager provider, feeding mUserManager through the FragmentContainerActivity
   * injector. userManagerProvider instead feeds the field set through the BaseActivity injector.
   */
  private final Provider<UserManager> mUserManagerProvider;

  private final Provider<Navigator> navigatorProvider;

  public BookedMeetingRoomActivity_MembersInjector(
      Provider<UserManager> userManagerProvider,
      Provider<NotificationRestService> notificationRestServiceProvider,
      Provider<NotificationRepo> notificationRepoProvider,
      Provider<BuildingStylesManager> buildingStylesManagerProvider,
      Provider<NavigatorHelper> navigatorHelperProvider,
      Provider<NavigatorHelper> mNavigationHelperProvider,
      Provider<UserManager> mUserManagerProvider, Provider<Navigator> navigatorProvider
   ) {
    this.userManagerProvider = userManagerProvider;
    this.notificationRestServiceProvider = notificationRestServiceProvider;
    this.notificationRepoProvider = notificationRepoProvider;
    this.buildingStylesManagerProvider = buildingStylesManagerProvider;
    this.navigatorHelperProvider = navigatorHelperProvider;
    this.mNavigationHelperProvider = mNavigationHelperProvider;
    this.mUserManagerProvider = mUserManagerProvider;
    this.navigatorProvider = navigatorProvider;
  }

  /**
   * Static counterpart of the constructor, with the same argument order. Because two pairs of
   * arguments share a type (NavigatorHelper, UserManager), reordering them would still compile but
   * would swap which field gets which provider.
   */
  public static MembersInjector<BookedMeetingRoomActivity> create(
      Provider<UserManager> userManagerProvider,
      Provider<NotificationRestService> notificationRestServiceProvider,
      Provider<NotificationRepo> notificationRepoProvider,
      Provider<BuildingStylesManager> buildingStylesManagerProvider,
      Provider<NavigatorHelper> navigatorHelperProvider,
      Provider<NavigatorHelper> mNavigationHelperProvider,
      Provider<UserManager> mUserManagerProvider, Provider<Navigator> navigatorProvider) {
    return new BookedMeetingRoomActivity_MembersInjector(userManagerProvider, notificationRestServiceProvider, notificationRepoProvider, buildingStylesManagerProvider, navigatorHelperProvider, mNavigationHelperProvider, mUserManagerProvider, navigatorProvider);
  }

  @Override
  public void injectMembers(BookedMeetingRoomActivity instance) {
    // get() is called again on every injection, so an unscoped binding gives each activity
    // instance fresh objects, while a scoped binding hands back the shared one.
    BaseActivity_MembersInjector.injectUserManager(instance, userManagerProvider.get());
    BaseActivity_MembersInjector.injectNotificationRestService(instance, notificationRestServiceProvider.get());
    BaseActivity_MembersInjector.injectNotificationRepo(instance, notificationRepoProvider.get());
    BaseActivity_MembersInjector.injectBuildingStylesManager(instance, buildingStylesManagerProvider.get());
    // Fields reached through other injectors' setters are all written before the activity's own
    // navigator field at the end.
    BaseViewModelActivity_MembersInjector.injectNavigatorHelper(instance, navigatorHelperProvider.get());
    FragmentContainerActivity_MembersInjector.injectMNavigationHelper(instance, mNavigationHelperProvider.get());
    FragmentContainerActivity_MembersInjector.injectMUserManager(instance, mUserManagerProvider.get());
    injectNavigator(instance, navigatorProvider.get());
  }

  /**
   * Public and static, so a caller can set the field directly without any provider. It stores the
   * value as given and does no null check.
   */
  public static void injectNavigator(BookedMeetingRoomActivity instance, Navigator navigator) {
    instance.navigator = navigator;
  }
}

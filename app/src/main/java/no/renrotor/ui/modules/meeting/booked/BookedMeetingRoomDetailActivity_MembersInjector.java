/*
 * Fills the injected fields of a BookedMeetingRoomDetailActivity across its class hierarchy.
 * injectMembers takes one value from each of six providers and assigns them in order. Four fields
 * go through BaseActivity_MembersInjector, the NavigatorHelper goes through
 * BaseViewModelActivity_MembersInjector, and the activity's own navigator field is set through
 * injectNavigator. No constructor is involved, since the activity instance already exists when
 * injectMembers is called.
 */
package no.renrotor.ui.modules.meeting.booked;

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

public final class BookedMeetingRoomDetailActivity_MembersInjector implements MembersInjector<BookedMeetingRoomDetailActivity> {
  private final Provider<UserManager> userManagerProvider;

  private final Provider<NotificationRestService> notificationRestServiceProvider;

  private final Provider<NotificationRepo> notificationRepoProvider;

  private final Provider<BuildingStylesManager> buildingStylesManagerProvider;

  private final Provider<NavigatorHelper> navigatorHelperProvider;

  /**
   * Supplies the only field declared on the activity itself rather than on a base class.
   */
  private final Provider<Navigator> navigatorProvider;

  public BookedMeetingRoomDetailActivity_MembersInjector(Provider<UserManager> userManagerProvider,
      Provider<NotificationRestService> notificationRestServiceProvider,
      Provider<NotificationRepo> notificationRepoProvider,
      Provider<BuildingStylesManager> buildingStylesManagerProvider,
      Provider<NavigatorHelper> navigatorHelperProvider, Provider<Navigator> navigatorProvider) {
    this.userManagerProvider = userManagerProvider;
    this.notificationRestServiceProvider = notificationRestServiceProvider;
    this.notificationRepoProvider = notificationRepoProvider;
    this.buildingStylesManagerProvider = buildingStylesManagerProvider;
    this.navigatorHelperProvider = navigatorHelperProvider;
    this.navigatorProvider = navigatorProvider;
  }

  public static MembersInjector<BookedMeetingRoomDetailActivity> create(
      Provider<UserManager> userManagerProvider,
      Provider<NotificationRestService> notificationRestServiceProvider,
      Provider<NotificationRepo> notificationRepoProvider,
      Provider<BuildingStylesManager> buildingStylesManagerProvider,
      Provider<NavigatorHelper> navigatorHelperProvider,
      Provider<Navigator> navigatorProvider) {
    return new BookedMeetingRoomDetailActivity_MembersInjector(userManagerProvider, notificationRestServiceProvider, notificationRepoProvider, buildingStylesManagerProvider, navigatorHelperProvider, navigatorProvider);
  }

  @Override
  public void injectMembers(BookedMeetingRoomDetailActivity instance) {
    // Every call draws a new value from each provider, so the scoping of those providers decides
    // whether separate activities share these objects.
    BaseActivity_MembersInjector.injectUserManager(instance, userManagerProvider.get());
    BaseActivity_MembersInjector.injectNotificationRestService(instance, notificationRestServiceProvider.get());
    BaseActivity_MembersInjector.injectNotificationRepo(instance, notificationRepoProvider.get());
    BaseActivity_MembersInjector.injectBuildingStylesManager(instance, buildingStylesManagerProvider.get());
    // NavigatorHelper belongs to the intermediate BaseViewModelActivity layer, so it is set
    // through that class's injector rather than the BaseActivity one.
    BaseViewModelActivity_MembersInjector.injectNavigatorHelper(instance, navigatorHelperProvider.get());
    // The subclass's own field is set last, after all inherited fields are in place.
    injectNavigator(instance, navigatorProvider.get());
  }

  /**
   * Writes the field directly, which requires navigator to be non-private and visible within this
   * package; the argument is stored as given with no null check.
   */
  public static void injectNavigator(BookedMeetingRoomDetailActivity instance, Navigator navigator) {
    instance.navigator = navigator;
  }
}

/*
 * Fills the injectable fields of an existing MeetingBookActivity. injectMembers first sets the
 * four BaseActivity fields: user manager, notification REST service, notification repository and
 * building-styles manager. It then sets the BaseViewModelActivity navigator helper, and last the
 * activity's own navigator field. Six providers are held, one per field, and each is read once per
 * injection.
 */
package no.renrotor.ui.modules.meeting.book;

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

public final class MeetingBookActivity_MembersInjector implements MembersInjector<MeetingBookActivity> {
  private final Provider<UserManager> userManagerProvider;

  private final Provider<NotificationRestService> notificationRestServiceProvider;

  private final Provider<NotificationRepo> notificationRepoProvider;

  private final Provider<BuildingStylesManager> buildingStylesManagerProvider;

  /**
   * NavigatorHelper and Navigator are different types. The helper goes to the base view-model
   * activity, while the Navigator goes to this activity's own field.
   */
  private final Provider<NavigatorHelper> navigatorHelperProvider;

  private final Provider<Navigator> navigatorProvider;

  public MeetingBookActivity_MembersInjector(Provider<UserManager> userManagerProvider,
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

  /**
   * Returns the injector as a plain MembersInjector. No provider is read until injectMembers runs.
   */
  public static MembersInjector<MeetingBookActivity> create(
      Provider<UserManager> userManagerProvider,
      Provider<NotificationRestService> notificationRestServiceProvider,
      Provider<NotificationRepo> notificationRepoProvider,
      Provider<BuildingStylesManager> buildingStylesManagerProvider,
      Provider<NavigatorHelper> navigatorHelperProvider, Provider<Navigator> navigatorProvider) {
    return new MeetingBookActivity_MembersInjector(userManagerProvider, notificationRestServiceProvider, notificationRepoProvider, buildingStylesManagerProvider, navigatorHelperProvider, navigatorProvider);
  }

  @Override
  public void injectMembers(MeetingBookActivity instance) {
    // Base-class fields go first and the subclass field last, following the class chain from top
    // to bottom. No step uses the result of an earlier one.
    BaseActivity_MembersInjector.injectUserManager(instance, userManagerProvider.get());
    BaseActivity_MembersInjector.injectNotificationRestService(instance, notificationRestServiceProvider.get());
    BaseActivity_MembersInjector.injectNotificationRepo(instance, notificationRepoProvider.get());
    BaseActivity_MembersInjector.injectBuildingStylesManager(instance, buildingStylesManagerProvider.get());
    BaseViewModelActivity_MembersInjector.injectNavigatorHelper(instance, navigatorHelperProvider.get());
    injectNavigator(instance, navigatorProvider.get());
  }

  /**
   * Writes straight to the package-visible navigator field with no null check, so a null value
   * from the provider leaves the field null.
   */
  public static void injectNavigator(MeetingBookActivity instance, Navigator navigator) {
    instance.navigator = navigator;
  }
}

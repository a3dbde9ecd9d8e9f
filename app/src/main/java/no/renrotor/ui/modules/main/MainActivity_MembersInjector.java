/*
 * Fills the injected fields of an existing MainActivity across three levels.
 * BaseActivity_MembersInjector sets four fields, BaseViewModelActivity_MembersInjector sets the
 * navigator helper, and this class's own static helpers set two MainActivity fields. Seven
 * providers are captured at construction and resolved only inside injectMembers, with one get()
 * each per call. The two static helpers are public, so any code in a position to inject can also
 * set those fields individually.
 */
package no.renrotor.ui.modules.main;

import dagger.MembersInjector;

import javax.inject.Provider;

import no.renrotor.data.realm.repository.ContextualNotificationsRepo;
import no.renrotor.data.realm.repository.NotificationRepo;
import no.renrotor.data.remote.service.NotificationRestService;
import no.renrotor.libs.utils.BuildingStylesManager;
import no.renrotor.libs.utils.NotificationUtils;
import no.renrotor.session.UserManager;
import no.renrotor.ui.base.activity.BaseActivity_MembersInjector;
import no.renrotor.ui.base.activity.BaseViewModelActivity_MembersInjector;
import no.renrotor.ui.base.navigator.NavigatorHelper;

public final class MainActivity_MembersInjector implements MembersInjector<MainActivity> {
  /**
   * The first four providers serve the activity base fields, the fifth serves the view-model
   * activity base field, and the last two serve MainActivity's own fields.
   */
  private final Provider<UserManager> userManagerProvider;

  private final Provider<NotificationRestService> notificationRestServiceProvider;

  private final Provider<NotificationRepo> notificationRepoProvider;

  private final Provider<BuildingStylesManager> buildingStylesManagerProvider;

  private final Provider<NavigatorHelper> navigatorHelperProvider;

  private final Provider<NotificationUtils> notificationUtilsProvider;

  private final Provider<ContextualNotificationsRepo> contextualNotificationsRepoProvider;

  public MainActivity_MembersInjector(Provider<UserManager> userManagerProvider,
      Provider<NotificationRestService> notificationRestServiceProvider,
      Provider<NotificationRepo> notificationRepoProvider,
      Provider<BuildingStylesManager> buildingStylesManagerProvider,
      Provider<NavigatorHelper> navigatorHelperProvider,
      Provider<NotificationUtils> notificationUtilsProvider,
      Provider<ContextualNotificationsRepo> contextualNotificationsRepoProvider) {
    this.userManagerProvider = userManagerProvider;
    this.notificationRestServiceProvider = notificationRestServiceProvider;
    this.notificationRepoProvider = notificationRepoProvider;
    this.buildingStylesManagerProvider = buildingStylesManagerProvider;
    this.navigatorHelperProvider = navigatorHelperProvider;
    this.notificationUtilsProvider = notificationUtilsProvider;
    this.contextualNotificationsRepoProvider = contextualNotificationsRepoProvider;
  }

  /**
   * Static counterpart of the constructor that takes the same seven providers in the same order.
   * Each provider has a distinct type, so mixing up the order fails to compile.
   */
  public static MembersInjector<MainActivity> create(
      Provider<UserManager> userManagerProvider,
      Provider<NotificationRestService> notificationRestServiceProvider,
      Provider<NotificationRepo> notificationRepoProvider,
      Provider<BuildingStylesManager> buildingStylesManagerProvider,
      Provider<NavigatorHelper> navigatorHelperProvider,
      Provider<NotificationUtils> notificationUtilsProvider,
      Provider<ContextualNotificationsRepo> contextualNotificationsRepoProvider) {
    return new MainActivity_MembersInjector(userManagerProvider, notificationRestServiceProvider, notificationRepoProvider, buildingStylesManagerProvider, navigatorHelperProvider, notificationUtilsProvider, contextualNotificationsRepoProvider);
  }

  @Override
  public void injectMembers(MainActivity instance) {
    // Fields are set base-first: activity base, then view-model activity base, then MainActivity's
    // own. Each line stands alone, so a provider that throws leaves the later fields unset.
    BaseActivity_MembersInjector.injectUserManager(instance, userManagerProvider.get());
    BaseActivity_MembersInjector.injectNotificationRestService(instance, notificationRestServiceProvider.get());
    BaseActivity_MembersInjector.injectNotificationRepo(instance, notificationRepoProvider.get());
    BaseActivity_MembersInjector.injectBuildingStylesManager(instance, buildingStylesManagerProvider.get());
    BaseViewModelActivity_MembersInjector.injectNavigatorHelper(instance, navigatorHelperProvider.get());
    // MainActivity's own fields are written through the helpers below rather than inline, which
    // keeps one public entry per field.
    injectNotificationUtils(instance, notificationUtilsProvider.get());
    injectContextualNotificationsRepo(instance, contextualNotificationsRepoProvider.get());
  }

  /**
   * Assigns the field directly. This requires MainActivity.notificationUtils to be non-private and
   * this class to share its package.
   */
  public static void injectNotificationUtils(MainActivity instance,
      NotificationUtils notificationUtils) {
    instance.notificationUtils = notificationUtils;
  }

  /**
   * Direct write with no null check, so passing null simply stores null.
   */
  public static void injectContextualNotificationsRepo(MainActivity instance,
      ContextualNotificationsRepo contextualNotificationsRepo) {
    instance.contextualNotificationsRepo = contextualNotificationsRepo;
  }
}

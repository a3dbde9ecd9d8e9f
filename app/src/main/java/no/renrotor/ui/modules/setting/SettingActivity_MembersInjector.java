/*
 * Fills the injectable fields of a SettingActivity in one pass. Four dependencies go through
 * BaseActivity_MembersInjector setters, and the navigator helper goes through
 * BaseViewModelActivity_MembersInjector. Only the contextual notifications repo is written by this
 * class, directly into the activity's field. Every injectMembers() call asks each provider again,
 * so whether instances are shared depends on how the providers are scoped.
 */
package no.renrotor.ui.modules.setting;

import dagger.MembersInjector;

import javax.inject.Provider;

import no.renrotor.data.realm.repository.ContextualNotificationsRepo;
import no.renrotor.data.realm.repository.NotificationRepo;
import no.renrotor.data.remote.service.NotificationRestService;
import no.renrotor.libs.utils.BuildingStylesManager;
import no.renrotor.session.UserManager;
import no.renrotor.ui.base.activity.BaseActivity_MembersInjector;
import no.renrotor.ui.base.activity.BaseViewModelActivity_MembersInjector;
import no.renrotor.ui.base.navigator.NavigatorHelper;

public final class SettingActivity_MembersInjector implements MembersInjector<SettingActivity> {
  private final Provider<UserManager> userManagerProvider;

  private final Provider<NotificationRestService> notificationRestServiceProvider;

  private final Provider<NotificationRepo> notificationRepoProvider;

  private final Provider<BuildingStylesManager> buildingStylesManagerProvider;

  private final Provider<NavigatorHelper> navigatorHelperProvider;

  /**
   * The only provider whose value this class stores itself; the other five are handed to setters
   * of other injector classes.
   */
  private final Provider<ContextualNotificationsRepo> contextualNotificationsRepoProvider;

  public SettingActivity_MembersInjector(Provider<UserManager> userManagerProvider,
      Provider<NotificationRestService> notificationRestServiceProvider,
      Provider<NotificationRepo> notificationRepoProvider,
      Provider<BuildingStylesManager> buildingStylesManagerProvider,
      Provider<NavigatorHelper> navigatorHelperProvider,
      Provider<ContextualNotificationsRepo> contextualNotificationsRepoProvider) {
    this.userManagerProvider = userManagerProvider;
    this.notificationRestServiceProvider = notificationRestServiceProvider;
    this.notificationRepoProvider = notificationRepoProvider;
    this.buildingStylesManagerProvider = buildingStylesManagerProvider;
    this.navigatorHelperProvider = navigatorHelperProvider;
    this.contextualNotificationsRepoProvider = contextualNotificationsRepoProvider;
  }

  /**
   * Returns the injector as the MembersInjector interface; the argument order must match the
   * constructor, which it forwards to unchanged.
   */
  public static MembersInjector<SettingActivity> create(Provider<UserManager> userManagerProvider,
      Provider<NotificationRestService> notificationRestServiceProvider,
      Provider<NotificationRepo> notificationRepoProvider,
      Provider<BuildingStylesManager> buildingStylesManagerProvider,
      Provider<NavigatorHelper> navigatorHelperProvider,
      Provider<ContextualNotificationsRepo> contextualNotificationsRepoProvider) {
    return new SettingActivity_MembersInjector(userManagerProvider, notificationRestServiceProvider, notificationRepoProvider, buildingStylesManagerProvider, navigatorHelperProvider, contextualNotificationsRepoProvider);
  }

  @Override
  public void injectMembers(SettingActivity instance) {
    BaseActivity_MembersInjector.injectUserManager(instance, userManagerProvider.get());
    BaseActivity_MembersInjector.injectNotificationRestService(instance, notificationRestServiceProvider.get());
    BaseActivity_MembersInjector.injectNotificationRepo(instance, notificationRepoProvider.get());
    BaseActivity_MembersInjector.injectBuildingStylesManager(instance, buildingStylesManagerProvider.get());
    BaseViewModelActivity_MembersInjector.injectNavigatorHelper(instance, navigatorHelperProvider.get());
    // Goes through the static setter below, so other code can set the same field without building
    // a provider.
    injectContextualNotificationsRepo(instance, contextualNotificationsRepoProvider.get());
  }

  /**
   * Assigns the field directly, so the field must be visible from this package. No null check is
   * made, and a null argument is stored as it is.
   */
  public static void injectContextualNotificationsRepo(SettingActivity instance,
      ContextualNotificationsRepo contextualNotificationsRepo) {
    instance.contextualNotificationsRepo = contextualNotificationsRepo;
  }
}

/*
 * Fills the injected fields of a TutorialActivity from five providers. The four base-activity
 * fields are set through BaseActivity_MembersInjector's static methods, and then the activity's
 * own navigatorHelper field is set. Each provider is asked for a value once per injectMembers
 * call. The constructor and create only store the providers.
 */
package no.renrotor.ui.modules.tutorial;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

import no.renrotor.data.realm.repository.NotificationRepo;
import no.renrotor.data.remote.service.NotificationRestService;
import no.renrotor.libs.utils.BuildingStylesManager;
import no.renrotor.session.UserManager;
import no.renrotor.ui.base.activity.BaseActivity_MembersInjector;
import no.renrotor.ui.base.navigator.NavigatorHelper;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class TutorialActivity_MembersInjector implements MembersInjector<TutorialActivity> {
  // Supplies the user manager that is set on the field inherited from the base activity.
  private final Provider<UserManager> userManagerProvider;

  private final Provider<NotificationRestService> notificationRestServiceProvider;

  private final Provider<NotificationRepo> notificationRepoProvider;

  private final Provider<BuildingStylesManager> buildingStylesManagerProvider;

  // The only provider that feeds a field declared on TutorialActivity itself; the other four feed
  // base-activity fields.
  private final Provider<NavigatorHelper> navigatorHelperProvider;

  public TutorialActivity_MembersInjector(Provider<UserManager> userManagerProvider,
      Provider<NotificationRestService> notificationRestServiceProvider,
      Provider<NotificationRepo> notificationRepoProvider,
      Provider<BuildingStylesManager> buildingStylesManagerProvider,
      Provider<NavigatorHelper> navigatorHelperProvider) {
    this.userManagerProvider = userManagerProvider;
    this.notificationRestServiceProvider = notificationRestServiceProvider;
    this.notificationRepoProvider = notificationRepoProvider;
    this.buildingStylesManagerProvider = buildingStylesManagerProvider;
    this.navigatorHelperProvider = navigatorHelperProvider;
  }

  // Static factory that returns a new injector over the same five providers, in the same argument
  // order as the constructor.
  public static MembersInjector<TutorialActivity> create(
      Provider<UserManager> userManagerProvider,
      Provider<NotificationRestService> notificationRestServiceProvider,
      Provider<NotificationRepo> notificationRepoProvider,
      Provider<BuildingStylesManager> buildingStylesManagerProvider,
      Provider<NavigatorHelper> navigatorHelperProvider) {
    return new TutorialActivity_MembersInjector(userManagerProvider, notificationRestServiceProvider, notificationRepoProvider, buildingStylesManagerProvider, navigatorHelperProvider);
  }

  @Override
  public void injectMembers(TutorialActivity instance) {
    // Base-class fields are filled first, in the order user manager, notification service,
    // notification repository, building styles manager.
    BaseActivity_MembersInjector.injectUserManager(instance, userManagerProvider.get());
    BaseActivity_MembersInjector.injectNotificationRestService(instance, notificationRestServiceProvider.get());
    BaseActivity_MembersInjector.injectNotificationRepo(instance, notificationRepoProvider.get());
    BaseActivity_MembersInjector.injectBuildingStylesManager(instance, buildingStylesManagerProvider.get());
    // The subclass field comes last, after every inherited field is set.
    injectNavigatorHelper(instance, navigatorHelperProvider.get());
  }

  // Static, so this one field can be set without building an injector. The annotation names the
  // field it fills, and the direct assignment below needs that field to be reachable from this
  // package.
  @InjectedFieldSignature("no.renrotor.ui.modules.tutorial.TutorialActivity.navigatorHelper")
  public static void injectNavigatorHelper(TutorialActivity instance,
      NavigatorHelper navigatorHelper) {
    instance.navigatorHelper = navigatorHelper;
  }
}

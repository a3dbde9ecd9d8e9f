/*
 * Fills the injected fields of a WebViewActivity from five providers. The four base-activity
 * fields go through BaseActivity_MembersInjector's static setters. Then the activity's own
 * userManager field is set from a second, separate user manager provider. Each provider is asked
 * once per injectMembers call.
 */
package no.renrotor.ui.modules.webView;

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

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class WebViewActivity_MembersInjector implements MembersInjector<WebViewActivity> {
  // Feeds the user manager field inherited from the base activity.
  private final Provider<UserManager> userManagerProvider;

  private final Provider<NotificationRestService> notificationRestServiceProvider;

  private final Provider<NotificationRepo> notificationRepoProvider;

  private final Provider<BuildingStylesManager> buildingStylesManagerProvider;

  // Feeds the userManager field declared on WebViewActivity itself, which is distinct from the
  // inherited one, so both fields receive a value.
  private final Provider<UserManager> userManagerProvider2;

  public WebViewActivity_MembersInjector(Provider<UserManager> userManagerProvider,
      Provider<NotificationRestService> notificationRestServiceProvider,
      Provider<NotificationRepo> notificationRepoProvider,
      Provider<BuildingStylesManager> buildingStylesManagerProvider,
      Provider<UserManager> userManagerProvider2) {
    this.userManagerProvider = userManagerProvider;
    this.notificationRestServiceProvider = notificationRestServiceProvider;
    this.notificationRepoProvider = notificationRepoProvider;
    this.buildingStylesManagerProvider = buildingStylesManagerProvider;
    this.userManagerProvider2 = userManagerProvider2;
  }

  // Static factory; the two user manager providers keep their distinct positions as the first and
  // the last argument.
  public static MembersInjector<WebViewActivity> create(Provider<UserManager> userManagerProvider,
      Provider<NotificationRestService> notificationRestServiceProvider,
      Provider<NotificationRepo> notificationRepoProvider,
      Provider<BuildingStylesManager> buildingStylesManagerProvider,
      Provider<UserManager> userManagerProvider2) {
    return new WebViewActivity_MembersInjector(userManagerProvider, notificationRestServiceProvider, notificationRepoProvider, buildingStylesManagerProvider, userManagerProvider2);
  }

  @Override
  public void injectMembers(WebViewActivity instance) {
    // Inherited fields are filled first, in the same order as the constructor arguments.
    BaseActivity_MembersInjector.injectUserManager(instance, userManagerProvider.get());
    BaseActivity_MembersInjector.injectNotificationRestService(instance, notificationRestServiceProvider.get());
    BaseActivity_MembersInjector.injectNotificationRepo(instance, notificationRepoProvider.get());
    BaseActivity_MembersInjector.injectBuildingStylesManager(instance, buildingStylesManagerProvider.get());
    // Sets the subclass's own userManager after the base fields; WebViewActivity reads this field
    // for the building id and the access token.
    injectUserManager(instance, userManagerProvider2.get());
  }

  // Static, so the field can be set without an injector instance; the annotation records the fully
  // qualified field it fills.
  @InjectedFieldSignature("no.renrotor.ui.modules.webView.WebViewActivity.userManager")
  public static void injectUserManager(WebViewActivity instance, UserManager userManager) {
    instance.userManager = userManager;
  }
}

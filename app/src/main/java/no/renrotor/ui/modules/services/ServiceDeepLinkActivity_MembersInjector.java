/*
 * Fills every injected field of ServiceDeepLinkActivity: the four it inherits from its base
 * activity, plus its own navigator and navigatorHelper. The constructor, or the static create,
 * stores six providers. Each injectMembers call asks every provider for one value and passes it to
 * a static setter. The setters write the activity's fields directly, so those fields cannot be
 * private; they are package-visible and this class lives in the same package.
 */
package no.renrotor.ui.modules.services;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

import no.renrotor.data.realm.repository.NotificationRepo;
import no.renrotor.data.remote.service.NotificationRestService;
import no.renrotor.libs.utils.BuildingStylesManager;
import no.renrotor.navigation.Navigator;
import no.renrotor.session.UserManager;
import no.renrotor.ui.base.activity.BaseActivity_MembersInjector;
import no.renrotor.ui.base.navigator.NavigatorHelper;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ServiceDeepLinkActivity_MembersInjector implements MembersInjector<ServiceDeepLinkActivity> {
  // Providers are stored rather than values, so each injection calls get() again. Whether that
  // returns a new object or a shared one depends on the binding's scope.
  private final Provider<UserManager> userManagerProvider;

  private final Provider<NotificationRestService> notificationRestServiceProvider;

  private final Provider<NotificationRepo> notificationRepoProvider;

  private final Provider<BuildingStylesManager> buildingStylesManagerProvider;

  private final Provider<Navigator> navigatorProvider;

  private final Provider<NavigatorHelper> navigatorHelperProvider;

  public ServiceDeepLinkActivity_MembersInjector(Provider<UserManager> userManagerProvider,
      Provider<NotificationRestService> notificationRestServiceProvider,
      Provider<NotificationRepo> notificationRepoProvider,
      Provider<BuildingStylesManager> buildingStylesManagerProvider,
      Provider<Navigator> navigatorProvider, Provider<NavigatorHelper> navigatorHelperProvider) {
    this.userManagerProvider = userManagerProvider;
    this.notificationRestServiceProvider = notificationRestServiceProvider;
    this.notificationRepoProvider = notificationRepoProvider;
    this.buildingStylesManagerProvider = buildingStylesManagerProvider;
    this.navigatorProvider = navigatorProvider;
    this.navigatorHelperProvider = navigatorHelperProvider;
  }

  // Static counterpart of the constructor, taking the same six providers in the same order. It
  // returns a new injector on every call.
  public static MembersInjector<ServiceDeepLinkActivity> create(
      Provider<UserManager> userManagerProvider,
      Provider<NotificationRestService> notificationRestServiceProvider,
      Provider<NotificationRepo> notificationRepoProvider,
      Provider<BuildingStylesManager> buildingStylesManagerProvider,
      Provider<Navigator> navigatorProvider, Provider<NavigatorHelper> navigatorHelperProvider) {
    return new ServiceDeepLinkActivity_MembersInjector(userManagerProvider, notificationRestServiceProvider, notificationRepoProvider, buildingStylesManagerProvider, navigatorProvider, navigatorHelperProvider);
  }

  @Override
  public void injectMembers(ServiceDeepLinkActivity instance) {
    // Base-activity fields are set first, then the two declared in the subclass. If a provider
    // throws part way through, the fields after it stay unset.
    BaseActivity_MembersInjector.injectUserManager(instance, userManagerProvider.get());
    BaseActivity_MembersInjector.injectNotificationRestService(instance, notificationRestServiceProvider.get());
    BaseActivity_MembersInjector.injectNotificationRepo(instance, notificationRepoProvider.get());
    BaseActivity_MembersInjector.injectBuildingStylesManager(instance, buildingStylesManagerProvider.get());
    injectNavigator(instance, navigatorProvider.get());
    injectNavigatorHelper(instance, navigatorHelperProvider.get());
  }

  // The annotation string names the exact field this setter writes. It must stay in step with the
  // field's name in ServiceDeepLinkActivity.
  @InjectedFieldSignature("no.renrotor.ui.modules.services.ServiceDeepLinkActivity.navigator")
  public static void injectNavigator(ServiceDeepLinkActivity instance, Navigator navigator) {
    instance.navigator = navigator;
  }

  // Same pattern as injectNavigator: a direct write to the package-visible navigatorHelper field.
  @InjectedFieldSignature("no.renrotor.ui.modules.services.ServiceDeepLinkActivity.navigatorHelper")
  public static void injectNavigatorHelper(ServiceDeepLinkActivity instance,
      NavigatorHelper navigatorHelper) {
    instance.navigatorHelper = navigatorHelper;
  }
}

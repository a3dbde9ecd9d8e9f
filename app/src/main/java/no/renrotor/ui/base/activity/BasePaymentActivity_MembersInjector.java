/*
 * Sets the dependency fields of a BasePaymentActivity with any binding and payment view model
 * type. Four fields inherited from BaseActivity go through BaseActivity_MembersInjector. The
 * navigator helper goes through BaseViewModelActivity_MembersInjector. Only the payment REST
 * service uses this class's own setter. Six providers are fixed at construction, and injectMembers
 * reads each once per call.
 */
package no.renrotor.ui.base.activity;

import androidx.viewbinding.ViewBinding;

import dagger.MembersInjector;

import javax.inject.Provider;

import no.renrotor.data.realm.repository.NotificationRepo;
import no.renrotor.data.remote.service.NotificationRestService;
import no.renrotor.data.remote.service.PaymentRestService;
import no.renrotor.libs.utils.BuildingStylesManager;
import no.renrotor.session.UserManager;
import no.renrotor.ui.base.BasePaymentViewModel;
import no.renrotor.ui.base.navigator.NavigatorHelper;

/**
 * The type parameters mirror BasePaymentActivity's: B is the view binding, and VM must extend
 * BasePaymentViewModel. The injector only writes fields, so it never uses B or VM itself.
 */
public final class BasePaymentActivity_MembersInjector<B extends ViewBinding, VM extends BasePaymentViewModel> implements MembersInjector<BasePaymentActivity<B, VM>> {
  private final Provider<UserManager> userManagerProvider;

  private final Provider<NotificationRestService> notificationRestServiceProvider;

  private final Provider<NotificationRepo> notificationRepoProvider;

  private final Provider<BuildingStylesManager> buildingStylesManagerProvider;

  private final Provider<NavigatorHelper> navigatorHelperProvider;

  private final Provider<PaymentRestService> paymentRestServiceProvider;

  /**
   * Keeps all six providers as given, without checks. A null provider fails only when
   * injectMembers calls get() on it.
   */
  public BasePaymentActivity_MembersInjector(Provider<UserManager> userManagerProvider,
      Provider<NotificationRestService> notificationRestServiceProvider,
      Provider<NotificationRepo> notificationRepoProvider,
      Provider<BuildingStylesManager> buildingStylesManagerProvider,
      Provider<NavigatorHelper> navigatorHelperProvider,
      Provider<PaymentRestService> paymentRestServiceProvider) {
    this.userManagerProvider = userManagerProvider;
    this.notificationRestServiceProvider = notificationRestServiceProvider;
    this.notificationRepoProvider = notificationRepoProvider;
    this.buildingStylesManagerProvider = buildingStylesManagerProvider;
    this.navigatorHelperProvider = navigatorHelperProvider;
    this.paymentRestServiceProvider = paymentRestServiceProvider;
  }

  /**
   * The caller picks B and VM through the static type parameters. Arguments keep the constructor's
   * order, ending with the payment REST service provider.
   */
  public static <B extends ViewBinding, VM extends BasePaymentViewModel> MembersInjector<BasePaymentActivity<B, VM>> create(
      Provider<UserManager> userManagerProvider,
      Provider<NotificationRestService> notificationRestServiceProvider,
      Provider<NotificationRepo> notificationRepoProvider,
      Provider<BuildingStylesManager> buildingStylesManagerProvider,
      Provider<NavigatorHelper> navigatorHelperProvider,
      Provider<PaymentRestService> paymentRestServiceProvider) {
    return new BasePaymentActivity_MembersInjector<B, VM>(userManagerProvider, notificationRestServiceProvider, notificationRepoProvider, buildingStylesManagerProvider, navigatorHelperProvider, paymentRestServiceProvider);
  }

  /**
   * Follows the class chain from BaseActivity to BaseViewModelActivity to this class. Each field
   * is set by the injector of the class that declares it, so no field has two setters.
   */
  @Override
  public void injectMembers(BasePaymentActivity<B, VM> instance) {
    BaseActivity_MembersInjector.injectUserManager(instance, userManagerProvider.get());
    BaseActivity_MembersInjector.injectNotificationRestService(instance, notificationRestServiceProvider.get());
    BaseActivity_MembersInjector.injectNotificationRepo(instance, notificationRepoProvider.get());
    BaseActivity_MembersInjector.injectBuildingStylesManager(instance, buildingStylesManagerProvider.get());
    // navigatorHelper is declared on BaseViewModelActivity, so its injector's static setter is
    // reused here.
    BaseViewModelActivity_MembersInjector.injectNavigatorHelper(instance, navigatorHelperProvider.get());
    injectPaymentRestService(instance, paymentRestServiceProvider.get());
  }

  /**
   * Generic so it accepts any BasePaymentActivity parameterisation. It writes the field directly,
   * so paymentRestService must stay visible from this package.
   */
  public static <B extends ViewBinding, VM extends BasePaymentViewModel> void injectPaymentRestService(
      BasePaymentActivity<B, VM> instance, PaymentRestService paymentRestService) {
    instance.paymentRestService = paymentRestService;
  }
}

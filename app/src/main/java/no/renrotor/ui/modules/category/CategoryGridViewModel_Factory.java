/*
 * Builds CategoryGridViewModel objects from nine providers held in fields. Five of them (user
 * manager, category and service REST services, image repo and service cart repo) feed the
 * constructor through newInstance. The other four set base-class members afterwards through
 * BaseViewModel_MembersInjector, which is the same pair of steps used by the other view-model
 * factories. The create method only stores the providers. Each get call asks all nine again, so
 * whether instances share a dependency depends on the providers themselves.
 */
package no.renrotor.ui.modules.category;

import com.google.firebase.analytics.FirebaseAnalytics;

import dagger.internal.Factory;

import javax.inject.Provider;

import no.renrotor.data.realm.repository.ImageRepo;
import no.renrotor.data.realm.repository.NotificationRepo;
import no.renrotor.data.realm.repository.ServiceCartRepo;
import no.renrotor.data.remote.service.AuthRestService;
import no.renrotor.data.remote.service.CategoryRestService;
import no.renrotor.data.remote.service.ServiceRestService;
import no.renrotor.libs.utils.LocaleManager;
import no.renrotor.session.UserManager;
import no.renrotor.ui.base.BaseViewModel_MembersInjector;

public final class CategoryGridViewModel_Factory implements Factory<CategoryGridViewModel> {
  /**
   * Together with the next four providers, it feeds the constructor in this field order.
   */
  private final Provider<UserManager> userManagerProvider;

  private final Provider<CategoryRestService> categoryRestServiceProvider;

  private final Provider<ServiceRestService> serviceRestServiceProvider;

  private final Provider<ImageRepo> imageRepoProvider;

  private final Provider<ServiceCartRepo> serviceCartRepoProvider;

  private final Provider<NotificationRepo> notificationRepoProvider;

  private final Provider<AuthRestService> authRestServiceProvider;

  private final Provider<FirebaseAnalytics> firebaseAnalyticsProvider;

  private final Provider<LocaleManager> localeManagerProvider;

  public CategoryGridViewModel_Factory(Provider<UserManager> userManagerProvider,
      Provider<CategoryRestService> categoryRestServiceProvider,
      Provider<ServiceRestService> serviceRestServiceProvider,
      Provider<ImageRepo> imageRepoProvider, Provider<ServiceCartRepo> serviceCartRepoProvider,
      Provider<NotificationRepo> notificationRepoProvider,
      Provider<AuthRestService> authRestServiceProvider,
      Provider<FirebaseAnalytics> firebaseAnalyticsProvider,
      Provider<LocaleManager> localeManagerProvider) {
    this.userManagerProvider = userManagerProvider;
    this.categoryRestServiceProvider = categoryRestServiceProvider;
    this.serviceRestServiceProvider = serviceRestServiceProvider;
    this.imageRepoProvider = imageRepoProvider;
    this.serviceCartRepoProvider = serviceCartRepoProvider;
    this.notificationRepoProvider = notificationRepoProvider;
    this.authRestServiceProvider = authRestServiceProvider;
    this.firebaseAnalyticsProvider = firebaseAnalyticsProvider;
    this.localeManagerProvider = localeManagerProvider;
  }

  @Override
  public CategoryGridViewModel get() {
    // The five constructor values are fetched in field order; the argument order here must match
    // newInstance and the CategoryGridViewModel constructor.
    CategoryGridViewModel instance = newInstance(userManagerProvider.get(), categoryRestServiceProvider.get(), serviceRestServiceProvider.get(), imageRepoProvider.get(), serviceCartRepoProvider.get());
    // Members are set only after construction, so the constructor cannot rely on these four being
    // set by this factory.
    BaseViewModel_MembersInjector.injectNotificationRepo(instance, notificationRepoProvider.get());
    BaseViewModel_MembersInjector.injectAuthRestService(instance, authRestServiceProvider.get());
    BaseViewModel_MembersInjector.injectFirebaseAnalytics(instance, firebaseAnalyticsProvider.get());
    BaseViewModel_MembersInjector.injectLocaleManager(instance, localeManagerProvider.get());
    return instance;
  }

  /**
   * Static entry point that builds a factory holding the nine providers; none of them is called
   * here.
   */
  public static CategoryGridViewModel_Factory create(Provider<UserManager> userManagerProvider,
      Provider<CategoryRestService> categoryRestServiceProvider,
      Provider<ServiceRestService> serviceRestServiceProvider,
      Provider<ImageRepo> imageRepoProvider, Provider<ServiceCartRepo> serviceCartRepoProvider,
      Provider<NotificationRepo> notificationRepoProvider,
      Provider<AuthRestService> authRestServiceProvider,
      Provider<FirebaseAnalytics> firebaseAnalyticsProvider,
      Provider<LocaleManager> localeManagerProvider) {
    return new CategoryGridViewModel_Factory(userManagerProvider, categoryRestServiceProvider, serviceRestServiceProvider, imageRepoProvider, serviceCartRepoProvider, notificationRepoProvider, authRestServiceProvider, firebaseAnalyticsProvider, localeManagerProvider);
  }

  /**
   * Plain construction with the five constructor values only; the four base-class members that get
   * sets are not set by this method.
   */
  public static CategoryGridViewModel newInstance(UserManager userManager,
      CategoryRestService categoryRestService, ServiceRestService serviceRestService,
      ImageRepo imageRepo, ServiceCartRepo serviceCartRepo) {
    return new CategoryGridViewModel(userManager, categoryRestService, serviceRestService, imageRepo, serviceCartRepo);
  }
}

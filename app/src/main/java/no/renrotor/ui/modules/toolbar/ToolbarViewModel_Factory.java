/*
 * Builds ToolbarViewModel instances in two steps. It passes a UserManager to the constructor, then
 * sets four fields inherited from BaseViewModel through BaseViewModel_MembersInjector. The
 * instance that get returns is complete only after both steps. newInstance performs the
 * construction step alone.
 */
package no.renrotor.ui.modules.toolbar;

import com.google.firebase.analytics.FirebaseAnalytics;

import dagger.internal.Factory;

import javax.inject.Provider;

import no.renrotor.data.realm.repository.NotificationRepo;
import no.renrotor.data.remote.service.AuthRestService;
import no.renrotor.libs.utils.LocaleManager;
import no.renrotor.session.UserManager;
import no.renrotor.ui.base.BaseViewModel_MembersInjector;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ToolbarViewModel_Factory implements Factory<ToolbarViewModel> {
  // The only provider used for construction, and the other four below feed fields that are set
  // after the constructor returns.
  private final Provider<UserManager> userManagerProvider;

  private final Provider<NotificationRepo> notificationRepoProvider;

  private final Provider<AuthRestService> authRestServiceProvider;

  private final Provider<FirebaseAnalytics> firebaseAnalyticsProvider;

  private final Provider<LocaleManager> localeManagerProvider;

  public ToolbarViewModel_Factory(Provider<UserManager> userManagerProvider,
      Provider<NotificationRepo> notificationRepoProvider,
      Provider<AuthRestService> authRestServiceProvider,
      Provider<FirebaseAnalytics> firebaseAnalyticsProvider,
      Provider<LocaleManager> localeManagerProvider) {
    this.userManagerProvider = userManagerProvider;
    this.notificationRepoProvider = notificationRepoProvider;
    this.authRestServiceProvider = authRestServiceProvider;
    this.firebaseAnalyticsProvider = firebaseAnalyticsProvider;
    this.localeManagerProvider = localeManagerProvider;
  }

  // No caching happens here: each call builds a new ToolbarViewModel and calls every provider's
  // get again. Code in the ToolbarViewModel constructor sees the notification repo, auth service,
  // analytics and locale manager fields unset, because they are assigned only after newInstance
  // returns.
  @Override
  public ToolbarViewModel get() {
    ToolbarViewModel instance = newInstance(userManagerProvider.get());
    BaseViewModel_MembersInjector.injectNotificationRepo(instance, notificationRepoProvider.get());
    BaseViewModel_MembersInjector.injectAuthRestService(instance, authRestServiceProvider.get());
    BaseViewModel_MembersInjector.injectFirebaseAnalytics(instance, firebaseAnalyticsProvider.get());
    BaseViewModel_MembersInjector.injectLocaleManager(instance, localeManagerProvider.get());
    return instance;
  }

  // The argument order is the same as the constructor's. Mixing up providers of different types is
  // a compile error, so only the order of the stored fields matters.
  public static ToolbarViewModel_Factory create(Provider<UserManager> userManagerProvider,
      Provider<NotificationRepo> notificationRepoProvider,
      Provider<AuthRestService> authRestServiceProvider,
      Provider<FirebaseAnalytics> firebaseAnalyticsProvider,
      Provider<LocaleManager> localeManagerProvider) {
    return new ToolbarViewModel_Factory(userManagerProvider, notificationRepoProvider, authRestServiceProvider, firebaseAnalyticsProvider, localeManagerProvider);
  }

  // Returns a ViewModel whose BaseViewModel fields have not been injected. Callers must run the
  // field injection themselves before using those fields.
  public static ToolbarViewModel newInstance(UserManager userManager) {
    return new ToolbarViewModel(userManager);
  }
}

/*
 * Creates NewsDetailViewModel instances for Dagger. get() builds the object through newInstance
 * with the two constructor dependencies, then sets four more members through
 * BaseViewModel_MembersInjector before returning it, so callers of get() receive a fully populated
 * view model. Every get() returns a new object, because newInstance calls the constructor each
 * time.
 */
package no.renrotor.ui.modules.news.detail;

import com.google.firebase.analytics.FirebaseAnalytics;

import dagger.internal.Factory;

import javax.inject.Provider;

import no.renrotor.data.realm.repository.NotificationRepo;
import no.renrotor.data.remote.service.AuthRestService;
import no.renrotor.data.remote.service.NewsRestService;
import no.renrotor.libs.utils.LocaleManager;
import no.renrotor.session.UserManager;
import no.renrotor.ui.base.BaseViewModel_MembersInjector;

public final class NewsDetailViewModel_Factory implements Factory<NewsDetailViewModel> {
  /**
   * The providers for the two constructor arguments come first, and the other four feed the
   * setters that run after construction.
   */
  private final Provider<UserManager> userManagerProvider;

  private final Provider<NewsRestService> newsRestServiceProvider;

  private final Provider<NotificationRepo> notificationRepoProvider;

  private final Provider<AuthRestService> authRestServiceProvider;

  private final Provider<FirebaseAnalytics> firebaseAnalyticsProvider;

  private final Provider<LocaleManager> localeManagerProvider;

  public NewsDetailViewModel_Factory(Provider<UserManager> userManagerProvider,
      Provider<NewsRestService> newsRestServiceProvider,
      Provider<NotificationRepo> notificationRepoProvider,
      Provider<AuthRestService> authRestServiceProvider,
      Provider<FirebaseAnalytics> firebaseAnalyticsProvider,
      Provider<LocaleManager> localeManagerProvider) {
    this.userManagerProvider = userManagerProvider;
    this.newsRestServiceProvider = newsRestServiceProvider;
    this.notificationRepoProvider = notificationRepoProvider;
    this.authRestServiceProvider = authRestServiceProvider;
    this.firebaseAnalyticsProvider = firebaseAnalyticsProvider;
    this.localeManagerProvider = localeManagerProvider;
  }

  /**
   * Constructor injection has to come first because members can only be set on an existing
   * instance. Any code in the constructor therefore runs while the four base members are still
   * unset.
   */
  @Override
  public NewsDetailViewModel get() {
    NewsDetailViewModel instance = newInstance(userManagerProvider.get(), newsRestServiceProvider.get());
    BaseViewModel_MembersInjector.injectNotificationRepo(instance, notificationRepoProvider.get());
    BaseViewModel_MembersInjector.injectAuthRestService(instance, authRestServiceProvider.get());
    BaseViewModel_MembersInjector.injectFirebaseAnalytics(instance, firebaseAnalyticsProvider.get());
    BaseViewModel_MembersInjector.injectLocaleManager(instance, localeManagerProvider.get());
    return instance;
  }

  /**
   * Static entry point that forwards the six providers, unchanged and in order, to the
   * constructor.
   */
  public static NewsDetailViewModel_Factory create(Provider<UserManager> userManagerProvider,
      Provider<NewsRestService> newsRestServiceProvider,
      Provider<NotificationRepo> notificationRepoProvider,
      Provider<AuthRestService> authRestServiceProvider,
      Provider<FirebaseAnalytics> firebaseAnalyticsProvider,
      Provider<LocaleManager> localeManagerProvider) {
    return new NewsDetailViewModel_Factory(userManagerProvider, newsRestServiceProvider, notificationRepoProvider, authRestServiceProvider, firebaseAnalyticsProvider, localeManagerProvider);
  }

  /**
   * Builds the view model from ready-made values only. An object made this way lacks the four base
   * members until something injects them, for example NewsDetailViewModel_MembersInjector.
   */
  public static NewsDetailViewModel newInstance(UserManager userManager,
      NewsRestService newsRestService) {
    return new NewsDetailViewModel(userManager, newsRestService);
  }
}

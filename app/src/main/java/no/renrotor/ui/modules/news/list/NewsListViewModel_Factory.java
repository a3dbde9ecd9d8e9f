/*
 * Creates NewsListViewModel objects in two phases. get first builds the view model through
 * newInstance, passing the news REST service and the user manager as constructor arguments. It
 * then sets four members on the base view model (notification repo, auth service, Firebase
 * Analytics and locale manager) through BaseViewModel_MembersInjector. The six providers are fixed
 * when the factory is constructed, and create is the static way to supply them.
 */
package no.renrotor.ui.modules.news.list;

import com.google.firebase.analytics.FirebaseAnalytics;

import dagger.internal.Factory;

import javax.inject.Provider;

import no.renrotor.data.realm.repository.NotificationRepo;
import no.renrotor.data.remote.service.AuthRestService;
import no.renrotor.data.remote.service.NewsRestService;
import no.renrotor.libs.utils.LocaleManager;
import no.renrotor.session.UserManager;
import no.renrotor.ui.base.BaseViewModel_MembersInjector;

public final class NewsListViewModel_Factory implements Factory<NewsListViewModel> {
  private final Provider<NewsRestService> newsRestServiceProvider;

  private final Provider<UserManager> userManagerProvider;

  private final Provider<NotificationRepo> notificationRepoProvider;

  private final Provider<AuthRestService> authRestServiceProvider;

  private final Provider<FirebaseAnalytics> firebaseAnalyticsProvider;

  private final Provider<LocaleManager> localeManagerProvider;

  public NewsListViewModel_Factory(Provider<NewsRestService> newsRestServiceProvider,
      Provider<UserManager> userManagerProvider,
      Provider<NotificationRepo> notificationRepoProvider,
      Provider<AuthRestService> authRestServiceProvider,
      Provider<FirebaseAnalytics> firebaseAnalyticsProvider,
      Provider<LocaleManager> localeManagerProvider) {
    this.newsRestServiceProvider = newsRestServiceProvider;
    this.userManagerProvider = userManagerProvider;
    this.notificationRepoProvider = notificationRepoProvider;
    this.authRestServiceProvider = authRestServiceProvider;
    this.firebaseAnalyticsProvider = firebaseAnalyticsProvider;
    this.localeManagerProvider = localeManagerProvider;
  }

  @Override
  public NewsListViewModel get() {
    // Construction has to come first, because the member setters below need an existing instance
    // to write into.
    NewsListViewModel instance = newInstance(newsRestServiceProvider.get(), userManagerProvider.get());
    // NewsListViewModel_MembersInjector.injectMembers performs the same four injections in the
    // same order, so both paths leave a view model in matching state.
    BaseViewModel_MembersInjector.injectNotificationRepo(instance, notificationRepoProvider.get());
    BaseViewModel_MembersInjector.injectAuthRestService(instance, authRestServiceProvider.get());
    BaseViewModel_MembersInjector.injectFirebaseAnalytics(instance, firebaseAnalyticsProvider.get());
    BaseViewModel_MembersInjector.injectLocaleManager(instance, localeManagerProvider.get());
    // The instance is returned only after all four members are set, so a caller of get never sees
    // a partly filled view model.
    return instance;
  }

  public static NewsListViewModel_Factory create(Provider<NewsRestService> newsRestServiceProvider,
      Provider<UserManager> userManagerProvider,
      Provider<NotificationRepo> notificationRepoProvider,
      Provider<AuthRestService> authRestServiceProvider,
      Provider<FirebaseAnalytics> firebaseAnalyticsProvider,
      Provider<LocaleManager> localeManagerProvider) {
    return new NewsListViewModel_Factory(newsRestServiceProvider, userManagerProvider, notificationRepoProvider, authRestServiceProvider, firebaseAnalyticsProvider, localeManagerProvider);
  }

  /**
   * This takes only the two constructor arguments, so a view model made here lacks the four base
   * members until they are injected separately.
   */
  public static NewsListViewModel newInstance(NewsRestService newsRestService,
      UserManager userManager) {
    return new NewsListViewModel(newsRestService, userManager);
  }
}

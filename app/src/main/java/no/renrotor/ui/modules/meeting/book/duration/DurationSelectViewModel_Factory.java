/*
 * Builds DurationSelectViewModel instances by combining constructor injection with field
 * injection. get() first calls newInstance with a UserManager taken from its provider. It then
 * sets four inherited fields through BaseViewModel_MembersInjector, so every instance it returns
 * has both its constructor argument and its base-class dependencies filled. Providers are only
 * stored at creation and are read again on every get() call, so whether instances share those
 * dependencies depends on how the providers are scoped.
 */
package no.renrotor.ui.modules.meeting.book.duration;

import com.google.firebase.analytics.FirebaseAnalytics;

import dagger.internal.Factory;

import javax.inject.Provider;

import no.renrotor.data.realm.repository.NotificationRepo;
import no.renrotor.data.remote.service.AuthRestService;
import no.renrotor.libs.utils.LocaleManager;
import no.renrotor.session.UserManager;
import no.renrotor.ui.base.BaseViewModel_MembersInjector;

public final class DurationSelectViewModel_Factory implements Factory<DurationSelectViewModel> {
  private final Provider<UserManager> userManagerProvider;

  private final Provider<NotificationRepo> notificationRepoProvider;

  private final Provider<AuthRestService> authRestServiceProvider;

  private final Provider<FirebaseAnalytics> firebaseAnalyticsProvider;

  private final Provider<LocaleManager> localeManagerProvider;

  public DurationSelectViewModel_Factory(Provider<UserManager> userManagerProvider,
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

  @Override
  public DurationSelectViewModel get() {
    // Construction must come first because the field setters need a live instance, and the
    // UserManager is the only constructor argument.
    DurationSelectViewModel instance = newInstance(userManagerProvider.get());
    // The four base-class fields are assigned after the constructor returns, so the view model's
    // constructor cannot rely on them being set.
    BaseViewModel_MembersInjector.injectNotificationRepo(instance, notificationRepoProvider.get());
    BaseViewModel_MembersInjector.injectAuthRestService(instance, authRestServiceProvider.get());
    BaseViewModel_MembersInjector.injectFirebaseAnalytics(instance, firebaseAnalyticsProvider.get());
    BaseViewModel_MembersInjector.injectLocaleManager(instance, localeManagerProvider.get());
    return instance;
  }

  /**
   * Static entry point for wiring the graph; it only stores the five providers and resolves none
   * of them until get() runs.
   */
  public static DurationSelectViewModel_Factory create(
      Provider<UserManager> userManagerProvider,
      Provider<NotificationRepo> notificationRepoProvider,
      Provider<AuthRestService> authRestServiceProvider,
      Provider<FirebaseAnalytics> firebaseAnalyticsProvider,
      Provider<LocaleManager> localeManagerProvider) {
    return new DurationSelectViewModel_Factory(userManagerProvider, notificationRepoProvider, authRestServiceProvider, firebaseAnalyticsProvider, localeManagerProvider);
  }

  /**
   * Creates the view model without the four base-class fields; get() adds those afterwards, so
   * callers of this method alone get an instance with them unset.
   */
  public static DurationSelectViewModel newInstance(UserManager userManager) {
    return new DurationSelectViewModel(userManager);
  }
}

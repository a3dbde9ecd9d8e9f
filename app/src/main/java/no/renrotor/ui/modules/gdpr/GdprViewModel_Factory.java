/*
 * Creates GdprViewModel objects for Dagger. get builds the view model from a UserManager, then
 * sets four inherited members through BaseViewModel_MembersInjector. Every get call asks each
 * provider again, so whether view models share objects depends on the providers, not on this
 * factory.
 */
package no.renrotor.ui.modules.gdpr;

import com.google.firebase.analytics.FirebaseAnalytics;

import dagger.internal.Factory;

import javax.inject.Provider;

import no.renrotor.data.realm.repository.NotificationRepo;
import no.renrotor.data.remote.service.AuthRestService;
import no.renrotor.libs.utils.LocaleManager;
import no.renrotor.session.UserManager;
import no.renrotor.ui.base.BaseViewModel_MembersInjector;

public final class GdprViewModel_Factory implements Factory<GdprViewModel> {
    /**
     * The only constructor argument; GdprViewModel passes it straight on to its base class.
     */
    private final Provider<UserManager> userManagerProvider;

    private final Provider<NotificationRepo> notificationRepoProvider;

    private final Provider<AuthRestService> authRestServiceProvider;

    private final Provider<FirebaseAnalytics> firebaseAnalyticsProvider;

    private final Provider<LocaleManager> localeManagerProvider;

    public GdprViewModel_Factory(Provider<UserManager> userManagerProvider,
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
    public GdprViewModel get() {
        // The instance exists before the four setters run, so GdprViewModel's constructor sees
        // none of the base members yet.
        GdprViewModel instance = newInstance(userManagerProvider.get());
        // Same four setters, in the same order, as DoorKeysViewModel_Factory.get.
        BaseViewModel_MembersInjector.injectNotificationRepo(instance, notificationRepoProvider.get());
        BaseViewModel_MembersInjector.injectAuthRestService(instance, authRestServiceProvider.get());
        BaseViewModel_MembersInjector.injectFirebaseAnalytics(instance, firebaseAnalyticsProvider.get());
        BaseViewModel_MembersInjector.injectLocaleManager(instance, localeManagerProvider.get());
        return instance;
    }

    /**
     * Stores the providers only; nothing is resolved until get is called.
     */
    public static GdprViewModel_Factory create(Provider<UserManager> userManagerProvider,
                                               Provider<NotificationRepo> notificationRepoProvider,
                                               Provider<AuthRestService> authRestServiceProvider,
                                               Provider<FirebaseAnalytics> firebaseAnalyticsProvider,
                                               Provider<LocaleManager> localeManagerProvider) {
        return new GdprViewModel_Factory(userManagerProvider, notificationRepoProvider, authRestServiceProvider, firebaseAnalyticsProvider, localeManagerProvider);
    }

    /**
     * Constructor-only path: unlike get, it sets no base members, so a caller using it must inject
     * them separately before use.
     */
    public static GdprViewModel newInstance(UserManager userManager) {
        return new GdprViewModel(userManager);
    }
}

/*
 * Builds DoorKeysViewModel objects for Dagger. get calls the constructor with a building REST
 * service and a user manager, then passes four more dependencies to BaseViewModel_MembersInjector,
 * which fills in the members the view model inherits. The six providers are stored at construction
 * and asked again on every get call, so each view model receives whatever those providers return
 * at that moment. create is the static way to wire providers in, and newInstance is the bare
 * constructor call, which needs no providers at all.
 */
package no.renrotor.ui.modules.doorKeys;

import com.google.firebase.analytics.FirebaseAnalytics;

import dagger.internal.Factory;

import javax.inject.Provider;

import no.renrotor.data.realm.repository.NotificationRepo;
import no.renrotor.data.remote.service.AuthRestService;
import no.renrotor.data.remote.service.BuildingRestService;
import no.renrotor.libs.utils.LocaleManager;
import no.renrotor.session.UserManager;
import no.renrotor.ui.base.BaseViewModel_MembersInjector;

/**
 * Creates {@link DoorKeysViewModel} instances and injects the members of its base class.
 */
public final class DoorKeysViewModel_Factory implements Factory<DoorKeysViewModel> {
    private final Provider<BuildingRestService> buildingRestServiceProvider;

    private final Provider<UserManager> userManagerProvider;

    private final Provider<NotificationRepo> notificationRepoProvider;

    private final Provider<AuthRestService> authRestServiceProvider;

    private final Provider<FirebaseAnalytics> firebaseAnalyticsProvider;

    private final Provider<LocaleManager> localeManagerProvider;

    /**
     * Providers are stored without checks, so a null provider only shows up as a
     * NullPointerException on the first get.
     */
    public DoorKeysViewModel_Factory(
            Provider<BuildingRestService> buildingRestServiceProvider,
            Provider<UserManager> userManagerProvider,
            Provider<NotificationRepo> notificationRepoProvider,
            Provider<AuthRestService> authRestServiceProvider,
            Provider<FirebaseAnalytics> firebaseAnalyticsProvider,
            Provider<LocaleManager> localeManagerProvider) {
        this.buildingRestServiceProvider = buildingRestServiceProvider;
        this.userManagerProvider = userManagerProvider;
        this.notificationRepoProvider = notificationRepoProvider;
        this.authRestServiceProvider = authRestServiceProvider;
        this.firebaseAnalyticsProvider = firebaseAnalyticsProvider;
        this.localeManagerProvider = localeManagerProvider;
    }

    @Override
    public DoorKeysViewModel get() {
        // The object must exist before any member can be set, so the constructor runs first with
        // only the two dependencies it declares.
        DoorKeysViewModel instance = newInstance(buildingRestServiceProvider.get(), userManagerProvider.get());
        // The four base members are set in a fixed order (notification repository, auth service,
        // analytics, locale manager) and only after the constructor returns, so code inside the
        // DoorKeysViewModel constructor cannot rely on them.
        BaseViewModel_MembersInjector.injectNotificationRepo(instance, notificationRepoProvider.get());
        BaseViewModel_MembersInjector.injectAuthRestService(instance, authRestServiceProvider.get());
        BaseViewModel_MembersInjector.injectFirebaseAnalytics(instance, firebaseAnalyticsProvider.get());
        BaseViewModel_MembersInjector.injectLocaleManager(instance, localeManagerProvider.get());
        return instance;
    }

    /**
     * Only forwards to the constructor; no provider is called until get runs.
     */
    public static DoorKeysViewModel_Factory create(
            Provider<BuildingRestService> buildingRestServiceProvider,
            Provider<UserManager> userManagerProvider,
            Provider<NotificationRepo> notificationRepoProvider,
            Provider<AuthRestService> authRestServiceProvider,
            Provider<FirebaseAnalytics> firebaseAnalyticsProvider,
            Provider<LocaleManager> localeManagerProvider) {
        return new DoorKeysViewModel_Factory(buildingRestServiceProvider, userManagerProvider, notificationRepoProvider, authRestServiceProvider, firebaseAnalyticsProvider, localeManagerProvider);
    }

    /**
     * Constructor-only path: unlike get, it sets none of the four base members, so a caller using
     * it must inject those separately.
     */
    public static DoorKeysViewModel newInstance(BuildingRestService buildingRestService,
                                                UserManager userManager) {
        return new DoorKeysViewModel(buildingRestService, userManager);
    }
}

/*
 * Builds ChooseBuildingViewModel instances for Dagger. get() resolves the two constructor
 * dependencies from their providers and constructs the view model. It then sets four base-class
 * fields through BaseViewModel_MembersInjector and returns the populated instance. create and the
 * constructor only store the six providers, and newInstance is the bare constructor call. Every
 * get() asks every provider again, so whether values are shared between instances depends on how
 * each provider is scoped.
 */
package no.renrotor.ui.modules.auth.chooseBuilding;

import com.google.firebase.analytics.FirebaseAnalytics;

import dagger.internal.Factory;

import javax.inject.Provider;

import no.renrotor.data.realm.repository.NotificationRepo;
import no.renrotor.data.realm.repository.ServiceCartRepo;
import no.renrotor.data.remote.service.AuthRestService;
import no.renrotor.libs.utils.LocaleManager;
import no.renrotor.session.UserManager;
import no.renrotor.ui.base.BaseViewModel_MembersInjector;

@SuppressWarnings({
        "unchecked",
        "rawtypes"
})
public final class ChooseBuildingViewModel_Factory implements Factory<ChooseBuildingViewModel> {
    // The first two providers feed the constructor; the remaining four feed field injection on the
    // base class.
    private final Provider<ServiceCartRepo> serviceCartRepoProvider;

    private final Provider<UserManager> userManagerProvider;

    private final Provider<NotificationRepo> notificationRepoProvider;

    private final Provider<AuthRestService> authRestServiceProvider;

    private final Provider<FirebaseAnalytics> firebaseAnalyticsProvider;

    private final Provider<LocaleManager> localeManagerProvider;

    // Only stores the providers; nothing is resolved until get() runs, and a null provider would
    // fail there with a NullPointerException.
    public ChooseBuildingViewModel_Factory(Provider<ServiceCartRepo> serviceCartRepoProvider,
                                           Provider<UserManager> userManagerProvider,
                                           Provider<NotificationRepo> notificationRepoProvider,
                                           Provider<AuthRestService> authRestServiceProvider,
                                           Provider<FirebaseAnalytics> firebaseAnalyticsProvider,
                                           Provider<LocaleManager> localeManagerProvider) {
        this.serviceCartRepoProvider = serviceCartRepoProvider;
        this.userManagerProvider = userManagerProvider;
        this.notificationRepoProvider = notificationRepoProvider;
        this.authRestServiceProvider = authRestServiceProvider;
        this.firebaseAnalyticsProvider = firebaseAnalyticsProvider;
        this.localeManagerProvider = localeManagerProvider;
    }

    @Override
    public ChooseBuildingViewModel get() {
        // Construction has to come first because the injector calls below write into this object;
        // until they run, the four base-class fields are unset.
        ChooseBuildingViewModel instance = newInstance(serviceCartRepoProvider.get(), userManagerProvider.get());
        // Base-class fields are set in a fixed order: notification repo, auth service, analytics,
        // locale manager. This matches ChooseBuildingViewModel_MembersInjector.injectMembers.
        BaseViewModel_MembersInjector.injectNotificationRepo(instance, notificationRepoProvider.get());
        BaseViewModel_MembersInjector.injectAuthRestService(instance, authRestServiceProvider.get());
        BaseViewModel_MembersInjector.injectFirebaseAnalytics(instance, firebaseAnalyticsProvider.get());
        BaseViewModel_MembersInjector.injectLocaleManager(instance, localeManagerProvider.get());
        return instance;
    }

    // Static entry point equivalent to the constructor, taking the providers in the same order.
    public static ChooseBuildingViewModel_Factory create(
            Provider<ServiceCartRepo> serviceCartRepoProvider,
            Provider<UserManager> userManagerProvider,
            Provider<NotificationRepo> notificationRepoProvider,
            Provider<AuthRestService> authRestServiceProvider,
            Provider<FirebaseAnalytics> firebaseAnalyticsProvider,
            Provider<LocaleManager> localeManagerProvider) {
        return new ChooseBuildingViewModel_Factory(serviceCartRepoProvider, userManagerProvider, notificationRepoProvider, authRestServiceProvider, firebaseAnalyticsProvider, localeManagerProvider);
    }

    // Runs only the constructor, so a caller using it alone gets a view model whose base-class
    // fields are still unset.
    public static ChooseBuildingViewModel newInstance(ServiceCartRepo serviceCartRepo,
                                                      UserManager userManager) {
        return new ChooseBuildingViewModel(serviceCartRepo, userManager);
    }
}

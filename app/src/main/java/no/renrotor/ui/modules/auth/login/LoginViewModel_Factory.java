/*
 * Builds LoginViewModel instances for Dagger. get() resolves five constructor dependencies from
 * providers: the service cart, guest payment history and preorder repos, the locale REST service
 * and the user manager. It constructs the view model, then sets four base-class fields through
 * BaseViewModel_MembersInjector. create and the constructor only store the nine providers and
 * resolve nothing, and newInstance is the bare constructor call. Every get() asks every provider
 * again.
 */
package no.renrotor.ui.modules.auth.login;

import com.google.firebase.analytics.FirebaseAnalytics;

import dagger.internal.Factory;

import javax.inject.Provider;

import no.renrotor.data.realm.repository.GuestPaymentHistoryRepo;
import no.renrotor.data.realm.repository.NotificationRepo;
import no.renrotor.data.realm.repository.PreorderRepo;
import no.renrotor.data.realm.repository.ServiceCartRepo;
import no.renrotor.data.remote.service.AuthRestService;
import no.renrotor.data.remote.service.LocaleRestService;
import no.renrotor.libs.utils.LocaleManager;
import no.renrotor.session.UserManager;
import no.renrotor.ui.base.BaseViewModel_MembersInjector;

@SuppressWarnings({
        "unchecked",
        "rawtypes"
})
public final class LoginViewModel_Factory implements Factory<LoginViewModel> {
    // The first five providers match the LoginViewModel constructor parameters; the last four feed
    // base-class field injection.
    private final Provider<ServiceCartRepo> serviceCartRepoProvider;

    private final Provider<GuestPaymentHistoryRepo> guestPaymentHistoryRepoProvider;

    private final Provider<LocaleRestService> localeRestServiceProvider;

    private final Provider<PreorderRepo> preorderRepoProvider;

    private final Provider<UserManager> userManagerProvider;

    private final Provider<NotificationRepo> notificationRepoProvider;

    private final Provider<AuthRestService> authRestServiceProvider;

    private final Provider<FirebaseAnalytics> firebaseAnalyticsProvider;

    private final Provider<LocaleManager> localeManagerProvider;

    // Only stores the providers; a null provider would surface later, as a NullPointerException at
    // the first get().
    public LoginViewModel_Factory(Provider<ServiceCartRepo> serviceCartRepoProvider,
                                  Provider<GuestPaymentHistoryRepo> guestPaymentHistoryRepoProvider,
                                  Provider<LocaleRestService> localeRestServiceProvider,
                                  Provider<PreorderRepo> preorderRepoProvider,
                                  Provider<UserManager> userManagerProvider,
                                  Provider<NotificationRepo> notificationRepoProvider,
                                  Provider<AuthRestService> authRestServiceProvider,
                                  Provider<FirebaseAnalytics> firebaseAnalyticsProvider,
                                  Provider<LocaleManager> localeManagerProvider) {
        this.serviceCartRepoProvider = serviceCartRepoProvider;
        this.guestPaymentHistoryRepoProvider = guestPaymentHistoryRepoProvider;
        this.localeRestServiceProvider = localeRestServiceProvider;
        this.preorderRepoProvider = preorderRepoProvider;
        this.userManagerProvider = userManagerProvider;
        this.notificationRepoProvider = notificationRepoProvider;
        this.authRestServiceProvider = authRestServiceProvider;
        this.firebaseAnalyticsProvider = firebaseAnalyticsProvider;
        this.localeManagerProvider = localeManagerProvider;
    }

    @Override
    public LoginViewModel get() {
        // Arguments follow the constructor order: serviceCartRepo, guestPaymentHistoryRepo,
        // localeRestService, preorderRepo, userManager. Each parameter has a distinct type, so a
        // swapped order fails to compile rather than binding the wrong object.
        LoginViewModel instance = newInstance(serviceCartRepoProvider.get(), guestPaymentHistoryRepoProvider.get(), localeRestServiceProvider.get(), preorderRepoProvider.get(), userManagerProvider.get());
        // Field injection needs the constructed object, so it follows construction. These four
        // calls run in the same order as LoginViewModel_MembersInjector.injectMembers.
        BaseViewModel_MembersInjector.injectNotificationRepo(instance, notificationRepoProvider.get());
        BaseViewModel_MembersInjector.injectAuthRestService(instance, authRestServiceProvider.get());
        BaseViewModel_MembersInjector.injectFirebaseAnalytics(instance, firebaseAnalyticsProvider.get());
        BaseViewModel_MembersInjector.injectLocaleManager(instance, localeManagerProvider.get());
        // At this point the constructor dependencies and all four base-class fields are set.
        return instance;
    }

    // Static alias for the constructor, taking the nine providers in the same order.
    public static LoginViewModel_Factory create(
            Provider<ServiceCartRepo> serviceCartRepoProvider,
            Provider<GuestPaymentHistoryRepo> guestPaymentHistoryRepoProvider,
            Provider<LocaleRestService> localeRestServiceProvider,
            Provider<PreorderRepo> preorderRepoProvider,
            Provider<UserManager> userManagerProvider,
            Provider<NotificationRepo> notificationRepoProvider,
            Provider<AuthRestService> authRestServiceProvider,
            Provider<FirebaseAnalytics> firebaseAnalyticsProvider,
            Provider<LocaleManager> localeManagerProvider) {
        return new LoginViewModel_Factory(serviceCartRepoProvider, guestPaymentHistoryRepoProvider, localeRestServiceProvider, preorderRepoProvider, userManagerProvider, notificationRepoProvider, authRestServiceProvider, firebaseAnalyticsProvider, localeManagerProvider);
    }

    // Calling this directly yields a view model with constructor dependencies only; the base-class
    // fields stay unset unless an injector runs afterwards.
    public static LoginViewModel newInstance(ServiceCartRepo serviceCartRepo,
                                             GuestPaymentHistoryRepo guestPaymentHistoryRepo,
                                             LocaleRestService localeRestService,
                                             PreorderRepo preorderRepo, UserManager userManager) {
        return new LoginViewModel(serviceCartRepo, guestPaymentHistoryRepo, localeRestService, preorderRepo, userManager);
    }
}

/*
 * Sets the four base-class dependencies on an existing LoginViewModel. The constructor and the
 * static create only store providers. injectMembers fetches one value from each provider and
 * passes it to BaseViewModel_MembersInjector. The five constructor dependencies are outside its
 * reach, so it suits instances that were already constructed.
 */
package no.renrotor.ui.modules.auth.login;

import com.google.firebase.analytics.FirebaseAnalytics;

import dagger.MembersInjector;

import javax.inject.Provider;

import no.renrotor.data.realm.repository.NotificationRepo;
import no.renrotor.data.remote.service.AuthRestService;
import no.renrotor.libs.utils.LocaleManager;
import no.renrotor.ui.base.BaseViewModel_MembersInjector;

@SuppressWarnings({
        "unchecked",
        "rawtypes",
        "KotlinInternal",
        "KotlinInternalInJava"
})
public final class LoginViewModel_MembersInjector implements MembersInjector<LoginViewModel> {
    // Providers are held rather than resolved values, so every injectMembers call fetches fresh
    // results from them.
    private final Provider<NotificationRepo> notificationRepoProvider;

    private final Provider<AuthRestService> authRestServiceProvider;

    private final Provider<FirebaseAnalytics> firebaseAnalyticsProvider;

    private final Provider<LocaleManager> localeManagerProvider;

    public LoginViewModel_MembersInjector(Provider<NotificationRepo> notificationRepoProvider,
                                          Provider<AuthRestService> authRestServiceProvider,
                                          Provider<FirebaseAnalytics> firebaseAnalyticsProvider,
                                          Provider<LocaleManager> localeManagerProvider) {
        this.notificationRepoProvider = notificationRepoProvider;
        this.authRestServiceProvider = authRestServiceProvider;
        this.firebaseAnalyticsProvider = firebaseAnalyticsProvider;
        this.localeManagerProvider = localeManagerProvider;
    }

    // Returns the MembersInjector interface type, hiding this concrete class from callers.
    public static MembersInjector<LoginViewModel> create(
            Provider<NotificationRepo> notificationRepoProvider,
            Provider<AuthRestService> authRestServiceProvider,
            Provider<FirebaseAnalytics> firebaseAnalyticsProvider,
            Provider<LocaleManager> localeManagerProvider) {
        return new LoginViewModel_MembersInjector(notificationRepoProvider, authRestServiceProvider, firebaseAnalyticsProvider, localeManagerProvider);
    }

    @Override
    public void injectMembers(LoginViewModel instance) {
        // The targets and order are the same as LoginViewModel_Factory.get. A change to the base
        // class's injected fields has to be mirrored in both places.
        BaseViewModel_MembersInjector.injectNotificationRepo(instance, notificationRepoProvider.get());
        BaseViewModel_MembersInjector.injectAuthRestService(instance, authRestServiceProvider.get());
        BaseViewModel_MembersInjector.injectFirebaseAnalytics(instance, firebaseAnalyticsProvider.get());
        BaseViewModel_MembersInjector.injectLocaleManager(instance, localeManagerProvider.get());
    }
}

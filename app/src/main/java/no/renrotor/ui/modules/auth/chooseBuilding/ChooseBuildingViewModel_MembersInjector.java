/*
 * Sets the four base-class dependencies on a ChooseBuildingViewModel that already exists. The
 * constructor and the static create only store providers. injectMembers fetches one value from
 * each provider and passes it to BaseViewModel_MembersInjector. It never touches the constructor
 * dependencies, so it suits instances built elsewhere.
 */
package no.renrotor.ui.modules.auth.chooseBuilding;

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
public final class ChooseBuildingViewModel_MembersInjector implements MembersInjector<ChooseBuildingViewModel> {
    // Providers are kept instead of values, so each injectMembers call resolves its dependencies
    // anew.
    private final Provider<NotificationRepo> notificationRepoProvider;

    private final Provider<AuthRestService> authRestServiceProvider;

    private final Provider<FirebaseAnalytics> firebaseAnalyticsProvider;

    private final Provider<LocaleManager> localeManagerProvider;

    public ChooseBuildingViewModel_MembersInjector(
            Provider<NotificationRepo> notificationRepoProvider,
            Provider<AuthRestService> authRestServiceProvider,
            Provider<FirebaseAnalytics> firebaseAnalyticsProvider,
            Provider<LocaleManager> localeManagerProvider) {
        this.notificationRepoProvider = notificationRepoProvider;
        this.authRestServiceProvider = authRestServiceProvider;
        this.firebaseAnalyticsProvider = firebaseAnalyticsProvider;
        this.localeManagerProvider = localeManagerProvider;
    }

    // Returns the MembersInjector interface type, so callers depend only on injectMembers.
    public static MembersInjector<ChooseBuildingViewModel> create(
            Provider<NotificationRepo> notificationRepoProvider,
            Provider<AuthRestService> authRestServiceProvider,
            Provider<FirebaseAnalytics> firebaseAnalyticsProvider,
            Provider<LocaleManager> localeManagerProvider) {
        return new ChooseBuildingViewModel_MembersInjector(notificationRepoProvider, authRestServiceProvider, firebaseAnalyticsProvider, localeManagerProvider);
    }

    @Override
    public void injectMembers(ChooseBuildingViewModel instance) {
        // The targets and order are the same as ChooseBuildingViewModel_Factory.get. A change to
        // the base class's injected fields has to be mirrored in both places.
        BaseViewModel_MembersInjector.injectNotificationRepo(instance, notificationRepoProvider.get());
        BaseViewModel_MembersInjector.injectAuthRestService(instance, authRestServiceProvider.get());
        BaseViewModel_MembersInjector.injectFirebaseAnalytics(instance, firebaseAnalyticsProvider.get());
        BaseViewModel_MembersInjector.injectLocaleManager(instance, localeManagerProvider.get());
    }
}

/*
 * Sets the four members DoorKeysViewModel inherits from its base view model on an instance that
 * already exists. It pulls a value from each stored provider and passes it to
 * BaseViewModel_MembersInjector. The same four calls, in the same order, appear after construction
 * in DoorKeysViewModel_Factory.get, so a change to the base members shows up in both places.
 */
package no.renrotor.ui.modules.doorKeys;

import com.google.firebase.analytics.FirebaseAnalytics;

import dagger.MembersInjector;

import javax.inject.Provider;

import no.renrotor.data.realm.repository.NotificationRepo;
import no.renrotor.data.remote.service.AuthRestService;
import no.renrotor.libs.utils.LocaleManager;
import no.renrotor.ui.base.BaseViewModel_MembersInjector;

/**
 * Injects the members of {@link DoorKeysViewModel}.
 */
public final class DoorKeysViewModel_MembersInjector implements MembersInjector<DoorKeysViewModel> {
    /**
     * Fields are kept in the same order that create and the constructor accept them and that
     * injectMembers uses them.
     */
    private final Provider<NotificationRepo> notificationRepoProvider;

    private final Provider<AuthRestService> authRestServiceProvider;

    private final Provider<FirebaseAnalytics> firebaseAnalyticsProvider;

    private final Provider<LocaleManager> localeManagerProvider;

    public DoorKeysViewModel_MembersInjector(
            Provider<NotificationRepo> notificationRepoProvider,
            Provider<AuthRestService> authRestServiceProvider,
            Provider<FirebaseAnalytics> firebaseAnalyticsProvider,
            Provider<LocaleManager> localeManagerProvider) {
        this.notificationRepoProvider = notificationRepoProvider;
        this.authRestServiceProvider = authRestServiceProvider;
        this.firebaseAnalyticsProvider = firebaseAnalyticsProvider;
        this.localeManagerProvider = localeManagerProvider;
    }

    /**
     * Returns the MembersInjector interface type, so callers only see injectMembers; providers are
     * not called until injection runs.
     */
    public static MembersInjector<DoorKeysViewModel> create(
            Provider<NotificationRepo> notificationRepoProvider,
            Provider<AuthRestService> authRestServiceProvider,
            Provider<FirebaseAnalytics> firebaseAnalyticsProvider,
            Provider<LocaleManager> localeManagerProvider) {
        return new DoorKeysViewModel_MembersInjector(notificationRepoProvider, authRestServiceProvider, firebaseAnalyticsProvider, localeManagerProvider);
    }

    /**
     * Each call asks every provider again, so two injections receive the same object only if the
     * provider returns the same object.
     */
    @Override
    public void injectMembers(DoorKeysViewModel instance) {
        BaseViewModel_MembersInjector.injectNotificationRepo(instance, notificationRepoProvider.get());
        BaseViewModel_MembersInjector.injectAuthRestService(instance, authRestServiceProvider.get());
        BaseViewModel_MembersInjector.injectFirebaseAnalytics(instance, firebaseAnalyticsProvider.get());
        BaseViewModel_MembersInjector.injectLocaleManager(instance, localeManagerProvider.get());
    }
}

/*
 * Sets the injected members of GdprActivity, base class first: four BaseActivity members, then the
 * NavigatorHelper from BaseViewModelActivity, then the activity's own userManager field. It holds
 * two separate UserManager providers, one for the base-class field and one for
 * GdprActivity.userManager, so both fields are set, and they receive different objects if the
 * providers return different ones.
 */
package no.renrotor.ui.modules.gdpr;

import dagger.MembersInjector;

import javax.inject.Provider;

import no.renrotor.data.realm.repository.NotificationRepo;
import no.renrotor.data.remote.service.NotificationRestService;
import no.renrotor.libs.utils.BuildingStylesManager;
import no.renrotor.session.UserManager;
import no.renrotor.ui.base.activity.BaseActivity_MembersInjector;
import no.renrotor.ui.base.activity.BaseViewModelActivity_MembersInjector;
import no.renrotor.ui.base.navigator.NavigatorHelper;

/**
 * Injects the members of {@link GdprActivity}.
 */
public final class GdprActivity_MembersInjector implements MembersInjector<GdprActivity> {
    private final Provider<UserManager> userManagerProvider;

    private final Provider<NotificationRestService> notificationRestServiceProvider;

    private final Provider<NotificationRepo> notificationRepoProvider;

    private final Provider<BuildingStylesManager> buildingStylesManagerProvider;

    private final Provider<NavigatorHelper> navigatorHelperProvider;

    /**
     * Feeds only GdprActivity.userManager, which the activity reads in onCreate for the building
     * configuration and again when the terms are accepted.
     */
    private final Provider<UserManager> userManagerProvider2;

    public GdprActivity_MembersInjector(
            Provider<UserManager> userManagerProvider,
            Provider<NotificationRestService> notificationRestServiceProvider,
            Provider<NotificationRepo> notificationRepoProvider,
            Provider<BuildingStylesManager> buildingStylesManagerProvider,
            Provider<NavigatorHelper> navigatorHelperProvider,
            Provider<UserManager> userManagerProvider2) {
        this.userManagerProvider = userManagerProvider;
        this.notificationRestServiceProvider = notificationRestServiceProvider;
        this.notificationRepoProvider = notificationRepoProvider;
        this.buildingStylesManagerProvider = buildingStylesManagerProvider;
        this.navigatorHelperProvider = navigatorHelperProvider;
        this.userManagerProvider2 = userManagerProvider2;
    }

    /**
     * Arguments are matched by position, so swapping the two UserManager providers would still
     * compile but would change which field each one fills.
     */
    public static MembersInjector<GdprActivity> create(
            Provider<UserManager> userManagerProvider,
            Provider<NotificationRestService> notificationRestServiceProvider,
            Provider<NotificationRepo> notificationRepoProvider,
            Provider<BuildingStylesManager> buildingStylesManagerProvider,
            Provider<NavigatorHelper> navigatorHelperProvider,
            Provider<UserManager> userManagerProvider2) {
        return new GdprActivity_MembersInjector(userManagerProvider, notificationRestServiceProvider, notificationRepoProvider, buildingStylesManagerProvider, navigatorHelperProvider, userManagerProvider2);
    }

    /**
     * This must run before GdprActivity.onCreate, which calls userManager directly and would throw
     * a NullPointerException if it were unset.
     */
    @Override
    public void injectMembers(GdprActivity instance) {
        BaseActivity_MembersInjector.injectUserManager(instance, userManagerProvider.get());
        BaseActivity_MembersInjector.injectNotificationRestService(instance, notificationRestServiceProvider.get());
        BaseActivity_MembersInjector.injectNotificationRepo(instance, notificationRepoProvider.get());
        BaseActivity_MembersInjector.injectBuildingStylesManager(instance, buildingStylesManagerProvider.get());
        BaseViewModelActivity_MembersInjector.injectNavigatorHelper(instance, navigatorHelperProvider.get());
        injectUserManager(instance, userManagerProvider2.get());
    }

    /**
     * Writes the package-private field directly, which works because this class is in the same
     * package as GdprActivity.
     */
    public static void injectUserManager(GdprActivity instance, UserManager userManager) {
        instance.userManager = userManager;
    }
}

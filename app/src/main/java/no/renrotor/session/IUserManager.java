/*
 * Declares the contract for the device's session and preference state. It covers logging in and
 * out, access and refresh tokens, the stored user and their role, the selected building and office
 * with their configuration objects, and one-time flags such as tutorial, GDPR and prompt display.
 * Callers use paired getters and setters, so a value written by one screen is what another screen
 * later reads.
 */
package no.renrotor.session;

import androidx.annotation.Nullable;

import no.renrotor.data.realm.models.User;
import no.renrotor.data.remote.model.request.NotificationSetting;
import no.renrotor.data.remote.model.response.Building;
import no.renrotor.data.remote.model.response.BuildingConfigurationsInfo;
import no.renrotor.data.remote.model.response.BuildingModules;
import no.renrotor.data.remote.model.response.BuildingStyles;
import no.renrotor.data.remote.model.response.Office;

interface IUserManager {

    /**
     * The logged-out flag is separate from whether a user is stored; it records an explicit
     * logout, not the absence of a session.
     */
    boolean isLoggedOut();

    void setIsLoggedOut(boolean loggedOut);

    void startUserSession(User user, String token);

    /**
     * Returns false only when login was not skipped and no user is stored; in every other case it
     * reports true.
     */
    boolean checkForSavedUserAndStartSessionIfHas();

    boolean isUserSessionStarted();

    boolean hasUserSkippedLogin();

    void setUserSkippedLogin();

    boolean isCanteenNotificationOn();

    void setCanteenNotificationStatus(NotificationSetting.State state);

    NotificationSetting.State getCanteenNotificationState();

    /**
     * The implementation stores the given user with no comparison and returns the storage write's
     * result.
     */
    boolean updateUserIfEquals(User user);

    @Nullable
    User getUser();

    void saveUser(@Nullable User user);

    void logout(Boolean setLoggedOut);

    /**
     * A null argument is treated as false, so the logged-out flag is set only for TRUE.
     */
    void reset(Boolean setLoggedOut);

    String getAccessToken();

    void setAccessToken(String token);

    String getRefreshToken();

    void setRefreshToken(String token);

    boolean isRefreshTokenEmpty();

    boolean isAccessTokenEmpty();

    boolean isRegisteredGuestSession();

    void saveRegisteredGuestSession(boolean type);

    String getBuildingId();

    void saveBuildingId(String buildingId);

    BuildingStyles getBuildingStyles();

    void saveNewConfigurationsAvailable(boolean available);

    boolean isNewConfigurationsAvailable();

    void saveBuildingStyles(BuildingStyles buildingStyleConfigurations);

    BuildingConfigurationsInfo getBuildingConfigurationInfo();

    void saveBuildingConfigurationInfo(BuildingConfigurationsInfo buildingConfigurationInfo);

    BuildingModules getBuildingModules();

    void saveBuildingModules(BuildingModules buildingModules);

    boolean isTutorialShown();

    void setTutorialShown();

    boolean isNavDrawerShown();

    void setNavDrawerShown();

    boolean isAdmin();

    boolean isSiteManager();

    boolean isTenantAdmin();

    boolean isTenantEmployee();

    void saveOffice(@Nullable Office office);

    Office getOffice();

    String getOfficeName();

    /**
     * True only for a signed-in non-guest user whose role is tenant admin or tenant employee.
     */
    boolean isTenantAdminOrEmployee();

    boolean isShownGdprPolicies();

    void setGdprPolicyShownStatus();

    void updateTermsConditions(String version);

    boolean shouldFetchNotificationCount();

    boolean isUserRole();

    void saveBuildingInfo(Building building);

    Building getBuildingInfo();

    boolean isBluetoothPromptShown();

    void setIsBluetoothPromptShown(boolean shown);

    String getInvoiceThankYouMessage();

    void saveInvoiceThankYouMessage(String message);

    boolean wasCrashlyticsKeysSaved();

    void setCrashlyticsKeysWasSaved();

    boolean wasContextualNotificationsAllowed();

    void setContextualNotificationsAllowed(boolean allowed);

    boolean wasContextualDialogShown();

    void setContextualDialogShown(boolean shown);
}

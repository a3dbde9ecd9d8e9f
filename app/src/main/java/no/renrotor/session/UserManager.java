/*
 * Keeps the signed-in user's session and app preferences in Hawk key-value storage, one key per
 * value, so every getter reads persisted state rather than fields. A session exists exactly when a
 * User is stored under PREF_USER. startUserSession writes the token and the user, while logout and
 * reset clear the session keys, the Realm database, the Stripe customer session and posted
 * notifications. Role checks read the stored user's role string, and guest status comes from a
 * separate flag. Canteen notification changes are also pushed to a LiveData for observers.
 */
package no.renrotor.session;

import android.app.NotificationManager;
import android.content.Context;

import androidx.annotation.Nullable;
import androidx.lifecycle.MutableLiveData;

import com.orhanobut.hawk.Hawk;
import com.orhanobut.logger.Logger;
import com.stripe.android.CustomerSession;

import java.util.Date;
import java.util.HashMap;

import javax.inject.Inject;
import javax.inject.Singleton;

import no.renrotor.data.realm.RealmDatabase;
import no.renrotor.data.realm.models.User;
import no.renrotor.data.remote.model.request.NotificationSetting;
import no.renrotor.data.remote.model.response.Building;
import no.renrotor.data.remote.model.response.BuildingConfigurationsInfo;
import no.renrotor.data.remote.model.response.BuildingModules;
import no.renrotor.data.remote.model.response.BuildingStyles;
import no.renrotor.data.remote.model.response.Office;

@Singleton
public class UserManager implements IUserManager {

    /**
     * Key for whether GDPR policies were shown; updateTermsConditions resets it to false when the
     * terms version changes.
     */
    public static final String GDPR = "gdpr";
    private static final String NAV_DRAWER_SHOWN = "nav_drawer_shown";
    private static final String CANTEEN_NOTIFICATION = "canteen_notification";
    private static final String PREF_USER_SKIPPED_LOGIN = "PREF_USER_SKIPPED_LOGIN";
    private static final String PREF_USER = "PREF_USER";
    private static final String PREF_USER_TOKEN = "PREF_USER_TOKEN";
    private static final String PREF_USER_BUILDING_MODULES = "PREF_USER_BUILDING_MODULES";
    private static final String PREF_REFRESH_TOKEN = "PREF_REFRESH_TOKEN";
    public static final String PREF_USER_PERMISSION = "PREF_USER_PERMISSION";
    public static final String BUILDING_DETAIL = "building_detail";

    private static final String PREF_USER_ID = "PREF_USER_ID";
    /**
     * Written to PREF_USER_ID on session stop instead of deleting the key.
     */
    private static final long USER_ID_NOT_EXIST = -1;
    private static final String PREF_USER_BUILDING_ID = "PREF_USER_BUILDING_ID";
    private static final String PREF_USER_BUILDING_STYLES = "PREF_USER_BUILDING_STYLES";
    private static final String PREF_USER_BUILDING_CONFIGURATIONS = "PREF_USER_BUILDING_CONFIGURATIONS";
    private static final String PREF_USER_GUEST_SESSION = "PREF_USER_GUEST_SESSION";
    private static final String PREF_NEW_CONFIG_AVAILABLE = "PREF_NEW_CONFIG_AVAILABLE";
    public static final String BLUETOOTH_PROMPT_SHOWN = "bluetooth_prompt_shown";
    private static final String PREF_LOGOUT = "PREF_LOGOUT";
    private static final String PREF_THANK_YOU_MESSAGE = "PREF_THANK_YOU_MESSAGE";
    private static final String PREF_CRASHLYTICS_KEYS_SET = "PREF_CRASHLYTICS_KEYS_SET";
    private static final String PREF_CONTEXTUAL_NOTIFICATIONS_DIALOG_SHOWN = "PREF_CONTEXTUAL_NOTIFICATIONS_DIALOG_SHOWN";
    private static final String PREF_CONTEXTUAL_NOTIFICATIONS_ALLOWED = "PREF_CONTEXTUAL_NOTIFICATIONS_ALLOWED";

    private static final String TUTORIAL_SHOWN = "tutorial_shown";
    public static final String GDPR_VERSION = "gdpr_version";
    // User role names
    private static final String SITE_MANAGER = "site_manager";
    private static final String TENANT_ADMIN = "tenant_admin";
    private static final String TENANT_EMPLOYEE = "tenant_employee";
    private static final String PREF_OFFICE = "PREF_OFFICE";

    /**
     * Receives every state passed to setCanteenNotificationStatus. It starts with no value and is
     * not loaded from storage, so observers see nothing until the first set; setValue must run on
     * the main thread.
     */
    public MutableLiveData<NotificationSetting.State> mCanteenNotificationState = new MutableLiveData<>();

    private Context mContext;
    private final RealmDatabase realmDatabase;

    @Inject
    public UserManager(Context context, RealmDatabase realmDatabase) {
        mContext = context;
        this.realmDatabase = realmDatabase;
    }

    public Context getContext() {
        return mContext;
    }

    /**
     * Saves the token before the user, and clears the skipped-login flag so hasUserSkippedLogin
     * turns false once a real session begins. The refresh token is not touched here.
     */
    public void startUserSession(User user, String token) {
        Logger.d("User session started!");
        setAccessToken(token);
        Hawk.put(PREF_USER_SKIPPED_LOGIN, false);
        saveUser(user);
    }

    /**
     * Clears the Realm data and the keys deleted below. Keys not deleted here survive into the
     * next account, including tutorial, nav drawer, GDPR and its version, Bluetooth prompt,
     * canteen notification, logged-out flag, thank-you message, Crashlytics, new-config and
     * building detail. The user id is overwritten with USER_ID_NOT_EXIST rather than deleted.
     */
    private void stopUserSession() {
        realmDatabase.clearAll();
        Hawk.put(PREF_USER_ID, USER_ID_NOT_EXIST);
        Hawk.delete(PREF_USER_TOKEN);
        Hawk.delete(PREF_REFRESH_TOKEN);
        Hawk.delete(PREF_USER_BUILDING_ID);
        Hawk.delete(PREF_USER_GUEST_SESSION);
        Hawk.delete(PREF_USER_BUILDING_STYLES);
        Hawk.delete(PREF_USER_BUILDING_CONFIGURATIONS);
        Hawk.delete(PREF_USER_BUILDING_MODULES);
        Hawk.delete(PREF_USER);
        Hawk.delete(PREF_USER_SKIPPED_LOGIN);
        Hawk.delete(PREF_USER_PERMISSION);
        Hawk.delete(PREF_OFFICE);
        Hawk.delete(PREF_CONTEXTUAL_NOTIFICATIONS_DIALOG_SHOWN);
        Hawk.delete(PREF_CONTEXTUAL_NOTIFICATIONS_ALLOWED);
        // Ends the Stripe CustomerSession held for the signed-in customer.
        CustomerSession.endCustomerSession();
        Logger.d("User session stopped!");
    }

    /**
     * A session counts as started purely from a stored user; the access token is not checked.
     */
    public boolean isUserSessionStarted() {
        return getUser() != null;
    }

    public boolean hasUserSkippedLogin() {
        return Hawk.get(PREF_USER_SKIPPED_LOGIN, false);
    }

    public void setUserSkippedLogin() {
        Hawk.put(PREF_USER_SKIPPED_LOGIN, true);
    }

    /**
     * If login was skipped, it returns true without reading the user. If not skipped and a user is
     * stored, it returns true. If not skipped and no user is stored, it returns false.
     */
    public boolean checkForSavedUserAndStartSessionIfHas() {
        if (!hasUserSkippedLogin()) {

            if (!isUserSessionStarted()) {
                User user = getUser();
                if (user != null) {
                    User currentUser = user;
                    startUserSession(currentUser, getAccessToken());
                    return true;
                } else {
                    return false;
                }
            }
        }
        return true;
    }

    /**
     * Writes the user with no comparison and returns Hawk's boolean put result.
     */
    public boolean updateUserIfEquals(User user) {
        return Hawk.put(PREF_USER, user);
    }

    @Nullable
    public User getUser() {
        // Null when no user was stored, or after stopUserSession deleted the key.
        return Hawk.get(PREF_USER, null);
    }


    public void saveUser(@Nullable User user) {
        Hawk.put(PREF_USER, user);
    }

    public void logout(Boolean setLoggedOut) {
        reset(setLoggedOut);
    }

    /**
     * A null Boolean counts as false. The flag is written before the session keys are cleared, and
     * stopUserSession does not delete PREF_LOGOUT, so the flag survives the reset.
     */
    public void reset(Boolean setLoggedOut) {
        if (setLoggedOut != null && setLoggedOut) {
            setIsLoggedOut(true);
        }
        stopUserSession();
        // Cancels every notification this app has posted, so none from the old session remain; a
        // null service is skipped.
        NotificationManager nm = (NotificationManager) getContext().getSystemService(Context.NOTIFICATION_SERVICE);
        if (nm != null) {
            nm.cancelAll();
        }
    }

    public boolean isLoggedOut() {
        return Hawk.get(PREF_LOGOUT, false);
    }

    public void setIsLoggedOut(boolean loggedOut) {
        Hawk.put(PREF_LOGOUT, loggedOut);
    }

    public String getAccessToken() {
        // Defaults to an empty string, so isAccessTokenEmpty can call isEmpty when no token was
        // stored.
        return Hawk.get(PREF_USER_TOKEN, "");
    }

    public void setAccessToken(String token) {
        Hawk.put(PREF_USER_TOKEN, token);
    }

    public String getRefreshToken() {
        return Hawk.get(PREF_REFRESH_TOKEN, "");
    }

    public void setRefreshToken(String token) {
        Hawk.put(PREF_REFRESH_TOKEN, token);
    }

    public boolean isAccessTokenEmpty() {
        return getAccessToken().isEmpty();
    }

    public boolean isRefreshTokenEmpty() {
        return getRefreshToken().isEmpty();
    }

    public boolean isRegisteredGuestSession() {
        return Hawk.get(PREF_USER_GUEST_SESSION, false);
    }

    public void saveRegisteredGuestSession(boolean type) {
        Hawk.put(PREF_USER_GUEST_SESSION, type);
    }

    public String getBuildingId() {
        return Hawk.get(PREF_USER_BUILDING_ID, "");
    }

    public void saveBuildingId(String buildingId) {
        Hawk.put(PREF_USER_BUILDING_ID, buildingId);
    }

    /**
     * No default is given, so the styles, configuration info and modules getters return null when
     * nothing was saved or after a session stop.
     */
    public BuildingStyles getBuildingStyles() {
        return Hawk.get(PREF_USER_BUILDING_STYLES);
    }

    public void saveNewConfigurationsAvailable(boolean available) {
        Hawk.put(PREF_NEW_CONFIG_AVAILABLE, available);
    }

    public boolean isNewConfigurationsAvailable() {
        return Hawk.get(PREF_NEW_CONFIG_AVAILABLE, false);
    }

    public void saveBuildingStyles(BuildingStyles buildingStyleConfigurations) {
        Hawk.put(PREF_USER_BUILDING_STYLES, buildingStyleConfigurations);
    }

    public BuildingConfigurationsInfo getBuildingConfigurationInfo() {
        return Hawk.get(PREF_USER_BUILDING_CONFIGURATIONS);
    }

    public void saveBuildingConfigurationInfo(BuildingConfigurationsInfo buildingConfigurationInfo) {
        Hawk.put(PREF_USER_BUILDING_CONFIGURATIONS, buildingConfigurationInfo);
    }

    public BuildingModules getBuildingModules() {
        return Hawk.get(PREF_USER_BUILDING_MODULES);
    }

    public void saveBuildingModules(BuildingModules buildingModules) {
        Hawk.put(PREF_USER_BUILDING_MODULES, buildingModules);
    }

    public boolean isTutorialShown() {
        return Hawk.get(TUTORIAL_SHOWN, false);
    }

    public void setTutorialShown() {
        Hawk.put(TUTORIAL_SHOWN, true);
    }

    public boolean isNavDrawerShown() {
        return Hawk.get(NAV_DRAWER_SHOWN, false);
    }

    public void setNavDrawerShown() {
        Hawk.put(NAV_DRAWER_SHOWN, true);
    }

    public boolean isCanteenNotificationOn() {
        // An unset state defaults to OFF, so this reads false until ON is stored.
        return Hawk.get(CANTEEN_NOTIFICATION, NotificationSetting.State.OFF) == NotificationSetting.State.ON;
    }

    public void setCanteenNotificationStatus(NotificationSetting.State state) {
        Hawk.put(CANTEEN_NOTIFICATION, state);
        // Mirrors the stored state into the LiveData so observing screens update without
        // re-reading storage.
        mCanteenNotificationState.setValue(state);
    }

    public NotificationSetting.State getCanteenNotificationState() {
        // Unlike isCanteenNotificationOn there is no default, so this returns null if the state
        // was never set.
        return Hawk.get(CANTEEN_NOTIFICATION);
    }

    /**
     * Role matching is case-insensitive: a role of "Site_Manager" or "tenant_admin" counts as
     * admin, but "tenant_employee" does not. Each getUser call reads storage again.
     */
    public boolean isAdmin() {
        return getUser().getRole() != null && (getUser().getRole().equalsIgnoreCase(SITE_MANAGER) ||
                getUser().getRole().equalsIgnoreCase(TENANT_ADMIN)
        );
    }

    public boolean isSiteManager() {
        return getUser().getRole() !=null && getUser().getRole().equalsIgnoreCase(SITE_MANAGER);
    }

    public boolean isTenantAdmin() {
        return getUser().getRole() !=null && getUser().getRole().equalsIgnoreCase(TENANT_ADMIN);
    }

    public boolean isTenantEmployee() {
        return getUser().getRole() !=null && getUser().getRole().equalsIgnoreCase(TENANT_EMPLOYEE);
    }

    public void saveOffice(@Nullable Office office) {
        Hawk.put(PREF_OFFICE, office);
    }

    public Office getOffice() {
        return Hawk.get(PREF_OFFICE);
    }

    public String getOfficeName() {
        // Returns an empty string rather than null when no office, or no office name, is stored.
        Office office = getOffice();

        if (office != null && office.getName() != null) {
            return office.getName();
        } else {
            return "";
        }
    }

    public boolean isTenantAdminOrEmployee() {
        // Guest sessions are excluded first, so a guest whose stored role is tenant admin still
        // gets false.
        return isUserRole() && (isTenantAdmin() || isTenantEmployee());
    }

    public boolean isShownGdprPolicies() {
        return Hawk.get(GDPR, false);
    }

    public void setGdprPolicyShownStatus() {
        Hawk.put(GDPR, true);
    }

    public void updateTermsConditions(String version) {
        Logger.d("onUpdated TermsCondition:version " + version);
        // The stored version defaults to empty, so the first call with any non-empty version
        // resets the GDPR flag. Example: with "1" stored and "2" given, GDPR is set to false and
        // "2" is stored, so isShownGdprPolicies stays false until setGdprPolicyShownStatus runs
        // again. Passing "2" a second time changes nothing.
        if(!Hawk.get(GDPR_VERSION,"").equals(version) ){
            // for in case new version
            Hawk.put(GDPR,false);
            Hawk.put(GDPR_VERSION,version);
            Logger.d("Clearing GDPR from app prefence");
        }
    }

    public boolean shouldFetchNotificationCount() {
        // Notification counts are fetched only for a stored, non-guest user.
        return isUserRole();
    }

    public boolean isUserRole() {
        // Requires both a stored user and a false guest flag; the guest flag is deleted on session
        // stop.
        return isUserSessionStarted() && !isRegisteredGuestSession();
    }

    public void saveBuildingInfo(Building building) {
        Hawk.put(BUILDING_DETAIL, building);
    }

    public Building getBuildingInfo() {
        // This key is not cleared by stopUserSession, so building info can outlive a logout.
        return Hawk.get(BUILDING_DETAIL, null);
    }

    /**
     * Not part of IUserManager. Returns false when no building info is stored, otherwise the
     * building's enableRegistration field.
     */
    public boolean isRegistrationEnabled() {

        Building buildingInfo = getBuildingInfo();
        if (buildingInfo == null) {
            return false;
        } else {
            return buildingInfo.enableRegistration;
        }
    }

    @Override
    public boolean isBluetoothPromptShown() {
        return Hawk.get(BLUETOOTH_PROMPT_SHOWN, false);
    }

    @Override
    public void setIsBluetoothPromptShown(boolean shown) {
        // Stored as given, so passing false makes the prompt eligible to show again; the key
        // survives logout.
        Hawk.put(BLUETOOTH_PROMPT_SHOWN, shown);
    }


    @Override
    public String getInvoiceThankYouMessage() {
        // Defaults to empty when no message was saved; the message is kept across logouts.
        return Hawk.get(PREF_THANK_YOU_MESSAGE, "");
    }

    @Override
    public void saveInvoiceThankYouMessage(String message) {
        Hawk.put(PREF_THANK_YOU_MESSAGE, message);
    }

    @Override
    public boolean wasCrashlyticsKeysSaved() {
        return Hawk.get(PREF_CRASHLYTICS_KEYS_SET, false);
    }

    @Override
    public void setCrashlyticsKeysWasSaved() {
        Hawk.put(PREF_CRASHLYTICS_KEYS_SET, true);
    }

    @Override
    public boolean wasContextualNotificationsAllowed() {
        // Defaults to false, and this key and the dialog key are deleted on session stop. Each new
        // session therefore starts with contextual notifications not allowed and the dialog not
        // shown.
        return Hawk.get(PREF_CONTEXTUAL_NOTIFICATIONS_ALLOWED, false);
    }

    @Override
    public void setContextualNotificationsAllowed(boolean allowed) {
        Hawk.put(PREF_CONTEXTUAL_NOTIFICATIONS_ALLOWED, allowed);
    }

    @Override
    public boolean wasContextualDialogShown() {
        return Hawk.get(PREF_CONTEXTUAL_NOTIFICATIONS_DIALOG_SHOWN, false);
    }

    @Override
    public void setContextualDialogShown(boolean shown) {
        Hawk.put(PREF_CONTEXTUAL_NOTIFICATIONS_DIALOG_SHOWN, shown);
    }

    private HashMap<String, Date> contextualNotificationHashMap = new HashMap<>();
}

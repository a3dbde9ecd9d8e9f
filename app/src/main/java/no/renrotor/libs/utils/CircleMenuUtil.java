/*
 * Builds the dashboard's circle menu buttons from the building modules held by the user manager.
 * Modules are ordered by position. Each enabled module whose name matches a known type then
 * becomes a CircleMenu with its id, localized title and icon, until six buttons exist. A companion
 * method counts the result by building the same list again.
 */
package no.renrotor.libs.utils;

import android.content.Context;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import no.renrotor.R;
import no.renrotor.data.remote.model.response.BuildingModuleInfo;
import no.renrotor.data.remote.model.response.BuildingModuleType;
import no.renrotor.data.remote.model.response.BuildingModules;
import no.renrotor.session.UserManager;
import no.renrotor.ui.widgets.circleMenu.CircleMenu;

/**
 * Provide utils for dashboard circle menu management
 */
public class CircleMenuUtil {

    // Ids of circle menu buttons on the dashboard screen
    public static final int ID_CANTEEN = 1;
    public static final int ID_KIOSK = 2;
    public static final int ID_CONF_MEALS = 3;
    public static final int ID_TICKET = 4;
    public static final int ID_RENT_SPACE = 5;
    public static final int ID_NEWS = 6;
    public static final int ID_LOCAL_SERVICES = 7;
    public static final int ID_MAPS = 10;

    /**
     * Prepares list of dashboard circle menu buttons
     */
    public static List<CircleMenu> getDashboardCircleMenu(Context context, UserManager userManager) {
        // Stays empty when the user manager has no modules or no module list, so callers get an
        // empty list, never null.
        List<CircleMenu> circleMenuItems = new ArrayList<>();

        BuildingModules buildingModules = userManager.getBuildingModules();
        if (buildingModules != null && buildingModules.getModules() != null) {
            List<BuildingModuleInfo> modulesList = buildingModules.getModules();

            // Orders modules by ascending position, e.g. positions 3, 1, 2 are visited as 1, 2, 3.
            // Collections.sort is stable, so modules with equal positions keep their list order.
            Collections.sort(modulesList, (lhs, rhs) -> lhs.getPosition() > rhs.getPosition() ? 1
                    : lhs.getPosition() < rhs.getPosition() ? -1 : 0);

            for (BuildingModuleInfo buildingModule : modulesList) {
                // Max 6 circle menu buttons on the dashboard
                if (circleMenuItems.size() < 6 && buildingModule.isEnabled()) {
                    // Conference meals, tickets and meeting rooms are added only when a user
                    // session has started and it isn't a registered guest session. The remaining
                    // types need no session check.
                    if (buildingModule.getName().equals(BuildingModuleType.CONFERENCE_MEALS)
                            && userManager.isUserSessionStarted() && !userManager.isRegisteredGuestSession()) {
                        circleMenuItems.add(new CircleMenu(ID_CONF_MEALS, context.getString(R.string.txt_conference_meals), R.drawable.ic_conf_meals));
                    } else if (buildingModule.getName().equals(BuildingModuleType.TICKET)
                            && userManager.isUserSessionStarted() && !userManager.isRegisteredGuestSession()) {
                        circleMenuItems.add(new CircleMenu(ID_TICKET, context.getString(R.string.title_ticket), R.drawable.ic_ticket_dashboard));
                    } else if (buildingModule.getName().equals(BuildingModuleType.RENT_SPACE)
                            && userManager.isUserSessionStarted() && !userManager.isRegisteredGuestSession()) {
                        circleMenuItems.add(new CircleMenu(ID_RENT_SPACE, context.getString(R.string.title_meeting_rooms), R.drawable.ic_rent_spaces));
                    } else if (buildingModule.getName().equals(BuildingModuleType.CANTEEN)) {
                        circleMenuItems.add(new CircleMenu(ID_CANTEEN, context.getString(R.string.txt_canteen), R.drawable.ic_canteen));
                    } else if (buildingModule.getName().equals(BuildingModuleType.KIOSK)) {
                        circleMenuItems.add(new CircleMenu(ID_KIOSK, context.getString(R.string.title_kiosk), R.drawable.ic_kiosk));
                    } else if (buildingModule.getName().equals(BuildingModuleType.LOCAL_SERVICES)) {
                        circleMenuItems.add(new CircleMenu(ID_LOCAL_SERVICES, context.getString(R.string.title_local_services), R.drawable.ic_local_services));
                    } else if (buildingModule.getName().equals(BuildingModuleType.NEWS)) {
                        circleMenuItems.add(new CircleMenu(ID_NEWS, context.getString(R.string.nav_news), R.drawable.ic_news));
                    } else if (buildingModule.getName().equals(BuildingModuleType.MAPS)) {
                        circleMenuItems.add(new CircleMenu(ID_MAPS, context.getString(R.string.title_maps_indoors), R.drawable.ic_indoormaps));
                    }
                }
            }
        }

        return circleMenuItems;
    }

    public static int getDashboardCircleMenuSize(Context context, UserManager userManager) {
        // Rebuilds the full list, sorting and checking session state again, just to count it. The
        // result is therefore between 0 and 6 and matches what getDashboardCircleMenu returns for
        // the same state.
        return getDashboardCircleMenu(context, userManager).size();
    }
}

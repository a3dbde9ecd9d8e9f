package com.quadarix.mapssdk;

import com.google.gson.annotations.SerializedName;

import java.util.List;
import java.util.Map;

/**
 * The app configuration of a solution: its menus, settings and logging.
 */
public class AppConfig
{
    @SerializedName("menuInfo")
    Map<String, List<MenuInfo>> menuInfo;
    @SerializedName("appSettings")
    Map<String, String> appSettings;
    @SerializedName("loggingConfig")
    LoggingConfig mLoggingConfig;

    /** The entries of the named menu, or null. */
    public List<MenuInfo> getMenuInfo(String menuName)
    {
        return menuInfo != null ? menuInfo.get(menuName) : null;
    }

    public Map<String, String> getAppSettings()
    {
        return appSettings;
    }
}

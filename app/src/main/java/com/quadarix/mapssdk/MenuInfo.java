package com.quadarix.mapssdk;

import com.google.gson.annotations.SerializedName;

/**
 * An entry of an app menu: the category it opens, its name and icon.
 */
public class MenuInfo
{
    @SerializedName("categoryKey")
    String categoryKey;
    @SerializedName("name")
    String name;
    @SerializedName("iconUrl")
    String iconUrl;

    public String getCategoryKey()
    {
        return categoryKey;
    }

    public String getName()
    {
        return name;
    }

    public String getIconUrl()
    {
        return iconUrl;
    }
}

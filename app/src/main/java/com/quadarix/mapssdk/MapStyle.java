package com.quadarix.mapssdk;

import com.google.gson.annotations.SerializedName;

/**
 * A tile style of a venue: its folder in the tile URL and its display name.
 */
public class MapStyle
{
    @SerializedName("folder")
    String folder;
    @SerializedName("displayName")
    String displayName;

    public String getFolder()
    {
        return folder;
    }

    public String getDisplayName()
    {
        return displayName;
    }

    @Override
    public boolean equals(Object o)
    {
        return o instanceof MapStyle && folder != null && folder.equals(((MapStyle) o).folder);
    }

    @Override
    public int hashCode()
    {
        return folder == null ? 0 : folder.hashCode();
    }
}

package com.quadarix.mapssdk;

import com.google.gson.annotations.SerializedName;

/**
 * An app user role (e.g. staff) that opens locations and routes to those who hold it.
 */
public class UserRole
{
    @SerializedName("id")
    String key;
    @SerializedName("name")
    String value;

    public String getKey()
    {
        return key;
    }

    public String getValue()
    {
        return value;
    }

    @Override
    public boolean equals(Object o)
    {
        return o instanceof UserRole && key != null && key.equals(((UserRole) o).key);
    }

    @Override
    public int hashCode()
    {
        return key == null ? 0 : key.hashCode();
    }
}

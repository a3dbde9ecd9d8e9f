/*
 * Gson model of a solution's id, name, languages and location types; each getter returns the field
 * as parsed, so it is null when the JSON lacked it.
 */
package com.quadarix.mapssdk;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * A solution (a customer's data set): its languages and location types.
 */
public class Solution
{
    @SerializedName("id")
    String mId;
    @SerializedName("name")
    String mName;
    @SerializedName("defaultLanguage")
    String mDefaultLanguage;
    @SerializedName("availableLanguages")
    List<String> mAvailableLanguages;
    @SerializedName("whitelabel")
    boolean mWhitelabel;
    @SerializedName("types")
    List<POIType> types;

    public String getId()
    {
        return mId;
    }

    public String getName()
    {
        return mName;
    }

    public String getDefaultLanguage()
    {
        return mDefaultLanguage;
    }

    public List<String> getAvailableLanguages()
    {
        // Returns the parsed list itself, so changes made through it alter this solution.
        return mAvailableLanguages;
    }

    public List<POIType> getTypes()
    {
        return types;
    }
}

package com.quadarix.mapssdk;

import com.google.gson.annotations.SerializedName;

import java.util.HashMap;

/**
 * Defines an POI type
 * <p>
 * A POIType instance, in the QuadaRix SDK is the data structure that
 * describes a POI type.
 * A POI type instance can also contain a POI type icon.
 */
public class POIType implements MPModelBase
{
    /**
     * Gson fills these fields from the given JSON keys; "searchkeys" is all lower case.
     */
    @SerializedName("name")
    String name;
    @SerializedName("icon")
    String icon;
    @SerializedName("fields")
    HashMap<String, DataField> fields;
    @SerializedName("translatedName")
    String translatedName;

    @SerializedName("displayRule")
    DisplayRule displayRule;

    @SerializedName("searchkeys")
    String[] searchKeys;
    /**
     * Constructs the POIType object.
     */
    public POIType()
    {

    }

    /**
     * Get the POI Type name.
     *
     * @return Name of the POI Type, in lower case.
     */
    public String getName()
    {
        // Lower-cased with the default locale on every call. A null name throws
        // NullPointerException.
        return name.toLowerCase();
    }

    /**
     * Get the POI Type translated name.
     *
     * @return Translated name of the POI Type.
     */
    public String getTranslatedName()
    {
        return translatedName;
    }

    /**
     * Get the name of the icon that represents the POI Type.
     *
     * @return Icon of the POI Type.
     */
    public String getIcon()
    {
        return icon;
    }

    /**
     * Get the Display rule
     *
     * @return display rule
     */
    public DisplayRule getDisplayRule()
    {
        return displayRule;
    }

    /**
     * Get the searchkeys of the POI Type
     * 
     * @return all search keys
     */
    public String[] getSearchKeys()
    {
        return searchKeys;
    }


    public HashMap<String, DataField> getFields()
    {
        return fields;
    }

    public DataField getField(String fieldKey)
    {
        // Null when there are no fields, the key is null, or the key has no entry.
        if (fields != null && fieldKey !=null)
            return fields.get(fieldKey);
        else
            return null;
    }

    /**
     * Get a String representation of the POI Type
     *
     * @return A String representation of the POI Type.
     */
    @Override
    public String toString()
    {
        // No class is extended, so this is Object's identity-based form, not the name.
        return super.toString();
    }
}

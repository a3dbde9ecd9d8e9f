package com.quadarix.mapssdk;

/**
 * How much of a data set is kept offline: nothing, its data (BASIC), with images (DETAILED), or
 * with tiles as well (FULL).
 */
public enum MPDataSetCacheScope
{
    NO_SCOPE, BASIC, DETAILED, FULL;

    final boolean hasTiles()
    {
        return this == FULL;
    }

    final boolean typeIsIncluded(UrlResourceGroupType type)
    {
        switch (type)
        {
            case TYPE_JSON:
                return this != NO_SCOPE;
            case TYPE_IMAGES:
            case TYPE_EXT_IMAGES:
                return this == DETAILED || this == FULL;
            case TYPE_TILES:
                return this == FULL;
            default:
                return false;
        }
    }
}

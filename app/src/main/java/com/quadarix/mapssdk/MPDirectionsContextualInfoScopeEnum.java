package com.quadarix.mapssdk;

/**
 * What route instructions tell of the places passed: an icon, a name, or both.
 */
public enum MPDirectionsContextualInfoScopeEnum
{
    ICON_NAME, ICON, NAME
}

/*
 * Holds a solution's name and languages in final fields set by the package-private constructor;
 * the getters return them as given.
 */
package com.quadarix.mapssdk;

import java.util.List;

/**
 * What a solution tells the app about itself.
 */
public class SolutionInfo
{
    final String name;
    final String defaultLanguage;
    final List<String> availableLanguages;

    SolutionInfo(String name, String defaultLanguage, List<String> availableLanguages)
    {
        this.name = name;
        this.defaultLanguage = defaultLanguage;
        this.availableLanguages = availableLanguages;
    }

    public String getName()
    {
        return name;
    }

    public String getDefaultLanguage()
    {
        return defaultLanguage;
    }

    public List<String> getAvailableLanguages()
    {
        // The same list given to the constructor, so later changes to that list show here.
        return availableLanguages;
    }
}

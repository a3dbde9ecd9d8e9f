package com.quadarix.mapssdk;

import android.util.SparseArray;

import java.util.HashMap;
import java.util.List;

/**
 * Resolves the display rule of each location on a map: the location's own rule if one was set,
 * else one built from its type's rule and the location's display rule from the data, else the
 * default rule.
 */
final class DisplayRuleManager2
{
    final DisplayRuleManager base = new DisplayRuleManager();
    private final HashMap<String, LocationDisplayRule> typeRules = new HashMap<>();
    private final SparseArray<LocationDisplayRule> locationRules = new SparseArray<>();

    DisplayRuleManager2()
    {
    }

    /** Builds the type rules from the solution's types; the listener hears of a missing solution. */
    final void loadDisplayRules(OnResultReadyListener listener)
    {
        Solution solution = QuadaRix.getSolution();
        if (solution == null)
        {
            listener.onResultReady(new com.quadarix.mapssdk.errors.MIError(1000, "No solution loaded"));
            return;
        }
        synchronized (typeRules)
        {
            typeRules.clear();
            List<POIType> types = solution.getTypes();
            if (types != null)
            {
                for (POIType type : types)
                {
                    typeRules.put(type.getName().toLowerCase(java.util.Locale.ROOT),
                            new LocationDisplayRule(type.getName(), base.defaultRule, type.getDisplayRule(), null));
                }
            }
        }
        listener.onResultReady(null);
    }

    /** Builds a rule for each location that has its own display rule in the data. */
    final void loadLocationDisplayRules(OnResultReadyListener listener)
    {
        List<MPLocation> all = LocationStore.getInstance().getAllLocations();
        synchronized (locationRules)
        {
            for (MPLocation location : all)
            {
                if (location.displayRule != null)
                {
                    locationRules.put(location.internalId, new LocationDisplayRule(location.getId(), getTypeDisplayRule(location.getType()), location.displayRule, location));
                }
            }
        }
        listener.onResultReady(null);
    }

    final boolean hasLocationDisplayRule(int internalId)
    {
        synchronized (locationRules)
        {
            return locationRules.get(internalId) != null;
        }
    }

    final LocationDisplayRule getLocationDisplayRule(MPLocation location)
    {
        synchronized (locationRules)
        {
            return locationRules.get(location.internalId);
        }
    }

    final void setLocationDisplayRule(LocationDisplayRule rule, MPLocation location)
    {
        synchronized (locationRules)
        {
            locationRules.put(location.internalId, rule);
        }
    }

    /** The rule of the type (case ignored), else the default rule. */
    final LocationDisplayRule getTypeDisplayRule(String type)
    {
        LocationDisplayRule r = null;
        if (type != null)
        {
            synchronized (typeRules)
            {
                r = typeRules.get(type.toLowerCase(java.util.Locale.ROOT));
            }
        }
        return r != null ? r : base.defaultRule;
    }

    final LocationDisplayRule getRuleForType(String type)
    {
        return getTypeDisplayRule(type);
    }

    /** The location's own rule, else its type's. */
    final LocationDisplayRule resolveDisplayRule(MPLocation location)
    {
        LocationDisplayRule r = getLocationDisplayRule(location);
        return r != null ? r : getTypeDisplayRule(location.getType());
    }
}

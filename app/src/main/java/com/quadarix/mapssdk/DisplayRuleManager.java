/*
 * Merges display rules from an SDK store and an app store into one list and one name-keyed map,
 * and tracks the lowest positive zoom level among the merged rules. Adding rules marks a store
 * dirty, and refresh then rebuilds the merged view and the minimum zoom under a lock. The lock is
 * static, so every instance shares it. A third, runtime store is created lazily by addRule and
 * read back through getRuntimeRule, apart from the merged list. A fallback default rule is built
 * when the manager is created.
 */
package com.quadarix.mapssdk;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.locks.ReentrantReadWriteLock;

/** @hide */
final class DisplayRuleManager {

    static final String TAG = DisplayRuleManager.class.getSimpleName();

    static final int DEFAULT_MARKER_ICON = R.drawable.misdk_default_marker;

    private static final ReentrantReadWriteLock LOCK = new ReentrantReadWriteLock();
    DisplayRuleStore            sdkRules        = new DisplayRuleStore();
    DisplayRuleStore            appRules        = null;
    DisplayRuleStore            runtimeRules       = null;
    List<LocationDisplayRule>   rules           = new ArrayList<>();
    HashMap<String,LocationDisplayRule> rulesByName = new HashMap<>();

    /**
     * Lowest positive zoomLevelOn below 22 among the merged rules. It starts at 13 and keeps its
     * old value when no rule qualifies.
     */
    float                   minZoomLevel    = 13;
    LocationDisplayRule     defaultRule     = null;

    LocationDisplayRule     selectedRule    = null;

    {
        // Built once per manager in the instance initializer, which runs before any constructor
        // body.
        defaultRule = new LocationDisplayRule
                .Builder( "sdk_default_displayrule" )
                .setVectorDrawableIcon( DEFAULT_MARKER_ICON, 20, 20 )
                .setVisible( true )
                .setZoomLevelOn( 18 )
                .setLabelZoomLevelOn( 18 )
                .build();
    }

    final DisplayRuleStore getAppRules()
    {
        if (appRules == null) {
            appRules = new DisplayRuleStore();
        }

        return appRules;
    }

    private DisplayRuleStore getRuntimeRules()
    {
        if (runtimeRules == null) {
            runtimeRules = new DisplayRuleStore();
        }

        return runtimeRules;
    }

    /**
     * Refreshes under the write lock, then hands back the live list, which later refreshes clear
     * and refill.
     */
    final List<LocationDisplayRule> getRules()
    {
        refresh( true );
        try {
            LOCK.readLock().lock();
            return  rules;
        } finally {
            LOCK.readLock().unlock();
        }
    }

    /**
     * The stores key rules by names lower-cased with Locale.ROOT, so lookup ignores case and
     * "Exit" and "exit" find the same rule. A null name returns null.
     */
    final LocationDisplayRule getRule( String ruleName )
    {
        LocationDisplayRule rule = null;

        if (ruleName != null) {
            rule = rulesByName.get(ruleName.toLowerCase( Locale.ROOT));
        }

        return rule;
    }

    final LocationDisplayRule getRuntimeRule( String ruleName )
    {
        LocationDisplayRule rule = null;

        if (ruleName != null) {
            rule = getRuntimeRules().getRule( ruleName );
        }

        return rule;
    }

    /**
     * Null or empty input returns false without touching a store. The write lock is released
     * before refresh, which takes it again itself.
     */
    final boolean addRules( List<LocationDisplayRule> rules, boolean isAppRules )
    {
        if (rules == null || rules.isEmpty() ) {
            return false;
        }

        boolean rc = false;
        try {
            LOCK.writeLock().lock();
            if (isAppRules) {
                rc = getAppRules().addRules( rules );
            } else {
                rc = sdkRules.addRules( rules );
            }
        } finally {
            LOCK.writeLock().unlock();
        }

        if (rc) {
            refresh( true );
        }

        return rc;
    }

    final boolean addRule( LocationDisplayRule rule )
    {
        if ( rule == null ) {
            return  false;
        }

        // Runtime rules go to their own store, which needsRefresh and rebuildRules do not read, so
        // this refresh only performs a pending rebuild of the other two stores.
        boolean rc = getRuntimeRules().addRule( rule );
        if ( rc ) {
            refresh( true );
        }

        return rc;
    }


    /**
     * safe takes the write lock; getRules passes true.
     */
    final void refresh( boolean safe )
    {
        if ( needsRefresh() ) {
            if (safe) {
                try {
                    LOCK.writeLock().lock();
                    rebuildRules();
                    updateMinZoom();
                } finally {
                    LOCK.writeLock().unlock();
                }
            } else {
                rebuildRules();
                updateMinZoom();
            }
        }
    }

    private boolean needsRefresh()
    {
        // Created here so that rebuildRules can read appRules even when no app rules were ever
        // added.
        if (appRules == null) {
            appRules = new DisplayRuleStore();
        }

        return sdkRules.dirty || appRules.dirty;
    }

    private void rebuildRules()
    {
        // Both collections are emptied and refilled in place, so a list already handed out by
        // getRules sees the new contents.
        rules.clear();
        rulesByName.clear();

        // The priority: App rules > SDK rules
        rulesByName.putAll( sdkRules.rulesByName );
        // App rules go in second so they replace an SDK rule with the same lower-cased name. The
        // list then takes the map's values in HashMap order.
        rulesByName.putAll( appRules.rulesByName );
        rules.addAll( rulesByName.values() );

        // Clearing both flags makes later refreshes do nothing until a store changes again.
        sdkRules.dirty = false;
        appRules.dirty = false;
    }

    private void updateMinZoom()
    {
        // Starting at 22 caps the result. Rules at zoom 18, 0 and 16 give 16, while rules at 0 and
        // 22 leave minZoomLevel unchanged.
        float   min = 22;
        boolean changed = false;
        for ( LocationDisplayRule rule : rules ) {
            float zoomLevel = rule.getZoomLevelOn();
            if ( zoomLevel < min && zoomLevel > 0 ) {
                min = zoomLevel;
                changed = true;
            }
        }

        if (changed) {
            minZoomLevel = min;
        }
    }

}

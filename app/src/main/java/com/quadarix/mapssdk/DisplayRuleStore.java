/*
 * Holds display rules keyed by lower-cased name and gives each added rule an internal id if it has
 * none. Adding raises a dirty flag, which the manager reads and clears when it rebuilds its merged
 * view.
 */
package com.quadarix.mapssdk;

import java.util.HashMap;
import java.util.List;
import java.util.Locale;

/** @hide */
final class DisplayRuleStore {
    static final String TAG = DisplayRuleStore.class.getSimpleName();

    /**
     * Static, so it is shared by every store and ids stay distinct across stores until the counter
     * wraps.
     */
    private static int idCounter = 0;

    boolean         dirty           = false;
    HashMap<String,LocationDisplayRule> rulesByName = new HashMap<>();

    public final void clear()
    {
        rulesByName.clear();
        dirty = false;
    }

    final LocationDisplayRule getRule( String ruleName )
    {
        return (ruleName == null) ? null : rulesByName.get( ruleName.toLowerCase( Locale.ROOT ) );
    }

    final boolean addRule(LocationDisplayRule rule)
    {
        if ( rule == null ) {
            return false;
        }

        // A null rule or a rule with no name is rejected with false.
        final String ruleName = rule.getName();

        if (ruleName == null) {
            return false;
        }

        if (!rule.hasInternalId()) {
            rule.internalId = nextId();
        }

        // A later rule whose name matches in any case replaces the earlier one.
        rulesByName.put( ruleName.toLowerCase(Locale.ROOT), rule );
        dirty = true;

        return true;
    }

    final boolean addRules( List<LocationDisplayRule> rules ) {
        if ( rules == null ) {
            return false;
        }

        boolean rc = false;
        if ( ! rules.isEmpty() ) {
            for ( LocationDisplayRule rule : rules ) {
                // The |= keeps the loop going past a rejected rule, and the result is true if at
                // least one rule went in.
                rc |= addRule(rule);
            }

            if (rc) {
                dirty = true;
            }
        }

        return rc;
    }

    static int nextId()
    {
        // After Integer.MAX_VALUE the counter restarts, so ids run from 1 to MAX_VALUE and then
        // from 1 again; 0 is never returned.
        if (idCounter == Integer.MAX_VALUE) {
            idCounter = 0;
        }

        return (++idCounter);
    }
}

/*
 * Keeps one location's map marker in step with its display rule, zoom, visibility, alpha and info
 * window, and records changes as bits when they cannot reach the marker yet. applyRule or
 * applyRuleForLocation builds the marker bitmaps and holds the rule in appliedRule until
 * releaseRule moves it to displayRule. displayRule's zoom ranges then feed updateForZoom and
 * setPendingState, and applyPendingState swaps in the chosen bitmap. Visibility and info-window
 * calls touch the marker only on the main or custom thread. Otherwise, like alpha without a
 * marker, they leave bits in stateFlags for a later pass.
 */
package com.quadarix.mapssdk;

import android.graphics.Bitmap;

import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.Marker;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * <p>
 * LocationView holds the map marker of a location together with its relevant flags/properties.
 * </p>
 */
class LocationView {
    static final String TAG = "LocationView";

    @Retention( RetentionPolicy.SOURCE)
    @interface DeferredChangesFlags {}

    /**
     * DEFER_STATE_ values are bits of stateFlags, which they share with the STATUS_FLAG_ values;
     * the methods here set them when a change is recorded.
     */
    private static final int DEFER_STATE_ROLLBACK_PROPS_CHANGED = 0x20;

    private static final int DEFER_STATE_INFOWINDOW_HIDING = 0x80;
    private static final int DEFER_STATE_INFOWINDOW_SHOWING = 0x100;

    private static final int DEFER_STATE_VISIBILITY = 0x1;
    /**
     * These two are used as bits of deferredFlags, not stateFlags: setVisibleDeferred toggles the
     * first and updateInfoWindowState the second.
     */
    private static final int DEFER_PROP_IS_VISIBLE = 0x80;
    private static final int DEFER_PROP_SHOW_INFOWINDOW = 0x10;

    private static final int DEFER_STATE_DEFAULT_TYPE = 0x4000;

    private static final int DEFER_STATE_ALPHA = 0x2;

    static int nextId = 0;

    String label;

    /**
     * Bit set of DEFER_STATE_ and STATUS_FLAG_ values; hasStateFlag is true when any of the given
     * bits is present, not only when all are.
     */
    int stateFlags;

    Marker marker;
    MarkerBitmapInfo bitmapInfo;
    /**
     * Rule from the last apply that is not yet released; releaseRule moves it into displayRule and
     * nulls it, and getActiveRule prefers it over displayRule.
     */
    LocationDisplayRule appliedRule;
    /**
     * Released rule; its zoom ranges drive updateForZoom and its sortOrder becomes this view's
     * sortOrder.
     */
    LocationDisplayRule displayRule;

    int sourceId;
    /**
     * Stays -1 until a rule is released; applyZIndex maps any negative value to z-index 0.
     */
    int sortOrder;
    /**
     * State picked by setPendingState that is not yet drawn, or null when none waits; volatile, so
     * a write is visible to other threads.
     */
    volatile Integer pendingState = null;
    android.graphics.Point anchorPoint;
    /**
     * Integer.MAX_VALUE marks a location outside any building.
     */
    int floorIndex = Integer.MAX_VALUE;
    /**
     * Opacity in percent as last given to the marker: applyAlpha multiplies by 0.01, so the
     * initial 0x64 (100) is 1.0 and 50 would be 0.5.
     */
    byte alpha = 0x64;
    byte pendingAlpha;
    /**
     * Bit 0x1 holds the enabled state from setEnabledFlag; setVisibilityState replaces all bits at
     * once.
     */
    int visibilityFlags;
    /** 8: shown off the current floor too, 0x10: always shown. */
    int forceFlags;
    /** The revision of the rule last applied. */
    int ruleRevision;

    @Retention( RetentionPolicy.SOURCE)
    @interface RuntimeStatusFlags {}

    /**
     * Set when a new rule is applied and cleared again when that rule is released.
     */
    private static final int STATUS_FLAG_DISPLAY_RULE_PROCESSED = 0x4;

    /**
     * When NORMAL_ICON_STATE is set, releaseRule skips reapplying the bitmap anchors;
     * APPLY_STATE_DEFFERRED is cleared when the marker is removed.
     */
    private static final int STATUS_FLAG_NORMAL_ICON_STATE = 0x10;
    private static final int STATUS_FLAG_APPLY_STATE_DEFFERRED = 0x40;

    @Retention( RetentionPolicy.SOURCE)
    @interface ParentLocationProperties {}

    /**
     * PARENT_ values are bits of propertyFlags. The constructor sets the location bits once, while
     * the icon-visible bit follows rule.isVisible() on each rule application and gates area
     * markers in updateVisibility.
     */
    private static final int PARENT_LOCATION_PROPS_HAS_FLOOR = 0x4;
    private static final int PARENT_LOCATION_PROPS_IS_OUTSIDE = 0x8;
    private static final int PARENT_LOCATION_PROPS_HAS_BUILDING_CATEGORY = 0x10;
    private static final int PARENT_LOCATION_PROPS_HAS_CMS_DISPLAY_RULE = 0x20;
    private static final int PARENT_LOCATION_PROPS_HAS_CUSTOM_ICON_INFO = 0x100;
    private static final int PARENT_LOCATION_PROPS_IS_AREA = 0x200;
    private static final int PARENT_DISPLAY_RULE_PROP_IS_ICON_VISIBLE = 0x400;


    @MPAnnotations.ExportedProperty(flagMapping = {
            @MPAnnotations.FlagToString(mask = PARENT_LOCATION_PROPS_HAS_FLOOR, equals = PARENT_LOCATION_PROPS_HAS_FLOOR,
                    name = "PARENT_LOCATION_PROPS_HAS_FLOOR"),
            @MPAnnotations.FlagToString(mask = PARENT_LOCATION_PROPS_IS_OUTSIDE, equals = PARENT_LOCATION_PROPS_IS_OUTSIDE,
                    name = "PARENT_LOCATION_PROPS_IS_OUTSIDE"),
            @MPAnnotations.FlagToString(mask = PARENT_LOCATION_PROPS_HAS_BUILDING_CATEGORY, equals = PARENT_LOCATION_PROPS_HAS_BUILDING_CATEGORY,
                    name = "PARENT_LOCATION_PROPS_HAS_BUILDING_CATEGORY"),
            @MPAnnotations.FlagToString(mask = PARENT_LOCATION_PROPS_HAS_CMS_DISPLAY_RULE, equals = PARENT_LOCATION_PROPS_HAS_CMS_DISPLAY_RULE,
                    name = "PARENT_LOCATION_PROPS_HAS_CMS_DISPLAY_RULE"),
            @MPAnnotations.FlagToString(mask = PARENT_LOCATION_PROPS_HAS_CUSTOM_ICON_INFO, equals = PARENT_LOCATION_PROPS_HAS_CUSTOM_ICON_INFO,
                    name = "PARENT_LOCATION_PROPS_HAS_CUSTOM_ICON_INFO"),
            @MPAnnotations.FlagToString(mask = PARENT_LOCATION_PROPS_IS_AREA, equals = PARENT_LOCATION_PROPS_IS_AREA,
                    name = "PARENT_LOCATION_PROPS_IS_AREA"),
            @MPAnnotations.FlagToString(mask = PARENT_DISPLAY_RULE_PROP_IS_ICON_VISIBLE, equals = PARENT_DISPLAY_RULE_PROP_IS_ICON_VISIBLE,
                    name = "PARENT_DISPLAY_RULE_PROP_IS_ICON_VISIBLE")
    }, formatToHexString = true)
    int propertyFlags;

    /**
     * Bit set of DEFER_PROP_ values, changed through setPropertyFlag and clearPropertyFlag;
     * readers such as isMarkerVisible test its bits directly.
     */
    @DeferredPropertyFlags int deferredFlags;

    @Retention( RetentionPolicy.SOURCE)
    @interface DeferredPropertyFlags {}

    /**
     * ICON_VISIBLE and ICON_NOT_VISIBLE are kept opposite: each rule method that sets one also
     * clears the other.
     */
    private static final int DEFER_PROP_MARKER_ON_MAP = 0x1;
    private static final int DEFER_PROP_RULE_RELEASED = 0x2;
    private static final int DEFER_PROP_ICON_VISIBLE = 0x4;
    private static final int DEFER_PROP_ICON_NOT_VISIBLE = 0x8;
    private static final int DEFER_PROP_INFOWINDOW_SHOWN = 0x20;
    private static final int DEFER_PROP_MARKER_VISIBLE = 0x40;

    LocationView(MPLocation mpLocation) {
        sourceId = mpLocation.sourceId;

        sortOrder = -1;

        // Indoor locations keep their floor index, and outdoor ones get Integer.MAX_VALUE and the
        // IS_OUTSIDE bit, so exactly one of HAS_FLOOR and IS_OUTSIDE is set.
        if (mpLocation.isInsideABuilding()) {
            floorIndex = mpLocation.floorIndex;
            propertyFlags |= PARENT_LOCATION_PROPS_HAS_FLOOR;
        } else {
            floorIndex = Integer.MAX_VALUE;
            propertyFlags |= PARENT_LOCATION_PROPS_IS_OUTSIDE;
        }

        if ((mpLocation.bitFlags & 0x80) != 0) {
            propertyFlags |= PARENT_LOCATION_PROPS_HAS_BUILDING_CATEGORY;
        }

        if (mpLocation.hasCmsDisplayRule()) {
            propertyFlags |= PARENT_LOCATION_PROPS_HAS_CMS_DISPLAY_RULE;
        }

        if ((mpLocation.bitFlags & 0x8) != 0) {
            propertyFlags |= 0x80;
        }

        if (mpLocation.hasCustomDisplayRule()) {
            propertyFlags |= 0x40;
        }

        if (mpLocation.isLocationOfTypeArea()) {
            propertyFlags |= PARENT_LOCATION_PROPS_IS_AREA;
        }
        if (mpLocation.customIconInfo != null) {
            propertyFlags |= PARENT_LOCATION_PROPS_HAS_CUSTOM_ICON_INFO;
        }

        // Assigned rather than OR-ed, so a new view starts with only the icon counted as visible,
        // and with no marker counted as on the map or visible.
        deferredFlags = DEFER_PROP_ICON_VISIBLE;

    }

    @Override
    protected void finalize() throws Throwable {
        super.finalize();
    }

    /**
     * Reports the last visibility set through setMarkerVisible, not a value read from the marker.
     */
    final boolean isMarkerVisible() {
        return (deferredFlags & DEFER_PROP_MARKER_VISIBLE) != 0;
    }

    final void setVisibleDeferred(boolean isVisible) {
        if (isVisible) {
            setPropertyFlag(DEFER_PROP_IS_VISIBLE);
        } else {
            clearPropertyFlag(DEFER_PROP_IS_VISIBLE);
        }
    }

    final void applyRule(LocationDisplayRule rule, String ruleAlias){
        applyRuleInternal(rule, null, ruleAlias, false);
    }

    /**
     * Sets the visibility and state icons properties. If the location hides its icon, the icon is not visible,
     * else the setting from the display rule determines the visibility.
     * @param rule the rule to apply for this location
     * @param location the location object
     * @param setFromPersistentRules indicates if the display rule used for this property is a persisted rule or not.
     */
    final void applyRuleForLocation(LocationDisplayRule rule, MPLocation location, boolean setFromPersistentRules) {
        applyRuleInternal(rule, location, null, setFromPersistentRules);
    }

    /**
     * Both entry points end here. applyRule passes an alias and no location, and
     * applyRuleForLocation passes a location and no alias, so the bitmap name comes from whichever
     * is given and the external id is null without a location.
     */
    private void applyRuleInternal(LocationDisplayRule rule, MPLocation location, String ruleAlias, boolean setFromPersistentRules) {
        final boolean hasLocation = location != null;
        boolean iconVisible = rule.isIconVisible();
        // This is false only for a rule that has a polygon and no icon; then no bitmap is built
        // and any earlier bitmapInfo stays.
        final boolean hasSpecifiedIcon = rule.hasIcon() || !rule.hasPolygon();
        final String locationName = hasLocation ? location.getName() : ruleAlias;
        final String locationExternalId = hasLocation ? location.getExternalId() : null;
        // A location that hides its icon overrides the rule; the ICON_NOT_VISIBLE bit that results
        // later keeps releaseRule from turning the icon back on.
        if(hasLocation && location.hasHiddenIcon()){
            iconVisible = false;
        }

        // This bit follows isVisible(), not isIconVisible(); updateVisibility reads it to decide
        // whether an area marker may show.
        if(rule.isVisible()){
            propertyFlags |= PARENT_DISPLAY_RULE_PROP_IS_ICON_VISIBLE;
        } else {
            propertyFlags &= ~PARENT_DISPLAY_RULE_PROP_IS_ICON_VISIBLE;
        }

        // These bits mark the rule as applied but not released, and releaseRule acts only while
        // one of them is set.
        setStateFlag(
                DEFER_STATE_ROLLBACK_PROPS_CHANGED | STATUS_FLAG_DISPLAY_RULE_PROCESSED);


        appliedRule = rule;
        ruleRevision = rule.revision;

        if(iconVisible) {
            setPropertyFlag(DEFER_PROP_ICON_VISIBLE);
            clearPropertyFlag(DEFER_PROP_ICON_NOT_VISIBLE);
        } else {
            clearPropertyFlag(DEFER_PROP_ICON_VISIBLE);
            setPropertyFlag(DEFER_PROP_ICON_NOT_VISIBLE);
        }

        // the bitmap info is only needed when the rule
        // has an icon or no polygon.

        if(hasSpecifiedIcon){
            bitmapInfo = MarkerIconFactory.createMarkerBitmapInfo(appliedRule, location, locationName, locationExternalId, setFromPersistentRules);
        }
    }

    /**
     * With no pending appliedRule, or with neither rule bit set in stateFlags, this does nothing.
     */
    final void releaseRule(){

        if(appliedRule == null){ return; }

        if ((stateFlags & (DEFER_STATE_ROLLBACK_PROPS_CHANGED | STATUS_FLAG_DISPLAY_RULE_PROCESSED)) != 0) {

            // Re-apply the marker anchors unless STATUS_FLAG_NORMAL_ICON_STATE is set
            if(!hasStateFlag(STATUS_FLAG_NORMAL_ICON_STATE) && marker != null && bitmapInfo != null) {
                MarkerIconFactory.applyMarkerAnchors(marker, bitmapInfo);
            }
            displayRule = appliedRule;
            // sortOrder comes from the released rule, so applyZIndex reflects a new rule only
            // after this point.
            sortOrder = displayRule.sortOrder;
            appliedRule = null;

            clearStateFlag(DEFER_STATE_ROLLBACK_PROPS_CHANGED | STATUS_FLAG_DISPLAY_RULE_PROCESSED);

            // The icon turns visible only if the rule allows it and no ICON_NOT_VISIBLE bit is
            // set. For example, a rule with a visible icon on a location whose icon is hidden ends
            // in the else branch. In both branches DEFER_PROP_RULE_RELEASED is set.
            if(displayRule != null && displayRule.isIconVisible() && (deferredFlags & DEFER_PROP_ICON_NOT_VISIBLE) == 0){
                setPropertyFlag(DEFER_PROP_ICON_VISIBLE | DEFER_PROP_RULE_RELEASED);
                clearPropertyFlag(DEFER_PROP_ICON_NOT_VISIBLE);
            } else {
                setPropertyFlag(DEFER_PROP_ICON_NOT_VISIBLE | DEFER_PROP_RULE_RELEASED);
                clearPropertyFlag(DEFER_PROP_ICON_VISIBLE);
            }
        }
    }

    /**
     * Returns the pending state if one waits, else the bitmap's current type; bitmapInfo must be
     * non-null when nothing is pending.
     */
    final int getEffectiveState() {
        if(pendingState != null){
            return pendingState;
        } else {
            return bitmapInfo.type;
        }
    }

    /**
     * Picks state 0 when icon and label are both visible at this zoom, 1 for icon only and 2 for
     * label only. The state is left as it is when neither is visible, when appliesToZoom is false
     * or when no rule is released. Returns whether a new pending state was stored.
     */
    final boolean updateForZoom(boolean appliesToZoom, float zoom) {

        boolean stateChanged = false;

        if (displayRule != null && appliesToZoom) {
            if (displayRule.isIconVisibleAtZoom(zoom)) {
                if (displayRule.isLabelVisibleAtZoom(zoom)) {
                    stateChanged = setPendingState(0);
                } else {
                    stateChanged = setPendingState(1);
                }
            } else if (displayRule.isLabelVisibleAtZoom(zoom)) {
                stateChanged = setPendingState(2);
            }
        }

        return stateChanged;
    }

    /**
     * Stores newState only if bitmapInfo exists, newState differs from the effective state and the
     * default type allows it. Example: with defaultType 2 and state 0 in effect, asking for 1
     * returns false and stores nothing, and asking for 0 returns false because 0 is already in
     * effect.
     */
    final boolean setPendingState(int newState) {
        if (bitmapInfo != null && getEffectiveState() !=  newState) {

            // states 1 and 2 cannot be switched into each other from their default type
            if ((bitmapInfo.defaultType == 2) && (newState == 1)) {
                return false;
            } else if ((bitmapInfo.defaultType == 1) && newState == 2) {
                return false;
            }

            pendingState = newState;
            setStateFlag(DEFER_STATE_DEFAULT_TYPE);

            return true;
        }

        return false;
    }

    /**
     * Records the state in bitmapInfo.type, so getEffectiveState still returns it once
     * pendingState is null, then sets the matching bitmap and anchors. Any value other than 1 or 2
     * falls to state 0 with the default anchors.
     */
    final void applyPendingState() {
        if(pendingState == null || bitmapInfo == null){ return; }

        switch (pendingState) {
            case 1:
                bitmapInfo.type = 1;
                applyIcon(bitmapInfo.getBitmap(1), bitmapInfo.anchorX1, bitmapInfo.anchorY1);
                break;
            case 2:
                bitmapInfo.type = 2;
                applyIcon(bitmapInfo.getBitmap(2), bitmapInfo.anchorX2, bitmapInfo.anchorY2);
                break;
            default:
                bitmapInfo.type = 0;
                applyIcon(bitmapInfo.getBitmap(0), bitmapInfo.defaultAnchorX, bitmapInfo.defaultAnchorY);
                break;
        }

        // Cleared even without a marker, because applyIcon then returns early; the new state
        // survives only in bitmapInfo.type.
        pendingState = null;

        clearStateFlag(DEFER_STATE_DEFAULT_TYPE);
    }

    /**
     * The info window anchor uses the icon's horizontal anchor and the top edge (0).
     */
    private void applyIcon(Bitmap icon, float anchorX, float anchorY) {
        if(marker == null) { return; }

        marker.setIcon(BitmapDescriptorFactory.fromBitmap(icon));
        marker.setAnchor(anchorX, anchorY);
        marker.setInfoWindowAnchor(anchorX, 0);
    }

    /** Stores the enabled state and defers the visibility update. Always returns true. */
    final boolean setEnabledFlag(boolean enabled){
        // enabled aka status flag property
        if(enabled) {
            visibilityFlags |= 0x1;
        } else {
            visibilityFlags &= ~0x1;
        }
        setStateFlag(DEFER_STATE_VISIBILITY);

        return true;
    }

    /**
     *  Sets the visibility on the current location marker based on the current state of
     *  the {@link #isMarkerVisible()} property.
     *
     */
    final void updateVisibility(boolean isEnabled) {

        // isEnabled is the wanted visibility; the XOR is true when it differs from the last one
        // set, for example enabled while the marker is hidden.
        final boolean isMarkerSetToVisible = isMarkerVisible();
        final boolean markerNeedsUpdate =  isEnabled ^ isMarkerSetToVisible;

        // Marker is hidden, and needs to be hidden.
        // therefore, nothing to do.
        if(!(markerNeedsUpdate || isEnabled)){
            return;
        }

        final boolean isArea = (propertyFlags & PARENT_LOCATION_PROPS_IS_AREA) != 0;
        final boolean hasVisibilitySetting = (propertyFlags & PARENT_DISPLAY_RULE_PROP_IS_ICON_VISIBLE) != 0;

        // An area's visibility is tied
        // to the visibility flag of
        // its display rule.
        if(isArea && !hasVisibilitySetting && isEnabled){
            return;
        }
        // ALLOW UPDATE
        if(ThreadManager.isMainOrCustomThread()) {

            if(marker != null){

                // With isEnabled false this point is reached only when the marker is marked
                // visible, so the test passes. An enabled marker is set hidden and then visible,
                // even if it was visible already.
                if(isMarkerSetToVisible == !isEnabled || isEnabled){
                    if(isEnabled){
                        setMarkerVisible(false);
                    }
                    setMarkerVisible(isEnabled);
                }

                clearStateFlag(DEFER_STATE_VISIBILITY);
            } else {
                // Without a marker, or off the main or custom thread, the wanted state goes to bit
                // 0x1 of visibilityFlags with DEFER_STATE_VISIBILITY for a later pass.
                setEnabledFlag(isEnabled);
            }
        } else {
            setEnabledFlag(isEnabled);
        }
    }

    /**
     * The visibility step for a marker that is enabled or shows its info window: a marker no
     * longer enabled closes its info window, then the marker follows the enabled state.
     */
    final void updateInfoWindow(boolean isEnabled) {
        if (!isEnabled) {
            hideInfoWindow();
        }
        updateVisibility(isEnabled);
    }

    /**
     * Keeps DEFER_PROP_MARKER_VISIBLE matching the last call, which isMarkerVisible and
     * updateVisibility depend on; without a marker it does nothing.
     */
    private void setMarkerVisible(boolean visible) {
        if (marker != null) {
            marker.setVisible(visible);
            if (visible) {
                setPropertyFlag(DEFER_PROP_MARKER_VISIBLE);
            }
            else {
                clearPropertyFlag(DEFER_PROP_MARKER_VISIBLE);
            }
            clearStateFlag(DEFER_STATE_VISIBILITY);
        }
    }

    /**
     * Returns false and records nothing when the value equals the alpha already applied; otherwise
     * keeps the value in pendingAlpha and sets DEFER_STATE_ALPHA.
     */
    final boolean setPendingAlpha(byte value){
        if(value == alpha){
            return false;
        }
        pendingAlpha = value;
        setStateFlag(DEFER_STATE_ALPHA);
        return true;
    }

    /**
     * With a marker, the value is applied only if it differs (40 becomes marker alpha 0.4), and
     * the deferred bit is cleared either way; without a marker the value goes to setPendingAlpha.
     */
    final void applyAlpha(byte value){
        if(marker != null){
            if(value != alpha){
                marker.setAlpha(value * 0.01f);
                alpha = value;
            }
            clearStateFlag(DEFER_STATE_ALPHA);
        } else {
            setPendingAlpha(value);
        }
    }

    /**
     * After this the marker is null, so later icon calls skip, visibility and alpha calls defer,
     * and info-window calls do nothing.
     */
    final void removeMarker() {
        if (marker != null) {
            clearPropertyFlag(DEFER_PROP_MARKER_ON_MAP);
            clearStateFlag(STATUS_FLAG_APPLY_STATE_DEFFERRED);
            marker.remove();
            marker = null;
        }
    }

    /**
     * Off the main or custom thread only DEFER_STATE_INFOWINDOW_SHOWING is recorded; without a
     * marker nothing happens.
     */
    final void showInfoWindow() {
        if(marker != null) {
            if (ThreadManager.isMainOrCustomThread()) {
                marker.showInfoWindow();
                setPropertyFlag(DEFER_PROP_INFOWINDOW_SHOWN);
            }
            else {
                requestInfoWindow(true);
            }
        }
    }

    /**
     * Mirrors showInfoWindow and records DEFER_STATE_INFOWINDOW_HIDING when called off thread.
     */
    final void hideInfoWindow() {
        if(marker != null) {
            if (ThreadManager.isMainOrCustomThread()) {
                marker.hideInfoWindow();
                clearPropertyFlag(DEFER_PROP_INFOWINDOW_SHOWN);
            }
            else {
                requestInfoWindow(false);
            }
        }
    }

    /**
     * Only records the request as a stateFlags bit; the marker is not touched.
     */
    final boolean requestInfoWindow(boolean isOpenOnMap) {
        if(isOpenOnMap) {
            setStateFlag(DEFER_STATE_INFOWINDOW_SHOWING);
        }
        else {
            setStateFlag(DEFER_STATE_INFOWINDOW_HIDING);
        }

        return true;
    }

    /**
     * On the main or custom thread it reads the marker and copies the answer into
     * DEFER_PROP_INFOWINDOW_SHOWN. From another thread it reports the wrong thread and returns
     * false, which it also returns when there is no marker.
     */
    final boolean isInfoWindowShown() {
        boolean isShowing = false;
        if (marker != null) {
            if (ThreadManager.isMainOrCustomThread()) {
                isShowing = marker.isInfoWindowShown();
                if (isShowing) {
                    setPropertyFlag(DEFER_PROP_INFOWINDOW_SHOWN);
                }
                else {
                   clearPropertyFlag(DEFER_PROP_INFOWINDOW_SHOWN);
                }
            }
            else {
                Preconditions.reportWrongThread();
            }
        }

        return isShowing;
    }

    /**
     * The first argument is a rollback wish kept as DEFER_PROP_SHOW_INFOWINDOW. Turning it on
     * forces the marker visible, turning it off sets DEFER_STATE_ROLLBACK_PROPS_CHANGED, and
     * repeating the same value changes neither. The second argument then shows or hides the info
     * window.
     */
    final void updateInfoWindowState(boolean isShowingInfowindowRollback, boolean isShowingInfowindow) {
        boolean isInPreviousRollbackState = (deferredFlags & DEFER_PROP_SHOW_INFOWINDOW) != 0;
        if (isShowingInfowindowRollback) {
            if(!isInPreviousRollbackState) {
                setPropertyFlag(DEFER_PROP_SHOW_INFOWINDOW);
                updateVisibility(true); // need to reset visibility here because map markers must be visible to update property and display infowindow.
            }
        }
        else if (isInPreviousRollbackState) {
            clearPropertyFlag(DEFER_PROP_SHOW_INFOWINDOW);
            setStateFlag(DEFER_STATE_ROLLBACK_PROPS_CHANGED);
        }

        if(isShowingInfowindow) {
            showInfoWindow();
        }
        else {
            hideInfoWindow();
        }
    }

    /** Puts the bitmap of the current type, with its anchors, on the marker. */
    final void applyBitmapInfo() {
        if (marker == null || bitmapInfo == null) { return; }
        int type = bitmapInfo.type;
        applyIcon(bitmapInfo.getBitmap(type), bitmapInfo.getAnchorX(type), bitmapInfo.getAnchorY(type));
    }

    /** Markers that sort first are drawn on top. */
    final void applyZIndex() {
        if (marker != null) {
            // Example: sortOrder 3 gives z-index 9997 and sortOrder 10 gives 9990, so a lower
            // sortOrder draws above; -1 gives 0.
            marker.setZIndex(sortOrder < 0 ? 0 : 10000 - sortOrder);
        }
    }

    /**
     * Unlike applyIcon, this sets only the marker anchor for the current type; the bitmap and the
     * info window anchor stay as they are.
     */
    final void applyAnchor() {
        if (marker != null && bitmapInfo != null) {
            marker.setAnchor(bitmapInfo.getAnchorX(bitmapInfo.type), bitmapInfo.getAnchorY(bitmapInfo.type));
        }
    }

    /** Sets the visibility bits; the marker follows on the next update. */
    final void setVisibilityState(byte state) {
        // Replaces every bit, so the enabled bit 0x1 from setEnabledFlag is overwritten too.
        visibilityFlags = state;
        setStateFlag(DEFER_STATE_VISIBILITY);
    }

    /**
     * An applied rule not yet released wins over the released one; the result is null when neither
     * is set.
     */
    final LocationDisplayRule getActiveRule(){

        if(appliedRule != null){
            return appliedRule;
        }

        if(displayRule != null){
            return  displayRule;
        }

        return null;
    }

    final void setPropertyFlag(int flag) {
        deferredFlags |= flag;
    }

    private void clearPropertyFlag(int flag) {
        deferredFlags &= ~flag;
    }

    final void setStateFlag(int flags){
        stateFlags |= flags;
    }

    final void clearStateFlag(int flags) {
        stateFlags &= ~flags;
    }

    final boolean hasStateFlag(int flags) {
        return (flags & stateFlags) != 0;
    }

}

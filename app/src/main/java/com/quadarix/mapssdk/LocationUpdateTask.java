/*
 * Recomputes which map locations are shown and how, one queued task per update request. run()
 * picks the candidates (from the visible extent, or from a given list when fitting bounds), finds
 * a display rule for each, creates or refreshes its LocationView and decides marker visibility,
 * recording each touched location in the shared MapDisplayManager's removedLocations array.
 * layoutLocations then projects the survivors to screen points, merges them into clusters, sorts
 * them and, when collision handling is on, hides or downgrades overlapping markers through
 * resolveOverlaps, resolveOverlap and applyOverlapState. Results go to the caller through the
 * ready listener and the OnUpdateMapLocationsReady callback.
 */
package com.quadarix.mapssdk;

import android.graphics.Bitmap;
import android.graphics.Point;
import android.graphics.RectF;
import android.util.SparseArray;

import com.google.android.gms.maps.Projection;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.VisibleRegion;
import com.mapspeople.micommon.MIObjectBoundingboxHittester;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * compareTo orders tasks by priority; the methods below write their results into the shared
 * MapDisplayManager rather than returning them.
 */
final class LocationUpdateTask implements Runnable, Comparable {
    /**
     * Locations sent with the request; null leaves the selection set unchanged for priority 8 and
     * makes the fit-bounds path fall back to the selection set.
     */
    private final List<MPLocation> locations;
    /**
     * Request kind read by run(): 4 clears old cluster markers, 8 replaces the selection set, 16
     * empties it; it is also the sort key for compareTo.
     */
    final int priority;
    private final OnUpdateMapLocationsReady onUpdateCallback;
    private final DisplayRuleManager2 displayRuleManager;
    private final MPLocationClusteringEngine clusteringEngine;
    private final StateCallbacks stateCallbacks;
    private final MapDisplayManager state;
    /**
     * Matches between newly computed clusters and previous ones; created on first use, then
     * cleared and reused on later calls of updateClusters.
     */
    private List<ClusterMatch> clusterPairs;
    /**
     * Position of the selected location in the sorted queue: 0 when there is a selection,
     * otherwise -1.
     */
    private int selectedIndex;
    /**
     * Scratch lists for resolveOverlap holding the hits of the examined location's primary and
     * secondary boxes against one neighbour; emptied after every comparison.
     */
    private final ArrayList<Integer> primaryHits = new ArrayList<>(2);
    private final ArrayList<Integer> secondaryHits = new ArrayList<>(2);
    private final ReadyListener readyCallback;
    static final String TAG = "cu";

    /**
     * Only stores the collaborators; no work happens until run() is called.
     */
    LocationUpdateTask(List<MPLocation> list, int priority,
                       OnUpdateMapLocationsReady onUpdateMapLocationsReady,
                       ReadyListener readyListener,
                       StateCallbacks stateCallbacks,
                       DisplayRuleManager2 displayRuleManager,
                       MPLocationClusteringEngine clusteringEngine,
                       MapDisplayManager state) {
        this.locations = list;
        this.priority = priority;
        this.onUpdateCallback = onUpdateMapLocationsReady;
        this.readyCallback = readyListener;
        this.stateCallbacks = stateCallbacks;
        this.state = state;
        this.displayRuleManager = displayRuleManager;
        this.clusteringEngine = clusteringEngine;
    }

    @Override
    public final int compareTo(Object object) {
        // Ascending by priority: a task with priority 4 compares below one with 8, and equal
        // priorities give 0. The cast throws ClassCastException for any other type.
        LocationUpdateTask locationUpdateTask = (LocationUpdateTask) object;
        int ownPriority = this.priority;
        int otherPriority = locationUpdateTask.priority;
        return ownPriority > otherPriority ? 1 : (ownPriority < otherPriority ? -1 : 0);
    }

    @Override
    public final void run() {
        // Outside developer mode any exception is swallowed, so a failing pass leaves the shared
        // state as far as it got and skips the callbacks not yet reached.
        try {
            MapSelectionState mapSelectionState = this.stateCallbacks.getMapState();
            int priority = this.priority;
            int displayState = this.state.getState();
            // Display state 6 switches to fit-bounds mode: candidates come from the task list,
            // zoom filtering is skipped and a bounds builder collects their positions.
            boolean fitBounds = displayState == 6;
            boolean queryByExtent = !fitBounds;
            boolean clearClusterMarkers = priority == 4;
            boolean clearSelection = priority == 16;
            // Priority 8 replaces the selection set and compares old with new, so only locations
            // whose membership changed get their views touched.
            if (priority == 8) {
                HashSet<MPLocation> previous = new HashSet<>(mapSelectionState.locations);
                if (this.locations != null) {
                    mapSelectionState.locations.clear();
                    mapSelectionState.locations.addAll(this.locations);
                }
                HashSet<MPLocation> current = new HashSet<>(mapSelectionState.locations);
                Set<MPLocation> added = new HashSet<>(current);
                added.removeAll(previous);
                Set<MPLocation> removed = new HashSet<>(previous);
                removed.removeAll(current);
                SparseArray<MPLocation> changed = this.state.removedLocations;
                // Deselected locations close their info window and are disabled; only those that
                // already have a view are recorded as changed.
                for (MPLocation location : removed) {
                    LocationView view = location.view;
                    if (view != null) {
                        view.requestInfoWindow(false);
                        view.setEnabledFlag(false);
                        changed.put(location.internalId, location);
                    }
                }
                int count = mapSelectionState.locations.size();
                // setPendingAlpha reports whether the value changed, so a location already at full
                // alpha is not recorded again.
                for (MPLocation location : added) {
                    LocationView view = location.view;
                    if (view != null) {
                        if (view.setPendingAlpha((byte) 100)) {
                            changed.put(location.internalId, location);
                        }
                        // The info window opens only while tracking position and only when the
                        // selection is exactly one location that was just added.
                        if (mapSelectionState.isTrackingPosition && count == 1 && added.size() == 1) {
                            view.requestInfoWindow(true);
                            changed.put(location.internalId, location);
                        }
                    }
                }
            }
            // Priority 16 empties the selection set before candidates are chosen, so a fallback to
            // the selection set finds nothing.
            if (clearSelection) {
                mapSelectionState.locations.clear();
            }
            float zoom = mapSelectionState.cameraState.getZoom();
            mapSelectionState.cameraState.lastZoom = zoom;
            int currentFloor = mapSelectionState.currentFloor;
            LatLngBounds bounds = mapSelectionState.cameraState.getVisibleBounds();
            MPLocation selectedLocation = mapSelectionState.selectedLocation;
            List<MPLocation> list;
            LatLngBounds.Builder builder;
            int selectedId;
            // Extent path: ask the index for the locations overlapping the visible bounds on the
            // current floor.
            if (queryByExtent && bounds != null) {
                MapExtend extend = new MapExtend(bounds);
                // Round the extent outwards to three decimals
                extend.east = Math.ceil(extend.east * 1000.0) / 1000.0;
                extend.north = Math.ceil(extend.north * 1000.0) / 1000.0;
                // Example: north 55.67812 becomes ceil(55678.12) / 1000 = 55.679, while south
                // 55.67812 becomes floor(55678.12) / 1000 = 55.678.
                extend.south = Math.floor(extend.south * 1000.0) / 1000.0;
                extend.west = Math.floor(extend.west * 1000.0) / 1000.0;
                list = QuadaRix.peekInstance().getLocationsOverlappingRect(extend, currentFloor);
                // The selected location is appended when the query missed it but it lies inside
                // the extent, so it still takes part in layout.
                if (selectedLocation != null) {
                    selectedId = selectedLocation.internalId;
                    boolean found = false;
                    for (MPLocation location : list) {
                        if (location.internalId == selectedId) {
                            found = true;
                            break;
                        }
                    }
                    if (!found && extend.isInside(selectedLocation)) {
                        list.add(selectedLocation);
                    }
                } else {
                    selectedId = -1;
                }
                // No bounds are collected outside fit-bounds mode, so the callback later receives
                // null bounds.
                builder = null;
            } else {
                List<MPLocation> taskLocations = this.locations;
                // Fit-bounds path, or extent path without visible bounds: use the task list, or
                // the selection set when the task has none.
                list = taskLocations == null ? mapSelectionState.locations : taskLocations;
                builder = new LatLngBounds.Builder();
                if (selectedLocation == null) {
                    selectedId = -1;
                } else {
                    selectedId = selectedLocation.internalId;
                }
            }
            // The output collections of the shared state are rebuilt from scratch;
            // removedLocations is not cleared in this method, so it keeps the entries added by the
            // selection diff above.
            this.state.locationsById.clear();
            SparseArray<MPLocation> visibleById = this.state.locationsById;
            this.state.locations.clear();
            SparseArray<MPLocation> changed = this.state.removedLocations;
            // The reference latitude comes from the camera target before layoutLocations measures
            // ground distances with the same helper.
            this.state.sphericalUtils.updateReferenceLatitude(mapSelectionState.cameraState.cameraPosition.target.latitude);
            if (!list.isEmpty()) {
                boolean filterByZoom = !fitBounds;
                DisplayRuleManager2 ruleManager = this.stateCallbacks.getDisplayRuleManager();
                LocationIconResolver.getInstance();
                if (this.state.pendingLocations.size() != 0) {
                    MapDisplayManager.cacheLocations(list);
                }
                // Milliseconds since the state callbacks' creation time, cut to int and stored
                // with each new view.
                int elapsed = (int) (System.currentTimeMillis() - this.stateCallbacks.getCreationTime());
                // Walks the candidates from the end; null entries are skipped.
                for (int index = list.size() - 1; index >= 0; index--) {
                    MPLocation location = list.get(index);
                    if (location == null) {
                        continue;
                    }
                    // In fit-bounds mode a location outside the visible bounds is dropped before
                    // any rule lookup, and each kept position widens the builder.
                    if (fitBounds) {
                        LatLng latLng = location.getLatLng();
                        if (bounds != null && !bounds.contains(latLng)) {
                            continue;
                        }
                        builder.include(latLng);
                    }
                    int id = location.internalId;
                    // A per-location rule wins over the rule for the location's type; with
                    // neither, the location is skipped without being hidden or recorded.
                    boolean hasLocationRule = ruleManager.hasLocationDisplayRule(id);
                    LocationDisplayRule rule;
                    if (!hasLocationRule) {
                        rule = ruleManager.getTypeDisplayRule(location.getType());
                        if (rule == null) {
                            continue;
                        }
                    } else {
                        rule = ruleManager.getLocationDisplayRule(location);
                        if (rule == null) {
                            continue;
                        }
                    }
                    boolean isSelected = selectedId == id;
                    // Normal mode for an unselected location: it is shown when its rule has either
                    // bit of 0xc set and is visible at the current zoom, or when it is an area.
                    if (filterByZoom && !isSelected) {
                        boolean zoomDependent = (rule.visibilityFlags & 0xc) != 0;
                        boolean visibleAtZoom = rule.isVisibleAtZoom(zoom);
                        boolean show = zoomDependent && visibleAtZoom || location.isLocationOfTypeArea();
                        // Custom properties can override this only when there is no per-location
                        // rule: visible false, or icon and label both false, hides a non-area
                        // location; a null flag counts as true.
                        if (!hasLocationRule && location.hasCustomProperties()) {
                            DisplayRule displayRule = location.properties.displayRule;
                            if (displayRule != null) {
                                Boolean visible = displayRule.visible;
                                boolean iconVisible;
                                boolean labelVisible;
                                if (visible == null || visible.booleanValue()) {
                                    Boolean iconVisibleValue = displayRule.iconVisible;
                                    iconVisible = iconVisibleValue != null ? iconVisibleValue.booleanValue() : true;
                                    Boolean labelVisibleValue = displayRule.labelVisible;
                                    labelVisible = labelVisibleValue != null ? labelVisibleValue.booleanValue() : true;
                                } else {
                                    labelVisible = false;
                                    iconVisible = false;
                                }
                                if (!iconVisible && !labelVisible && !location.isLocationOfTypeArea()) {
                                    show = false;
                                }
                            }
                        }
                        // A hidden location has its view disabled and recorded, and stays out of
                        // the visible set.
                        if (!show) {
                            LocationView hiddenView = location.view;
                            if (hiddenView != null) {
                                hiddenView.setEnabledFlag(false);
                                changed.put(id, location);
                            }
                            continue;
                        }
                    } else if (!rule.isVisible()) {
                        continue;
                    }
                    int floor = location.floorIndex;
                    // A location off the current floor is kept only when it lies outside any
                    // building.
                    if (floor == currentFloor || !location.isInsideABuilding()) {
                        // Pending dirty bits force a record; bit 1 also sets state flags 1056 on
                        // an existing view. The bits are reset so the next pass does not repeat
                        // this.
                        if (location.dirtyFlags != 0) {
                            if ((location.dirtyFlags & 1) != 0 && location.view != null) {
                                location.view.setStateFlag(1056);
                            }
                            changed.put(location.internalId, location);
                            location.dirtyFlags = 0;
                        }
                        LocationView view;
                        if (location.view != null) {
                            view = location.view;
                            // An existing view re-applies its rule when state bit 8 is set, the
                            // rule revision changed, or property bit 4 is set and the rule needs a
                            // refresh; state bits 4 and 0x20 force it too and are cleared
                            // afterwards along with bit 8.
                            boolean flag20 = (view.stateFlags & 0x20) != 0;
                            boolean flag4 = (view.stateFlags & 4) != 0;
                            boolean needsUpdate = (view.stateFlags & 8) != 0;
                            if (!needsUpdate && view.ruleRevision != rule.revision) {
                                needsUpdate = true;
                            }
                            if (!needsUpdate) {
                                boolean displayFlag4 = (view.propertyFlags & 4) != 0;
                                boolean ruleNeedsRefresh = rule.needsRefresh();
                                needsUpdate = displayFlag4 && ruleNeedsRefresh;
                            }
                            if (needsUpdate || flag4 || flag20) {
                                view.applyRuleForLocation(rule, location, hasLocationRule);
                                changed.put(id, location);
                                view.clearStateFlag(8);
                                if (flag20) {
                                    view.clearStateFlag(32);
                                }
                                if (flag4) {
                                    view.clearStateFlag(4);
                                }
                            }
                            // State bit 0x1000 records the location even when nothing was
                            // re-applied.
                            if ((view.stateFlags & 0x1000) != 0) {
                                changed.put(id, location);
                            }
                        } else {
                            // A new view is registered in locationViews with the elapsed time,
                            // then given its rule.
                            view = new LocationView(location);
                            LocationViewRef viewRef = new LocationViewRef(view, elapsed);
                            location.setLocationView(view);
                            this.state.locationViews.put(id, viewRef);
                            // Advanced icons are resolved at most once per success: resolved bit 1
                            // is set when it works, so later passes skip the attempt, while a
                            // failure is tried again next pass.
                            if (location.hasCustomProperties() && (location.iconFlags & 0x10) != 0
                                    && (location.resolvedFlags & 1) == 0) {
                                if (LocationIconResolver.resolveAdvancedIcon(location, this.state)) {
                                    location.setResolvedFlag(1);
                                } else if (dbglog.isDeveloperMode()) {
                                    dbglog.LogW(TAG, "Failed to resolve Location custom/advanced icon");
                                }
                            }
                            view.applyRuleForLocation(rule, location, hasLocationRule);
                            // Without a marker the view gets marker options from its own bitmap
                            // info and state flag 16, or from a shared copy when the rule left
                            // none.
                            if (view.marker == null) {
                                if (view.bitmapInfo != null) {
                                    view.bitmapInfo.markerOptions = MarkerIconFactory.createMarkerOptions(view.bitmapInfo, location);
                                    view.setStateFlag(16);
                                } else {
                                    view.bitmapInfo = MarkerBitmapInfo.getSharedCopy();
                                    view.bitmapInfo.markerOptions = MarkerIconFactory.createMarkerOptions(view.bitmapInfo, location);
                                    if (dbglog.isDeveloperMode()) {
                                        dbglog.LogW(TAG, "iconMarkerBitmapInfo not set in MPLocation with id " + location.locationId);
                                    }
                                }
                            }
                            view.clearStateFlag(8);
                            changed.put(location.internalId, location);
                        }
                        // Normal mode, unselected: the marker is toggled only when the rule is
                        // visible and the zoom reaches the icon or label threshold, or the
                        // location itself is visible.
                        if (!fitBounds && !isSelected) {
                            if (rule.isVisible() && (zoom >= rule.getZoomLevelOn() || zoom >= rule.getLabelZoomLevelOn()
                                    || location.isVisible())) {
                                boolean onCurrentFloor = floor == currentFloor;
                                int stateFlags = view.stateFlags;
                                int requestedFlags = view.visibilityFlags;
                                int forceFlags = view.forceFlags;
                                // A marker counts as existing when created or when state bit 0x20
                                // is pending; it counts as shown when visible, or when state bit 1
                                // and requested bit 1 are both set.
                                boolean hasMarker = view.marker != null || (stateFlags & 0x20) != 0;
                                boolean hideOnFloor = !onCurrentFloor && (forceFlags & 8) == 0;
                                boolean forceShow = (forceFlags & 0x10) != 0;
                                boolean pendingShow = (stateFlags & 1) != 0 && (requestedFlags & 1) != 0;
                                boolean alreadyShown = hasMarker && (view.isMarkerVisible() || pendingShow);
                                LocationDisplayRule activeRule;
                                // Zoom visibility uses the rule already applied to the view,
                                // falling back to its display rule.
                                if (view.appliedRule != null) {
                                    activeRule = view.appliedRule;
                                } else {
                                    activeRule = view.displayRule;
                                }
                                boolean refreshFlags = (stateFlags & 0x24) != 0;
                                boolean updated;
                                // Hide unless force bit 0x10 or refresh bits 0x24 are set, when
                                // the location is off-floor without force bit 8, no rule applies,
                                // or the rule is hidden at this zoom; otherwise an existing marker
                                // that is not shown is enabled. Example: off-floor, force flags 0,
                                // state flags 0 and a marker present give setEnabledFlag(false).
                                if (!forceShow && (hideOnFloor || activeRule == null || !activeRule.isVisibleAtZoom(zoom))
                                        && !refreshFlags) {
                                    if (hasMarker) {
                                        updated = view.setEnabledFlag(false);
                                    } else {
                                        updated = false;
                                    }
                                } else if (!alreadyShown && hasMarker) {
                                    view.setEnabledFlag(true);
                                    updated = true;
                                } else {
                                    updated = false;
                                }
                                if (updated) {
                                    changed.put(id, location);
                                }
                            }
                            // updateForZoom reports a change, which is recorded.
                            if (rule.isVisible() && (rule.isVisibleAtZoom(zoom) || location.isVisible())
                                    && view.updateForZoom(floor == currentFloor, zoom)) {
                                changed.put(id, location);
                            }
                        } else if (rule.isVisible()) {
                            boolean onCurrentFloor = floor == currentFloor;
                            int stateFlags = view.stateFlags;
                            int requestedFlags = view.visibilityFlags;
                            int forceFlags = view.forceFlags;
                            boolean hasMarker = view.marker != null || (stateFlags & 0x20) != 0;
                            boolean hideOnFloor = !onCurrentFloor && (forceFlags & 8) == 0;
                            boolean forceShow = (forceFlags & 0x10) != 0;
                            boolean pendingShow = (stateFlags & 1) != 0 && (requestedFlags & 1) != 0;
                            boolean alreadyShown = hasMarker && (view.isMarkerVisible() || pendingShow);
                            boolean refreshFlags = (stateFlags & 0x24) != 0;
                            boolean updated;
                            if (!forceShow && hideOnFloor && !refreshFlags) {
                                if (hasMarker) {
                                    updated = view.setEnabledFlag(false);
                                } else {
                                    updated = false;
                                }
                            } else if (!alreadyShown && hasMarker) {
                                view.setEnabledFlag(true);
                                updated = true;
                            } else {
                                updated = false;
                            }
                            if (updated) {
                                changed.put(id, location);
                            }
                        }
                        // Only locations whose rule or own flag is visible enter the visible set
                        // and state.locations; the others keep any view but drop out of
                        // pendingLocations.
                        if (rule.isVisible() || location.isVisible()) {
                            visibleById.append(id, location);
                            this.state.locations.add(location);
                        }
                    }
                }
            }
            // Reconcile the previous pass's locations: those missing from the new visible set are
            // hidden deferred and disabled, the rest are marked visible deferred.
            List<MPLocation> previousLocations = this.state.pendingLocations;
            if (selectedLocation == null) {
                for (int index = previousLocations.size() - 1; index >= 0; index--) {
                    MPLocation location = previousLocations.get(index);
                    LocationView view = location.view;
                    if (view != null) {
                        int id = location.internalId;
                        if (visibleById.get(id) == null) {
                            view.setVisibleDeferred(false);
                            view.setEnabledFlag(false);
                            changed.put(id, location);
                            continue;
                        }
                        view.setVisibleDeferred(true);
                    }
                }
            } else {
                // With a selection only markers that are visible now are reconciled, and the
                // selected location is never hidden here even if it left the visible set.
                for (int index = previousLocations.size() - 1; index >= 0; index--) {
                    MPLocation location = previousLocations.get(index);
                    LocationView view = location.view;
                    if (view != null && view.isMarkerVisible()) {
                        int id = location.internalId;
                        if (visibleById.get(id) == null) {
                            if (selectedId != id) {
                                view.setVisibleDeferred(false);
                                view.setEnabledFlag(false);
                                changed.put(location.internalId, location);
                            }
                        } else {
                            view.setVisibleDeferred(true);
                        }
                    }
                }
            }
            // pendingLocations now holds this pass's visible locations, which layoutLocations
            // takes as input.
            this.state.pendingLocations.clear();
            this.state.pendingLocations.addAll(this.state.locations);
            // Layout must follow the rebuild above, and readyCallback fires only once layout is
            // done.
            this.layoutLocations(clearClusterMarkers);
            this.readyCallback.onResult();
            // With recorded changes but no context or map view, the callback is called directly
            // and the method returns; with changes and a map, control falls through to the same
            // callback; with no changes, polygon colours are first refreshed on the custom or UI
            // thread.
            if (this.state.removedLocations.size() > 0) {
                if (this.stateCallbacks.getContext() == null || this.state.mapView == null) {
                    OnUpdateMapLocationsReady callback = this.onUpdateCallback;
                    if (callback != null) {
                        callback.onUpdateMapLocationsReady(
                                builder != null && fitBounds && this.state.pendingLocations.size() > 0 ? builder.build() : null,
                                this.state.pendingLocations);
                    }
                    return;
                }
            } else {
                ThreadManager.postCustomOrUi(this.state::updatePolygonColors);
            }
            if (this.onUpdateCallback != null) {
                // Bounds are built only in fit-bounds mode with at least one pending location;
                // each pending location was included in the builder, so build() never runs on an
                // empty builder.
                LatLngBounds resultBounds = builder != null && fitBounds && !this.state.pendingLocations.isEmpty() ? builder.build() : null;
                this.onUpdateCallback.onUpdateMapLocationsReady(resultBounds, this.state.pendingLocations);
            }
        } catch (Exception exception) {
            if (dbglog.isDeveloperMode()) {
                throw exception;
            }
        }
    }

    /**
     * Lays out pendingLocations on screen: projects each to a point, folds them into clusters,
     * sorts them, gives each a hit-test box and an alpha, resolves collisions if enabled, then
     * pushes the alphas to the views. Each call replaces state.hittester, and an early return (no
     * hit tester, map view, display state, size, visible region or projected centre row) skips the
     * remaining steps.
     */
    private synchronized void layoutLocations(boolean clearClusterMarkers) {
        MapSelectionState mapSelectionState = this.stateCallbacks.getMapState();
        this.state.hittester = MIObjectBoundingboxHittester.create();
        if (this.state.hittester == null || this.state.mapView == null || this.state.displayState == null) {
            return;
        }
        int width = this.state.mapView.getWidth();
        int height = this.state.mapView.getHeight();
        if (width == 0 || height == 0) {
            return;
        }
        // queuedLocations is refilled from pendingLocations and is the list that clustering and
        // sorting change.
        this.state.queuedLocations.clear();
        this.state.queuedLocations.addAll(this.state.pendingLocations);
        Projection projection = mapSelectionState.cameraState.projection;
        VisibleRegion visibleRegion = mapSelectionState.cameraState.getVisibleRegion();
        if (visibleRegion == null) {
            return;
        }
        LatLng farLeft = visibleRegion.farLeft;
        LatLng farRight = visibleRegion.farRight;
        LatLng nearLeft = visibleRegion.nearLeft;
        LatLng nearRight = visibleRegion.nearRight;
        // Ground widths of the far edge, near edge and centre screen row drive the tilt scaling
        // below; when the near edge spans less than the centre row, nearRatio exceeds 1.
        double farWidth = this.state.sphericalUtils.manhattanDistance(farLeft, farRight);
        double nearWidth = this.state.sphericalUtils.manhattanDistance(nearLeft, nearRight);
        int centerY = height >> 1;
        LatLng centerLeft = projection.fromScreenLocation(new Point(0, centerY));
        LatLng centerRight = projection.fromScreenLocation(new Point(width - 1, centerY));
        if (centerLeft == null || centerRight == null) {
            return;
        }
        double centerWidth = this.state.sphericalUtils.manhattanDistance(centerLeft, centerRight);
        double nearRatio = centerWidth / nearWidth;
        double farRatio = centerWidth / farWidth;
        // Example: tilt 30 gives 1 - 30 * 0.014814815 ≈ 0.556, below the 0.9 fade threshold; tilt
        // 0 gives 1.
        float tiltFactor = 1.0f - mapSelectionState.cameraState.cameraPosition.tilt * 0.014814815f;
        boolean tilted = mapSelectionState.cameraState.cameraPosition.tilt > 20.0f;
        this.state.locationPoints.clear();
        // Turns a pixel distance into a fraction of half the height: with height 1000, yScale is
        // 0.002.
        float yScale = 1.0f / height * 2.0f;
        // Screen points are stored only for locations with a view; updateClusters recomputes them
        // when clustering is on.
        for (int index = 0; index < this.state.queuedLocations.size(); index++) {
            MPLocation location = this.state.queuedLocations.get(index);
            Point point = projection.toScreenLocation(location.getLatLng());
            if (location.view != null) {
                location.view.anchorPoint = point;
                this.state.locationPoints.put(location, point);
            }
        }
        this.updateClusters(mapSelectionState, projection, clearClusterMarkers);
        // -1 means no selection, hence the test selectedId >= 0 below.
        int selectedId = mapSelectionState.selectedLocation == null ? -1 : mapSelectionState.selectedLocation.internalId;
        this.selectedIndex = -1;
        // Selected location first, then locations without a view last, the rest from bottom to top of the screen
        Collections.sort(this.state.queuedLocations, (first, second) -> {
            LocationView firstView = first.view;
            LocationView secondView = second.view;
            if (first.internalId == selectedId) {
                return -1;
            }
            if (second.internalId == selectedId) {
                return 1;
            }
            if (firstView == null && secondView != null) {
                return 1;
            }
            if (secondView == null && firstView != null) {
                return -1;
            }
            if (firstView == null) {
                return 0;
            }
            // Example: a marker at y 800 sorts before one at y 300.
            int firstY = firstView.anchorPoint.y;
            int secondY = secondView.anchorPoint.y;
            if (firstY != secondY) {
                if (firstY < secondY) {
                    return 1;
                }
                return -1;
            }
            return 0;
        });
        boolean hasSelection = selectedId >= 0;
        if (hasSelection) {
            this.selectedIndex = 0;
        }
        for (int index = 0; index < this.state.queuedLocations.size(); index++) {
            MPLocation location = this.state.queuedLocations.get(index);
            this.state.markerOverlays.ensureCapacity(this.state.queuedLocations.size());
            LocationView view = location.view;
            // Only locations whose view carries a rule get a box, an overlay entry and an alpha.
            if (view != null && (view.appliedRule != null || view.displayRule != null)) {
                int id = location.internalId;
                // The area rank is computed once per id as geometry area times 10, cut to int, so
                // 3.27 becomes 32; a stored 0 means not yet computed and is computed again.
                if (this.state.locationIndexes.get(id) == 0) {
                    this.state.locationIndexes.put(id, (int) (location.getGeometryArea() * 10.0f));
                }
                Point point = this.state.locationPoints.get(location);
                if (point != null) {
                    // Shrink markers towards the horizon and enlarge them towards the viewer on a tilted map
                    float scale;
                    if (tilted) {
                        // offset runs from -1 at the top to about 1 at the bottom. Example: height
                        // 1000, y 900 and nearRatio 1.5 give offset 0.8 and scale 1.4; y 100 with
                        // farRatio 0.5 gives offset -0.8 and scale 0.6. Within 0.1 of the centre
                        // the scale stays 1.
                        double offset = (point.y - centerY) * yScale;
                        if (offset > 0.1) {
                            scale = (float) ((nearRatio - 1.0) * offset + 1.0);
                        } else if (offset < -0.1) {
                            scale = (float) ((1.0 - farRatio) * offset + 1.0);
                        } else {
                            scale = 1.0f;
                        }
                    } else {
                        scale = 1.0f;
                    }
                    if (view.bitmapInfo == null) {
                        MarkerBitmapInfo bitmapInfo = MarkerBitmapInfo.getSharedCopy();
                        view.bitmapInfo = bitmapInfo;
                        bitmapInfo.markerOptions = MarkerIconFactory.createMarkerOptions(bitmapInfo, location);
                    }
                    // The box is tagged with the queue index, which resolveOverlaps uses to look
                    // the location up again.
                    PointWithScale pointWithScale = new PointWithScale(point, scale);
                    RectF rect = LocationUpdateTask.computeIconRect(pointWithScale, location, view.getEffectiveState());
                    this.state.markerOverlays.add(pointWithScale);
                    this.state.hittester.addObjectWithBoundingBox(rect.top, rect.right, rect.bottom, rect.left, index);
                    this.state.locationBounds.put(location, rect);
                    // Fade markers in the upper half of a strongly tilted map
                    byte alpha = 100;
                    // Example: height 1000 and y 200 give 200 * 0.002 * 100 + 20 = 60; markers at
                    // or below the centre keep 100 before clamping.
                    if (tiltFactor < 0.9) {
                        int y = view.anchorPoint.y;
                        if (y < centerY) {
                            alpha = (byte) (int) (y * yScale * 100.0f + 20.0f);
                        }
                        alpha = MathUtil.clampAlpha(alpha);
                    }
                    this.state.locationFlags.put(location, alpha);
                }
            }
        }
        // The selected location is at index 0 only if it reached the queue; its view is reset to
        // state 0 when its bitmap type is 0 and its effective state is not 0.
        if (hasSelection && this.state.queuedLocations.size() > this.selectedIndex
                && this.state.queuedLocations.get(this.selectedIndex).internalId == selectedId) {
            MPLocation selected = this.state.queuedLocations.get(this.selectedIndex);
            if (selected.view != null && selected.view.bitmapInfo != null && selected.view.bitmapInfo.type == 0
                    && selected.view.getEffectiveState() != 0) {
                selected.view.setPendingState(0);
                this.state.removedLocations.put(selected.internalId, selected);
            }
        }
        // Collision handling runs before markerOverlays is cleared because resolveOverlap reads
        // overlay entries by queue index.
        if (this.state.displayState.collisionHandlingEnabled) {
            this.resolveOverlaps(selectedId, hasSelection);
        }
        this.state.markerOverlays.clear();
        this.applyLocationVisibility(selectedId, hasSelection);
    }

    /**
     * Pushes each queued location's computed alpha to its view, with the selected location forced
     * to 100; only views whose pending alpha changed are recorded.
     */
    private void applyLocationVisibility(int selectedId, boolean hasSelection) {
        for (MPLocation location : this.state.queuedLocations) {
            LocationView view = location.view;
            if (view != null && view.setPendingAlpha(hasSelection && location.internalId == selectedId
                    ? (byte) 100 : this.state.locationFlags.get(location).byteValue())) {
                this.state.removedLocations.put(location.internalId, location);
            }
        }
    }

    /**
     * Greedy collision pass in queue order (selected first, then bottom to top): each location
     * that still shows and overlaps others claims alpha 100, then settles each overlap with its
     * still-visible neighbours, largest area first.
     */
    private synchronized void resolveOverlaps(int selectedId, boolean hasSelection) {
        ArrayList<Integer> overlapping = new ArrayList<>(128);
        for (MPLocation location : this.state.queuedLocations) {
            boolean isSelected = hasSelection && location.internalId == selectedId;
            RectF rect = this.state.locationBounds.get(location);
            if (rect == null) {
                continue;
            }
            ArrayList<Integer> hits = this.state.hittester.objectsOverlappingRect(rect.top, rect.right, rect.bottom, rect.left);
            // The location's own box is in the hit tester, so at most one hit means no neighbour
            // overlaps.
            if (hits.size() <= 1) {
                continue;
            }
            byte alpha = this.state.locationFlags.get(location).byteValue();
            // A location already hidden while an earlier one was processed is skipped unless it is
            // selected.
            if (!isSelected && alpha <= 0) {
                continue;
            }
            this.state.locationFlags.put(location, (byte) 100);
            overlapping.ensureCapacity(hits.size());
            // Only neighbours still above alpha 0 take part; the location itself qualifies because
            // it was just set to 100.
            for (Integer hit : hits) {
                int hitIndex = hit;
                MPLocation other = this.state.queuedLocations.get(hitIndex);
                if (this.state.locationFlags.get(other).byteValue() > 0) {
                    overlapping.add(Integer.valueOf(hitIndex));
                }
            }
            // Larger geometry areas first
            Collections.sort(overlapping, (first, second) -> {
                int firstIndex = first;
                int secondIndex = second;
                MPLocation firstLocation = this.state.queuedLocations.get(firstIndex);
                MPLocation secondLocation = this.state.queuedLocations.get(secondIndex);
                int firstId = firstLocation.internalId;
                int secondId = secondLocation.internalId;
                // Areas come from locationIndexes; ties keep their relative order because
                // Collections.sort is stable.
                int firstArea = this.state.locationIndexes.get(firstId);
                int secondArea = this.state.locationIndexes.get(secondId);
                if (firstArea != secondArea) {
                    return firstArea < secondArea ? 1 : -1;
                }
                return 0;
            });
            if (isSelected) {
                this.state.locationFlags.put(location, (byte) 100);
            }
            this.resolveOverlap(location, overlapping, isSelected);
            overlapping.clear();
        }
    }

    /**
     * Compares the location with each candidate in turn using a local hit tester. Boxes depend on
     * effective state: state 0 checks a primary box (icon state 1) and a secondary box (icon state
     * 3), state 1 only the primary, any other state only a secondary box (icon state 2). Each
     * neighbour enters with tag 0 for its icon-state-1 box and tag 1 for its secondary box, and
     * leaves again after the comparison.
     */
    private synchronized void resolveOverlap(MPLocation location, List<Integer> list, boolean isSelected) {
        Integer index = this.state.queuedLocations.indexOf(location);
        // Removes the location's own index by value from the candidate list, not the element at
        // that position.
        list.remove(index);
        PointWithScale pointWithScale = this.state.markerOverlays.get(index);
        if (location.view == null) {
            return;
        }
        MIObjectBoundingboxHittester hittester = MIObjectBoundingboxHittester.create();
        int effectiveState = location.view.getEffectiveState();
        RectF primaryRect = null;
        RectF secondaryRect;
        if (effectiveState == 0) {
            primaryRect = LocationUpdateTask.computeIconRect(pointWithScale, location, 1);
            secondaryRect = LocationUpdateTask.computeIconRect(pointWithScale, location, 3);
        } else if (effectiveState == 1) {
            primaryRect = LocationUpdateTask.computeIconRect(pointWithScale, location, 1);
            secondaryRect = null;
        } else {
            secondaryRect = LocationUpdateTask.computeIconRect(pointWithScale, location, 2);
        }
        for (int i = 0; i < list.size(); i++) {
            PointWithScale otherPoint = this.state.markerOverlays.get(list.get(i).intValue());
            MPLocation other = this.state.queuedLocations.get(list.get(i).intValue());
            if (other.view == null) {
                continue;
            }
            int otherState = other.view.getEffectiveState();
            if (otherState == 0) {
                RectF rect = LocationUpdateTask.computeIconRect(otherPoint, other, 1);
                hittester.addObjectWithBoundingBox(rect.top, rect.right, rect.bottom, rect.left, 0);
                RectF secondRect = LocationUpdateTask.computeIconRect(otherPoint, other, 3);
                hittester.addObjectWithBoundingBox(secondRect.top, secondRect.right, secondRect.bottom, secondRect.left, 1);
            } else if (otherState == 1) {
                RectF rect = LocationUpdateTask.computeIconRect(otherPoint, other, 1);
                hittester.addObjectWithBoundingBox(rect.top, rect.right, rect.bottom, rect.left, 0);
            } else {
                RectF rect = LocationUpdateTask.computeIconRect(otherPoint, other, 2);
                hittester.addObjectWithBoundingBox(rect.top, rect.right, rect.bottom, rect.left, 1);
            }
            if (primaryRect != null) {
                this.primaryHits.addAll(hittester.objectsOverlappingRect(primaryRect.top, primaryRect.right, primaryRect.bottom, primaryRect.left));
            }
            // Outcome per neighbour: a primary hit on tag 0 hides the neighbour; otherwise a
            // secondary hit on tag 0 hides the neighbour when the location is selected and
            // downgrades the location itself when not; otherwise a secondary or primary hit on tag
            // 1 downgrades the neighbour.
            if (this.primaryHits.contains(0)) {
                this.state.locationFlags.put(other, (byte) 0);
                this.state.removedLocations.put(other.internalId, other);
            } else {
                if (secondaryRect != null) {
                    this.secondaryHits.addAll(hittester.objectsOverlappingRect(secondaryRect.top, secondaryRect.right, secondaryRect.bottom, secondaryRect.left));
                }
                if (this.secondaryHits.contains(0)) {
                    if (isSelected) {
                        this.state.locationFlags.put(other, (byte) 0);
                        this.state.removedLocations.put(other.internalId, other);
                    } else {
                        this.applyOverlapState(location, effectiveState);
                    }
                } else if (this.secondaryHits.contains(1)) {
                    this.applyOverlapState(other, otherState);
                } else if (this.primaryHits.contains(1)) {
                    this.applyOverlapState(other, otherState);
                }
            }
            hittester.removeObjectsWithTags(new ArrayList<>(Arrays.asList(0, 1)));
            this.primaryHits.clear();
            this.secondaryHits.clear();
        }
    }

    /**
     * Callers pass only locations with a view. A location in state 0 switches to state 1 if it is
     * still at 0 or below; any other state is hidden with alpha 0. The location is recorded in
     * both cases.
     */
    private synchronized void applyOverlapState(MPLocation location, int effectiveState) {
        if (effectiveState == 0) {
            LocationView locationView = location.view;
            if (locationView.getEffectiveState() <= 0) {
                locationView.setPendingState(1);
            }
        } else {
            this.state.locationFlags.put(location, (byte) 0);
        }
        this.state.removedLocations.put(location.internalId, location);
    }

    /**
     * Builds a screen box for the icon in the given icon state: size plus 1 dp padding, scaled by
     * the overlay scale, placed at the point and shifted by the bitmap's anchor fractions. top
     * holds the larger y, and callers pass top, right, bottom, left in that order to the hit
     * tester.
     */
    private static RectF computeIconRect(PointWithScale pointWithScale, MPLocation location, int iconState) {
        MarkerBitmapInfo markerBitmapInfo = location.view.bitmapInfo;
        float scale = pointWithScale.scale;
        Point point = pointWithScale.point;
        int padding = DisplayScale.dpToPx(1);
        int verticalExtent = markerBitmapInfo.getHeight2(iconState) + padding;
        int horizontalExtent = markerBitmapInfo.getWidth2(iconState) + padding;
        float width;
        float height;
        // A negative scale uses its magnitude when that is at least 1; zero or a smaller magnitude
        // shrinks the box to a thousandth of its size.
        if (scale == 1.0f) {
            width = horizontalExtent;
            height = verticalExtent;
        } else if (scale > 0.0f) {
            height = scale * verticalExtent;
            width = horizontalExtent * scale;
        } else {
            scale = Math.abs(scale);
            if (scale >= 1.0f) {
                height = scale * verticalExtent;
                width = horizontalExtent * scale;
            } else {
                width = horizontalExtent * 0.001f;
                height = 0.001f * verticalExtent;
            }
        }
        // Example: a 40 by 60 box with anchors 0.5 and 1.0 at point (100, 200) starts as left 100,
        // top 260, right 140, bottom 200, and the offset moves it to left 80, top 200, right 120,
        // bottom 140.
        RectF rectF = new RectF(point.x, point.y + height, point.x + width, point.y);
        rectF.offset(-(width * markerBitmapInfo.getAnchorX(iconState)), -(height * markerBitmapInfo.getAnchorY(iconState)));
        return rectF;
    }

    /**
     * With add true each cluster joins the queue, its queued members are disabled and leave the
     * queue. With add false a cluster whose view lacks state bit 0x40 is retired by resetting its
     * state flags to exactly 64, and members still queued are enabled again. Each handled cluster
     * and touched member is recorded; a null or empty list does nothing.
     */
    private synchronized void applyClusters(List<MPLocationCluster> list, boolean add) {
        if (list == null || list.isEmpty()) {
            return;
        }
        for (MPLocationCluster cluster : list) {
            if (add) {
                this.state.queuedLocations.add(cluster);
            } else {
                LocationView clusterView = cluster.view;
                if (clusterView == null || (clusterView.stateFlags & 0x40) != 0) {
                    continue;
                }
                clusterView.stateFlags = 0;
                clusterView.setStateFlag(64);
            }
            this.state.removedLocations.put(cluster.internalId, cluster);
            if (cluster.getLocations() != null) {
                for (MPLocation location : cluster.getLocations()) {
                    LocationView view = location.view;
                    if (view == null) {
                        continue;
                    }
                    // The membership check comes before the removal, so members are disabled while
                    // still queued.
                    if (this.state.queuedLocations.contains(location)) {
                        view.setEnabledFlag(!add);
                        this.state.removedLocations.put(location.internalId, location);
                    }
                    if (add) {
                        this.state.queuedLocations.remove(location);
                    }
                }
            }
        }
    }

    /**
     * Reuses an existing cluster (toCluster) in place of a new one (fromCluster). With the same
     * members only the position changes, animated with duration 500 when it differs. Otherwise
     * toCluster jumps to the new point and takes fromCluster's marker options, first bitmap,
     * display rule, underlying cluster and cluster data. Either way fromCluster's members leave
     * the queue and toCluster is appended.
     */
    private synchronized void mergeClusterPair(ClusterMatch clusterMatch) {
        MPLocationCluster fromCluster = clusterMatch.fromCluster;
        MPLocationCluster toCluster = clusterMatch.toCluster;
        LocationView toView = toCluster.view;
        LocationView fromView = fromCluster.view;
        if (toView == null || fromView == null) {
            return;
        }
        int sharedCount = clusterMatch.sharedIds.size();
        // Membership counts as the same when the shared ids match the size of both member lists,
        // e.g. 5 shared with 5 and 5.
        if (sharedCount == fromCluster.getMiLocationCluster().getClusteredObjects().size()
                && sharedCount == toCluster.getMiLocationCluster().getClusteredObjects().size()) {
            if (!fromCluster.getLatLng().equals(toCluster.getLatLng())) {
                toCluster.moveTo(fromCluster.getPoint(), 500);
                this.state.removedLocations.put(toCluster.internalId, toCluster);
            }
        } else {
            toCluster.moveTo(fromCluster.getPoint(), 0);
            toCluster.view.bitmapInfo.markerOptions = fromCluster.view.bitmapInfo.buildMarkerOptions();
            Bitmap bitmap = fromCluster.view.bitmapInfo.getBitmap(0);
            LocationView targetView = toCluster.view;
            targetView.bitmapInfo.putBitmap(0, bitmap);
            targetView.setStateFlag(2080);
            LocationDisplayRule locationDisplayRule = fromCluster.view.displayRule;
            if (locationDisplayRule != null) {
                toCluster.view.applyRule(locationDisplayRule, toCluster.locationId);
            }
            toCluster.setMiLocationCluster(fromCluster.getMiLocationCluster());
            // Members are read after the cluster swap, and those still queued are enabled again.
            if (toCluster.getLocations() != null) {
                for (MPLocation location : toCluster.getLocations()) {
                    LocationView locationView = location.view;
                    if (locationView != null && this.state.queuedLocations.contains(location)) {
                        locationView.setEnabledFlag(true);
                        this.state.removedLocations.put(location.internalId, location);
                    }
                }
            }
            toCluster.clusterData = fromCluster.clusterData;
            this.state.removedLocations.put(toCluster.internalId, toCluster);
            toCluster.view.setStateFlag(1056);
        }
        if (fromCluster.getLocations() != null) {
            for (MPLocation location : fromCluster.getLocations()) {
                LocationView locationView = location.view;
                if (locationView != null) {
                    if (this.state.queuedLocations.contains(location)) {
                        locationView.setEnabledFlag(false);
                        this.state.removedLocations.put(location.internalId, location);
                    }
                    this.state.queuedLocations.remove(location);
                }
            }
        }
        this.state.queuedLocations.add(toCluster);
    }

    /**
     * Runs only with clustering on. New clusters are matched against the previous ones so existing
     * cluster objects are reused; unmatched previous ones are retired, unmatched new ones are
     * added, and the state's cluster list ends as the new clusters plus the reused ones.
     */
    private void updateClusters(MapSelectionState mapSelectionState, Projection projection, boolean clearClusterMarkers) {
        if (this.state.displayState.clusteringEnabled) {
            List<MPLocationCluster> list = this.clusteringEngine.computeClusters(this.state.queuedLocations,
                    mapSelectionState.selectedLocation, this.state.clusterImageAdapter);
            List<ClusterMatch> pairs = this.clusterPairs;
            if (pairs != null) {
                pairs.clear();
            } else if (list != null) {
                this.clusterPairs = new ArrayList<>(list.size());
            } else {
                this.clusterPairs = new ArrayList<>();
            }
            int previousCount = mapSelectionState.clusters.size();
            if (previousCount > 0) {
                List<MPLocationCluster> previousClusters = new ArrayList<>(mapSelectionState.clusters);
                if (list != null) {
                    int count = list.size();
                    for (int i = 0; i < count; ++i) {
                        // Each previous cluster can match at most one new cluster, since it leaves
                        // the candidates once matched.
                        ClusterMatch clusterMatch = ClusterBadgeRenderer.findMergeCandidate(list.get(i), previousClusters);
                        if (clusterMatch != null) {
                            this.clusterPairs.add(clusterMatch);
                            this.mergeClusterPair(clusterMatch);
                            previousClusters.remove(clusterMatch.toCluster);
                        }
                    }
                }
                // Matched new clusters are dropped so applyClusters(list, true) below does not add
                // them beside their reused counterpart.
                if (list != null) {
                    for (ClusterMatch clusterMatch : this.clusterPairs) {
                        list.remove(clusterMatch.fromCluster);
                    }
                }
                this.applyClusters(previousClusters, false);
                // Priority 4 removes the old cluster markers on the custom or UI thread; the
                // lambda checks for a view and a marker when it runs.
                if (clearClusterMarkers) {
                    for (MPLocationCluster cluster : mapSelectionState.clusters) {
                        ThreadManager.postCustomOrUi(() -> {
                            if (cluster != null && cluster.view != null && cluster.view.marker != null) {
                                cluster.view.marker.remove();
                                cluster.view.marker = null;
                            }
                        });
                    }
                }
                previousClusters.clear();
                mapSelectionState.clusters.clear();
            }
            if (list != null) {
                this.applyClusters(list, true);
                mapSelectionState.clusters.addAll(list);
                for (ClusterMatch clusterMatch : this.clusterPairs) {
                    mapSelectionState.clusters.add(clusterMatch.toCluster);
                }
                this.clusterPairs.clear();
            }
            // Points are recomputed because the queue now holds clusters; unlike layoutLocations,
            // this stores a point for each queued entry whether or not it has a view.
            this.state.locationPoints.clear();
            for (int i = 0; i < this.state.queuedLocations.size(); ++i) {
                MPLocation location = this.state.queuedLocations.get(i);
                Point point = projection.toScreenLocation(location.getLatLng());
                // Both the view's screen point and the map get the fresh projection.
                if (location.view != null) {
                    location.view.anchorPoint = point;
                }
                this.state.locationPoints.put(location, point);
            }
        }
    }
}

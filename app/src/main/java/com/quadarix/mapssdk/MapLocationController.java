/*
 * Keeps the map's selected location, highlight polygon, current floor, venue and building in step
 * with the camera. State lives in the MapSelectionState returned by stateCallbacks, which each
 * method reads again instead of caching; map work goes through mapCallbacks and selection events
 * through listenerCallbacks. selectLocation stores the selection, redraws the polygon via
 * updatePolygon, switches floor via selectFloor and then moves the camera, marking the location
 * selected only when the camera callback runs. selectFloor asks mapCallbacks for the venue at the
 * camera target, and the venue listener then picks the nearest visible building and updates floors
 * through the FloorSelectorManager.
 */
package com.quadarix.mapssdk;

import android.graphics.Bitmap;
import android.view.View;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.Projection;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.Polygon;
import com.google.android.gms.maps.model.PolygonOptions;

import java.util.List;

class MapLocationController {

    /**
     * Tag passed to dbglog when the camera projection cannot be read.
     */
    static final String logTag = "cn";
    private ListenerCallbacks listenerCallbacks;
    private MapCallbacks mapCallbacks;
    StateCallbacks stateCallbacks;
    /**
     * Built from the map state in the constructor; holds the building whose floors are offered and
     * the current floor index.
     */
    FloorSelectorManager buildingSelector;
    /**
     * The highlight polygon on the map for the selected location, or null; only updatePolygon adds
     * or removes it, restyling by replacement while visibility is toggled in place.
     */
    Polygon floorPolygon;
    /**
     * Style template (fill, stroke, width, z-index) copied into each new polygon; rebuilt from the
     * highlight attributes here and in updatePolygon(2).
     */
    private PolygonOptions polygonOptions;

    MapLocationController(StateCallbacks stateCallbacks, MapCallbacks mapCallbacks, ListenerCallbacks listenerCallbacks) {
        buildingSelector = new FloorSelectorManager(stateCallbacks.getMapState());
        this.stateCallbacks = stateCallbacks;
        this.mapCallbacks = mapCallbacks;
        this.listenerCallbacks = listenerCallbacks;

        // updatePolygon(2) rebuilds the same option set, so both places must change together when
        // a highlight attribute is added.
        POISelectionState highlightAttributes = stateCallbacks.getMapAttributes().highlight;
        polygonOptions = new PolygonOptions()
                .fillColor(highlightAttributes.mode)
                .strokeColor(highlightAttributes.color)
                .strokeWidth(highlightAttributes.strokeWidth)
                .zIndex(22000);
    }

    private MPLocation getSelectedLocation() {
        // Read from the shared state on each call, so it reflects selections made elsewhere after
        // construction.
        return stateCallbacks.getMapState().selectedLocation;
    }

    /**
     * Clear the current Location selection and refresh map
     */
    final void clearSelectionAndRefresh() {
        // A refresh is requested only when something was actually deselected, so repeated clears
        // do not redraw.
        if (clearSelectedLocation()) {
            mapCallbacks.refreshMap(2048);
        }
    }

    /**
     * Clear the current Location selection
     */
    private boolean clearSelectedLocation() {
        // Returns true only when a location was selected before the call.
        MapSelectionState mapState = stateCallbacks.getMapState();

        MPLocation previouslySelectedLocation = mapState.selectedLocation;
        if (previouslySelectedLocation != null) {
            // The state is cleared before the location and polygon are touched, so
            // updatePolygon(1) sees no selection and removes the polygon without drawing a new
            // one.
            mapState.setSelectedLocation(null);
            previouslySelectedLocation.setSelected(false, false);
            updatePolygon(1);
            return true;
        }

        return false;
    }

    /**
     * Updates the polygon drawn for the selected location.
     * 0: location selected, 1: selection cleared, 2: highlight attributes changed, 3: visibility check only
     */
    final void updatePolygon(int targetProperty) {
        // Every mode returns here when there is no map, since adding a polygon or changing its
        // visibility needs one.
        MapSelectionState mapState = stateCallbacks.getMapState();
        MapControlSettings mapAttributes = stateCallbacks.getMapAttributes();

        if (mapState.cameraState.map == null) {
            return;
        }
        boolean showFloorPolygon = mapAttributes.highlight.enabled;

        // With highlighting off, any existing polygon is removed, and because the drawing step
        // below also requires the flag, nothing new is drawn.
        if (!showFloorPolygon) {
            if (floorPolygon != null) {
                floorPolygon.remove();
                floorPolygon = null;
            }
        } else if (floorPolygon != null) {
            // show or hide the existing polygon depending on zoom level and floor
            boolean isVisible = floorPolygon.isVisible();
            // Visibility requires a zoom at or above highlight.radius and the current floor equal
            // to the selection's floor; for example, radius 18 at zoom 17.5 hides the polygon.
            boolean zoomFlag = (mapState.cameraState.getZoom() >= mapAttributes.highlight.radius);
            boolean floorIndexFlag = (getSelectedLocation() != null) && (mapState.currentFloor == getSelectedLocation().getFloor());
            if (!isVisible && zoomFlag && floorIndexFlag) {
                floorPolygon.setVisible(true);
            } else if (isVisible && !zoomFlag) {
                floorPolygon.setVisible(false);
                // Zooming below the threshold ends the call here, so even a mode 0 or 2 request
                // does not rebuild the polygon in that pass.
                return;
            } else if (isVisible && !floorIndexFlag) {
                floorPolygon.setVisible(false);
            }
        }

        // Modes 0 and 1 discard the old polygon, so the drawing step builds a fresh one from the
        // current selection's geometry.
        if (targetProperty == 0 || targetProperty == 1) {
            // a new or cleared selection drops the old polygon
            if (floorPolygon != null) {
                floorPolygon.remove();
                floorPolygon = null;
            }
        } else if (targetProperty == 2) {
            // Mode 2 only refreshes the style template; the existing polygon is kept so its points
            // can be copied below under the new style.
            POISelectionState highlightAttributes = mapAttributes.highlight;
            polygonOptions = new PolygonOptions()
                    .fillColor(highlightAttributes.mode)
                    .strokeColor(highlightAttributes.color)
                    .strokeWidth(highlightAttributes.strokeWidth)
                    .zIndex(22000);
        } else if (targetProperty == 3) {
            // Mode 3 stops after the visibility pass above.
            return;
        }

        if (showFloorPolygon
                && mapState.selectedLocation != null) {

            // Build the polygon from the location's geometry if none exists,
            // else reuse the points and holes of the existing one.
            Geometry geom = mapState.selectedLocation.getGeometry();

            // Only geometry with iType 4 is drawn, and it is cast to PolygonGeometry; any other
            // type leaves floorPolygon unchanged.
            if (geom.iType == 4) {

                // Visibility is set before the polygon is added, so a new polygon starts hidden
                // when the map is on another floor or below the zoom threshold.
                PolygonOptions polygon = new PolygonOptions()
                        .fillColor(polygonOptions.getFillColor())
                        .strokeColor(polygonOptions.getStrokeColor())
                        .strokeWidth(polygonOptions.getStrokeWidth())
                        .zIndex(polygonOptions.getZIndex())
                        .visible(mapState.cameraState.getZoom() >= mapAttributes.highlight.radius
                                && mapState.currentFloor == mapState.selectedLocation.getFloor());
                if (floorPolygon == null) {
                    PolygonGeometry polygonGeometry = (PolygonGeometry) geom;


                    // The first path is the outer ring and each later one a hole; for example,
                    // three paths give one outline with two holes, and an empty list gives a
                    // polygon with no points.
                    List<List<LatLng>> paths = polygonGeometry.getGMSPath();

                    final int size = paths.size();

                    for (int x = 0; x < size; x++) {
                        if (x == 0) {
                            polygon.addAll(paths.get(x));
                        } else {
                            polygon.addHole(paths.get(x));
                        }
                    }

                } else {

                    // Reached when a polygon still exists (mode 2, or a value outside 0 to 3): its
                    // points and holes are reused under the new style, and the old polygon is
                    // removed before the replacement is added.
                    polygon.addAll(floorPolygon.getPoints());
                    List<List<LatLng>> holes = floorPolygon.getHoles();
                    if (holes != null && !holes.isEmpty()) {
                        for (List<LatLng> hole : holes) {
                            polygon.addHole(hole);
                        }
                    }
                    floorPolygon.remove();

                }
                floorPolygon = mapState.cameraState.map.addPolygon(polygon);
            }
        }
    }

    /**
     * Displays the provided floor index, regardless of the selectedFloorIndex state
     */
    final void selectFloor(int floorIndex) {


        // An index that no building has is ignored, leaving floor and tiles unchanged; with no
        // buildings loaded, every index is accepted.
        if (!anyBuildingHasFloor(floorIndex)) {
            return;
        }

        MapSelectionState mapState = stateCallbacks.getMapState();

        // The venue lookup and the selection visibility update run only after the index is set.
        buildingSelector.setFloorIndex(floorIndex, true);
        updateVenueAtCameraTarget();
        mapCallbacks.updateVisibilityOfSelection();

        if (mapState.cameraState.map != null) {

            final TileLayerManager tlm = mapState.tileLayerManager;
            if (tlm != null) {
                // Tiles are switched using mapState.currentFloor, not the floorIndex argument.
                tlm.showFloor(mapState.currentFloor);
            }
        }
    }

    /*
    Check if current solution has any building with given floor
     */
    private static boolean anyBuildingHasFloor(int floorIndex) {

        // Returns true on null or empty building data, so floor changes are not blocked before
        // buildings load; otherwise it returns true at the first building that has the index.
        BuildingCollection buildings = QuadaRix.getBuildings();
        if (buildings == null || buildings.buildings.isEmpty()) {
            return true;
        }

        boolean foundFloor = false;

        for (Building building : buildings.buildings) {
            if (building.hasFloorIndex(floorIndex)) {
                foundFloor = true;
                break;
            }
        }

        return foundFloor;
    }

    /**
     * Will set the current venue on the mapState instance.
     */
    private void updateVenueAtCameraTarget() {
        // Returns without changes unless the SDK is ready, markers can be updated, buildings are
        // loaded and a map exists; in those cases the venue and building in the state stay as they
        // were.
        if (!QuadaRix.isReady()) {
            return;
        }

        BuildingCollection buildings = QuadaRix.peekInstance().getBuildingsInternal();
        MapSelectionState mapState = this.stateCallbacks.getMapState();

        // make sure we have all the data...
        if (!(this.mapCallbacks.canUpdateMarkersOnTheMap() && buildings != null &&
                mapState.cameraState.map != null)) {
            return;
        }

        // The result comes back through venueAtCameraTargetListener, which updates the venue and
        // then the building.
        mapCallbacks.getCurrentVenueAtCameraTarget(venueAtCameraTargetListener);
    }

    final OnVenueFoundAtCameraTargetListener venueAtCameraTargetListener = new OnVenueFoundAtCameraTargetListener() {
        @Override
        public void onVenueFoundAtCameraTargetListener(Venue currentVenue) {

            boolean currentVenueNotNull = currentVenue != null;
            // A null venue on either side is compared as an empty id, so null to null is no
            // change, while any real venue to null counts as a change.
            String newVenueId = currentVenueNotNull ? currentVenue.getId() : "";
            MapSelectionState mapState = stateCallbacks.getMapState();
            Venue currentMapstateVenue = mapState.venue;
            boolean venueIDChanged = !newVenueId.equals(currentMapstateVenue != null ? currentMapstateVenue.getId() : "");


            if (venueIDChanged) {
                String oldVenueId = "";
                newVenueId = currentVenueNotNull ? currentVenue.getId() : "";
                if (mapState.venue != null) {
                    oldVenueId = mapState.venue.getId();
                }

                //Update tile layer if one exists before venue is set
                final TileLayerManager tlm = mapState.tileLayerManager;
                if (tlm != null) {
                    tlm.venue = currentVenue;
                }

                mapState.venue = currentVenue;

                // The venueFoundListener from mapControl is called only when the id changes, with
                // null when the camera target is in no venue.
                if (!(newVenueId.equals(oldVenueId))) {
                    OnVenueFoundAtCameraTargetListener listener = mapState.mapControl.listeners.venueFoundListener;
                    if (listener != null) {
                        listener.onVenueFoundAtCameraTargetListener(currentVenue);
                    }
                }
            }


            if (currentVenueNotNull) {
                // Building results are routed to setBuildingAtCameraTarget through this listener.
                OnBuildingFoundAtCameraTargetListener listener = MapLocationController.this::setBuildingAtCameraTarget;

                GoogleMap googleMap = MapLocationController.this.stateCallbacks.getMapState().cameraState.map;
                LatLngBounds visibleRegion = null;

                try {
                    // the projection may not be available yet
                    visibleRegion = googleMap.getProjection().getVisibleRegion().latLngBounds;
                }catch (IllegalStateException e){
                    // On IllegalStateException, visibleRegion stays null and the building is
                    // reported as null below.
                    if (dbglog.isDeveloperMode())
                        dbglog.LogE(logTag, "IllegalStateException caught: " + e.getMessage());
                }

                CameraPosition currentCameraPosition = googleMap.getCameraPosition();
                LatLng currentTargetCoordinates = currentCameraPosition.target;

                //Find the building that is closest to the center of map
                BuildingCollection buildings = com.quadarix.mapssdk.QuadaRix.peekInstance().getBuildingsInternal();
                if (buildings != null && visibleRegion != null) {
                    // Only buildings inside the visible bounds are candidates; the one closest to
                    // the camera target is chosen.
                    List<Building> bsInBounds = buildings.getBuildingsInBounds(visibleRegion);

                    if (bsInBounds == null || bsInBounds.isEmpty()) {
                        listener.onBuildingFoundAtCameraTargetListener(null);
                    } else {
                        listener.onBuildingFoundAtCameraTargetListener(BuildingCollection.getBuildingClosestToCameraTarget(currentTargetCoordinates, bsInBounds));
                    }
                } else {
                    // no building found
                    listener.onBuildingFoundAtCameraTargetListener(null);
                }

            } else {
                // no venue, so no building either
                setBuildingAtCameraTarget(null);
            }
        }
    };

    /**
     * This will set the current building on the mapState instance.
     */
    private void setBuildingAtCameraTarget(Building building) {
        // Ids are compared ignoring case: "B1" against a stored "b1" is no change, and nothing is
        // updated.
        MapSelectionState mapState = this.stateCallbacks.getMapState();
        String oldBuildingId = "";
        String newBuildingId = building != null ? building.getId() : "";

        Building currentMapstateBuilding = mapState.building;
        if (!newBuildingId.equalsIgnoreCase((currentMapstateBuilding != null) ? currentMapstateBuilding.getId() : "")) {


            FloorSelectorManager buildingSelector = this.buildingSelector;
            newBuildingId = building != null ? building.getId() : "";
            // Floors are rebuilt only when the new id also differs from the floor selector's
            // currentBuilding, which is tracked separately from mapState.building.
            if (buildingSelector.currentBuilding != null) {
                oldBuildingId = buildingSelector.currentBuilding.getId();
            }

            buildingSelector.currentBuilding = building;

            if (!(newBuildingId.equalsIgnoreCase(oldBuildingId))) {
                buildingSelector.updateFloors(building);
                buildingSelector.updateSelectedFloor(building);
            }

            MapSelectionState mapSelectionState = stateCallbacks.getMapState();
            // mapState is updated last, after the floor selector already holds the new building.
            mapSelectionState.setBuilding(building);
        }
    }

    /**
     * Selects the given location and, when a map is present, moves the camera to it
     */
    final void selectLocation(MPLocation location, boolean animate, boolean bringIntoView,
                              boolean showInfoWindow, float targetZoom, int animationDuration,
                              final GoogleMap.CancelableCallback animationCallback, boolean keepMarkerIconOnScreen) {

        // Must run on the main thread; the state is set and the listener notified before the map
        // check, so both happen even when no map exists yet.
        Preconditions.checkMainThread();
        final MapSelectionState mapState = this.stateCallbacks.getMapState();

        // store the location reference
        mapState.setSelectedLocation(location);

        OnLocationSelectedListener listener = listenerCallbacks.getOnLocationSelectedListener();

        if (listener != null) {
            listener.onLocationSelected(location);
        }

        if (mapState.cameraState.map == null) {
            return;
        }
        LocationDisplayRule rule = stateCallbacks.getDisplayRuleManager().getTypeDisplayRule(location.getType());
        // Without a display rule for the type, the fallback zoom is 22.
        float zoomLevelOnType = (rule != null) ? rule.getZoomLevelOn() : 22f;

        // calculate new zoom level
        float newZoomLevel;
        // A targetZoom above 0 wins; otherwise bringIntoView false yields 0 and true yields the
        // type's zoom, so targetZoom 0 with a rule zoom of 19 gives 19.
        if (targetZoom > 0) {
            newZoomLevel = targetZoom;
        } else if (!bringIntoView) {
            newZoomLevel = 0;
        } else {
            newZoomLevel = zoomLevelOnType;
        }

        // update floor polygon
        updatePolygon(0);

        //update step
        if (this.buildingSelector.getFloorIndex() != location.floorIndex) {
            // The floor is switched only when it differs; selectFloor then also refreshes venue,
            // building and tiles, unless no building has that floor.
            selectFloor(location.floorIndex);
        }

        // Calculate new camera position; a null point skips the camera movement
        Point locPoint = location.getMarkerPoint();
        // When set, the full camera move becomes a small shift that brings an off-screen marker
        // icon back inside a margin, or no move at all when none is needed; without a visible view
        // or an anchor, the full move to the marker point remains.
        if (keepMarkerIconOnScreen) {
            location.isLocationOfTypeVenue();
            location.isLocationOfTypeBuilding();
            location.isLocationOfTypeFloor();
            LocationView locView = location.view;
            if (locView != null && locView.isMarkerVisible()) {
                android.graphics.Point markerIconPointActual = locView.anchorPoint;
                if (markerIconPointActual != null) {
                    int markerX = markerIconPointActual.x;
                    int markerY = markerIconPointActual.y;
                    View view = this.mapCallbacks.getView();
                    int width = view.getWidth();
                    int height = view.getHeight();

                    // If the anchor passes the 80 dp bounds check, the camera is not moved at all;
                    // the finer 60 dp icon-box test below runs only otherwise.
                    if (!MathUtil.isPointInsideBounds(markerX, markerY, width, height, DisplayScale.dpToPx(80))) {

                        MarkerBitmapInfo markerIcon = locView.bitmapInfo;
                        if (markerIcon != null) {

                            float originXFactor, originYFactor;
                            int iconWidth, iconHeight;
                            Bitmap icon = markerIcon.getBitmap(1);
                            // The selected bitmap is treated as centered on the anchor; the
                            // default bitmap uses its own anchor factors, so 40x60 with factors
                            // 0.5 and 1.0 gives origin (20, 60).
                            if (icon != null) {                        //use selected icon bounds - default values of "center" are sufficient
                                iconWidth = icon.getWidth();
                                iconHeight = icon.getHeight();
                                originXFactor = 0.5f;
                                originYFactor = 0.5f;
                            } else {                                    //use standard icon but with custom origin calculations
                                icon = markerIcon.getBitmap(0);
                                iconWidth = icon.getWidth();
                                iconHeight = icon.getHeight();
                                originXFactor = markerIcon.defaultAnchorX;
                                originYFactor = markerIcon.defaultAnchorY;
                            }
                            int originX = (int) (iconWidth * originXFactor);
                            int originY = (int) (iconHeight * originYFactor);

                            // Screen box of the icon around the anchor: with anchor (1020, 400), a
                            // 40x40 icon and origin (20, 20), it spans x 1000 to 1040 and y 380 to
                            // 420.
                            int x1 = markerX - originX;
                            int x2 = (iconWidth - originX) + markerX;
                            int y1 = markerY - originY;
                            int y2 = (iconHeight - originY) + markerY;

                            // Check for and handle out-of-bounds situation
                            int margin = DisplayScale.dpToPx(60);
                            // A negative left or top overflow, or a positive right or bottom one,
                            // means the box crosses the margin; with width 1000 and margin 60, the
                            // right edge 1040 overflows by 100.
                            int leftOverflow = x1 - margin;
                            int topOverflow = y1 - margin;
                            int rightOverflow = x2 - (width - margin);
                            int bottomOverflow = y2 - (height - margin);
                            final int outOfLeftBounds = (leftOverflow < 0) ? 1 : 0;
                            final int outOfTopBounds = (topOverflow < 0) ? 1 : 0;
                            final int outOfRightBounds = (rightOverflow > 0) ? 1 : 0;
                            final int outOfBottomBounds = (bottomOverflow > 0) ? 1 : 0;
                            if (outOfLeftBounds != 0 || outOfTopBounds != 0 || outOfRightBounds != 0 || outOfBottomBounds != 0) {

                                Projection projection = mapState.cameraState.map.getProjection();
                                // The shift is computed along the line between the marker and the
                                // view center, using the slopes of that line.
                                int midHorizontal = width >> 1;
                                int midVertical = height >> 1;
                                float diffX = midHorizontal - markerX;
                                float diffY = midVertical - markerY;

                                final boolean equalOutX = (outOfLeftBounds == 0) && (outOfRightBounds == 0);
                                final boolean equalOutY = (outOfTopBounds == 0) && (outOfBottomBounds == 0);

                                float slopeXToY = diffY / diffX;
                                float slopeYToX = diffX / diffY;

                                CartesianPoint cartPoint;
                                // When only one axis is out, that axis's overflow sets the shift
                                // and the slope gives the other; continuing the example with
                                // height 800, diffX -520 and diffY 0 give (-100, 0) and a new
                                // center of (400, 400).
                                if (equalOutY) {
                                    float shiftX = (outOfLeftBounds != 0) ? -leftOverflow : -rightOverflow;
                                    cartPoint = new CartesianPoint(shiftX, shiftX * slopeXToY);
                                } else if (equalOutX) {
                                    float shiftY = (outOfTopBounds != 0) ? -topOverflow : -bottomOverflow;
                                    cartPoint = new CartesianPoint(shiftY * slopeYToX, shiftY);
                                } else if (outOfTopBounds != 0) {
                                    // When both axes are out, each coordinate takes whichever
                                    // candidate has the larger magnitude: the direct overflow or
                                    // the value derived from the slope.
                                    float shiftX = (outOfLeftBounds != 0) ? -leftOverflow : -rightOverflow;
                                    float px = shiftX * slopeXToY, py1 = -topOverflow, py2 = py1 * slopeYToX;
                                    float newX = (Math.abs(shiftX) > Math.abs(py2)) ? shiftX : py2;
                                    float newY = (Math.abs(px) > Math.abs(py1)) ? px : py1;
                                    cartPoint = new CartesianPoint(newX, newY);
                                } else {
                                    float shiftX = (outOfLeftBounds != 0) ? -leftOverflow : -rightOverflow;
                                    float px = shiftX * slopeXToY, py2 = -bottomOverflow, py1 = py2 * slopeYToX;
                                    float newX = (Math.abs(shiftX) > Math.abs(py1)) ? shiftX : py1;
                                    float newY = (Math.abs(px) > Math.abs(py2)) ? px : py2;
                                    cartPoint = new CartesianPoint(newX, newY);
                                }
                                cartPoint.round();
                                int centerNewX = (int) (midHorizontal + cartPoint.x);
                                int centerNewY = (int) (midVertical + cartPoint.y);
                                // locPoint now holds the map point under the shifted center, and
                                // the duration is set to 400 for this move.
                                locPoint.setLatLng(projection.fromScreenLocation(new android.graphics.Point(centerNewX, centerNewY)));
                                animationDuration = 400;

                            } else {
                                // The icon already lies inside the margin, so no camera move
                                // happens.
                                locPoint = null;
                            }
                        }
                    } else {
                        locPoint = null;
                    }
                }
            }
        }

        // the selection state of the location is updated once the camera animation ends
        final GoogleMap.CancelableCallback animationComplitionCallback = new GoogleMap.CancelableCallback() {

            // Captured so the completion handler marks this location selected and forwards to the
            // caller's callback.
            final MPLocation selectedLocation = location;
            final GoogleMap.CancelableCallback callback = animationCallback;

            private void notifyAnimationFinished(boolean finished) {
                // The location is marked selected only if the map is on its floor when the
                // animation ends or is cancelled; the caller's onFinish or onCancel is forwarded
                // either way.
                if (MapLocationController.this.stateCallbacks.getMapState().currentFloor == location.floorIndex) {
                    selectedLocation.setSelected(true, showInfoWindow);
                }
                if (finished) {
                    if (callback != null) {
                        callback.onFinish();
                    }
                } else {
                    if (callback != null) {
                        callback.onCancel();
                    }
                }
            }

            @Override
            public final void onFinish() {
                // finished without interruption
                notifyAnimationFinished(true);
            }

            @Override
            public final void onCancel() {
                // canceled
                notifyAnimationFinished(false);
            }
        };

        // Apply new latitude and longitude to the camera
        if (locPoint != null) {
            // The target zoom is passed only when it is deeper than the current zoom, else 0; for
            // example, zoom 20 with target 19 passes 0.
            boolean currentlyZoomedOut = mapState.cameraState.getZoom() < newZoomLevel;
            float finalZoomLevel = (currentlyZoomedOut) ? newZoomLevel : 0;
            CameraAnimator.animateCamera(mapState.cameraState.map,
                    mapCallbacks.getMapCameraCurrentPosition(),
                    locPoint,
                    animate,
                    finalZoomLevel,
                    animationDuration,
                    animationComplitionCallback);
        } else {
            // With no camera move, the completion runs at once, so the selection and the caller's
            // onFinish still happen.
            animationComplitionCallback.onFinish();
        }
    }
}

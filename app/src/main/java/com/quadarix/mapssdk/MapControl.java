/*
 * Connects a GoogleMap to the SDK. The constructor creates the selection state, settings, listener
 * hub, location controller and display manager, hands itself to them as their callbacks, and adds
 * itself to the QuadaRix instance's mapControls list so the static SDK notifications reach every
 * registered map. The expected order is: setGoogleMap supplies the map and view and installs the
 * listeners; init marks the control initialised, sets state 2 and runs the data setup now or once
 * the SDK is ready; onDestroy sets state 7, clears map listeners and unregisters. Drawing is gated
 * on the display manager's state through MapControlState.isActiveState.
 */
package com.quadarix.mapssdk;

import android.content.Context;
import android.util.SparseArray;
import android.view.View;

import com.google.android.gms.maps.CameraUpdate;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.Polygon;
import com.quadarix.livesdk.MPLiveTopic;
import com.quadarix.mapssdk.errors.MIError;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

/**
 * Shows the SDK's data on a Google map: the locations of the floor in view as markers and
 * polygons, the selected location, the floor selector, the user's position and live data. It
 * joins the map's state, its listeners, the display manager and the location controller, and is
 * the callbacks they talk back through.
 */
public class MapControl implements StateCallbacks, MapCallbacks, ListenerCallbacks, SelectionCallbacks
{
    static final String TAG = "MapControl";

    /**
     * Held weakly, so getContext returns null once the context has been collected.
     */
    private final WeakReference<Context> context;
    private final long creationTime = System.currentTimeMillis();
    final MapSelectionState mapState;
    /**
     * The control acts as its own selection callbacks.
     */
    final SelectionCallbacks selectionSettings;
    final MapControlSettings mapAttributes;
    final DisplayRuleManager2 displayRuleManager;
    final MapListenerHub listeners;
    final MapLocationController locationController;
    final MapDisplayManager eventController;
    final PositionIndicator positionIndicator;
    /**
     * Created on the first enableLiveData call; disableLiveData returns early while it is null.
     */
    private LiveDataCoordinator liveData;
    private FloorSelectorInterface floorSelector;
    private boolean floorSelectorEnabled = true;
    private boolean showUserPosition;
    private View mapView;
    /**
     * Kept so that an adapter set before setGoogleMap is applied once the map arrives.
     */
    private GoogleMap.InfoWindowAdapter infoWindowAdapter;
    private final List<MPLocation> searchResults = new ArrayList<>();

    public MapControl(Context context)
    {
        this.context = new WeakReference<>(context);
        this.selectionSettings = this;
        this.mapState = new MapSelectionState(this);
        this.mapAttributes = new MapControlSettings(this);
        this.displayRuleManager = new SharedServiceHolder().service;
        this.listeners = new MapListenerHub(this, this, this);
        this.locationController = new MapLocationController(this, this, this);
        this.eventController = new MapDisplayManager(this, this, this);
        // Must follow the creation of eventController, because it is read from it.
        this.positionIndicator = eventController.positionIndicator;
        // Registration happens only if a QuadaRix instance already exists; otherwise this control
        // is missing from the list that all() copies, and the static SDK notifications skip it.
        // The list is created lazily under the instance's lock.
        QuadaRix q = QuadaRix.peekInstance();
        if (q != null)
        {
            synchronized (q)
            {
                if (q.mapControls == null)
                {
                    q.mapControls = new ArrayList<>();
                }
                q.mapControls.add(this);
            }
        }
    }

    /** The map to draw on and the view that shows it. */
    public void setGoogleMap(GoogleMap map, View view)
    {
        mapView = view;
        // The map goes into the camera state before listener setup, because
        // setupGoogleMapEventListeners returns early while that map is null.
        mapState.cameraState.setMap(map);
        eventController.setMapView(view);
        setupGoogleMapEventListeners();
        // Applies an adapter given earlier through setInfoWindowAdapter.
        if (infoWindowAdapter != null)
        {
            map.setInfoWindowAdapter(infoWindowAdapter);
        }
    }

    /**
     * Starts showing data once the SDK has it; the listener hears whether that worked (null: it
     * did).
     */
    public void init(OnResultReadyListener listener)
    {
        // This flag lets onStateChanged rerun the setup for this control when the SDK becomes
        // ready later.
        mapAttributes.initialized = true;
        // The wrapper lets a null listener be passed; errors are then dropped.
        listeners.loadingDataReadyListener = error -> {
            if (listener != null)
            {
                listener.onResultReady(error);
            }
        };
        // State 2 is not an active state, so isReady returns false from here on.
        eventController.setState(2);
        // When the SDK is already ready, setup runs on the calling thread; otherwise it is posted
        // once the SDK is ready. Setup loads nothing if setGoogleMap has not supplied a map yet,
        // so call setGoogleMap before init.
        if (QuadaRix.isReady())
        {
            doInitialMapControllerSetup(null);
        }
        else
        {
            QuadaRix.addOnQuadaRixReadyListener(() -> ThreadManager.postCustomOrUi(() -> doInitialMapControllerSetup(null)));
        }
    }

    public boolean isReady()
    {
        // Returns true for states 4, 5 and 6.
        return MapControlState.isActiveState(eventController.getState());
    }

    public void setFloorSelector(FloorSelectorInterface selector)
    {
        floorSelector = selector;
        if (selector != null)
        {
            // The map view is passed as the parent only when it is a ViewGroup; otherwise null is
            // passed.
            locationController.buildingSelector.attach(selector, mapView instanceof android.view.ViewGroup ? (android.view.ViewGroup) mapView : null);
            // A floor picked in the selector is forwarded to the hub's floor-selected listener as
            // its z-index.
            locationController.buildingSelector.setListener(floor -> listeners.floorSelectedListener.onFloorSelected(floor.getZIndex()));
        }
    }

    public void enableFloorSelector(boolean enable)
    {
        floorSelectorEnabled = enable;
        if (enable)
        {
            eventController.ensureFloorSelector();
        }
        else if (floorSelector != null)
        {
            // Disabling only hides an attached selector; enabling asks the display manager to make
            // sure one exists.
            floorSelector.show(false, false);
        }
    }

    /** Whether a tapped location's polygon is highlighted. */
    public void enableClickedPOIHighlight(boolean enable)
    {
        // The settings flag and the highlight's own flag are kept in step. The polygon is then
        // updated with mode 2 when enabled and mode 1 when disabled, the same modes that
        // updateSelectedPOI passes on.
        mapAttributes.highlightEnabled = enable;
        mapAttributes.highlight.enabled = enable;
        locationController.updatePolygon(enable ? 2 : 1);
    }

    public void selectFloor(int floorIndex)
    {
        locationController.selectFloor(floorIndex);
    }

    public int getCurrentFloorIndex()
    {
        return mapState.currentFloor;
    }

    public Building getCurrentBuilding()
    {
        return mapState.building;
    }

    /** Selects the location and shows it (moving the camera when moveCamera). */
    public void selectLocation(MPLocation location, boolean showInfoWindow, boolean moveCamera, boolean animateCamera)
    {
        // Fills the remaining arguments with zoom 0, duration 0, no callback and fromUser false. A
        // null location deselects.
        selectLocation(location, showInfoWindow, moveCamera, animateCamera, 0, 0, null, false);
    }

    public void deSelectLocation()
    {
        deselectLocation();
    }

    public MPLocation getSelectedLocation()
    {
        return mapState.selectedLocation;
    }

    public void showUserPosition(boolean show)
    {
        showUserPosition = show;
        if (show)
        {
            eventController.enableFollowPosition();
            QuadaRix q = QuadaRix.peekInstance();
            if (q != null)
            {
                synchronized (q)
                {
                    if (q.positionListeners == null)
                    {
                        q.positionListeners = new ArrayList<>();
                    }
                    // addUnique keeps the hub's listener from being registered twice when
                    // show(true) is called repeatedly. The update call that follows runs outside
                    // the lock.
                    Utils.addUnique(q.positionListeners, listeners.positionListener);
                }
                q.updatePositionListeners(true);
            }
        }
        else
        {
            // Disabling stops following, hides the indicator, and detaches the listener both from
            // the SDK's list and from the position provider itself.
            eventController.disableFollowPosition();
            positionIndicator.hide();
            QuadaRix q = QuadaRix.peekInstance();
            if (q != null && q.positionListeners != null)
            {
                synchronized (q)
                {
                    q.positionListeners.remove(listeners.positionListener);
                }
            }
            if (q != null && q.positionProvider != null)
            {
                q.positionProvider.removeOnPositionUpdateListener(listeners.positionListener);
            }
        }
    }

    public void setOnMarkerClickListener(GoogleMap.OnMarkerClickListener listener)
    {
        listeners.markerClickListener = listener;
    }

    public void setOnMarkerInfoWindowClickListener(GoogleMap.OnInfoWindowClickListener listener)
    {
        listeners.infoWindowClickListener = listener;
    }

    /** Hears the building and floor shown after each floor change. */
    public void setOnFloorUpdateListener(OnFloorUpdateListener listener)
    {
        // Unlike the other listener setters, this adds to a list, so floor listeners set earlier
        // keep being called.
        listeners.addFloorUpdateListener(listener);
    }

    public void setOnLocationSelectedListener(OnLocationSelectedListener listener)
    {
        listeners.locationSelectedListener = listener;
    }

    public void setOnMapClickListener(OnMapClickListener listener)
    {
        listeners.mapClickListener = listener;
    }

    public void setInfoWindowAdapter(GoogleMap.InfoWindowAdapter adapter)
    {
        infoWindowAdapter = adapter;
        // Applied at once when a map is present; otherwise setGoogleMap applies the stored
        // adapter.
        if (mapState.cameraState.map != null)
        {
            mapState.cameraState.map.setInfoWindowAdapter(adapter);
        }
    }

    /** Shows live data of that kind ("temperature", "co2", "occupancy", ...) on the markers. */
    public void enableLiveData(String domainType)
    {
        if (liveData == null)
        {
            liveData = new LiveDataCoordinator(this, this, this);
        }
        // domainType must not be null, because a switch on a null String throws
        // NullPointerException. A type that is already enabled keeps its topic list. An unknown
        // type creates no list, but the coordinator is still created and onCameraIdle still
        // called.
        switch (domainType)
        {
            case "availability": if (liveData.availabilityTopics == null) liveData.availabilityTopics = new ArrayList<>(); break;
            case "occupancy": if (liveData.occupancyTopics == null) liveData.occupancyTopics = new ArrayList<>(); break;
            case "position": if (liveData.positionTopics == null) liveData.positionTopics = new ArrayList<>(); break;
            case "temperature": if (liveData.temperatureTopics == null) liveData.temperatureTopics = new ArrayList<>(); break;
            case "count": if (liveData.countTopics == null) liveData.countTopics = new ArrayList<>(); break;
            case "co2": if (liveData.co2Topics == null) liveData.co2Topics = new ArrayList<>(); break;
            case "humidity": if (liveData.humidityTopics == null) liveData.humidityTopics = new ArrayList<>(); break;
            default: break;
        }
        liveData.onCameraIdle();
    }

    /** Stops live data of that kind: its topics are unsubscribed. */
    public void disableLiveData(String domainType)
    {
        if (liveData == null)
        {
            return;
        }
        // Each list is detached before its topics are unsubscribed, so a later enableLiveData for
        // that type starts with a new empty list. An unknown type unsubscribes nothing.
        List<MPLiveTopic> topics = null;
        switch (domainType)
        {
            case "availability": topics = liveData.availabilityTopics; liveData.availabilityTopics = null; break;
            case "occupancy": topics = liveData.occupancyTopics; liveData.occupancyTopics = null; break;
            case "position": topics = liveData.positionTopics; liveData.positionTopics = null; break;
            case "temperature": topics = liveData.temperatureTopics; liveData.temperatureTopics = null; break;
            case "count": topics = liveData.countTopics; liveData.countTopics = null; break;
            case "co2": topics = liveData.co2Topics; liveData.co2Topics = null; break;
            case "humidity": topics = liveData.humidityTopics; liveData.humidityTopics = null; break;
            default: break;
        }
        if (topics != null)
        {
            for (MPLiveTopic t : topics)
            {
                liveData.liveDataManager.unsubscribeTopic(t);
            }
        }
    }

    /** The display rule that applies to the location on this map. */
    public LocationDisplayRule getDisplayRule(MPLocation location)
    {
        // Resolved by the shared display rule manager, the same instance that
        // getDisplayRuleManager returns to the helper objects.
        return displayRuleManager.resolveDisplayRule(location);
    }

    /** Takes the map's markers and listeners off and stops updating. */
    public void onDestroy()
    {
        // State 7 is set first, so isReady and canUpdateMarkersOnTheMap are false from here on.
        eventController.setState(7);
        GoogleMap map = mapState.cameraState.map;
        if (map != null)
        {
            map.setOnMapClickListener(null);
            map.setOnMarkerClickListener(null);
            map.setOnCameraIdleListener(null);
            map.setOnCameraMoveListener(null);
            map.setOnCameraMoveStartedListener(null);
        }
        // Once removed from mapControls, this control no longer receives the static SDK
        // notifications.
        QuadaRix q = QuadaRix.peekInstance();
        if (q != null && q.mapControls != null)
        {
            synchronized (q)
            {
                q.mapControls.remove(this);
            }
        }
        if (q != null && q.positionListeners != null)
        {
            synchronized (q)
            {
                q.positionListeners.remove(listeners.positionListener);
            }
        }
        if (q != null && q.positionProvider != null)
        {
            q.positionProvider.removeOnPositionUpdateListener(listeners.positionListener);
        }
    }

    // What the SDK tells every map control.

    static void onApiKeyDidChange(String newApiKey, String oldApiKey)
    {
        // Each registered control drops its selection and goes back to state 2, waiting for data.
        for (MapControl m : all())
        {
            m.deselectLocation();
            m.eventController.setState(2);
        }
    }

    static void onLanguageDidChange(String oldLanguage, String newLanguage)
    {
        for (MapControl m : all())
        {
            // 2048 is the same flag that refreshMap(true) requests.
            m.eventController.requestUpdate(2048);
        }
    }

    /** When the SDK becomes ready (state 4 and above) the maps load their data. */
    static void onStateChanged(int newState, int oldState)
    {
        // Only a step from below 4 to 4 or above triggers setup, and only for controls whose init
        // has run. The setup is posted rather than run inline.
        if (newState >= 4 && oldState < 4)
        {
            for (MapControl m : all())
            {
                if (m.mapAttributes.initialized)
                {
                    ThreadManager.postCustomOrUi(() -> m.doInitialMapControllerSetup(null));
                }
            }
        }
    }

    /**
     * Returns a copy made under the instance's lock, so controls that register or unregister
     * during a broadcast don't change the list being looped over. With no instance or list the
     * copy is empty.
     */
    private static List<MapControl> all()
    {
        QuadaRix q = QuadaRix.peekInstance();
        if (q == null || q.mapControls == null)
        {
            return new ArrayList<>();
        }
        synchronized (q)
        {
            return new ArrayList<>(q.mapControls);
        }
    }

    // StateCallbacks

    @Override
    public Context getContext()
    {
        return context.get();
    }

    @Override
    public long getCreationTime()
    {
        return creationTime;
    }

    @Override
    public DisplayRuleManager2 getDisplayRuleManager()
    {
        return displayRuleManager;
    }

    @Override
    public FloorSelectorInterface getFloorSelector()
    {
        return floorSelector;
    }

    @Override
    public MapControlSettings getMapAttributes()
    {
        return mapAttributes;
    }

    @Override
    public MapSelectionState getMapState()
    {
        return mapState;
    }

    @Override
    public List<MPLocation> getSearchResults()
    {
        return searchResults;
    }

    @Override
    public boolean isFloorSelectorEnabled()
    {
        return floorSelectorEnabled;
    }

    // MapCallbacks

    @Override
    public boolean canUpdateMarkersOnTheMap()
    {
        // Needs both a map and an active state, 4 to 6.
        return mapState.cameraState.map != null && MapControlState.isActiveState(eventController.getState());
    }

    /** The SDK's data is ready (or failed): load the map's data, or pass the error on. */
    @Override
    public void doInitialMapControllerSetup(MIError error)
    {
        // An error goes to the hub and nothing loads. With no map yet the call returns silently.
        // Otherwise the solution data is loaded before the floor selector is ensured.
        if (error != null)
        {
            listeners.notifyLoadingError(error);
            return;
        }
        if (mapState.cameraState.map == null)
        {
            return;
        }
        eventController.loadSolutionData2();
        eventController.ensureFloorSelector();
    }

    @Override
    public void getCurrentVenueAtCameraTarget(OnVenueFoundAtCameraTargetListener listener)
    {
        eventController.findVenueAtCameraTarget(listener);
    }

    @Override
    public List<MPLocation> getCurrentVisibleLocations()
    {
        // A copy, so callers can't change mapState.locations through it.
        return new ArrayList<>(mapState.locations);
    }

    @Override
    public MPLocation getLocation(Marker marker)
    {
        // A null marker gives null without asking the display manager.
        return marker == null ? null : eventController.getLocationForMarker(marker);
    }

    /** The locations on the map by numeric id, the ones a tap may pick. */
    @Override
    public SparseArray<MPLocation> getLocationsInView()
    {
        // Keyed by numericId, so a later location with the same id replaces an earlier one.
        SparseArray<MPLocation> ids = new SparseArray<>();
        for (MPLocation l : mapState.locations)
        {
            ids.put(l.numericId, l);
        }
        return ids;
    }

    @Override
    public CameraPosition getMapCameraCurrentPosition()
    {
        return mapState.cameraState.cameraPosition;
    }

    @Override
    public GoogleMap.OnMarkerClickListener getMarkerClickListener(String tag)
    {
        return eventController.markerClickListeners.get(tag);
    }

    @Override
    public View getView()
    {
        return mapView;
    }

    @Override
    public void refreshMap(boolean force)
    {
        eventController.requestUpdate(force ? 2048 : 1);
    }

    @Override
    public void refreshMap(int flags)
    {
        eventController.requestUpdate(flags);
    }

    @Override
    public void updateFromCameraEvent(int event, int reason)
    {
        eventController.onMapCameraChanged(event, reason);
    }

    @Override
    public void updateMap(boolean userChangedFloor)
    {
        // Flag 32 when the user changed the floor, otherwise 1. The building polygons are updated
        // after the request.
        eventController.requestUpdate(userChangedFloor ? 32 : 1);
        eventController.updateBuildingPolygonsForState();
    }

    @Override
    public void updateVisibilityOfSelection()
    {
        eventController.updateSelectedLocation();
    }

    @Override
    public void animateCamera(CameraUpdate update)
    {
        // Ignored while no map is set.
        if (mapState.cameraState.map != null)
        {
            mapState.cameraState.map.animateCamera(update);
        }
    }

    // ListenerCallbacks

    @Override
    public void addOnCameraIdleListener(GoogleMap.OnCameraIdleListener listener)
    {
        // A listener already in the list is not added again.
        Utils.addUnique(listeners.cameraIdleListeners, listener);
    }

    @Override
    public OnFloorSelectedListener getOnFloorSelectedListener()
    {
        return listeners.floorSelectedListener;
    }

    @Override
    public OnLocationSelectedListener getOnLocationSelectedListener()
    {
        return listeners.locationSelectedListener;
    }

    @Override
    public void setOnWillUpdateLocationsOnMap(OnWillUpdateLocationsOnMap listener)
    {
        LocationUpdateNotifier.getInstance().listener = listener;
    }

    /** Puts the hub's listeners on the map (once there is one). */
    @Override
    public void setupGoogleMapEventListeners()
    {
        GoogleMap map = mapState.cameraState.map;
        if (map == null)
        {
            return;
        }
        listeners.registerListeners();
        map.setOnMapClickListener(listeners.googleMapClickListener);
        map.setOnMapLongClickListener(listeners.googleMapLongClickListener);
        map.setOnMarkerClickListener(listeners.googleMarkerClickListener);
        map.setOnMarkerDragListener(listeners.googleMarkerDragListener);
        map.setOnInfoWindowClickListener(listeners.googleInfoWindowClickListener);
        map.setOnInfoWindowLongClickListener(listeners.googleInfoWindowLongClickListener);
        map.setOnInfoWindowCloseListener(listeners.googleInfoWindowCloseListener);
        map.setOnCameraMoveStartedListener(listeners.cameraMoveStartedListener);
        map.setOnCameraMoveListener(listeners.cameraMoveListener);
        map.setOnCameraMoveCanceledListener(listeners.cameraMoveCanceledListener);
        map.setOnCameraIdleListener(listeners.cameraIdleListener);
        // setGoogleMap calls this for every new map; addUnique keeps the display manager's
        // camera-idle listener from being listed twice.
        Utils.addUnique(listeners.cameraIdleListeners, eventController.cameraIdleListener);
    }

    @Override
    public void invokeLoadingDataReadyCallback(MIError error)
    {
        // Takes the same path as the error branch of doInitialMapControllerSetup.
        listeners.notifyLoadingError(error);
    }

    // SelectionCallbacks

    @Override
    public void deselectLocation()
    {
        // Both the public deSelectLocation and a null selectLocation end here.
        locationController.clearSelectionAndRefresh();
    }

    @Override
    public FloorSelectorManager getFloorSelectorManager()
    {
        return locationController.buildingSelector;
    }

    @Override
    public OnVenueFoundAtCameraTargetListener getOnVenueFoundListener()
    {
        return locationController.venueAtCameraTargetListener;
    }

    @Override
    public Polygon getSelectedPOIAreaPolygon()
    {
        return locationController.floorPolygon;
    }

    /** Visible locations that are searchable may be picked by a tap. */
    @Override
    public boolean isLocationUserSelectable(MPLocation location)
    {
        // Only an explicit false excludes a location. For example, a visible location whose
        // searchable is null or true gives true.
        return location != null && location.isVisible() && !Boolean.FALSE.equals(location.properties.searchable);
    }

    @Override
    public void selectLocation(MPLocation location, boolean showInfoWindow, boolean moveCamera, boolean animateCamera, float zoom, int durationMs, GoogleMap.CancelableCallback callback, boolean fromUser)
    {
        if (location == null)
        {
            deselectLocation();
            return;
        }
        // The controller takes its arguments in a different order: animateCamera comes before
        // moveCamera, and showInfoWindow comes after them.
        locationController.selectLocation(location, animateCamera, moveCamera, showInfoWindow, zoom, durationMs, callback, fromUser);
    }

    @Override
    public void updateSelectedPOI(int mode)
    {
        locationController.updatePolygon(mode);
    }
}

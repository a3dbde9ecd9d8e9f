/*
 * Keeps the Google map in step with the SDK's location data. Location-source events and camera
 * changes become update requests, which are queued as LocationUpdateTask objects. A single worker
 * loop drains the queue onto the render thread, and renderLocations then applies each
 * LocationView's state flags to markers, info windows and area polygons on the UI or custom
 * thread. An integer state guarded by stateLock gates this: below 4 updates are refused, while
 * states 2, 5, 6 and 7 record update modes in pendingFlags, which are replayed on entering state
 * 4. loadSolutionData2 must run before rendering, since it allocates the collections
 * renderLocations reads.
 */
package com.quadarix.mapssdk;

import android.content.Context;
import android.graphics.RectF;
import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.google.android.gms.maps.CameraUpdate;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.maps.model.Polygon;
import com.google.android.gms.maps.model.PolygonOptions;
import com.google.android.gms.maps.model.VisibleRegion;
import com.mapspeople.micommon.MIObjectBoundingboxHittester;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.PriorityQueue;
import java.util.Queue;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * All methods that impact what is displayed on the QuadaRix map.
 */
class MapDisplayManager {
    /**
     * Tag passed to every dbglog call in this class.
     */
    final static String logTag = "ck";

    /**
     * Static, so setState and getState of every instance serialize on the same monitor.
     */
    private static final Object stateLock = new Object();
    /**
     * Read through getState. The code treats 4 as the state that accepts updates. It sets 1 at
     * construction, 3 after a display-rule load error and 6 while search results are shown.
     */
    private volatile int state = 0;

    final Object mapLock = new Object();
    List<MPLocation> queuedLocations = new ArrayList<>();
    List<MPLocationCluster> clusters = new ArrayList<>();

    /**
     * True once the current floor's outline polygons are on the map. When it is false,
     * showFloorPolygons rebuilds even if the building and floor are unchanged. onCameraIdle clears
     * it when zooming below minPolygonZoom.
     */
    boolean polygonsAdded;

    LocationUpdateTask currentUpdate;
    StateCallbacks stateCallbacks;
    ListenerCallbacks listenerCallbacks;
    SelectionCallbacks selectionCallbacks;

    MIObjectBoundingboxHittester hittester;

    /**
     * Last moveMode received together with camMode 0 in onMapCameraChanged.
     */
    private int requestedMode;
    FastSphericalUtils sphericalUtils;
    /**
     * Time of the last throttled refresh for camMode 1. Camera events within 250 ms of it do not
     * refresh.
     */
    private long lastRefreshTime;
    List<Integer> visibleIds;
    List<String> visibleTypeNames;
    List<MPLocation> pendingLocations;
    /**
     * Locations awaiting teardown, keyed by numericId. removeLocations fills it, and
     * renderLocations walks and clears it on each pass.
     */
    SparseArray<MPLocation> removedLocations;
    HashSet<Integer> removedIds;
    int mode;
    List<MPLocation> locationBuffer;
    ConcurrentHashMap<MPLocation, RectF> locationBounds;
    ConcurrentHashMap<MPLocation, Byte> locationFlags;
    private SparseIntArray zoomLevels;
    private float lastZoom;
    boolean fullRefresh;
    ConcurrentHashMap<MPLocation, android.graphics.Point> locationPoints;
    ArrayList<PointWithScale> markerOverlays;
    SparseIntArray locationIndexes;
    List<MPLocation> locations;
    PositionIndicator positionIndicator;
    private List<Object> pendingRemovals;

    SdkFlags displayState;
    private String travelMode;

    /**
     * Margins of the Google watermark as first laid out, captured once in setMapView so padding is
     * added to these bases rather than piling up.
     */
    private int watermarkBaseStart, watermarkBaseEnd;
    private int watermarkBaseTop, watermarkBaseBottom;
    /**
     * Margins of the overlay watermark image, captured once when ensureWatermark first inflates
     * it.
     */
    private int overlayBaseStart, overlayBaseTop, overlayBaseEnd, overlayBaseBottom;
    ImageView googleWatermark;
    View mapView;
    View watermarkContainer;
    ImageView watermarkImage;
    SparseArray<LocationViewRef> locationViews;
    SparseArray<MPLocation> locationsById;
    CameraPosition cameraPosition;
    /**
     * Worker wait between passes. It resets to baseDelayMs after a queued task is posted and
     * doubles on each idle pass up to maxDelayMs.
     */
    final long baseDelayMs = 500;
    final long maxDelayMs = 2000;
    long currentDelayMs = baseDelayMs;

    HashMap<String, GoogleMap.OnMarkerClickListener> markerClickListeners;
    /**
     * Bitwise OR of update modes requested in states 2, 5, 6 and 7; onStateChanged replays and
     * zeroes it on entering state 4.
     */
    private int pendingFlags;
    float defaultTilt;
    private HashMap<MPLocation, Polygon> polygonsByLocation;
    MPLocationClusterImageAdapter clusterImageAdapter;
    int highlightColor;
    private Thread searchThread;
    List<Polygon> polygons;
    /**
     * Building and floor whose outlines were last drawn. They are reset to null and
     * Integer.MAX_VALUE so that the next qualifying showFloorPolygons call redraws.
     */
    String selectedBuildingId;
    int selectedFloor;
    boolean zoomFilterEnabled;
    private boolean selectOnSearch;
    /**
     * Camera zoom below which floor outlines are removed by onCameraIdle and not drawn by
     * showFloorPolygons.
     */
    int minPolygonZoom;
    /**
     * Built outline options keyed by building id concatenated with floor z-index, so returning to
     * a floor skips reading its outline again.
     */
    HashMap<String, PolygonOptions[]> polygonOptionsCache;

    /**
     * Forwards the chosen floor's z-index to the client's floor listener, if one is set.
     */
    private FloorSelectorManagerListener floorSelectorListener = number -> {
        if (listenerCallbacks.getOnFloorSelectedListener() != null) {
            listenerCallbacks.getOnFloorSelectedListener().onFloorSelected(number.getZIndex());
        }
    };

    /**
     * Without a comparator, poll order follows LocationUpdateTask's natural ordering. The 5 is
     * only the initial capacity.
     */
    final Queue<LocationUpdateTask> taskQueue = new PriorityQueue<>(5);
    /**
     * Static monitor for taskQueue access, the worker's waits and the completion handoff that
     * clears updateInProgress.
     */
    static final Object queueLock = new Object();
    boolean workerStarted = false;
    /**
     * Read by the worker loop on each pass. stopRequested ends the loop, and paused blocks it in
     * queueLock.wait.
     */
    volatile boolean stopRequested = false;
    volatile boolean paused = false;
    private DisplayRuleManager2 displayRuleManager;
    private MPLocationClusteringEngine clusteringEngine;

    /**
     * Set by the worker before it posts a task and cleared by the completion callback handed to
     * renderLocations. While it is set, worker passes post nothing.
     */
    AtomicBoolean updateInProgress = new AtomicBoolean(false);

    /**
     * Turns location-source events into update requests. Updates go to the notifier's pending map
     * and request mode 32, deletions queue teardown and request mode 64, and a source turning
     * AVAILABLE requests mode 32.
     */
    final LocationsUpdatedListener locationsUpdatedListener = new LocationsUpdatedListener() {
        @Override
        public final void onLocationsUpdated(List<MPLocation> list, int i) {
            if (stateCallbacks.getDisplayRuleManager() != null) {
                stateCallbacks.getDisplayRuleManager();
            }
            LocationUpdateNotifier notifier = LocationUpdateNotifier.getInstance();
            for (MPLocation location : list) {
                // The containsKey check keeps the first pending copy per id; a later copy of the
                // same id is ignored while one is still pending.
                if (!notifier.pendingLocations.containsKey(location.id)) {
                    notifier.pendingLocations.put(location.id, location);
                }
            }
            requestUpdate(32);
        }

        @Override
        public final void onLocationsDeleted(List<MPLocation> list, int i) {
            if (stateCallbacks.getDisplayRuleManager() != null) {
                stateCallbacks.getDisplayRuleManager();
            }
            // Removal comes first, so the locations are already in removedLocations when the
            // mode-64 update is queued.
            removeLocations(list);
            requestUpdate(64);
        }

        @Override
        public final void onStatusChanged(MPLocationSourceStatus status, int i) {
            if (status == MPLocationSourceStatus.AVAILABLE) {
                requestUpdate(32);
            }
        }
    };

    final GoogleMap.OnCameraIdleListener cameraIdleListener = this::onCameraIdle;


    /**
     * The display rule manager is fetched once here and shared by the clustering engine and every
     * queued task. Location collections are not allocated until loadSolutionData2. setState(1) can
     * run this early because onStateChanged acts only on state 4.
     */
    MapDisplayManager(StateCallbacks stateCallbacks, ListenerCallbacks listenerCallbacks, SelectionCallbacks selectionCallbacks) {

        this.stateCallbacks = stateCallbacks;
        this.listenerCallbacks = listenerCallbacks;
        this.selectionCallbacks = selectionCallbacks;

        positionIndicator = new PositionIndicator();

        setState(1);

        hittester = MIObjectBoundingboxHittester.create();
        markerOverlays = new ArrayList<>();
        sphericalUtils = new FastSphericalUtils();
        locationBuffer = new ArrayList<>();
        travelMode = "WALKING";
        markerClickListeners = new HashMap<>();
        pendingFlags = 0;
        defaultTilt = 45f;
        polygonsByLocation = new HashMap<>();
        clusterImageAdapter = null;
        this.listenerCallbacks.setupGoogleMapEventListeners();

        displayState = new SdkFlags();
        highlightColor = QuadaRix.getHighLightColor();
        polygons = new ArrayList<>();

        zoomFilterEnabled = false;
        minPolygonZoom = 17;
        polygonOptionsCache = new HashMap<>();
        stateCallbacks.getMapState().isNavigating = true;

        // Get the display rule manager instance.
        displayRuleManager = this.stateCallbacks.getDisplayRuleManager();

        clusteringEngine = new LocationClusterer(displayRuleManager);
    }

    /**
     * Creates the default floor selector only when none exists and the feature is enabled.
     * Creation is posted to the UI or custom thread because it attaches views.
     */
    final void ensureFloorSelector() {
        if (this.stateCallbacks.getFloorSelector() == null && this.stateCallbacks.isFloorSelectorEnabled()) {
            ThreadManager.postCustomOrUi(this::createFloorSelector);
        }
    }

    /**
     * mapView must be a ViewGroup here, because the selector is attached to it. The venue check at
     * the end runs even when there is no context.
     */
    private void createFloorSelector() {
        Context context = this.stateCallbacks.getContext();
        if (context != null) {
            MPDefaultFloorSelector select = new MPDefaultFloorSelector(context);
            FloorSelectorManager selMgr = this.selectionCallbacks.getFloorSelectorManager();
            selMgr.attach(select, (ViewGroup)this.mapView);
            selMgr.setListener(floorSelectorListener);
        }
        this.selectVenueIfNeeded();
    }

    /**
     * Looks up the venue at the camera target only when the SDK is ready, this manager is in an
     * active state, buildings are loaded and a map exists.
     */
    final void selectVenueIfNeeded() {
        if ( !QuadaRix.isReady() ) {
            return;
        }

        BuildingCollection bc = QuadaRix.peekInstance().getBuildingsInternal();
        if ( MapControlState.isActiveState(this.getState()) &&
             bc != null &&
             this.stateCallbacks.getMapState().cameraState.map != null ) {
            this.findVenueAtCameraTarget(this.selectionCallbacks.getOnVenueFoundListener());
        }
    }

    /**
     * The first call allocates the location collections, with mapState.isRouting serving as the
     * flag that this has happened. Every call then empties them and reloads display rules
     * asynchronously. On success it enters state 4 and later requests mode 128 once location rules
     * load; on error it enters state 3. Either way the loading callback receives the error or
     * null.
     */
    final void loadSolutionData2() {
        QuadaRix quadaRix = QuadaRix.peekInstance();
        Solution solution = quadaRix.getSolutionInternal();
        MapSelectionState mapState = this.stateCallbacks.getMapState();
        // With no solution loaded, or a white-label one, the watermark is turned off.
        this.stateCallbacks.getMapAttributes().showWatermark = (solution != null && !solution.mWhitelabel);

        if ( !mapState.isRouting ) {
            mapState.isRouting = true;
            locationViews = new SparseArray<>(128);
            locationsById = new SparseArray<>(128);
            locations = new ArrayList<>(128);
            locationIndexes = new SparseIntArray(128);
            pendingLocations = new ArrayList<>();
            removedLocations = new SparseArray<>();

            visibleTypeNames = new ArrayList<>();
            removedIds = new HashSet<>();
            sphericalUtils = new FastSphericalUtils();

            locationBounds = new ConcurrentHashMap<>(128); //MIPerformance: 128 (init)
            locationFlags = new ConcurrentHashMap<>(128);  //MIPerformance: 128 (init)
            locationPoints = new ConcurrentHashMap<>(128); //MIPerformance: 128 (init)

            visibleIds = new ArrayList<>(128); //MIPerformance: 128 (init)

            pendingRemovals = new ArrayList<>();

            // Twelve single-bit keys mapped to indexes 0 to 11 in a fixed order.
            zoomLevels = new SparseIntArray(12);
            zoomLevels.put(16, 0);
            zoomLevels.put(128, 1);
            zoomLevels.put(256, 2);
            zoomLevels.put(8, 3);
            zoomLevels.put(32, 4);
            zoomLevels.put(64, 5);
            zoomLevels.put(512, 6);
            zoomLevels.put(1024, 7);
            zoomLevels.put(2048, 8);
            zoomLevels.put(2, 9);
            zoomLevels.put(4, 10);
            zoomLevels.put(1, 11);
        }

        // Clearing runs on every call, not only the first, so a reload starts with no stale
        // bounds, flags or screen points.
        locationsById.clear();
        locations.clear();
        locationIndexes.clear();
        pendingLocations.clear();
        visibleTypeNames.clear();
        removedIds.clear();
        locationBounds.clear();
        locationFlags.clear();
        locationPoints.clear();
        visibleIds.clear();
        pendingRemovals.clear();

        DisplayRuleManager2 drMgr = this.stateCallbacks.getDisplayRuleManager();
        drMgr.loadDisplayRules(err -> {
            if (err == null) {
                drMgr.loadLocationDisplayRules(e -> {
                    if (e == null) {
                        // Mode 128 is requested only after location display rules load without
                        // error.
                        this.requestUpdate(128);
                    }
                });

                // State 4 is entered as soon as display rules load, without waiting for location
                // rules. Entering it replays any pendingFlags through onStateChanged.
                this.setState(4);
            } else {
                if ( dbglog.isDeveloperMode() ) {
                    dbglog.LogW(logTag, "ERROR: loadSolutionData() error: " + err.message);
                }
                this.setState(3);
            }

            this.listenerCallbacks.invokeLoadingDataReadyCallback(err);
        });
    }

    /**
     * Hands the list to the notifier singleton; nothing in this manager changes.
     */
    static void cacheLocations(List<MPLocation> locations) {
        LocationUpdateNotifier.getInstance().notifyUpdatedLocations(locations);
    }

    /**
     * Recaptures projection and camera position, then decides by camMode. Mode 0 records moveMode
     * and refreshes only for moveMode 2 or 3. Mode 1 refreshes at most every 250 ms. Any other
     * mode refreshes and also re-resolves the venue and selected POI. A refresh tells the floor
     * selector about a changed zoom and queues a mode-1 update.
     */
    final void onMapCameraChanged(int camMode, int moveMode) {
        MapSelectionState mapState = stateCallbacks.getMapState();
        if ( mapState.cameraState.map == null ) {
            return;
        }

        // Capture happens before the active-state check, so camera data stays current even while
        // updates are refused.
        mapState.cameraState.captureProjection();
        mapState.cameraState.captureCameraPosition();

        CameraPosition cp = mapState.cameraState.cameraPosition;
        this.mode = camMode;
        if ( camMode == 0 ) {
            fullRefresh = true;
        }

        float zoom = cp.zoom;
        boolean needsRefresh = false;
        boolean floorChangeNeeded = false;

        if ( !MapControlState.isActiveState(this.getState()) ) {
            return;
        }

        switch ( camMode ) {
        case 0:
            this.requestedMode = moveMode;
            switch ( moveMode ) {
            case 2:
            case 3:
                needsRefresh = true;
                break;
            }
            break;
        case 1:
            long time = System.currentTimeMillis();
            // For example, with the last refresh at 1000 ms, an event at 1200 ms is skipped and
            // one at 1300 ms refreshes, because 300 is greater than 250.
            if ( (time - lastRefreshTime) > 250 ) {
                this.lastRefreshTime = time;
                needsRefresh = true;
                floorChangeNeeded = false;
            }
            break;
        default:
            needsRefresh = true;
            floorChangeNeeded = true;
            break;
        }

        // Compared with cameraState.previousZoom, not with lastZoom.
        if ( needsRefresh == true && zoom != mapState.cameraState.previousZoom ) {
            FloorSelectorManager f = selectionCallbacks.getFloorSelectorManager();
            f.onZoomChanged(zoom);
        }

        if ( floorChangeNeeded == true ) {
            VenueCollection vc = QuadaRix.peekInstance().getVenuesInternal();
            if ( vc != null ) {
                this.findVenueAtCameraTarget(this.selectionCallbacks.getOnVenueFoundListener());
            }

            this.selectionCallbacks.updateSelectedPOI(3);
        }

        if ( needsRefresh == true ) {
            updateMapLocations(null, 1, null);
        }

        // Recorded even when no refresh happened.
        lastZoom = zoom;
    }

    /**
     * The map must be non-null, which both callers check first. Among venues intersecting the
     * visible bounds, it passes the one closest to the camera target to listener. It passes null
     * when venues are not loaded, none are on screen or the projection threw
     * IllegalStateException.
     */
    final void findVenueAtCameraTarget(OnVenueFoundAtCameraTargetListener listener) {
        MapSelectionState mapState = stateCallbacks.getMapState();
        GoogleMap googleMap = mapState.cameraState.map;
        LatLngBounds latLngBounds = null;
        try {
            latLngBounds = googleMap.getProjection().getVisibleRegion().latLngBounds;
        }
        catch (IllegalStateException e) {
            if ( dbglog.isDeveloperMode() ) {
                dbglog.LogE(logTag, "IllegalStateException caught: " + e.getMessage());
            }
        }

        LatLng cameraLatLng = googleMap.getCameraPosition().target;
        QuadaRix quadaRix = QuadaRix.peekInstance();
        VenueCollection venues = quadaRix.getVenuesInternal();
        Venue foundVenue = null;

        if ( venues != null && latLngBounds != null ) {
            List<Venue> venuesOnScreen = venues.getVenuesInBounds(latLngBounds);
            if ( venuesOnScreen != null && !venuesOnScreen.isEmpty() ) {
                foundVenue = VenueCollection.getVenueClosestToCameraTarget(cameraLatLng, venuesOnScreen);
            }
        }

        listener.onVenueFoundAtCameraTargetListener(foundVenue);
    }

    /**
     * Only a real change fires onStateChanged, and it runs inside stateLock. Updates replayed from
     * there see the new state, since getState takes the same reentrant lock on the same thread.
     */
    final void setState(int stateType) {
        synchronized (stateLock) {
            if ( stateType != state ) {
                state = stateType;
                onStateChanged(state);
            }
        }
    }

    /**
     * Replays deferred modes on entering state 4. 0x7a0 is 32+128+256+512+1024, the five modes
     * handled here. For example, pendingFlags 96 (32|64) replays only mode 32, and then the whole
     * mask, 64 included, is zeroed. A mask holding only bits outside 0x7a0 is left as it is.
     */
    private void onStateChanged(int state) {
        switch ( state ) {
        case 4:
            if ( (pendingFlags & 0x7a0) != 0 ) {
                if ( (pendingFlags & 32) != 0 ) {
                    updateMapLocations(null, 32, null);
                }
                if ( (pendingFlags & 128) != 0 ) {
                    updateMapLocations(null, 128, null);
                }
                if ( (pendingFlags & 256) != 0 ) {
                    updateMapLocations(null, 256, null);
                }
                if ( (pendingFlags & 512) != 0 ) {
                    updateMapLocations(null, 512, null);
                }
                if ( (pendingFlags & 1024) != 0 ) {
                    updateMapLocations(null, 1024, null);
                }
                pendingFlags = 0;
            }
            break;
        default:
            break;
        }
    }

    /**
     * There are three exits. Without a map view it returns silently. Below state 4, callback
     * receives nulls. When LocationStore is not AVAILABLE, outside QuadaRix state 7, it returns
     * without calling callback at all.
     */
    final void updateMapLocations(List<MPLocation> locations, int updateMode, OnUpdateMapLocationsReady callback) {
        if ( mapView == null) {
            return;
        }
        if (getState() < 4) {
            if(callback != null) callback.onUpdateMapLocationsReady(null, null);
            return;
        }
        // Suppress all updates while LocationStore is busy/offline
        if (QuadaRix.peekInstance().state != 7) {
            if (LocationStore.getInstance().status != MPLocationSourceStatus.AVAILABLE) {
                return;
            }
        }
        enqueueUpdate(locations, updateMode, callback);
    }

    /**
     * Starts one long-lived loop through postRenderLoop that holds queueLock and sleeps
     * currentDelayMs between passes. On each pass that is not paused and has no task in flight, it
     * marks one in flight and posts the next queued task. When the queue is empty it posts an idle
     * mode-2 task instead and backs off. Completion callbacks clear updateInProgress and
     * notifyAll, which wakes the loop early.
     */
    private void startUpdateWorker() {
        if (workerStarted) return;
        workerStarted = true;

        ThreadManager.postRenderLoop(() -> {
            synchronized (queueLock) {
                while (!stopRequested) {
                    // This wait has no timeout, so resuming needs paused cleared and then a
                    // notifyAll on queueLock.
                    while (paused) {
                        try {
                            queueLock.wait();
                        } catch (InterruptedException ignored) {
                        }
                    }
                    try {
                        // The timed wait releases queueLock, letting enqueueUpdate and completion
                        // callbacks take the monitor.
                        queueLock.wait(currentDelayMs);
                    } catch (InterruptedException ignored) {}
                    // An early wake-up while the previous task is unfinished just skips to the
                    // next wait.
                    if (paused || updateInProgress.get()) {
                        continue;
                    }
                    updateInProgress.set(true);
                    LocationUpdateTask task = taskQueue.poll();
                    if (task != null) {
                        ThreadManager.postRender(task);
                        // Posting a real task resets the backoff to 500 ms.
                        currentDelayMs = baseDelayMs;
                    }
                    else {
                        // Idle backoff runs 500, then 1000, then 2000, and stays at 2000 ms. An
                        // idle render task with no locations and mode 2 is still posted, so the
                        // map is refreshed even with nothing queued.
                        currentDelayMs = Math.min(currentDelayMs * 2, maxDelayMs);
                        ThreadManager.postRender(
                                new LocationUpdateTask(null, 2, null,
                                        () -> renderLocations(() -> {
                                            synchronized (queueLock) {
                                                updateInProgress.set(false);
                                                queueLock.notifyAll();
                                            }
                                        }),
                                        stateCallbacks, displayRuleManager, clusteringEngine, this));
                    }
                }
            }
        });
    }

    /**
     * Wraps the request in a task whose render completion clears updateInProgress and wakes the
     * worker. The offer happens under queueLock because PriorityQueue is not thread-safe and the
     * worker polls under the same lock. No notify is sent, so a new task can wait up to
     * currentDelayMs before it is picked up.
     */
    private void enqueueUpdate(List<MPLocation> locations, int updateMode,
                               OnUpdateMapLocationsReady callback) {

        if (!workerStarted) {  // Lazy Start
            startUpdateWorker();
        }

        LocationUpdateTask task = new LocationUpdateTask(locations, updateMode, callback,
                () -> renderLocations(() -> {
                    synchronized (queueLock) {
                        updateInProgress.set(false);
                        queueLock.notifyAll();
                    }
                }),
                stateCallbacks, displayRuleManager,clusteringEngine, this);

        synchronized (queueLock) {
            taskQueue.offer(task);
        }
    }

    /**
     * Maps a marker back to a location through its tag, which renderLocations sets to the
     * location's numericId. It scans SDK locations linearly, then mapState's clusters. It returns
     * null for a null marker, a tag castAs cannot return as an Integer, unloaded locations, or no
     * match.
     */
    final MPLocation getLocationForMarker(Marker marker) {
        MPLocation location = null;
        if( marker != null) {
            Object obj = marker.getTag();
            Integer numericId;
            try {
                numericId = Utils.castAs(Integer.class, obj);
                if (numericId == null) {
                    return null;
                }
            } catch (Exception e) {
                return null;
            }
            QuadaRix quadaRix = QuadaRix.peekInstance();
            List<MPLocation> ll = quadaRix.getLocationsInternal();
            if (ll != null) {
                int id = numericId;
                for (MPLocation l : ll) {
                    if (l.numericId == id) {
                        location = l;
                        break;
                    }
                }
                if (location == null) {
                    MapSelectionState mapState = stateCallbacks.getMapState();
                    // Clusters are searched only when the location list is loaded and had no
                    // match.
                    for (MPLocationCluster c : mapState.clusters) {
                        if (c.numericId == id) {
                            location = c;
                            break;
                        }
                    }
                }
            }
        }
        return location;
    }

    /**
     * With a visible region it queues a mode-2 update. If the projection threw, it instead runs
     * onMapCameraChanged(0, 3) on the UI thread. That recaptures the projection and, since
     * moveMode 3 forces a refresh, queues a mode-1 update.
     */
    final void updateVisibleLocations() {
        if ( !QuadaRix.isReady() ) {
            return;
        }
        if (stateCallbacks.getContext() == null) {
            return;
        }

        VisibleRegion vr = null;
        try {
            MapSelectionState mapState = stateCallbacks.getMapState();
            vr = mapState.cameraState.projection.getVisibleRegion();
        }
        catch (IllegalStateException e) {
            if ( dbglog.isDeveloperMode() ) {
                dbglog.LogE(logTag, "IllegalStateException caught: " + e.getMessage());
            }
        }

        if ( vr != null ) {
            updateMapLocations(null, 2, null);
        } else {
            ThreadManager.postCustomOrUi(() -> onMapCameraChanged(0, 3));
        }
    }

    /**
     * Routes a mode by state and returns true only in state 4, where it is queued at once. State 6
     * queues it against the current search results and also records it. States 2, 5 and 7 only
     * record it for replay. A locked map or any other state drops it.
     */
    final boolean requestUpdate(int updateMode) {
        MapSelectionState mapState = stateCallbacks.getMapState();
        if ( mapState.isLocked ) {
            return false;
        }

        switch ( getState() ) {
        case 4:
            updateMapLocations(null, updateMode, null);
            return true;
        case 6:
            List<MPLocation> searchResults = stateCallbacks.getSearchResults();
            updateMapLocations(searchResults, updateMode, null);
            // Also recorded, so the mode is replayed on the next move into state 4.
            addPendingFlags(updateMode);
            return false;
        case 2:
        case 5:
        case 7:
            addPendingFlags(updateMode);
            return false;
        default:
            return false;
        }
    }

    /**
     * Must run before any update does anything, since updateMapLocations and renderLocations
     * return early while mapView is null. The Google watermark's base margins are read only here.
     */
    final void setMapView(View view) {
         this.mapView = view;
         this.googleWatermark = (ImageView) view.findViewWithTag("GoogleWatermark");

         if (this.googleWatermark != null) {
             ViewGroup.MarginLayoutParams googleWatermarkLayoutParams = (ViewGroup.MarginLayoutParams)this.googleWatermark.getLayoutParams();

             this.watermarkBaseStart = googleWatermarkLayoutParams.getMarginStart();
             this.watermarkBaseTop = googleWatermarkLayoutParams.topMargin;
             this.watermarkBaseEnd = googleWatermarkLayoutParams.getMarginEnd();
             this.watermarkBaseBottom = googleWatermarkLayoutParams.bottomMargin;
         }
    }

    /**
     * mapState.isLoading acts as a one-shot: the first call after it is set applies padding and
     * clears it, and later calls do nothing.
     */
    final void refreshWatermarkIfNeeded() {
        MapSelectionState mapState = stateCallbacks.getMapState();
        if (mapState.isLoading) {
            mapState.isLoading = false;
            applyWatermarkPadding();
        }
    }

    /**
     * The Google watermark is moved only when setMapView found the GoogleWatermark view. The
     * overlay watermark is ensured either way.
     */
    private void applyWatermarkPadding() {
        if (this.googleWatermark == null) {
            ensureWatermark();
            return;
        }
        ViewGroup.MarginLayoutParams googleWatermarkLayoutParams = (ViewGroup.MarginLayoutParams)this.googleWatermark.getLayoutParams();
        WatermarkPadding watermarkPadding = stateCallbacks.getMapAttributes().padding;

        // Each margin is base plus padding. For example, a base bottom of 12 px with padding
        // bottom 40 px gives 52 px, and repeating the call gives 52 again.
        googleWatermarkLayoutParams.setMarginStart(this.watermarkBaseStart + watermarkPadding.start);
        googleWatermarkLayoutParams.topMargin = this.watermarkBaseTop + watermarkPadding.top;
        googleWatermarkLayoutParams.setMarginEnd(this.watermarkBaseEnd + watermarkPadding.end);
        googleWatermarkLayoutParams.bottomMargin = this.watermarkBaseBottom + watermarkPadding.bottom;

        this.googleWatermark.setLayoutParams(googleWatermarkLayoutParams);

        ensureWatermark();
    }

    /**
     * Does nothing unless showWatermark is set and both mapView and a context exist. On the UI
     * thread the first run inflates the overlay, aligns its image for the layout direction,
     * records base margins and adds it to mapView. Each run then sets the margins to base plus the
     * current padding.
     */
    final void ensureWatermark() {
        if ( stateCallbacks.getMapAttributes().showWatermark == true ) {
            if (this.mapView == null) {
                return;
            }

            Context context = stateCallbacks.getContext();
            if ( context == null ) {
                return;
            }

            ThreadManager.postCustomOrUi(() -> {
                ViewGroup.MarginLayoutParams overlayWatermarkLayoutParams;

                if (this.watermarkContainer == null) {
                    this.watermarkContainer = LayoutInflater.from(context).inflate(R.layout.misdk_control_watermark, null, false);
                    this.watermarkImage = this.watermarkContainer.findViewById(R.id.mp_watermark);

                    // The image sits on the right in left-to-right layouts and on the left in
                    // right-to-left ones.
                    int layoutDirection = context.getResources().getConfiguration().getLayoutDirection();
                    if (layoutDirection == View.LAYOUT_DIRECTION_LTR) {
                        this.watermarkImage.setScaleType(ImageView.ScaleType.FIT_END);
                    } else if (layoutDirection == View.LAYOUT_DIRECTION_RTL) {
                        this.watermarkImage.setScaleType(ImageView.ScaleType.FIT_START);
                    }

                    overlayWatermarkLayoutParams = (ViewGroup.MarginLayoutParams) watermarkImage.getLayoutParams();

                    this.overlayBaseStart = overlayWatermarkLayoutParams.getMarginStart();
                    this.overlayBaseTop = overlayWatermarkLayoutParams.topMargin;
                    this.overlayBaseEnd = overlayWatermarkLayoutParams.getMarginEnd();
                    this.overlayBaseBottom = overlayWatermarkLayoutParams.bottomMargin;

                    // Checked again because this lambda runs later than the earlier null check and
                    // on another thread.
                    final View mapView = this.mapView;
                    if (mapView != null) {
                        ((ViewGroup) mapView).addView(this.watermarkContainer);
                    }
                } else {
                    overlayWatermarkLayoutParams = (ViewGroup.MarginLayoutParams) watermarkImage.getLayoutParams();
                }

                WatermarkPadding watermarkPadding = stateCallbacks.getMapAttributes().padding;
                overlayWatermarkLayoutParams.setMarginStart(this.overlayBaseStart + watermarkPadding.start);
                overlayWatermarkLayoutParams.topMargin = this.overlayBaseTop + watermarkPadding.top;
                overlayWatermarkLayoutParams.setMarginEnd(this.overlayBaseEnd + watermarkPadding.end);
                overlayWatermarkLayoutParams.bottomMargin = this.overlayBaseBottom + watermarkPadding.bottom;
                this.watermarkImage.setLayoutParams(overlayWatermarkLayoutParams);
            });
        }
    }

    /**
     * Repeats are harmless: requesting 32 twice leaves one bit, and onStateChanged replays it
     * once.
     */
    private void addPendingFlags(int updateMode) {
        pendingFlags |= updateMode;
    }

    final int getState() {
        synchronized ( stateLock) {
            return state;
        }
    }


    /**
     * Runs one render pass on the UI or custom thread and ends by calling
     * updateMapLocationsCallback, which frees the worker for the next task; both early returns
     * call it too. It restyles polygons, then walks removedLocations. For each entry it syncs
     * polygon state, tears down views flagged 4096, and applies the other state flags in a fixed
     * order. That order is marker create or move, bitmap, remove, alpha, info window, pending
     * state, z-index, anchor, and show info window.
     */
    private void renderLocations(ReadyListener updateMapLocationsCallback) {
        final Context context = this.stateCallbacks.getContext();
        if ( context == null || this.mapView == null ) {
            // Completing here too keeps updateInProgress from staying set when there is nothing to
            // draw on.
            updateMapLocationsCallback.onResult();
            return;
        }

        ThreadManager.postCustomOrUi(() -> {
            GoogleMap googleMap = stateCallbacks.getMapState().cameraState.map;
            if ( googleMap == null || this.mapView == null ) {
                updateMapLocationsCallback.onResult();
                return;
            }

            updatePolygonColors();

            SparseArray<MPLocation> removedLocations = this.removedLocations;

            if ( removedLocations.size() > 0 ) {
                for (int i = 0, length = removedLocations.size(); i < length; i++) {
                    final MPLocation location = removedLocations.valueAt(i);
                    if ( location == null ) {
                        continue;
                    }

                    // Syncs hasPolygon with the active rule. A visible polygon rule turns it on. A
                    // location that had a polygon but whose rule now has no polygon rule loses the
                    // flag and its drawn polygon.
                    if (location.view != null && location.view.getActiveRule() != null) {
                        LocationDisplayRule lDR = location.view.getActiveRule();
                        if (lDR.getPolygonDisplayRule() != null && lDR.getPolygonDisplayRule().getIsVisible()) {
                            location.setHasPolygon(true);
                        } else if (location.hasPolygon() && lDR.getPolygonDisplayRule() == null) {
                            location.setHasPolygon(false);
                            if (polygonsByLocation.get(location) != null) {
                                polygonsByLocation.get(location).remove();
                                polygonsByLocation.remove(location);
                            }
                        }
                    }

                    // Builds a polygon for an area location, or one flagged hasPolygon, that is
                    // not yet in polygonsByLocation, provided its view has an applied rule.
                    if (location.isLocationOfTypeArea() && !polygonsByLocation.containsKey(location) ||
                            location.hasPolygon() && !polygonsByLocation.containsKey(location)) {
                        if ( location.isLocationOfTypeArea() || location.hasPolygon() ) {
                            DisplayRuleManager2 displayRuleManager = this.stateCallbacks.getDisplayRuleManager();
                            if (location.view != null) {
                                LocationDisplayRule appliedRule = location.view.appliedRule;
                                DisplayRule ruleFromSolution = location.displayRuleSource.displayRule;

                                if (appliedRule != null) {
                                    // Polygon rule precedence: the solution rule's polygon rule,
                                    // else the applied rule's, else a default PolygonDisplayRule.
                                    PolygonDisplayRule polygonRule = ruleFromSolution != null ? ruleFromSolution.getPolygonDisplayRule() : null;
                                    if (polygonRule == null && appliedRule != null && appliedRule.getPolygonDisplayRule() != null) {
                                        polygonRule = appliedRule.getPolygonDisplayRule();
                                    }
                                    if (polygonRule == null) {
                                        polygonRule = new PolygonDisplayRule();
                                    }
                                    polygonRule.locationDisplayRule = appliedRule;
                                    polygonRule.defaultPolygonRule = appliedRule.getPolygonDisplayRule();

                                    // The manager's entry then carries this polygon rule, and
                                    // updatePolygonColors restyles from it on later passes. A
                                    // location with no entry gets a new LocationDisplayRule built
                                    // from the applied and solution rules instead.
                                    LocationDisplayRule locationDisplayRule = displayRuleManager.getLocationDisplayRule(location);
                                    if (locationDisplayRule == null) {
                                        displayRuleManager.setLocationDisplayRule(new LocationDisplayRule(location.id, appliedRule, ruleFromSolution, location), location);
                                    } else {
                                        locationDisplayRule.setPolygonDisplayRule(polygonRule);
                                    }

                                    final int fillColor = polygonRule.getFillColorInt();
                                    final int strokeColor = polygonRule.getStrokeColorInt();
                                    final float strokeWidth = polygonRule.getStrokeWidth();
                                    final PolygonOptions rectOptions = new PolygonOptions();

                                    rectOptions.fillColor(fillColor);
                                    rectOptions.strokeColor(strokeColor);
                                    rectOptions.strokeWidth(strokeWidth);
                                    rectOptions.zIndex(21999.0F);
                                    rectOptions.visible(polygonRule.getIsVisible());

                                    Geometry g = location.getGeometry();
                                    if (g instanceof PolygonGeometry) {
                                        PolygonGeometry locationGeometry = (PolygonGeometry) g;
                                        // Only the first path of the geometry is added to the
                                        // options.
                                        rectOptions.addAll(locationGeometry.getGMSPath().get(0));

                                        // Adding is posted again, so the polygon appears after
                                        // this pass, and only then does polygonsByLocation gain
                                        // the entry.
                                        ThreadManager.postCustomOrUi(() -> {
                                            GoogleMap gmap = stateCallbacks.getMapState().cameraState.map;
                                            if (gmap != null) {
                                                float areaSize = location.getGeometryArea();
                                                float maxRange = MPConstants.ZINDEX_RANGE_FOR_POLYGON_OVERLAYS.getUpper();
                                                float minRange = MPConstants.ZINDEX_RANGE_FOR_POLYGON_OVERLAYS.getLower();
                                                // Z-index falls as area grows. For example, if the
                                                // range were 100 to 200, an area of 50 gives (200 -
                                                // 50) % 100 + 100 = 150. The 21999 set on the
                                                // options is replaced by this value.
                                                float normalizedAreaSize = (maxRange - areaSize) % minRange + minRange;
                                                int ZIndex = Math.round(normalizedAreaSize);
                                                Polygon addedPolygon = gmap.addPolygon(rectOptions);

                                                addedPolygon.setZIndex(ZIndex);
                                                polygonsByLocation.put(location, addedPolygon);
                                            }
                                        });
                                    }
                                }
                            }
                        }
                    } else if (location.isLocationOfTypeArea() && !location.outline.isEmpty()) {
                        if (location.view != null &&
                                location.view.marker != null &&
                                location.iconData != null &&
                                location.iconData.bitmap != null &&
                                location.view.bitmapInfo != null) {
                            location.view.bitmapInfo.putBitmap(0, location.iconData.bitmap);
                            MarkerIconFactory.applyMarkerAnchors(location.view.marker, location.view.bitmapInfo);
                        }
                    }

                    LocationView locationView = location.view;
                    if ( locationView == null) {
                        continue;
                    }

                    // Flag 4096 tears the view down: bitmaps and options are released, rule, sort
                    // order and label are reset, the marker is removed and location.view is
                    // detached. No other flag is applied afterwards.
                    if ( locationView.hasStateFlag(4096) ) {
                        if ( locationView.bitmapInfo != null )  {
                            MarkerBitmapInfo bitmapInfo = locationView.bitmapInfo;
                            bitmapInfo.bitmaps.clear();
                            bitmapInfo.bitmaps = null;
                            bitmapInfo.markerOptions = null;
                            locationView.bitmapInfo = null;
                        }
                        locationView.displayRule = null;
                        locationView.sortOrder = -1;
                        locationView.appliedRule = null;
                        locationView.label = null;
                        locationView.removeMarker();
                        location.view = null;
                        continue;
                    }

                    // 1060 is 1024|32|4. Without a marker, one is built from bitmapInfo; the
                    // location is skipped when there is no bitmapInfo or no position. With a
                    // marker, flag 1024 moves it, animated when animationDuration is positive.
                    if (locationView.hasStateFlag(1060)) {
                        if (locationView.marker == null) {
                            if (locationView.bitmapInfo == null) {
                                continue;
                            } else {
                                if (locationView.bitmapInfo.buildMarkerOptions() == null) {
                                    locationView.bitmapInfo.markerOptions = MarkerIconFactory.createMarkerOptions(locationView.bitmapInfo, location);
                                }
                            }

                            locationView.applyBitmapInfo();
                            // If the view qualifies at the current zoom, its pending state is
                            // applied; otherwise, with collision enabled, it is set invisible.
                            if (locationView.updateForZoom(true, googleMap.getCameraPosition().zoom)) {
                                locationView.applyPendingState();
                            }
                            else if (this.displayState.collisionEnabled) {
                                locationView.setVisibilityState((byte) 0);
                            }

                            MarkerOptions opts = locationView.bitmapInfo.buildMarkerOptions();
                            if ( opts == null || opts.getPosition() == null ) {
                                continue;
                            }

                            Marker marker = googleMap.addMarker(opts);
                            // The numericId tag is what getLocationForMarker reads to resolve
                            // clicks.
                            marker.setTag(location.numericId);
                            locationView.marker = marker;
                        } else if (locationView.hasStateFlag(1024)) {
                            LatLng pos = location.getLatLng();
                            if (location.animationDuration > 0) {
                                MarkerAnimator.animate(locationView.marker, pos, location.animationDuration);
                            } else {
                                locationView.marker.setPosition(pos);
                            }
                            locationView.clearStateFlag(1024);
                        }

                        if (locationView.hasStateFlag(4)) {
                            locationView.applyBitmapInfo();
                        }

                        // 52 is 32|16|4. Bit 1024 is cleared only by the move branch. A creation
                        // that stopped at the position check has already continued, leaving its
                        // flags set for a later pass.
                        locationView.clearStateFlag(52);
                    }

                    if ( locationView.hasStateFlag(64) ) {
                        locationView.removeMarker();
                    }

                    if ( locationView.hasStateFlag(2) ) {
                        locationView.applyAlpha(locationView.pendingAlpha);
                        locationView.clearStateFlag(2);
                    }

                    if ( locationView.hasStateFlag(8192) ) {
                        // Bit 4 of visibilityFlags drives both info-window arguments.
                        boolean visible = (locationView.visibilityFlags & 4) != 0;
                        locationView.updateInfoWindowState(visible, visible);
                        locationView.clearStateFlag(8192);
                    }

                    if ( locationView.hasStateFlag(1) ) {
                        // A view visible by bit 1, or one whose info window is open, goes through
                        // updateInfoWindow.
                        boolean visible = (locationView.visibilityFlags & 1) != 0;

                        boolean infoBoxVisible = locationView.isInfoWindowShown();

                        if (visible || infoBoxVisible) {
                            locationView.updateInfoWindow(visible);
                        } else {
                            // Disabled with no info window (e.g. a marker of another floor): hidden
                            locationView.updateVisibility(false);
                        }

                        locationView.clearStateFlag(1);
                    }

                    if ( locationView.hasStateFlag(16384) ) {
                        locationView.applyPendingState();
                    }

                    if ( locationView.hasStateFlag(128) ) {
                        locationView.applyZIndex();
                        locationView.clearStateFlag(128);
                    }

                    if ( locationView.hasStateFlag(256) ) {
                        locationView.applyAnchor();
                        locationView.clearStateFlag(256);
                    }

                    // Showing the info window needs the main or custom thread. Elsewhere
                    // Preconditions reports it, and flag 512 is cleared either way. On success bit
                    // 32 is set.
                    if ( locationView.hasStateFlag(512) && locationView.isMarkerVisible() ) {
                        if ( locationView.marker != null ) {
                            if ( ThreadManager.isMainOrCustomThread() ) {
                                locationView.marker.showInfoWindow();
                                locationView.setStateFlag(32);
                            } else {
                                Preconditions.failNotOnMainThread();
                            }
                        }
                        locationView.clearStateFlag(512);
                    }
                }
            }

            // The set is emptied once the loop has handled each entry.
            removedLocations.clear();

            updateMapLocationsCallback.onResult();
        });
    }

    /**
     * Shows the selected location's marker, info window and area polygon only when its floor
     * equals the floor selector's current floor, and hides them otherwise. Without a selection
     * nothing happens.
     */
    final void updateSelectedLocation() {
        MapSelectionState mapState = stateCallbacks.getMapState();
        final MPLocation selectedLocation = mapState.selectedLocation;
        final Polygon seletedPOIAreaPolygon = selectionCallbacks.getSelectedPOIAreaPolygon();
        if ( selectedLocation == null ) {
            return;
        }

        FloorSelectorManager floorManager = selectionCallbacks.getFloorSelectorManager();


        if ( selectedLocation.getFloor() != floorManager.getCurrentFloor() ) {
            selectedLocation.setMarkerVisible(false);
            selectedLocation.hideInfoWindow();
            if ( seletedPOIAreaPolygon != null ) {
                seletedPOIAreaPolygon.setVisible(false);
            }
        } else {
            selectedLocation.setMarkerVisible(true);
            selectedLocation.showInfoWindow();
            if ( seletedPOIAreaPolygon != null ) {
                seletedPOIAreaPolygon.setVisible(true);
            }
        }
    }

    /**
     * Restyles each drawn location polygon from its display rule. Outside the rule's inclusive
     * zoom window, or on another floor, it is hidden: for example, zoomFrom 17, zoomTo 21 and
     * camera 16.5 hides it. Otherwise fill, stroke, width and visibility come from the rule.
     * Polygons whose location has no rule or no polygon rule are left unchanged.
     */
    void updatePolygonColors() {
        MapSelectionState mapState = this.stateCallbacks.getMapState();
        for (Map.Entry<MPLocation, Polygon> entry : polygonsByLocation.entrySet()) {
            MPLocation key = entry.getKey();
            Polygon polygon = entry.getValue();
            LocationDisplayRule locationDisplayRule = this.stateCallbacks.getDisplayRuleManager().getLocationDisplayRule(key);
            if (locationDisplayRule != null) {
                PolygonDisplayRule polygonRule = locationDisplayRule.getPolygonDisplayRule();
                if (polygonRule != null) {
                    float zoomTo = polygonRule.getZoomTo();
                    float zoomFrom = polygonRule.getZoomFrom();
                    float cameraZoom = mapState.cameraState.getZoom();
                    if (cameraZoom > zoomTo || cameraZoom < zoomFrom || key.getFloor() != mapState.currentFloor) {
                        polygon.setVisible(false);
                        continue;
                    }

                    polygon.setFillColor(polygonRule.getFillColorInt());
                    polygon.setStrokeColor(polygonRule.getStrokeColorInt());
                    polygon.setStrokeWidth(polygonRule.getStrokeWidth());
                    polygon.setVisible(polygonRule.getIsVisible());
                }
            }
        }
    }

    /**
     * Works on a copy of the input list. Only locations with an entry in locationViews are
     * handled: their ref loses its view, onRemoved runs, and they move into removedLocations for
     * the next render pass. Before loadSolutionData2 allocates the arrays, nothing happens.
     */
    final void removeLocations(List<MPLocation> toBeRemoved) {
        SparseArray<MPLocation> removedLocs = this.removedLocations;
        SparseArray<LocationViewRef> locViews = this.locationViews;
        List<MPLocation> locationsToBeRemoved = new ArrayList<>(toBeRemoved);

        if ( locViews != null && removedLocs != null ) {
            // Start at the end of the list and move towards the beginning.
            for ( int i = locationsToBeRemoved.size() - 1 ; i >= 0 ; --i ) {
                MPLocation location = locationsToBeRemoved.get(i);
                if ( location != null ) {
                    int numericId = location.numericId;

                    LocationViewRef r = this.locationViews.get(numericId);
                    if ( r != null ) {
                        if (r.view != null) {
                            r.view = null;
                        }
                        location.onRemoved();
                        removedLocs.put(numericId, location);
                        locViews.remove(numericId);
                    }
                }
            }
        }
    }

    /**
     * Values must be non-null. Each one is dropped from locationViews and given onRemoved, whether
     * or not it had a view entry.
     */
    final void cleanUpLocationViews(SparseArray<MPLocation> removedLocations) {
        MPLocation location;

        if ( removedLocations.size() > 0 ) {
            for ( int i = 0 ; i < removedLocations.size() ; ++i ) {
                location = removedLocations.valueAt(i);
                locationViews.remove(location.numericId);
                location.onRemoved();

                if ( dbglog.isDeveloperMode() ) {
                    dbglog.LogI(logTag, "Running clean up on location view " + i + " of " + (removedLocations.size() - 1));
                }
            }
        }
    }

    /**
     * Posts updatePosition(null), which redraws the indicator at its stored position and does not
     * move the camera.
     */
    final void updatePositionIndicator() {
        Context context = this.stateCallbacks.getContext();
        if ( context == null ) {
            return;
        }

        MapSelectionState mapState = this.stateCallbacks.getMapState();
        if ( mapState.cameraState.map == null ) {
            return;
        }

        ThreadManager.postCustomOrUi(() -> updatePosition((PositionResult)null));
    }

    /**
     * Adds the indicator to the map on first use, then stores or animates the new position; a null
     * argument keeps the stored one. The marker is dimmed to half alpha off the current floor and
     * shown only once the map is ready. With following on and a real position, the camera animates
     * to it over 500 ms.
     */
    final void updatePosition(PositionResult position) {
        MapSelectionState mapState = this.stateCallbacks.getMapState();
        PositionIndicator positionIndicator = this.positionIndicator;
        if ( positionIndicator == null || mapState.cameraState.map == null ) {
            return;
        }

        if ( !positionIndicator.isAddedToMap ) {
            positionIndicator.addToMap(mapState.cameraState.map);
        }

        Marker marker;
        boolean hasPosition = (position != null);
        if ( hasPosition ) {
            if ( positionIndicator.getPosition() == null ) {
                positionIndicator.setPosition(position);
            } else {
                positionIndicator.animatePosition(position);
            }
        } else {
            position = positionIndicator.getPosition();
        }

        marker = positionIndicator.marker;
        if ( marker != null ) {
            // Without floor data the indicator counts as floor 0, so it is dimmed on any other
            // floor.
            int floor = 0;
            if ( positionIndicator.hasFloor() ) {
                floor = positionIndicator.getFloorIndex();
            }
            if ( floor != mapState.currentFloor ) {
                marker.setAlpha(0.5f);
            } else {
                marker.setAlpha(1);
            }
        }

        if ( mapState.isMapReady ) {
            positionIndicator.show();
        } else {
            positionIndicator.hide();
        }

        if ( mapState.isFollowing && hasPosition ) {
            CameraPosition.Builder b = new CameraPosition.Builder().target(positionIndicator.getLatLng());

            // When not animating, the user's bearing and tilt are kept and zoom is clamped to
            // 15..20: 12 becomes 15, 22 becomes 20 and 18 stays.
            if ( !mapState.isAnimating ) {
                boolean zoomedToClose = false;
                boolean zoomedToFar = false;
                float zoom = mapState.cameraState.getZoom();
                if ( zoom < 15 ) {
                    zoomedToClose = true;
                }
                if ( zoom > 20 ) {
                    zoomedToFar = true;
                }

                // Keep the zoom level between 15 and 20
                if ( zoomedToClose || zoomedToFar ) {
                    b.zoom(zoomedToClose? 15 : 20);
                } else {
                    b.zoom(zoom);
                }

                b.bearing(mapState.cameraState.cameraPosition.bearing).tilt(mapState.cameraState.cameraPosition.tilt);

            } else {
                // When animating, zoom is fixed at 17 and tilt at 48. The fix's own bearing is
                // used when it has one; position is non-null here because hasPosition was
                // required.
                b.zoom(17).tilt(48);

                if ( position.hasBearing() ) {
                    b.bearing(position.getBearing());
                } else {
                    b.bearing(mapState.cameraState.cameraPosition.bearing);
                }
            }

            mapState.cameraState.map.animateCamera(CameraUpdateFactory.newCameraPosition(b.build()), 500, null);
        }
    }

    final void updateBuildingPolygonsForState() {
        MapSelectionState mapState = stateCallbacks.getMapState();
        showFloorPolygons(mapState.building, mapState.currentFloor);
    }

    /**
     * Draws one floor's outline for the building, but only with zoomFilterEnabled set and camera
     * zoom at least minPolygonZoom. Otherwise it forgets the selection so a later qualifying call
     * redraws; removing polygons on zoom-out is left to onCameraIdle. It rebuilds only when
     * building or floor changes or polygonsAdded is false. Options are built once per building and
     * floor and then cached.
     */
    private void showFloorPolygons(Building building, int targetZIndex) {

        MapSelectionState mapState = stateCallbacks.getMapState();
        if (mapState.cameraState.map == null) return;

        if (building == null || !zoomFilterEnabled || mapState.cameraState.getZoom() < minPolygonZoom) {
            selectedBuildingId = null;
            selectedFloor = Integer.MAX_VALUE;
            return;
        }

        String bId = building.getId();
        if (!bId.equals(selectedBuildingId) || targetZIndex != selectedFloor || !polygonsAdded) {

            selectedBuildingId = bId;
            selectedFloor = targetZIndex;

            // Old outlines are removed from the map before the new floor's are added.
            if (!polygons.isEmpty()) {
                for (Polygon p : polygons) {
                    p.remove();
                }
                polygons.clear();
                polygonsAdded = false;
            }
            Floor floor = building.getFloorByZIndex(targetZIndex);
            if (floor != null) {
                PolygonOptions[] polygonOptions;
                // For example, building id "B1" with z-index 2 gives the key "B12".
                String floorId = bId + targetZIndex;
                polygonOptions = polygonOptionsCache.get(bId + targetZIndex);
                if (polygonOptions == null) {
                    List<List<List<LatLng>>> outline = floor.getOutlineAsLatLngList();
                    if (outline != null && outline.size() > 0) {
                        int n = outline.size();
                        polygonOptions = new PolygonOptions[n];
                        // In each outline entry the first ring is the boundary and any further
                        // rings are holes. Options get transparent fill, the highlight stroke and
                        // z-index 21000.
                        for (int iOption = n - 1; iOption >= 0; --iOption) {
                            List<List<LatLng>> polygonPoints = outline.get(iOption);
                            PolygonOptions options = new PolygonOptions()
                                    .fillColor(0)
                                    .strokeColor(highlightColor)
                                    .zIndex(21000.0F);
                            int nPoints = polygonPoints.size();
                            options.addAll(polygonPoints.get(0));
                            if (nPoints > 1) {
                                // Holes
                                for (int jPoint = 1; jPoint < nPoints; ++jPoint) {
                                    List<LatLng> hole = polygonPoints.get(jPoint);
                                    options.addHole(hole);
                                }
                            }
                            polygonOptions[iOption] = options;
                        }
                        polygonOptionsCache.put(floorId, polygonOptions);
                    }
                }
                // If the floor has no outline, nothing is cached and polygonsAdded stays false, so
                // the next call tries again.
                if (polygonOptions != null && polygons.isEmpty()) {
                    int nPolygons = polygonOptions.length;
                    polygons = new ArrayList<>(nPolygons);
                    for (int iPolygon = nPolygons - 1; iPolygon >= 0; --iPolygon) {
                        polygons.add(mapState.cameraState.map.addPolygon(polygonOptions[iPolygon]));
                    }

                    polygonsAdded = true;
                }
            }
        }
    }

    /**
     * Returns false and fires readyListener when context or map is missing or durationMs is
     * negative. Otherwise it strips nulls from the caller's list in place and enters state 4.
     * Then, from a new thread routed to the UI thread, it deselects unless the single result is
     * already selected, enters state 6 and queues a mode-8 update. When that reports ready, the
     * camera fits several results or selects the single one.
     */
    final boolean displaySearchResults2(List<MPLocation> locationsFromSearch,
                                               boolean animate,
                                               int padding,
                                               boolean selectOnSearch,
                                               CameraUpdate update,
                                               int durationMs,
                                               GoogleMap.CancelableCallback callback,
                                               ReadyListener readyListener)
    {
        Context context = stateCallbacks.getContext();
        MapSelectionState mapState = stateCallbacks.getMapState();

        if ( context == null ) {
            if ( dbglog.isDeveloperMode() ) {
                dbglog.LogE(MapDisplayManager.logTag, "displaySearchResults() - Context is null");
            }
            if(readyListener != null) readyListener.onResult();
            return false;
        }

        if ( mapState.cameraState.map == null ) {
            if ( dbglog.isDeveloperMode() ) {
                dbglog.LogE(MapDisplayManager.logTag, "displaySearchResults() - Google Map is null");
            }
            if(readyListener != null) readyListener.onResult();
            return false;
        }

        if ( !Preconditions.checkArgument(durationMs >= 0, "durationMs can't be negative") ) {
            if(readyListener != null) readyListener.onResult();
            return false;
        }

        // Removing from the end keeps the remaining indexes valid; the caller's list is changed.
        for ( int i = locationsFromSearch.size() - 1 ; i >= 0 ; --i ) {
            if ( locationsFromSearch.get(i) == null ) {
                locationsFromSearch.remove(i);
            }
        }

        this.selectOnSearch = selectOnSearch;
        // If the state was not already 4, this replays pending update modes before search state 6
        // is set.
        this.setState(4);

        if ( searchThread != null && searchThread.isAlive() ) {
            searchThread.interrupt();
            if ( dbglog.isDeveloperMode() ) {
                dbglog.LogW(MapDisplayManager.logTag,"displaySearchResults() - Interrupted");
            }
        }

        OnUpdateMapLocationsReady cb = new OnUpdateMapLocationsReady() {
            @Override
            public void onUpdateMapLocationsReady(LatLngBounds bbox, List<MPLocation> locations) {
                ThreadManager.postCustomOrUi(() -> {
                    if ( mapState.cameraState.map == null || context == null ) {
                        return;
                    }

                    boolean useCustomCallback = callback != null;
                    // The caller's callback wins. Otherwise readyListener is wrapped so that both
                    // finish and cancel report ready. With neither, cb is null.
                    GoogleMap.CancelableCallback cb = (useCustomCallback || (readyListener != null)) ?
                            (useCustomCallback ? callback : new GoogleMap.CancelableCallback() {
                                @Override public void onFinish() { readyListener.onResult(); }
                                @Override public void onCancel() { readyListener.onResult(); }
                            })

                            : null;

                    if ( locationsFromSearch.size() > 1) {
                        CameraUpdate cam = update;

                        if ( cam == null ) {
                            // Padding 0 means the dimension resource supplies the padding.
                            int autoPadding = (padding != 0) ?
                                    padding :
                                    context.getResources().getDimensionPixelSize(R.dimen.misdk_camera_animate_bbox_padding);

                            LatLngBounds.Builder boundsBuilder = new LatLngBounds.Builder();
                            for (MPLocation l : locationsFromSearch) {
                                boundsBuilder.include(l.getLatLng());
                            }
                            cam = CameraUpdateFactory.newLatLngBounds(boundsBuilder.build(), autoPadding);
                        }

                        if (cam != null) {
                            GoogleMap map = mapState.cameraState.map;
                            boolean hasCallback = (cb != null);
                            boolean hasDuration = (durationMs != 0);

                            // With a duration or a callback, animateCamera gets them, and a
                            // duration of 0 means the default. With animate alone, plain
                            // animateCamera is used. Without animation the camera moves at once
                            // and onFinish is fired by hand, since moveCamera takes no callback.
                            if ( animate == true && (hasDuration || hasCallback) ) {
                                if ( !hasDuration ) {
                                    map.animateCamera(cam, cb);
                                } else {
                                    map.animateCamera(cam, durationMs, cb);
                                }

                            } else if ( animate == true ) {
                                map.animateCamera(cam);
                            } else {
                                map.moveCamera(cam);
                                if ( hasCallback ) {
                                    // Fire the callback manually
                                    cb.onFinish();
                                }
                            }
                        }
                    } else if ( !locationsFromSearch.isEmpty() ) {
                        selectionCallbacks.selectLocation(locationsFromSearch.get(0), animate, true, true, 0, durationMs, cb, false);
                    }
                });
            }
        };

        searchThread = ThreadManager.newThread(() -> {
            Context context1 = stateCallbacks.getContext();
            MapSelectionState mapState1 = stateCallbacks.getMapState();
            if ( context1 == null || mapState1.cameraState.map == null ) {
                // The callback still runs with nulls, but its posted body returns early on the
                // same null check.
                cb.onUpdateMapLocationsReady(null, null);
                return;
            }

            ThreadManager.postCustomOrUi(() -> {
                int numResults = locationsFromSearch.size();
                boolean deselect = true;

                MPLocation prevSelectedLocation = mapState1.selectedLocation;
                // A previous selection survives only when selectOnSearch is set, there is exactly
                // one result and it has the same numericId.
                if ( prevSelectedLocation != null && this.selectOnSearch && numResults == 1 ) {
                    MPLocation currentLocation = locationsFromSearch.get(0);
                    if ( mapState1.selectedLocation.numericId == currentLocation.numericId ) {
                        deselect = false;
                    }
                }

                if ( deselect ) {
                    this.selectionCallbacks.deselectLocation();
                }

                setState(6);
                updateMapLocations(locationsFromSearch, 8, cb);
            });

        });
        searchThread.start();

        return true;
    }

    /**
     * Calls refreshView on each loaded location, last to first, and does nothing until the
     * instance and its locations exist.
     */
    static void refreshAllLocations() {
        QuadaRix quadaRix = QuadaRix.peekInstance();
        if ( quadaRix != null ) {
            List<MPLocation> locations = quadaRix.getLocationsInternal();
            if ( locations != null ) {
                for ( int i = locations.size() - 1 ; i >= 0 ; --i ) {
                    locations.get(i).refreshView();
                }
            }
        }
    }

    /**
     * Turns on following and, when the current building has the indicator's floor, switches the
     * floor selector to it and checks the venue. It then redraws the indicator. The camera moves
     * only on a later updatePosition with a real position, because updatePositionIndicator passes
     * null.
     */
    final void enableFollowPosition() {
        final MapSelectionState stateRef = this.stateCallbacks.getMapState();

        stateRef.isFollowing = true;

        int positionFloor = positionIndicator.getFloorIndex();

        if ( stateRef.building != null && stateRef.building.hasFloorIndex(positionFloor) ) {

            FloorSelectorManager floorSelMgr = this.selectionCallbacks.getFloorSelectorManager();
            floorSelMgr.selectFloor(positionFloor, false);

            this.selectVenueIfNeeded();
        }

        this.updatePositionIndicator();
    }

    /**
     * isAnimating is cleared too, so after a later enable the camera follows with the clamped-zoom
     * branch of updatePosition.
     */
    final void disableFollowPosition() {
        MapSelectionState mapState = stateCallbacks.getMapState();

        mapState.isFollowing = false;
        mapState.isAnimating = false;
    }

    /**
     * Keys the listener by the marker's tag as a String and replaces any earlier listener for that
     * key. Untagged markers are ignored.
     */
    final void setMarkerClickListener(Marker marker, GoogleMap.OnMarkerClickListener listener) {
        Object obj = marker.getTag();
        if(obj != null) {
            String key = (String) obj;
            if ( markerClickListeners.size() > 0 ) {
                markerClickListeners.remove(key);
            }

            markerClickListeners.put(key, listener);
        }
    }

    /**
     * Below minPolygonZoom it removes every floor outline and clears polygonsAdded. At or above
     * it, it redraws for the current building and floor, which showFloorPolygons skips when
     * nothing changed.
     */
    final void onCameraIdle() {
        // Camera idle listener takes care of polygons.
        float cameraZoom = stateCallbacks.getMapState().cameraState.getZoom();
        if (cameraZoom < minPolygonZoom) {
            if (!polygons.isEmpty()) {
                for (Polygon p : polygons) {
                    p.remove();
                }
                polygons.clear();
                polygonsAdded = false;
            }
        } else {
            updateBuildingPolygonsForState();
        }
    }
}

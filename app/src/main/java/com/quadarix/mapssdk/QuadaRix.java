package com.quadarix.mapssdk;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.util.Log;
import android.util.SparseArray;

import com.google.android.gms.maps.model.LatLng;
import com.quadarix.livesdk.LiveDataManager;
import com.quadarix.mapssdk.errors.APIKeyInvalidException;
import com.quadarix.mapssdk.errors.MIError;
import com.quadarix.mapssdk.errors.MIErrorEnum;
import com.quadarix.mapssdk.errors.QuadaRixException;
import com.mapspeople.micommon.MIGroup;
import com.mapspeople.micommon.MILocationSource;
import com.mapspeople.micommon.MILocationStatus;
import com.mapspeople.micommon.MITextProperty;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Collections;
import java.util.EnumSet;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

/**
 * QuadaRix is the heart of the QuadaRix Android SDK. <br>
 */
public final class QuadaRix {
    static final String TAG = QuadaRix.class.getSimpleName();

    static {
        SharedLibraryLoader.loadLibrary("micommon");
    }

    // Static Members
    private static int highLightColor = 0x99EF6CCE; // Default value is semi-transparent (AARRGGBB)
    static final String apiKeyNotSetMessage =  TAG + " Error: QuadaRix API Key hasn't been set!";
    static final String languageNotSetMessage =  TAG + " Error: QuadaRix SDK language hasn't been set!";
    static volatile QuadaRix instance = null;
    private static OnLoadingDataReadyListener loadingDataListener;
    private static OnQuadaRixReadyListener pendingReadyListener;
    private static OnQuadaRixReadyListener deprecatedReadyListener;
    static OnInternalStateChangedListener stateChangedListener;

    /**
     * This is volatile, so status checks that read it without the lock see what setState wrote.
     */
    volatile int state = 0;
    private StateFlags stateFlags = new StateFlags();

    private final Lock lock = new ReentrantLock(true);
    /**
     * Only a weak reference is kept, so getApplicationContext may return null once the context is
     * gone.
     */
    private WeakReference<Context> appContext;
    private String googleApiKey;

    private HashMap<String, Solution> solutions;

    private HashMap<String, AppConfig> appConfigs;

    private HashMap<String, VenueCollection> venueCollections;

    private HashMap<String, BuildingCollection> buildingCollections;

    private HashMap<String, CategoryCollection> categoryCollections;

    private HashMap<String, List<UserRole>> userRoles;

    private HashMap<String, GraphCollection> graphCollections;

    /**
     * Dataset handling
     */
    private HashMap<String, DataSet> dataSets;

    private ImageProvider imageProvider;

    private DataLoader<AppConfig> appConfigLoader;
    private DataLoader<Solution> solutionLoader;
    private DataLoader<VenueCollection> venueLoader;
    private DataLoader<BuildingCollection> buildingLoader;
    private DataLoader<CategoryCollection> categoryLoader;
    private DataLoader<List<UserRole>> userRoleLoader;
    private DataLoader<GraphCollection> graphLoader;
    private DataLoader<RouteLayerSet> routingLoader;

    private DataLoader<DataSet> dataSetLoader;

    private static MPNetworkOptions networkOptions;

    List<OnPositionUpdateListener> positionListeners;
    PositionProvider positionProvider;

    private static String apiKey;
    private static String authToken;

    MPLocationsObserver locationsObserver;
    LocationStore locationService;

    List<LocationsUpdatedListener> locationsUpdatedListeners;
    private List<MPLocationSourceOnStatusChangedListener> locationSourceStatusListeners;
    private List<OnQuadaRixReadyListener> quadaRixReadyListeners;
    private List<OnSyncDataReadyListener> syncReadyListeners;

    OnAPIKeyErrorListener apiKeyErrorListener;

    private ConfigurationListener componentCallbacks;
    List<MapControl> mapControls;
    List<OnInternalStateChangedListener> stateListeners;
    OnSyncDataReadyListener syncReadyListener;
    OnSyncDataReadyListener syncDoneListener;
    private final OnLanguageWillChangeListener languageWillChangeListener = this::onLanguageWillChange;
    /**
     * Only a non-null new language refreshes the loader URLs and the location caches. The
     * MapControls are told of the change either way.
     */
    private final OnLanguageDidChangeListener languageDidChangeListener = (final String oldLanguage, final String newLanguage) -> {
        if (null != newLanguage && !newLanguage.equals(oldLanguage)) {
            LogEvent event = LogEvent.create(LogDomain.CONFIGURATION, Event.LANGUAGE_CHANGED);
            event.putParameter("language", newLanguage);
            EventLogger.getInstance().logEvent(event);
        }

        if (mapControls != null) {
            int i = mapControls.size();
            // The MapControls are walked from last to first. Null entries are skipped.
            while (--i >= 0) {
                MapControl mapControl = mapControls.get(i);
                if (mapControl != null) {
                    MapControl.onLanguageDidChange(oldLanguage, newLanguage);
                }
            }
        }
        if (newLanguage != null) {
            if (locationService != null) {
                locationService.clearCaches();
            }
            if (solutionLoader != null) {
                solutionLoader.updateUrl();
            }
            if (appConfigLoader != null) {
                appConfigLoader.updateUrl();
            }
            if (venueLoader != null) {
                venueLoader.updateUrl();
            }
            if (buildingLoader != null) {
                buildingLoader.updateUrl();
            }
            if (categoryLoader != null) {
                categoryLoader.updateUrl();
            }
            if (graphLoader != null) {
                graphLoader.updateUrl();
            }
            if (userRoleLoader != null) {
                userRoleLoader.updateUrl();
            }
            if (locationService != null) {
                LocationStore.refreshQuadaRixSource();
            }
            // resetLoaders runs after the URL updates, so the next loads use the new language.
            resetLoaders();
        }
    };

    /**
     * This returns an empty list until a location store exists; in developer mode it throws
     * instead. The filter ignores the searchable status, so every location in the extent is
     * returned.
     */
    List<MPLocation> getLocationsOverlappingRect(final MapExtend mapExtend, final int floorIndex) {
        if (null == locationService) {
            if (dbglog.isDeveloperMode()) {
                throw new QuadaRixException(dbglog.GENERAL_TAG + TAG + ".getLocationsOverlappingRect() - locationService hasn't been setup yet");
            }

            return new ArrayList<>(0);
        }

        // The shared defaultFilter is replaced on every call.
        defaultFilter = new MPFilter.Builder()
                .setMapExtend(mapExtend)
                .setFloorIndex(floorIndex)
                .setIgnoreLocationSearchableStatus(true)
                .build();

        return locationService.queryLocations(defaultQuery, defaultFilter);
    }

    private MPQuery defaultQuery;
    private MPFilter defaultFilter;

    /**
     * This only reacts to state 4. setState reaches it in two ways: through stateListeners when it
     * notifies, or directly when notifyListeners is false. The setState(3, false) in the deferral
     * therefore reaches it, but 3 is ignored.
     */
    private OnInternalStateChangedListener internalStateListener = (newState, oldState) -> {
        if (newState == 4) {
            continueSynchronizeContent(newState, syncReadyListener);
        }
    };

    /**
     * The sync status of the data set
     */
    private boolean dataSetReady;

    private QuadaRix() {

    }

    @Deprecated
    public static void onApplicationLowMemory() {
        // No-op
    }

    /**
     * This method should be called from the containing application's <code>onTrimMemory(int level)</code> method.
     *
     * @param level int number containing what type of memory cleanup is needed, refer to {@linkplain android.content.ComponentCallbacks2} for constant values.
     */
    public static void onApplicationTrimMemory(int level) {
    }

    @Override
    protected final void finalize() throws Throwable {
        super.finalize();
    }

    /**
     * The double-checked creation depends on instance being volatile, so other threads see a fully
     * built object.
     */
    static QuadaRix getInstance() {
        if (null == instance) {
            synchronized (QuadaRix.class) {
                if (null == instance) {
                    instance = new QuadaRix();
                }
            }
        }
        return instance;
    }

    static QuadaRix peekInstance() {
        return instance;
    }

    /**
     * Initializes QuadaRix with an API key.
     *
     * @param appContext The Context of the containing Application. Can also be an Activity's context if the
     *                   Activity's Application context was not accessible.
     * @param apiKey     The API key
     * @return {@code true}
     * @throws QuadaRixException if developer mode is set to <code>true</code> and the appContext is not
     *                              an Application context.
     */
    public static boolean initialize(Context appContext, String apiKey) {
        return QuadaRix.getInstance().initializeInternal(appContext, apiKey);
    }

    /**
     * Initializes QuadaRix with an API key.
     *
     * @param appContext The Context of the containing Application. Can also be an Activity's context if the
     *                   Activity's Application context was not accessible.
     * @param apiKey     The API key
     * @param listener   This listener will be called after QuadaRix initialization is finished loading data.
     * @return {@code true}
     * @throws QuadaRixException if developer mode is set to <code>true</code> and the appContext is not
     *                              an Application context.
     */
    public static boolean initialize(Context appContext, String apiKey, OnLoadingDataReadyListener listener) {
        QuadaRix.loadingDataListener = listener;
        return QuadaRix.getInstance().initializeInternal(appContext, apiKey);
    }

    private boolean initializeInternal(Context appContext, String apiKey) {
        // File caches and SolutionConfigStore are set up before the started check, so they run on
        // every initialize call, including repeated ones.
        FileCache.init(appContext);
        FileCache.registerFolder(appContext, "offline-data","offline-data");

        // Ensure that SolutionConfigStore is initialized
        SolutionConfigStore.getInstance(apiKey);

        // Check that QuadaRix hasn't already been initialized:
        if (hasStarted()) {
            // A repeated call returns true without re-running anything. The API key passed in is
            // not applied.
            if (dbglog.isDeveloperMode()) {
                dbglog.LogW(TAG, "initialize(): Already called!");
            }
            return true;
        }

        // State 1 is set before anything asynchronous starts, so hasStarted is true for a
        // concurrent second call.
        setState(1, true);

        // The Application-context requirement is enforced only in developer mode.
        if (!(appContext instanceof Application) && dbglog.isDeveloperMode()) {
            final Context maybeAppContext = appContext.getApplicationContext();
            if (!(maybeAppContext instanceof Application))
                throw new QuadaRixException(dbglog.GENERAL_TAG + "initialize(): appContext is not an Application context");
        }

        this.appContext = new WeakReference<>(appContext);

        // After an SDK upgrade, the files of every managed dataset are cleared before the new
        // version number is saved. This keeps data written by the previous SDK from being reused.
        if (SdkSettingsStore.isSdkVersionUpgrade(appContext, QuadaRix.getSDKVersion(),  QuadaRix.getSDKVersionCode())) {
            MPDataSetCacheManager.initialize(appContext);
            for (MPDataSetCache cache : MPDataSetCacheManager.getInstance().getManagedDataSets()) {
                FileCache.getInstance().clearDataSet(cache.getDataSetId());
            }
        }
        SdkSettingsStore.saveSdkVersion(appContext, QuadaRix.getSDKVersion(), QuadaRix.getSDKVersionCode());

        offlineHandler = new DisplayScale(appContext);

        componentCallbacks = new ConfigurationListener();
        // get() cannot be null here, because the appContext parameter still holds the context
        // strongly.
        this.appContext.get().registerComponentCallbacks(this.componentCallbacks); // Register listener for config changes

        // Init fields
        initFields();

        this.resetState();

        // The key must be stored before initDataSetCache and the loaders, which read it through
        // getAPIKey.
        this.setApiKeyInternal(apiKey);

        initDataSetCache(apiKey.toLowerCase(Locale.ROOT));
        MPDataSetCacheManager.getInstance().addMPDataSetCacheSyncListener((MPDataSetCache cache, int syncStatus) -> {
            // A cache sync status of 2 for this key's dataset starts one full load. syncTriggered
            // is set first, so a repeated report does not start a second one.
            if (syncStatus == 2 && dataSetCache != null && cache.getDataSetId().equals(dataSetCache.getDataSetId()) && !syncTriggered){
                syncTriggered = true;
                loadAllData();
            }
        });

        this.createSolutionLoader();


        // Errors from the gateway or the solution are reported to the loading listener and still
        // move the state to 4. This releases a deferred synchronizeContent either way.
        this.resolveGateway(error -> {
            if (null != error) {
                if (null != QuadaRix.loadingDataListener) {
                    QuadaRix.loadingDataListener.onLoadingDataReady(error);
                }
                setState(4, true);
                return;
            }

            this.loadSolution(solutionError -> {
                if (null != solutionError) {
                    if (null != QuadaRix.loadingDataListener) {
                        QuadaRix.loadingDataListener.onLoadingDataReady(solutionError);
                    }
                    setState(4, true);
                    return;
                }



                if (null != getSolution()) {
                    LanguageManager.getInstance().setSolution(getSolution());
                }

                // State 4 is set once the language listeners are registered and the remaining
                // loaders exist, because a deferred synchronizeContent starts loading at once.
                OnResultReadyListener listener = ignored -> setState(4, true);


                if (false == LanguageManager.isInitialized()) {
                    LanguageManager.initialize();
                }
                LanguageManager.getInstance();
                LanguageManager.addDidChangeListener(languageDidChangeListener);
                LanguageManager.getInstance();
                LanguageManager.addWillChangeListener(languageWillChangeListener);

                LanguageManager.getInstance().applyLanguage();


                this.locationService = LocationStore.getInstance();

                appConfigLoader = new AppConfigLoader();
                venueLoader = new VenueCollectionLoader();
                buildingLoader = new BuildingCollectionLoader();
                categoryLoader = new CategoryLoader();
                userRoleLoader = new UserRoleLoader();
                graphLoader = new GraphLoader();
                routingLoader = new RouteLayerLoader();
                dataSetLoader = new DataSetLoader();

                listener.onResultReady(null);

                // Type names are indexed by their position in the solution's type list. The map is
                // cleared first, so an earlier solution leaves no entries behind.
                ThreadManager.executePooled(()-> {
                    if (locationService == null || getSolutionInternal() == null) {
                        return;
                    }

                    // Register the solution's type names by index
                    final LocationStore store = locationService;
                    final List<POIType> types = getSolutionInternal().getTypes();
                    store.names.clear();
                    for (int i = 0; i < types.size(); i++) {
                        store.names.put(i, types.get(i).getName());
                    }
                });
            });
        });
        LiveDataManager.initialize(appContext);
        return true;
    }

    private void initFields() {
        // Init fields
        this.solutions = new HashMap<>(1);
        this.appConfigs = new HashMap<>(1);
        this.venueCollections = new HashMap<>(1);
        this.buildingCollections = new HashMap<>(1);
        this.categoryCollections = new HashMap<>(1);
        this.userRoles = new HashMap<>(1);
        this.graphCollections = new HashMap<>(1);
        this.dataSets = new HashMap<>(1);

        final MPQuery.Builder emptyQueryBuilder = new MPQuery.Builder();
        this.defaultQuery = emptyQueryBuilder.build();
        this.defaultFilter = new MPFilter.Builder().setMapExtend(new MapExtend(new LatLng(0, 0), new LatLng(0, 0))).setFloorIndex(0).build();
    }

    private void resetState() {
        // Lets sanitize the internal state:
        this.clearSyncListeners();
        this.clearLocationsListeners();
        this.clearPositionListeners();
        this.clearApiKeyErrorListener();
    }

    private void createSolutionLoader() {
        this.solutionLoader = new SolutionLoader();
    }

    /**
     * The list must be null or non-empty, because get(0) is called without a size check.
     */
    private MapControl getFirstMapControl() {
        if (null != this.mapControls) {
            return this.mapControls.get(0);
        }

        return null;
    }

    private void destroyMapControls() {
        if (null != this.mapControls) {
            for (MapControl mapControl : this.mapControls) {
                // Only MapControls whose lifecycle state is 0 or lower are destroyed here.
                if (null != mapControl && mapControl.eventController.getState() <= 0) {
                    mapControl.onDestroy();
                }
            }
        }
    }


    /**
     * Sets QuadaRix API Key. In general, it's recommended to use {@link #initialize(Context, String)} instead, as it will set the key.
     * <p/>
     * If QuadaRix has failed initialization, this will initialize it again with the given key.
     *
     * @param apiKey The API key.
     * @return {@code true} if the key was accepted, {@code false} otherwise.
     */
    public static boolean setAPIKey(final String apiKey) {
        // Sanity checks
        if (null != QuadaRix.instance && QuadaRix.instance.state == -1) {
            // After a failed initialization (state -1), setting a key re-runs initialize with that
            // key first.
            QuadaRix.initialize(getApplicationContextInternal(), apiKey);
        }
        if (!Preconditions.checkInitialized(() -> {
            if (dbglog.isDeveloperMode()) {
                dbglog.LogW(TAG, "setAPIKey: QuadaRix not initialized");
            }
        }))
            return false;

        // The key cannot change while state 6 is active.
        if (isSynchronizingContent()) {
            if (dbglog.isDeveloperMode()) {
                dbglog.LogW(TAG, "setAPIKey(): Can't set the API key while synchronizing data");
            }

            return false;
        }

        boolean result = instance.setApiKeyInternal(apiKey.toLowerCase(Locale.ROOT));

        return result;
    }

    /**
     * The key is lower-cased with Locale.ROOT, so the comparisons and cache ids do not depend on
     * the device locale. For example, "MyKey" becomes "mykey".
     */
    private boolean setApiKeyInternal(String apiKey) {
        final String key = apiKey.toLowerCase(Locale.ROOT);

        // If API key is different from the one used to create an offline data cache, then alert the developer:
        final String bundleDataPath = OfflineState.getDataPath();
        // This check runs only in developer mode: a key that differs from the bundled offline data
        // path throws there. Outside developer mode it is ignored.
        if (!TextUtils.isEmpty(bundleDataPath) && !key.equalsIgnoreCase(bundleDataPath)) {
            if (dbglog.isDeveloperMode()) {
                throw new APIKeyInvalidException(dbglog.GENERAL_TAG + "setAPIKey(): QuadaRix was initialised with a API Key that does not correspond to the bundled offline data");
            }
        }

        final String previousKey = QuadaRix.apiKey;
        // A non-null previous key that is empty, or equal to the new key, leaves the key as it is.
        // Only a non-empty equal key restarts an inactive event logger.
        if (null != previousKey && (TextUtils.isEmpty(previousKey) || key.equalsIgnoreCase(previousKey))) {
            // API key is unchanged
            if (!TextUtils.isEmpty(previousKey) && key.equalsIgnoreCase(previousKey)) {
                EventLogger eventLogger = EventLogger.getInstance();

                if (!eventLogger.isActive()) {
                    // Re-init maintaining the QuadaRix Event Logging configuration
                    eventLogger.init(getApplicationContext());
                    eventLogger.logEvent(LogEvent.create(LogDomain.APP_LIFE_TIME, Event.QUADARIX_INSTANTIATED));
                }
            }
        } else {
            // The first call after init, with a null previous key, also takes this branch.
            // onApiKeyChanged then only notifies the MapControls.
            clearLocationStoreCache(key);

            QuadaRix.apiKey = key;

            EventLogger eventLogger = EventLogger.getInstance();
            if (eventLogger.isActive()) {
                // Events still pending for the old key are persisted before the logger is
                // re-initialized for the new one.
                eventLogger.persist();
            }

            eventLogger.init(getApplicationContext());
            eventLogger.logEvent(LogEvent.create(LogDomain.APP_LIFE_TIME, Event.QUADARIX_INSTANTIATED));

            onApiKeyChanged(key, previousKey);
        }

        return true;
    }

    /**
     * Returns the QuadaRix API Key currently being used by the SDK.
     *
     * @return QuadaRix API Key.
     */
    public static String getAPIKey() {
        // This never returns null: an empty string stands for both "not initialized" and "no key".
        if (!Preconditions.isInitialized()) {
            return "";
        }

        final String key = QuadaRix.apiKey;

        if (dbglog.isDeveloperMode()) {
            dbglog.Assert(!TextUtils.isEmpty(key), apiKeyNotSetMessage + "");
        }

        if (!TextUtils.isEmpty(key)) {
            return key.toString();
        } else {
            return "";
        }
    }

    /**
     * Unlike getAPIKey, this skips the initialization check and the developer assertion.
     */
    static String getApiKeyOrEmpty() {
        return getApiKeyInternal();
    }
    private static String getApiKeyInternal() {
        final String key = QuadaRix.apiKey;

        if (null != key) {
            return key;
        } else {
            return "";
        }
    }

    /**
     * @note For internal use only.
     *
     * @param key the API Key.
     */
    public static void setGoogleAPIKey(String key) {
        if (!Preconditions.isInitialized()) {
            return;
        }

        QuadaRix.instance.googleApiKey = key;
    }

    /**
     * @note For internal use only.
     * @return the API Key.
     */
    public static String getGoogleAPIKey() {
        if (!Preconditions.isInitialized()) {
            return "";
        }

        return QuadaRix.instance.googleApiKey;
    }

    /**
     * @note For internal use only.
     *
     * @return {@link Integer} highlightColor
     */
    public static int getHighLightColor() {
        return highLightColor;
    }

    /**
     * @note For internal use only.
     *
     * @param color the color to use for highlighting locations.
     */
    public static void setHighLightColor(int color) {
        QuadaRix.highLightColor = color;
    }

    /**
     * Sets the language of the SDK. The possible languages for a given key can be accessed via {@link #getAvailableLanguages()}.
     *
     * @param language the language to use (2 letters ISO 639-1 standard).
     * @return {@code true} if language was accepted, {@code false} otherwise.
     */
    public static boolean setLanguage(final String language) {
        if(!Preconditions.checkArgument(!TextUtils.isEmpty(language), "Given value cannot be null or an empty string"))
            return false;
        return LanguageManager.getInstance().setLanguage(language);
    }

    /**
     * Gets the current language.
     *
     * @return The language that QuadaRix is operating in.
     */
    public static String getLanguage() {
        return LanguageManager.getInstance().getLanguage2();
    }

    /**
     * Gets the default language defined on the solution
     *
     * @return The default language.
     */
    public static String getDefaultLanguage() {
        if (null == LanguageManager.getInstance().solution) {
            if (dbglog.isDeveloperMode())
                dbglog.LogW(LanguageManager.LOG_TAG, "Solution has not been set on the MPLanguageManager - No default language");
            return null;
        }
        return LanguageManager.getInstance().solution.getDefaultLanguage();
    }

    /**
     * Returns a list of available languages that are enabled for the current API key.
     *
     * @return the list of available languages (2 letters ISO 639-1 standard).
     */
    public static List<String> getAvailableLanguages() {
        if (null == LanguageManager.getInstance().solution) {
            if (dbglog.isDeveloperMode())
                dbglog.LogW(LanguageManager.LOG_TAG, "Solution has not been set on the MPLanguageManager - No available languages");
            return null;
        }
        if (null != LanguageManager.getInstance().solution.getAvailableLanguages()) {
            return Utils.copyList(LanguageManager.getInstance().solution.getAvailableLanguages());
        }
        return null;
    }

    /**
     * Get the currently available device supported languages - NOTE: This is NOT the SDKs current language.
     *
     * @return The currently available languages.
     */
    public static List<String> getAvailableDefaultLanguages() {
        LanguageManager.getInstance();
        return LanguageManager.getPreferredLanguages();
    }

    static String currentLanguage() {
        return LanguageManager.getInstance().getLanguage2();
    }

    public static Locale getLocale() {
        LanguageManager manager = LanguageManager.getInstance();
        if (null == manager.locale) {
            if (null == manager.currentLanguage && dbglog.isDeveloperMode()) {
                throw new QuadaRixException(dbglog.GENERAL_TAG + "getLocale(): the SDK language hasn't been set yet");
            }

            manager.locale = new Locale(manager.currentLanguage);
        }

        return manager.locale;
    }

    /**
     * Allows the developer to set custom network options for QuadaRix HTTP requests.
     * @see MPNetworkOptions
     *
     * @param options The given options will be used for all QuadaRix HTTP requests.
     */
    public static void setNetworkOptions(final MPNetworkOptions options) {
        QuadaRix.networkOptions = options;
        NetworkClient.setNetworkOptions(options);
    }

    /**
     * This is synchronized, so state transitions are serialized. Setting the current state again
     * does nothing and notifies no one. With notifyListeners false, only internalStateListener
     * hears of the change. State 7 runs its ready handling on either path.
     */
    private synchronized void setState(int newState, boolean notifyListeners) {
        int oldState = state;
        boolean isNewState = state != newState;
        if (isNewState) {
            state = newState;

            // Notify any listeners on QuadaRix about a state change:
            if (notifyListeners && null != this.stateListeners && 0 != this.stateListeners.size()) {
                if (null != this.stateListeners) {
                    // Iterating a snapshot allows a listener to unregister itself from inside
                    // onStateChanged without shifting the indices. The deferred listener in
                    // setLocationSources does exactly this.
                    List<OnInternalStateChangedListener> listeners = new ArrayList<>(this.stateListeners); // Make a copy to iterate over
                    OnInternalStateChangedListener listener;
                    int i, size = listeners.size();
                    for (i = 0; i < size; i++) {
                        listener = listeners.get(i);
                        if (null != listener) {
                            listener.onStateChanged(newState, oldState);
                        }
                    }
                }

                if (null != this.mapControls) {
                    for (MapControl mapControl : this.mapControls) {
                        if (null != mapControl) {
                            MapControl.onStateChanged(newState, oldState);
                        }
                    }
                }
            } else if ( null != this.internalStateListener) {
                this.internalStateListener.onStateChanged(newState, oldState);
            }

            // Notify on "Ready" via listener(s), if the state transition is for 'ready':
            if (newState == 7) {
                // Ready listeners are one-shot. Each is set to null or cleared after it runs, and
                // they fire only on a transition into 7. A listener added while the state is
                // already 7 waits for the next transition into 7.
                EventLogger.getInstance().logEvent(LogEvent.create(LogDomain.APP_LIFE_TIME, Event.SDK_LOADED));

                if (null != QuadaRix.pendingReadyListener) {
                    QuadaRix.pendingReadyListener.onQuadaRixReady();
                    QuadaRix.pendingReadyListener = null;
                }
                if (null != QuadaRix.deprecatedReadyListener) { // Remove along with deprecation of setOnQuadaRixReadyListener(OnQuadaRixReadyListener listener)
                    QuadaRix.deprecatedReadyListener.onQuadaRixReady();
                    QuadaRix.deprecatedReadyListener = null;
                }

                if (null != this.quadaRixReadyListeners) {
                    for (OnQuadaRixReadyListener listener : this.quadaRixReadyListeners) {
                        listener.onQuadaRixReady();
                    }
                    this.quadaRixReadyListeners.clear();
                }
                if (null != QuadaRix.loadingDataListener) {
                    QuadaRix.loadingDataListener.onLoadingDataReady(null);
                }
            }
        }
    }

    /**
     * Returns whether QuadaRix has been initialized.
     *
     * @return {@code true} if QuadaRix is initialized, {@code false} otherwise.
     */
    public static boolean isInitialized() {
        return Preconditions.checkInitialized(() -> {
            if (dbglog.isDeveloperMode()) {
                dbglog.LogW(TAG, "isInitialized: QuadaRix not initialized");
            }
        });
    }

    /**
     * Has QuadaRix started yet?
     *
     * @return True if the init API has been called, False if otherwise.
     */
    static boolean hasStarted() {
        // The singleton must exist: this reads instance without a null check.
        return QuadaRix.instance.state > 0;
    }

    /**
     * Allows the developer to check if QuadaRix.synchronizeContent() has been called yet.
     *
     * @return True if synchronizeContent() has been called, False if otherwise.
     */
    public static boolean hasSynchronizeContentBeenCalled() {
        if (!Preconditions.checkInitialized(() -> {
            if (dbglog.isDeveloperMode()) {
                dbglog.LogW(TAG, "hasSynchronizeContentBeenCalled: QuadaRix not initialized");
            }
        })) {
            return false;
        }

        // States -1 to 4 count as "not called". Every other state, including 5, counts as called.
        final int validState = QuadaRix.instance.state;

        // States that show synchronizeContent() hasn't been called yet
        if (validState == -1 ||
                validState == 0 ||
                validState == 1 ||
                validState == 2 ||
                validState == 3 ||
                validState == 4) {

            return false;
        }

        return true;
    }

    static boolean isInitializing() {
        if (!Preconditions.isInitialized()) {
            return false;
        }

        // Only state 3, a deferred sync, counts as initializing here.
        return QuadaRix.instance.state == 3;
    }

    /**
     * Indicates whether data is currently being downloaded.
     *
     * @return {@code true} if QuadaRix is currently synchronizing data, {@code false} otherwise.
     */
    public static boolean isSynchronizingContent() {
        if (!Preconditions.checkInitialized(() -> {
            if (dbglog.isDeveloperMode()) {
                dbglog.LogW(TAG, "isSynchronizingContent: QuadaRix not initialized");
            }
        })) {
            return false;
        }

        return QuadaRix.instance.state == 6;
    }

    /**
     * Returns whether QuadaRix is ready. <br>
     * <i>QuadaRix is ready is defined as when a synchronizeContent call has completed</i>
     *
     * @return {@code true} if QuadaRix is ready, {@code false} otherwise.
     */
    public static boolean isReady() {
        if (!Preconditions.checkInitialized(() -> {
            if (dbglog.isDeveloperMode()) {
                dbglog.LogW(TAG, "isReady: QuadaRix not initialized");
            }
        })) {
            return false;
        }

        return QuadaRix.instance.state == 7;
    }

    /**
     * Start downloading all the required data and assets necessary to display locations.
     * <p>
     * The optional listener will be called after QuadaRix finishes downloading the data.
     * <p>
     *     Example:
     *     <pre><code>
     *         ...
     *         QuadaRix.initialize(this, YOUR_API_KEY);
     *         QuadaRix.synchronizeContent(new OnSyncDataReadyListener() {
     *             @Override
     *             public void onSyncReady(MIError error) {
     *                 // Handle sync completed.
     *             }
     *         });
     *         ...
     *     </code></pre>
     * @param listener optional listener that will be called when data is ready to be used, or if an error occurred.
     * @return {@code true} if synchronizing was started or scheduled, {@code false} otherwise.
     */
    public static boolean synchronizeContent(OnSyncDataReadyListener listener) {
        if (!Preconditions.isInitialized()) {
            return false;
        }

        if (dbglog.isDeveloperMode())
            dbglog.LogW(TAG, "synchronizeContent()");

        return instance.synchronizeContentInternal(false, listener);
    }

    /**
     * Callers must pass the state read once, so the switch and the later branches all see the same
     * value. States -1, 0 and 6 fail at once and report their error to the listener. States 1 to 3
     * set only a message, so they fall through to the deferral below. Any other state starts a
     * sync straight away.
     */
    final boolean synchronizeContentInternal(boolean resync, OnSyncDataReadyListener listener) {
        final int validState = state;

        String message = null;
        MIError error = null;

        switch (validState) {
            case -1:
                message = "synchronizeContent: QuadaRix has failed initialization with the current API key (state = STATE_DATA_SYNCHRONIZATION_ERROR)";
                error = new MIError(100, TAG + ".synchronizedContent() called with invalid API key");
                break;
            case 0:
                message = "synchronizeContent: QuadaRix hasn't been initialized yet (state = STATE_NOT_INITIALIZED)";
                error = new MIError(20, TAG + ".synchronizeContent() was called before calling QuadaRix.initialize() or after QuadaRix.onApplicationTerminate() was called");
                break;
            case 1:
            case 2:
            case 3:
                message = "synchronizeContent: QuadaRix is still initializing, setting up a listener for when it's done...";
                break;
            case 6:
                message = "synchronizeContent: QuadaRix is still synchronizing (state = STATE_DATA_SYNCHRONIZING)";
                error = new MIError(20, TAG + ".synchronizeContent() called while the previous call to synchronizeContent() didn't finish");
                break;
        }

        // The early return needs both a message and an error. The initializing states 1 to 3 set a
        // message only, so they are not rejected here.
        if (null != message && null != error) {
            if (dbglog.isDeveloperMode()) {
                dbglog.LogW(TAG, message);
            }
            if (null != listener) {
                listener.onSyncReady(error);
            }
            return false;
        }

        // State 2 is set by resolveGateway while initialization is still running, and state 3 by
        // an earlier deferral. In both cases the work waits for state 4, which initializeInternal
        // sets when its gateway and solution steps end, whether or not they succeed. Every other
        // accepted state loads the solution first, except on a resync, which goes straight on.
        if (validState != 2 && validState != 3) {
            if (!resync) {
                loadSolution(solutionError -> {
                    continueSynchronizeContent(validState, listener);
                });
            } else {
                continueSynchronizeContent(validState, listener);
            }
        } else {
            // Delay 'synchronizing' until ready
            setState(3, false);

            // The listener is parked in a field because internalStateListener passes
            // syncReadyListener to continueSynchronizeContent once state 4 arrives.
            this.syncReadyListener = listener;
            // Removing before adding keeps internalStateListener registered only once, so repeated
            // calls while deferred still continue the sync a single time.
            removeInternalStateListener(this.internalStateListener);
            addInternalStateListener(this.internalStateListener);
        }

        return true;
    }

    /**
     * Callers must pass the state seen by synchronizeContentInternal; it is only logged. The ready
     * listener is registered after the state 6 notification and before loading starts.
     */
    private void continueSynchronizeContent(int validState, OnSyncDataReadyListener listener) {
        if (dbglog.isDeveloperMode()) {
            dbglog.LogI(TAG, "continueSynchronizeContent() state:" + validState);
        }

        setState(6, true);
        this.addSyncReadyListener(listener);

        stateFlags.clear(64);
        final MapControl mapControl = instance.getFirstMapControl();

        if (null != mapControl) {
            // Locations still held by the map are released before the reload. Deselection runs on
            // the main thread, as map UI calls require.
            mapControl.eventController.removeLocations(QuadaRix.getLocations());

            ThreadManager.runOnMainThread(() -> {
                mapControl.deSelectLocation();
            });
            mapControl.eventController.updateMapLocations(null, 2, null);
        }

        // Memory caches are reset first, so loadAllData fetches everything afresh.
        instance.resetLoaders();
        loadAllData();
        syncTriggered = true;
        if (dbglog.isDeveloperMode()) {
            dbglog.LogI(TAG, "continueSynchronizeContent() done");
        }
    }

    private void clearLocationsListeners() {
        if (null != this.locationsUpdatedListeners) {
            this.locationsUpdatedListeners.clear();
            this.locationsUpdatedListeners = null;
        }
    }

    /**
     * Listeners run while this instance's monitor is held, so they block other synchronized calls
     * until they return.
     */
    final synchronized void notifyLocationsUpdated(List<MPLocation> locations, int sourceId) {
        if (null != this.locationsUpdatedListeners) {
            for (LocationsUpdatedListener listener : this.locationsUpdatedListeners) {
                if (null != listener) {
                    listener.onLocationsUpdated(locations, sourceId);
                }
            }
        }
    }

    final synchronized void notifyLocationsDeleted(List<MPLocation> locations, int sourceId) {
        if (null != this.locationsUpdatedListeners) {
            for (LocationsUpdatedListener listener : this.locationsUpdatedListeners) {
                if (null != listener) {
                    listener.onLocationsDeleted(locations, sourceId);
                }
            }
        }
    }

    final synchronized void notifyStatusChanged(MPLocationSourceStatus status, int sourceId) {
        if (null != this.locationsUpdatedListeners) {
            for (LocationsUpdatedListener listener : this.locationsUpdatedListeners) {
                if (null != listener){
                    listener.onStatusChanged(status, sourceId);
                }
            }
        }
        // Status listeners are called even when no locations listener is registered.
        if (null != this.locationSourceStatusListeners) {
            for (MPLocationSourceOnStatusChangedListener listener : this.locationSourceStatusListeners) {
                listener.onStatusChanged(status, sourceId);
            }
        }
    }

    private void clearSyncListeners() {
        if (null != this.syncReadyListeners) {
            this.syncReadyListeners.clear();
            this.syncReadyListeners = null;
        }
    }

    final synchronized void addSyncReadyListener(OnSyncDataReadyListener listener) {
        if (null == this.syncReadyListeners) {
            this.syncReadyListeners = new ArrayList<>(2);
        }
        // Remove-then-add prevents duplicates and moves a re-added listener to the end. A null
        // listener is stored but skipped when notifying.
        this.syncReadyListeners.remove(listener);
        this.syncReadyListeners.add(listener);
    }

    /**
     * Listeners run on the callback thread. The list is cleared afterwards, so each registered
     * listener fires once per sync.
     */
    private synchronized void notifySyncReady(final MIError error) {
        if (null != this.syncReadyListeners) {
            ThreadManager.postCustomOrUi(() -> {
                OnSyncDataReadyListener listener;
                int i, size = QuadaRix.this.syncReadyListeners.size();

                for (i = 0; i < size; i++) {
                    listener = QuadaRix.this.syncReadyListeners.get(i);

                    if (null != listener) {
                        listener.onSyncReady(error);
                    }
                }

                QuadaRix.this.syncReadyListeners.clear();
            });
        }
    }


    /**
     * Setting state 2 notifies listeners before the connectivity check.
     */
    private void resolveGateway(OnResultReadyListener listener) {
        setState(2, true);

        // Offline, the gateway step reports success, so initialization goes on to the solution
        // load.
        if (!MPConnectivityUtils.isOnline()) {
            if (dbglog.isDeveloperMode()) {
                dbglog.LogI(TAG, "Device is offline - skipping gateway resolving");
            }
            listener.onResultReady(null);
        } else {
            NetworkClient.fetchGateway(getAPIKey(), listener);
        }
    }

    /**
     * Forces a reload of all data.
     */
    private synchronized void loadAllData() {
        // Nothing is loaded once termination has started. The state is then set to 6 without
        // notifying, because continueSynchronizeContent has usually announced 6 already.
        if (isTerminating()) {
            return;
        }

        // Setting state to synchronizing
        setState(6, false);

        // The loaders report on pool threads, so the list is synchronized.
        final List<MIError> errorsToSolve = Collections.synchronizedList(new ArrayList<>(2));

        // First of all load the solution
        this.loadSolution(error -> {
            if (null != error) {
                if (null != QuadaRix.loadingDataListener) {
                    QuadaRix.loadingDataListener.onLoadingDataReady(error);
                }

                // HTTP status 408 (request timeout) drops the state back to 4, which
                // synchronizeContent accepts again. Any other solution error sets -1, which
                // synchronizeContent rejects until setAPIKey re-initializes.
                if (error.status != 408) {
                    setState(-1, true);
                } else {
                    setState(4, true);
                }

                return;
            }
            // The language is resolved again after the solution reloads, so the loaders below
            // build their requests with a language the solution offers.
            LanguageManager.getInstance().applyLanguage();

            // The count is 8: one for each of the seven loaders (app config, venues, buildings,
            // categories, user roles, graphs, routing) plus one for the dataset cache sync task.
            // The dataSetLoader below does not count down.
            final CountDownLatch latch = new CountDownLatch(8);

            this.loadAppConfig(appConfigError -> {
                collectError(latch, appConfigError, errorsToSolve);

                if (appConfigError == null) {
                    // The event logger takes the logging config from the freshly loaded app
                    // config. It is only read when that load reported no error.
                    LoggingConfig config = appConfigLoader.getMemoryValue().mLoggingConfig;
                    EventLogger.getInstance().setConfig(config);
                }
            });

            this.loadVenues(venuesError -> collectError(latch, venuesError, errorsToSolve));
            this.loadBuildings(buildingsError -> collectError(latch, buildingsError, errorsToSolve));
            this.loadCategories(categoriesError -> collectError(latch, categoriesError, errorsToSolve));
            this.loadUserRoles(userRolesError -> collectError(latch, userRolesError, errorsToSolve));
            this.loadGraphs(graphsError -> collectError(latch, graphsError, errorsToSolve));
            this.loadRouting(routingError -> collectError(latch, routingError, errorsToSolve));

            final OnResultReadyListener clearErrorsListener = syncError -> collectError(latch, syncError, errorsToSolve);

            // Without a dataset cache the slot is still counted down, with an error, so the latch
            // can reach zero.
            if (null != dataSetCache) {
                dataSetCache.createSyncTask().execute(null, () -> {
                    clearErrorsListener.onResultReady(null);
                });
            } else {
                // This error joins errorsToSolve like any loader error, but no retry case below
                // matches its code.
                MIError currentErrror = new MIError(MIErrorEnum.UNKNOWN_ERROR, "Current dataset cache was unexpected null!");
                clearErrorsListener.onResultReady(currentErrror);
            }

            // dataSetReady is set whatever the outcome. getDataSet uses it only to log a developer
            // warning.
            final OnResultReadyListener dsListener = ignored -> dataSetReady = true;

            dataSetLoader.loadDefault((dataSet, dataSetError) -> {
                if (dataSetError == null) {
                    // Datasets are keyed by the API key alone (see currentDataSetKey). A null
                    // result without error keeps an entry that is already stored, or else falls
                    // back to the loader's memory value.
                    final String key = currentDataSetKey();
                    if(dataSet == null){
                        if(dataSets.get(key) == null) {
                            DataSet data = dataSetLoader.getMemoryValue();
                            if(data != null)
                                dataSets.put(key, data);
                        }
                    }else{
                        dataSets.put(key, dataSet);
                    }
                }

                if (null != dsListener) {
                    dsListener.onResultReady(dataSetError);
                }
            });


            // This blocks the current callback thread until all eight slots have reported.
            LatchUtils.awaitLatch(latch);

            // Retries errors and no error present
            if (!errorsToSolve.isEmpty()) {
                retryFailedLoads(null, errorsToSolve);
                return;
            }

            finishLoading(errorsToSolve, null);
        });
    }


    /**
     * Retries the failed loads, then hands the errors of the retry to {@link #finishLoading(List, Venue)}
     */
    private void retryFailedLoads(final Venue venue, final List<MIError> errorsToSolve) {
        // The latch is sized to the number of errors to retry. For example, two failed loads give
        // a count of 2.
        final CountDownLatch latch = new CountDownLatch(errorsToSolve.size());
        final List<MIError> errorsToSolveCopy = new ArrayList<>(errorsToSolve);
        final List<MIError> newErrors = Collections.synchronizedList(new ArrayList<>(2));

        // 100000 ms is 100 s for both the connect and the read timeout. setNetworkOptions stores
        // these globally, so they apply to every later request, not only to these retries.
        final MPNetworkOptions options = new MPNetworkOptions.Builder()
                .setConnectionTimeout(100000)
                .setReadTimeout(100000)
                .build();

        QuadaRix.setNetworkOptions(options);

        // Re-execute failed tasks..
        for (MIError error : errorsToSolveCopy) {
            // The error codes map to the loader that produced them. Codes without a case are not
            // retried; their latch slot is counted down at once.
            switch (error.code) {
                case 1003:
                    loadAppConfig(errorRetry -> collectError(latch, errorRetry, newErrors));
                    break;
                case 1007:
                    loadVenues(errorRetry -> collectError(latch, errorRetry, newErrors));
                    break;
                case 1009:
                    loadBuildings(errorRetry -> collectError(latch, errorRetry, newErrors));
                    break;
                case 1011:
                    loadCategories(errorRetry -> collectError(latch, errorRetry, newErrors));
                    break;
                case 1022:
                    loadGraphs(errorRetry -> collectError(latch, errorRetry, newErrors));
                    break;
                case 1038:
                    // There is no break here: a user role failure also reloads routing.
                    loadUserRoles(errorRetry -> collectError(latch, errorRetry, newErrors));
                    // no break - routing is reloaded as well
                case 1041:
                    loadRouting(errorRetry -> collectError(latch, errorRetry, newErrors));
                    break;
                default:
                    latch.countDown();
                    break;
            }
        }

        LatchUtils.awaitLatch(latch);

        // Finish up and inform listeners. Errors left after this one retry are reported, not
        // retried again.
        this.finishLoading(newErrors, venue, false);
    }

    /**
     * The error is added before countDown. The thread released by await then sees it, because the
     * latch gives that ordering.
     */
    private static void collectError(CountDownLatch latch, MIError error, List<MIError> listToCollect) {
        if (null != error) {
            listToCollect.add(error);
        }
        latch.countDown();
    }

    private void loadSolution(OnResultReadyListener listener) {

        // The solution loader is created if it is missing, before loading.
        if(this.solutionLoader == null){
            this.createSolutionLoader();
            this.solutionLoader.loadDefault((solution, error) -> listener.onResultReady(error));
        }else {
            this.solutionLoader.loadDefault((solution, error) -> listener.onResultReady(error));
        }

    }

    private void loadAppConfig(OnResultReadyListener listener) {
        this.appConfigLoader.loadDefault((appConfigs, error) -> listener.onResultReady(error));
    }

    private void loadCategories(OnResultReadyListener listener) {
        this.categoryLoader.loadDefault((categoryCollection, error) -> listener.onResultReady(error));
    }

    private void loadUserRoles(OnResultReadyListener listener) {
        this.userRoleLoader.loadDefault((userRoles, error) -> listener.onResultReady(error));
    }

    private void loadVenues(OnResultReadyListener listener) {
        this.venueLoader.loadDefault((venueCollection, error) -> listener.onResultReady(error));
    }

    private void loadBuildings(OnResultReadyListener listener) {
        this.buildingLoader.loadDefault((buildingsCollection, error) -> listener.onResultReady(error));
    }

    private void loadGraphs(OnResultReadyListener listener) {
        this.graphLoader.loadDefault((graphCollection, error) -> {
            if (null == error) {
                // A null collection without an error is treated as matching what was loaded
                // before. The in-memory value is then used, and it is pushed to the routing
                // provider only if the provider has no graph yet.
                boolean matchingGraphCollection = null == graphCollection;

                if (null == graphCollection) {
                    graphCollection = this.graphLoader.getMemoryValue();
                }

                if (false == matchingGraphCollection || false == MPRoutingProvider.hasGraph()) {
                    if (null != graphCollection) {
                        MPRoutingProvider.setGraph(graphCollection);
                    } else {
                        dbglog.isDeveloperMode();
                    }
                }
            }
            listener.onResultReady(error);
        });
    }

    private void loadRouting(OnResultReadyListener listener) {
        this.routingLoader.loadDefault((routingSet, error) -> {
            if (null == error) {
                // This follows the same rule as loadGraphs. A null set without an error reuses the
                // memory value and only fills the provider when it has no route layers.
                boolean matchingTileCollection = null == routingSet;

                if (null == routingSet) {
                    routingSet = this.routingLoader.getMemoryValue();
                }

                if ((false == matchingTileCollection || false == MPRoutingProvider.hasRouteLayers()) && null != routingSet) {
                    MPRoutingProvider.setRouteLayers(routingSet);
                }
            }
            listener.onResultReady(error);
        });
    }

    /**
     * When the context is gone or termination has started, this returns without ever calling the
     * listener.
     */
    private void syncLocations(OnResultReadyListener listener) {
        if (getApplicationContextInternal() == null || isTerminating()) {
            return;
        }

        if (null != this.locationService) {
            // With no sources registered yet, the default QuadaRix source is set up, and its
            // load reports back.
            if (false == this.locationService.hasSources()) {
                this.setLocationSourcesInternal(null, error -> ThreadManager.postCustomOrUi(() -> {
                    listener.onResultReady(error);
                }));
            } else {
                // Lets start by making sure we load the data before calling back:
                ThreadManager.executePooled(()-> {
                    this.locationService.requestLoad(true, error_1 -> {
                        if (isTerminating()) {
                            return;
                        }

                        ThreadManager.postCustomOrUi(() -> {
                            listener.onResultReady(error_1);
                        });
                    });
                });
            }
        } else {
            // Error 1040 is used throughout when the location store is missing.
            ThreadManager.postCustomOrUi(()-> listener.onResultReady(new MIError(1040)));
        }
    }

    private void finishLoading(List<MIError> errorsToSolve, Venue venueToSelect) {
        finishLoading(errorsToSolve, venueToSelect, true);
    }

    private void finishLoading(List<MIError> errorsToSolve, Venue venueToSelect, boolean retry) {
        // If we have more errors to solve, lets deal with that first before finishing up:
        if (retry && null != errorsToSolve && !errorsToSolve.isEmpty()) {
            // Errors are retried before anything is reported. The venue to select is carried
            // through the retry.
            retryFailedLoads(venueToSelect, errorsToSolve);
            return;
        }

        // syncDoneListener is one-shot and is set to null after it runs.
        if (null != this.syncDoneListener) {
            ThreadManager.postCustomOrUi(() -> {
                QuadaRix.this.syncDoneListener.onSyncReady(null);
                QuadaRix.this.syncDoneListener = null;
            });
        }
        if (null != venueToSelect && null != QuadaRix.getVenues()) {
            QuadaRix.getVenues().selectVenue(venueToSelect.getId());
        }
        this.updateLocationStore();

        this.syncLocations(error -> {
            MIError finalError = error;
            if ((null != errorsToSolve && !errorsToSolve.isEmpty()) || null != error) {
                if ((null == errorsToSolve || !errorsToSolve.isEmpty()) && (null != errorsToSolve || null == error)) {
                    if (null == error) {
                        finalError = new MIError(1000, errorsToSolve);
                    } else {
                        List<MIError> allErrors = new ArrayList<>(errorsToSolve);
                        allErrors.add(error);
                        finalError = new MIError(1000, allErrors);
                    }
                }
            } else {
                finalError = null;
            }

            // State 7 is set before onDataReady and notifySyncReady, so listeners already see
            // isReady() as true.
            setState(7, true);

            onDataReady();

            notifySyncReady(finalError);
        });
    }

    /**
     * Adds a listener that will be called as soon as QuadaRix finishes the initialization.
     *
     * @param listener listener will be called as soon as QuadaRix is ready.
     */
    public static void addOnQuadaRixReadyListener(OnQuadaRixReadyListener listener) {
        // This creates the singleton if needed, so listeners can be added before initialize.
        if (null == QuadaRix.getInstance().quadaRixReadyListeners) {
            QuadaRix.getInstance().quadaRixReadyListeners = new ArrayList<>();
        }
        QuadaRix.getInstance().quadaRixReadyListeners.remove(listener);
        QuadaRix.getInstance().quadaRixReadyListeners.add(listener);
    }

    /**
     * Remove the listener from QuadaRix.
     *
     * @param listener any previously added listeners.
     */
    public static void removeOnQuadaRixReadyListener(OnQuadaRixReadyListener listener) {
        if (null != QuadaRix.getInstance().quadaRixReadyListeners) {
            QuadaRix.getInstance().quadaRixReadyListeners.remove(listener);
        }
    }

    /**
     * Register an OnQuadaRixReadyListener to get called as soon as QuadaRix finishes the initialization. <br>
     *
     * @param listener listener will be called as soon as QuadaRix is ready.
     *
     * @deprecated use {@link #addOnQuadaRixReadyListener(OnQuadaRixReadyListener)} instead.
     */
    @Deprecated
    public static void setOnQuadaRixReadyListener(OnQuadaRixReadyListener listener) {
        QuadaRix.getInstance();
        // This is a single slot: a new listener replaces any earlier one that has not yet fired.
        QuadaRix.deprecatedReadyListener = listener;
    }

    private void terminateLoaders() {
        if (null != this.solutionLoader) {
            this.solutionLoader.reset();
        }
        if (null != this.appConfigLoader) {
            this.appConfigLoader.reset();
        }
        if (null != this.venueLoader) {
            this.venueLoader.reset();
        }

        if (null != this.buildingLoader) {
            this.buildingLoader.reset();
        }

        if (null != this.categoryLoader) {
            this.categoryLoader.reset();
        }

        if (null != this.graphLoader) {
            this.graphLoader.reset();
        }

        if(null != this.routingLoader){
            this.routingLoader.reset();
        }

        if (null != this.locationService) {
            // cancelled is raised first, so the background group registration stops at its next
            // check.
            this.locationService.cancelled.set(true);
            if (null != this.locationService.sources) {
                for (MPLocationSource source :  this.locationService.sources) {
                    source.terminate();
                    // The live source belongs to the QuadaRix source. It is terminated at most
                    // once and then set to null.
                    if (source instanceof MPQuadaRixLocationSource && null != this.locationService.businessLiveLocationSource) {
                        this.locationService.businessLiveLocationSource.terminate();
                        this.locationService.businessLiveLocationSource = null;
                    }
                }
                this.locationService.sources.clear();
                this.locationService.sources = null;
            }
            if (null != this.locationService.businessLiveLocationSource) {
                this.locationService.businessLiveLocationSource.terminate();
                this.locationService.businessLiveLocationSource  = null;
            }
            // The static store reference is dropped together with its sources.
            LocationStore.instance = null;
        }
    }

    /**
     * Returns the current solution.
     *
     * @return {@linkplain Solution}.
     */
    public static Solution getSolution() {
        if (!Preconditions.isInitialized()) {
            return null;
        }

        return QuadaRix.instance.getSolutionInternal();
    }

    /**
     * Get the currently available application configurations.
     *
     * @return an AppConfig object if any has been loaded, null otherwise.
     */
    public static AppConfig getAppConfig() {
        if (!Preconditions.isInitialized()) {
            return null;
        }

        final QuadaRix instance = QuadaRix.instance;
        AppConfig ret = null;

        if (!instance.isTerminating()) {
            if (null != instance.appConfigLoader) {
                ret = instance.appConfigLoader.getMemoryValue();
            }
        }

        return ret;
    }

    /**
     * Returns the currently loaded Building Collection.
     * @return Building Collection the default Building Collection.
     */
    public static BuildingCollection getBuildings() {
        if (!Preconditions.isInitialized()) {
            return null;
        }

        return QuadaRix.instance.getBuildingsInternal();
    }

    /**
     * Returns the default Venue Collection, that is, the Venue Collection currently loaded.
     * @return {@linkplain VenueCollection} the default Venue Collection.
     */
    public static VenueCollection getVenues() {
        if (!Preconditions.isInitialized()) {
            return null;
        }

        return QuadaRix.instance.getVenuesInternal();
    }

    /**
     * Returns the Category Collection.
     * @return Category Collection.
     */
    public static CategoryCollection getCategories() {
        if (!Preconditions.isInitialized()) {
            return null;
        }

        return QuadaRix.instance.getCategoriesInternal();
    }

    /**
     * This will return a list of the user roles used in the QuadaRix Control Panel.
     * N.B. Please make sure to call synchronizeContent() first to be certain that this getter will not return null.
     * @return list of user roles.
     */
    public static List<UserRole> getUserRoles() {
        if (!Preconditions.isInitialized()) {
            return null;
        }

        final QuadaRix instance = QuadaRix.instance;
        List<UserRole> ret = null;

        if (! instance.isTerminating()) {
            if (null != instance.userRoleLoader) {
                final List<UserRole> userRoles = instance.userRoleLoader.getMemoryValue();
                if (null != userRoles) {
                    ret = Utils.copyList(userRoles);

                }
            }
        }

        return ret;
    }

    /**
     * Returns the applied user roles, or null if none.
     * @return the current user roles, if any has been applied.
     * @see #applyUserRoles(List)
     */
    public static List<UserRole> getAppliedUserRoles() {
        return UserRoleRegistry.getInstance().userRoles;
    }

    /**
     * Enables the customer to filter locations based on user roles.
     * <p>
     * Not available offline. If QuadaRix is synchronizing, the roles are applied once it is ready.
     *
     * @param roles User roles to filter on - pass null or an empty list to clear.
     * @throws QuadaRixException if QuadaRix is neither synchronizing nor ready.
     * @see UserRole
     */
    public static void applyUserRoles(final List<UserRole> roles) {
        // When offline, the call only logs. The roles are not stored and not applied.
        if (!QuadaRix.isOnline()) {
            dbglog.LogE(TAG, "applyUserRoles are not available offline.");
            return;
        }

        // Set the user roles on the registry instance:
        UserRoleRegistry.getInstance().userRoles = roles;

        // If we're in the process of synchronizing, then give it a second
        if (isSynchronizingContent() || QuadaRix.instance.state == 5) {
            // Be sure there's someone on the listener list:
            if (hasSynchronizeContentBeenCalled()) {
                // While syncing (state 6) or applying (state 5), the roles are re-applied once the
                // instance is ready. pendingReadyListener is a single slot, so the latest call
                // wins.
                OnQuadaRixReadyListener listener = () -> QuadaRix.applyUserRoles(roles);
                QuadaRix.getInstance();
                QuadaRix.pendingReadyListener = listener;
            }
        } else if (QuadaRix.instance.state != 7) {
            // In any state other than 5, 6 or 7, this throws instead of queueing.
            throw new QuadaRixException("QuadaRix is not ready yet. Use the onReadyListener on the QuadaRix to see and apply the user roles");
        } else {
            // State 5 marks an application in progress without notifying listeners. If
            // setUserRoles returns false, the state goes back to 7.
            QuadaRix.instance.setState(5, false);

            MPLocationSource source = QuadaRix.getQuadaRixLocationSource();

            // The MapControl is only cleared and repopulated when the QuadaRix source is
            // AVAILABLE or missing.
            if (null != source && source.getStatus() != MPLocationSourceStatus.AVAILABLE) {
                ThreadManager.postLocation(() -> {
                    LocationStore.getInstance();
                    if (!LocationStore.setUserRoles(roles))
                        QuadaRix.instance.setState(7, false);
                });
            } else {
                ThreadManager.postLocation(() -> {
                    // Notify and clear any references to the old locations on the MapControl:
                    final MapControl mapControl = QuadaRix.instance.getFirstMapControl();

                    if (null != mapControl) {
                        mapControl.eventController.removeLocations(QuadaRix.getLocations());

                        ThreadManager.runOnMainThread(()-> {
                            mapControl.deSelectLocation();
                        });
                        mapControl.eventController.updateMapLocations(null, 2, null);
                    }

                    LocationStore.getInstance();
                    if (!LocationStore.setUserRoles(roles))
                        QuadaRix.instance.setState(7, false);
                });
            }
        }
    }

    /**
     * Returns the basic solution information. For a full Solution object, this can be accessed through {@link #getSolution()}.
     *
     * @return a {@linkplain SolutionInfo} or null if solutions haven't been loaded yet.
     */
    public static SolutionInfo getSolutionInfo() {
        if (!Preconditions.isInitialized()) {
            return null;
       }

        final Solution solution = QuadaRix.instance.getSolutionInternal();
        return null != solution ? new SolutionInfo(solution.mName, solution.mDefaultLanguage, solution.mAvailableLanguages) : null;
    }

    public static DataSet getDataSet(){
        if (!Preconditions.isInitialized()) {
            return null;
        }


        final QuadaRix instance = QuadaRix.instance;
        DataSet ret = null;
        if (!instance.isTerminating()){
            // A dataset that is not ready yet only logs in developer mode. Whatever is stored is
            // still returned.
            if(!instance.dataSetReady) {
                if (dbglog.isDeveloperMode()) {
                    dbglog.LogW(TAG, "DataSet is not ready yet");
                }
            }

            final String key = currentDataSetKey();
            ret = instance.dataSets.get(key);
        }

        return ret;
    }

    /**
     * Every internal getter returns null once termination has started.
     */
    final Solution getSolutionInternal() {
        Solution ret = null;

        if (!isTerminating() && null != this.solutionLoader) {
            ret = this.solutionLoader.getMemoryValue();
        }

        return ret;
    }

    final BuildingCollection getBuildingsInternal() {
        BuildingCollection ret = null;

        if (!isTerminating() && null != this.buildingLoader) {
            ret = this.buildingLoader.getMemoryValue();
        }

        return ret;
    }

    final VenueCollection getVenuesInternal() {
        if (!isTerminating() && null != this.venueLoader) {
            return this.venueLoader.getMemoryValue();
        }

        if (dbglog.isDeveloperMode()) {
            dbglog.LogW(TAG, "Trying to get VenueCollection when: isTerminating(): " + isTerminating() + " and mVenueLoader null: " + (null == venueLoader));
        }

        return null;
    }

    private CategoryCollection getCategoriesInternal() {
        CategoryCollection ret = null;

        if (!isTerminating() && null != this.categoryLoader) {
            ret = this.categoryLoader.getMemoryValue();
        }

        return ret;
    }

    /**
     * Clears the image cache, resets the loaders and notifies the state listeners.
     *
     * @param deleteCache If set, the data is cleared regardless of whether QuadaRix is initializing or synchronizing.
     */
    public static void clearCachedData(boolean deleteCache) {
        // Without deleteCache, clearing is refused in states 1 to 3, 5 and 6. Developer mode also
        // fails the assertion.
        if (!Preconditions.isInitialized()) {
            return;
        }

        final QuadaRix instance = QuadaRix.instance;

        if (!deleteCache) {
            String errorMsg = null;
            switch (instance.state) {
                case 1:
                case 2:
                case 3:
                    errorMsg = "clearCachedData: QuadaRix's is still initializing";
                    break;
                case 5:
                case 6:
                    errorMsg = "clearCachedData: QuadaRix is still synchronizing";
                    break;
            }

            if (null != errorMsg) {
                if (dbglog.isDeveloperMode()) {
                    dbglog.LogW(TAG, errorMsg);
                    dbglog.Assert(false, errorMsg + "");
                }

                return;
            }
        }

        getImageProvider().clearCache();

        instance.resetLoaders();
        // Notifying state 4 runs internalStateListener if a deferred synchronizeContent registered
        // it, which starts that sync.
        instance.setState(4, true);
    }

    /**
     * @return {@code true} if offline data is available, {@code false} otherwise.
     */
    public static boolean isOfflineModeEnabled() {
        if (!Preconditions.checkInitialized(() -> {
            if (dbglog.isDeveloperMode()) {
                dbglog.LogW(TAG, "isOfflineModeEnabled: QuadaRix not initialized");
            }
        }))
            return false;

        return OfflineState.isAnyOfflineAvailable();
    }

    /**
     * @return {@code true} if routing data is available offline, {@code false} otherwise.
     */
    public static boolean isOfflineRoutingEnabled() {
        if (!Preconditions.checkInitialized(() -> {
            if (dbglog.isDeveloperMode()) {
                dbglog.LogW(TAG, "isOfflineRoutingEnabled: QuadaRix not initialized");
            }
        }))
            return false;

        return OfflineState.isTilesAvailable();
    }

    /**
     * @return {@code true} if tile data is available offline, {@code false} otherwise.
     */
    public static boolean isOfflineTilesEnabled() {
        if (!Preconditions.checkInitialized(() -> {
            if (dbglog.isDeveloperMode()) {
                dbglog.LogW(TAG, "isOfflineTilesEnabled: QuadaRix not initialized");
            }
        }))
            return false;

        return OfflineState.isRoutingAvailable();
    }

    /**
     * @return {@code true} if locations content data is available offline, {@code false} otherwise.
     */
    public static boolean isOfflineLocationsEnabled() {
        if (!Preconditions.checkInitialized(() -> {
            if (dbglog.isDeveloperMode()) {
                dbglog.LogW(TAG, "isOfflineLocationsEnabled: QuadaRix not initialized");
            }
        }))
            return false;

        return OfflineState.isLocationsAvailable();
    }

    /**
     * Returns true if and only if the loaders have a valid data bundle in storage available for their intended url call
     *
     * @return whether or not all offline data is available according to local storage
     */
    public static boolean checkOfflineDataAvailability() {
        if (!Preconditions.checkInitialized(() -> {
            if (dbglog.isDeveloperMode()) {
                dbglog.LogW(TAG, "checkOfflineDataAvailability: QuadaRix not initialized");
            }
        }))
            return false;
        final QuadaRix instance = QuadaRix.instance;

        // Solution
        if (null == instance.solutionLoader || !instance.solutionLoader.isCachedOnDisk()) {
            // Every loader must exist and be cached on disk. Before the solution has loaded, most
            // loaders do not exist yet, so this returns false.
            return false;
        }

        // App Config
        if (null == instance.appConfigLoader || false == instance.appConfigLoader.isCachedOnDisk()) {
            return false;
        }

        // Categories
        if (null == instance.categoryLoader || false == instance.categoryLoader.isCachedOnDisk()) {
            return false;
        }

        // Venues / Buildings
        if (null == instance.venueLoader || false == instance.venueLoader.isCachedOnDisk()) {
            return false;
        }
        if (null == instance.buildingLoader || false == instance.buildingLoader.isCachedOnDisk()) {
            return false;
        }

        // User Roles
        if (null == instance.userRoleLoader || false == instance.userRoleLoader.isCachedOnDisk()) {
            return false;
        }

        // Graph
        if (null == instance.graphLoader || false == instance.graphLoader.isCachedOnDisk()) {
            return false;
        }

        // Tile Layers
        if (null == instance.routingLoader || false == instance.routingLoader.isCachedOnDisk()) {
            return false;
        }

        // Everything looks to have valid cache for the current offline data.
        return true;
    }

    /**
     * Enables or disables offline tile updates.
     * @param enable {@code true} to enable, {@code false} to disable.
     */
    public static void enableOfflineTilesUpdates(final boolean enable) {
        FloorTileOfflineManager.setUpdatesEnabled(enable);
        OfflineState.setRoutingAvailable(enable);
    }

    /**
     * @return the current application context
     */
    public static Context getApplicationContext() {
        if (!Preconditions.isInitialized()) {
            return null;
        }

        final WeakReference<Context> appContext = QuadaRix.instance.appContext;
        if (null != appContext) {
            return appContext.get();
        } else {
            return null;
        }
    }

    static Context getApplicationContextInternal() {
        final WeakReference<Context> appContext = QuadaRix.instance.appContext;
        if (null != appContext) {
            return appContext.get();
        } else {
            return null;
        }
    }

    static String resolveCurrentDataKey() {
        String language = LanguageManager.getInstance().getLanguage2();
        // A pending language takes precedence over the current one. The result is the key and
        // language joined by an underscore, e.g. "mykey_en".
        if (null != LanguageManager.getInstance().pendingLanguage) {
            language = LanguageManager.getInstance().pendingLanguage;
        }

        if (dbglog.isDeveloperMode()) {
            final boolean iEmptyApiKey = TextUtils.isEmpty(getAPIKey());
            final boolean iEmptyLanguage = TextUtils.isEmpty(language);

            if (iEmptyApiKey && iEmptyLanguage) {
                throw new APIKeyInvalidException(dbglog.GENERAL_TAG + "iResolveCurrentDataKey(): API Key and language haven't been set yet!");
            } else if (iEmptyApiKey) {
                throw new APIKeyInvalidException(dbglog.GENERAL_TAG + "iResolveCurrentDataKey(): The API Key hasn't been set yet!");
            } else if (iEmptyLanguage) {
                throw new APIKeyInvalidException(dbglog.GENERAL_TAG + "iResolveCurrentDataKey(): The language hasn't been set yet!");
            }
        }

        return getAPIKey() + "_" + language;
    }

    static String currentDataKey() {
        return currentDataSetKey();
    }

    private static String currentDataSetKey() {
        // Dataset keys are the API key alone, so one dataset serves all languages of a key. In
        // developer mode an empty key throws; otherwise it is returned as it is.
        final String key = QuadaRix.apiKey;
        if (TextUtils.isEmpty(key)) {
            if (dbglog.isDeveloperMode()) {
                throw new APIKeyInvalidException(dbglog.GENERAL_TAG + "iResolveCurrentDataKeyNoLang(): The API Key hasn't been set yet!");
            }
        }
        return key;
    }

    private synchronized void setTerminatingFlag() {
        stateFlags.set(512);
    }

    /**
     * @return True if we're in the middle of terminating the application
     */
    final synchronized boolean isTerminating() {
        return stateFlags.isSet(512);
    }

    /**
     * Sets if QuadaRix can synchronize SDK data.
     *
     * @param flag {@code true} to enable the synchronizing of data. {@code false} if it's not allowed.
     */
    public static void allowToDownloadData(boolean flag) {
        if (!Preconditions.isInitialized()) {
            return;
        }

        MPConnectivityUtils.setAllowOnlineCheck(flag);
    }

    /**
     * Reports whether the client has set QuadaRix to be allowed to download data, by calling {@link #allowToDownloadData(boolean)}.
     *
     * @return {@code true} if QuadaRix can synchronize the SDK data, {@code false} otherwise.
     */
    public static boolean isAllowedToDownloadData() {
        if (!Preconditions.checkInitialized(() -> {
            if (dbglog.isDeveloperMode()) {
                dbglog.LogW(TAG, "isAllowedToDownloadData: QuadaRix not initialized");
            }
        }))
            return true;
        return MPConnectivityUtils.isAllowOnlineCheck();
    }

    /**
     * Returns whether the client is currently online.
     *
     * @return {@code true} if QuadaRix is online, {@code false} otherwise.
     */
    public static boolean isOnline() {
        if (!Preconditions.checkInitialized(() -> {
            if (dbglog.isDeveloperMode()) {
                dbglog.LogW(TAG, "isOnline: QuadaRix not initialized");
            }
        }))
            return true;
        return MPConnectivityUtils.isOnline();
    }

    /**
     * Sets the position provider, or removes and terminates the current one if {@code null} is given.
     *
     * @param positionProvider the position provider to use.
     */
    public static void setPositionProvider(final PositionProvider positionProvider) {
        if (!Preconditions.checkInitialized(() -> {
            if (dbglog.isDeveloperMode()) {
                dbglog.LogW(TAG, "setPositionProvider: QuadaRix not initialized");
            }
        }))
            return;

        QuadaRix quadaRix = QuadaRix.instance;

        // 128: an external position provider is set
        if (null != positionProvider) {
            // Flag 128 marks a provider set from outside. startPositioning and stopPositioning do
            // nothing without it.
            quadaRix.positionProvider = positionProvider;
            quadaRix.updatePositionListeners(true);
            quadaRix.stateFlags.set(128);
        } else {
            if (null != quadaRix.positionProvider) {
                // A running provider is stopped before its listeners are detached and it is
                // terminated.
                if (quadaRix.positionProvider.isRunning()) {
                    quadaRix.positionProvider.stopPositioning(null);
                }

                quadaRix.updatePositionListeners(false);
                quadaRix.positionProvider.terminate();
                quadaRix.positionProvider = null;
            }

            quadaRix.stateFlags.clear(128);
        }
    }

    /**
     * Control the PositionProvider by starting the positioning service.
     */
    public static void startPositioning() {
        if (!Preconditions.checkInitialized(() -> {
            if (dbglog.isDeveloperMode()) {
                dbglog.LogW(TAG, "startPositioning: QuadaRix not initialized");
            }
        }))
            return;

        QuadaRix quadaRix = QuadaRix.instance;

        if (quadaRix.stateFlags.isSet(128)){
            if (null != quadaRix.positionProvider && !quadaRix.positionProvider.isRunning()) {
                quadaRix.updatePositionListeners(true);
                // The provider starts with the stored key, or an empty string when none is set.
                quadaRix.positionProvider.startPositioning(getApiKeyInternal());
            }
        }
    }

    /**
     * Control the PositionProvider by stopping the positioning service. Useful if you wanna keep the instance of the position provider, but stop positioning.
     */
    public static void stopPositioning() {
        // This does nothing unless a provider was set through setPositionProvider and is currently
        // running.
        if (!Preconditions.checkInitialized(() -> {
            if (dbglog.isDeveloperMode()) {
                dbglog.LogW(TAG, "stopPositioning: QuadaRix not initialized");
            }
        }))
            return;

        QuadaRix quadaRix = QuadaRix.instance;

        if (quadaRix.stateFlags.isSet(128)) {
            if (null != quadaRix.positionProvider && quadaRix.positionProvider.isRunning()) {
                quadaRix.updatePositionListeners(true);
                quadaRix.positionProvider.stopPositioning(null);
            }
        }
    }

     /**
      * A provider and the listener list must both exist; otherwise nothing happens.
      */
     final void updatePositionListeners(boolean isAdd) {
        if (positionProvider != null && positionListeners != null) {
            for (final OnPositionUpdateListener listener : positionListeners) {
                // Removing before adding keeps each listener attached once. With isAdd false, the
                // listeners are only detached.
                positionProvider.removeOnPositionUpdateListener(listener);
                if (isAdd) {
                    positionProvider.addOnPositionUpdateListener(listener);
                }
            }
        }
    }

    /**
     * Returns the current position provider
     */
    public static PositionProvider getPositionProvider() {
        if (!Preconditions.isInitialized()) {
            return null;
        }

        return QuadaRix.instance.positionProvider;
    }

    private void clearPositionListeners() {
        if (null != this.positionListeners) {
            this.positionListeners.clear();
            this.positionListeners = null;
        }
    }

    /**
     * Sets a custom image provider.
     * @param imageProvider The image provider that will be used for loading images.
     *
     * @see MPImageProvider
     * @see ImageProvider
     */
    public static void setImageProvider(ImageProvider imageProvider) {
        if (!Preconditions.isInitialized()) {
            return;
        }

        final QuadaRix quadaRix = QuadaRix.instance;

        // 256: a custom image provider has been set
        if (null != imageProvider) {
            quadaRix.imageProvider = imageProvider;
        } else {
            if (null != quadaRix.imageProvider) {
                quadaRix.imageProvider = null;
            }
            quadaRix.imageProvider = MPImageProvider.get();
        }

        if (null != imageProvider) {
            quadaRix.stateFlags.set(256);
        }
    }

    /**
     * Returns the current image provider
     */
    public static ImageProvider getImageProvider() {
        // Before initialization, a do-nothing provider is returned, so callers never get null.
        if (!Preconditions.isInitialized()) {
            return new ImageProvider() {
                @Override
                public void clearCache() {
                }

                @Override
                public void loadImageAsync(String imageKey, OnSingleImageLoadedListener listener) {
                }

                @Override
                public void loadImagesAsync(List<String> imageKeys, OnMultipleImagesLoadedListener listener) {
                }

                @Override
                public void terminate() {
                }
            };
        }

        final ImageProvider provider = QuadaRix.instance.imageProvider;
        return null != provider ? provider : MPImageProvider.get();
    }

    /**
     * This method should be called from the containing application's <code>onConfigurationChanged(Configuration newConfig)</code> method.
     *
     * @param newConfig should contain the newConfiguration that has been set by the Android system on the Android OS. Refer to the {@linkplain Configuration} class in the Android Developer Documentation.
     */
    public static void onApplicationConfigurationChanged(final Configuration newConfig) {
        if (QuadaRix.instance == null) return;
        // The singleton exists here, since hasStarted reads it without a null check.
        if (!QuadaRix.hasStarted()) return;
        QuadaRix.instance.onConfigurationChanged(newConfig);
    }

    /**
     * This method should be called from the containing application's <code>onTerminate()</code> method. <br>
     * Terminates the SDK and deletes the current instance and it's resources from memory.
     */
    public static void onApplicationTerminate() {
        // An instance that never started holds no loaders or listeners. It only needs its first
        // MapControl destroyed and the static reference dropped.
        if (null != instance && hasStarted()) {
            instance.onApplicationTerminateInternal();
        } else {
            if (null != instance) {
                if (null != instance.getFirstMapControl()) {
                    instance.getFirstMapControl().onDestroy();
                }
                // Kill our strongest reference to ensure QuadaRix is not used anymore on an instance that has never been initialized:
                QuadaRix.instance = null;
            }
        }
    }

    private void onApplicationTerminateInternal() {
        if (dbglog.isDeveloperMode()) {
            dbglog.LogI(TAG, "EXTERNAL EVENT - iOnApplicationTerminate - ( BEGIN )");
        }

        // Flag that we are terminating
        this.setTerminatingFlag();

        // The terminating flag is already set, so the getters and loadAllData stop handing out
        // data or starting work. Everything below is ordered so that the instance is still
        // reachable until the last step.
        QuadaRix.setPositionProvider(null);

        destroyMapControls();

        MPImageProvider.get().terminate();

        ThreadManager.getInstance().shutdown();

        // Passing true skips the state checks, so cache clearing runs even mid-sync.
        QuadaRix.clearCachedData(true);

        this.terminateLoaders();

        this.locationsObserver = null;

        LanguageManager.getInstance().reset();

        // Finally reset state and kill of the last instance
        this.state = 0;

        // State is set to 0 directly, so no state listeners fire during teardown.
        final Context context = null != this.appContext ? this.appContext.get() : null;
        if (null != context) {
            context.unregisterComponentCallbacks(this.componentCallbacks);
        }

        if (null != QuadaRix.instance.getFirstMapControl()) {
            QuadaRix.instance.getFirstMapControl().onDestroy();
        }
        // After this, public calls see an uninitialized SDK until initialize is called again.
        QuadaRix.instance = null;

        if (dbglog.isDeveloperMode()) {
            dbglog.LogI(TAG, "EXTERNAL EVENT - iOnApplicationTerminate - ( END )");
        }
    }

    final void onConfigurationChanged(Configuration configuration) {
        if (dbglog.isDeveloperMode()) {
            dbglog.LogI(TAG, "EXTERNAL EVENT - onApplicationConfigurationChanged: " + configuration);
        }

        // A null configuration is ignored. Otherwise the display density is re-read.
        if (null == configuration) {
            return;
        }

        if (null != this.mapControls) {
            for (MapControl mapControl : this.mapControls) {
            }
        }

        QuadaRix.instance.offlineHandler.refreshDensity();
    }

    private void resetLoaders() {
        if (null != this.locationService) {
            this.locationService.clearCaches();
        }
        if (null != this.solutionLoader) {
            this.solutionLoader.clearMemoryCache();
        }
        if (null != this.appConfigLoader) {
            this.appConfigLoader.clearMemoryCache();
        }
        if (null != this.venueLoader) {
            this.venueLoader.clearMemoryCache();
        }
        if (null != this.buildingLoader) {
            this.buildingLoader.clearMemoryCache();
        }
        if (null != this.categoryLoader) {
            this.categoryLoader.clearMemoryCache();
        }
        if (null != this.graphLoader) {
            this.graphLoader.clearMemoryCache();
        }
        if (null != this.userRoleLoader) {
            this.userRoleLoader.clearMemoryCache();
        }
    }

    /**
     * Returns the stored validity of the current API key.
     * A key is regarded as valid until an API key error has been registered for it.
     *
     * @return whether or not the API key is valid
     * @see #setAPIKeyValidityListener(QuadaRix.OnAPIKeyErrorListener)
     */
    public static boolean isAPIKeyValid() {
        // Returns false when not initialized, and true when no context is left.
        if (!Preconditions.checkInitialized(() -> {
            if (dbglog.isDeveloperMode()) {
                dbglog.LogW(TAG, "isAPIKeyValid: QuadaRix not initialized");
            }
        }))
            return false;

        Context context = getApplicationContextInternal();
        if (null != context) {
            String apiKey = getApiKeyInternal();

            SharedPreferences sp = context.getSharedPreferences("com.quadarix.mapssdk.SettingsSharedPreferences", Context.MODE_PRIVATE);
            // Validity is stored per key with a default of true. For example, key "abc" is read
            // from "APIKeyValidity_abc".
            return sp.getBoolean("APIKeyValidity_" + apiKey, true);
        }

        return true;  // Optimistic
    }

    private void clearApiKeyErrorListener() {
        if (null != this.apiKeyErrorListener) {
            this.apiKeyErrorListener = null;
        }
    }

    /**
     * Attaches an {@link QuadaRix.OnAPIKeyErrorListener} instance, that notifies you if an API key error has occurred.
     *
     * @param listener the listener.
     */
    public static void setAPIKeyValidityListener(OnAPIKeyErrorListener listener) {
        if (!Preconditions.isInitialized()) {
            return;
        }

        QuadaRix.instance.apiKeyErrorListener = listener;
    }

    /**
     * Notifies the QuadaRix singleton of an API key error. This updates the stored validity
     * of the current API key, and also triggers the QuadaRix.OnAPIKeyErrorListener callback, if any.
     */
    static void notifyApiKeyError() {
        // The singleton must exist here; it is dereferenced without a check.
        QuadaRix quadaRix = QuadaRix.instance;
        {
            Context context = getApplicationContextInternal();

            if (context != null) {
                SdkSettingsStore.invalidateApiKeyValidity(context, getApiKeyInternal());
            }

            if (null != quadaRix.apiKeyErrorListener) {
                quadaRix.apiKeyErrorListener.onAPIKeyError();
            }
        }
    }

    /**
     * Listener that is called when an API key validation error message is received.
     */
    public interface OnAPIKeyErrorListener {
        void onAPIKeyError();
    }

    private synchronized void addInternalStateListener(OnInternalStateChangedListener listener) {
        if (null == this.stateListeners) {
            this.stateListeners = new ArrayList<>(2);
        }

        this.stateListeners.remove(listener);
        this.stateListeners.add(listener);
    }

    private synchronized void removeInternalStateListener(OnInternalStateChangedListener listener) {
        if (null == this.stateListeners) {
            return;
        }

        this.stateListeners.remove(listener);

        // An empty list becomes null, which setState checks before notifying.
        if (this.stateListeners.isEmpty()) {
            this.stateListeners = null;
        }
    }

    /**
     * Dropping internalStateListener also stops any deferred sync from resuming.
     */
    final synchronized void clearListeners() {
        // Reset and clear any state listener references to avoid leaks
        this.stateListeners = null;
        this.internalStateListener = null;
    }

    private void clearLocationStoreCache(final String newApiKey) {
        if (null == newApiKey) {
            return;
        }

        if (null != this.locationService) {
            // Clear the existing location service.
            this.locationService.resetLocations(newApiKey);
        }
    }

    private void onApiKeyChanged(String newApiKey, String old) {
        // Notify the MapControls:
        if (null != this.mapControls) {
            for (MapControl mapControl : this.mapControls) {
                if (null != mapControl) {
                    MapControl.onApiKeyDidChange(newApiKey, old);
                }
            }
        }

        // A real key change tears this instance down and starts a new one with the new key.
        if (null != old) {
            if (this.locationService != null) { // Ensure it's initialized first
                this.locationService.clearCaches();
            }

            this.resetLoaders();
            QuadaRix.clearCachedData(true);

            // Re-init:

            if ( QuadaRix.instance.appContext.get() != null) {
                // The context is read before termination, because onApplicationTerminateInternal
                // sets QuadaRix.instance to null.
                Context context = QuadaRix.instance.appContext.get();
                onApplicationTerminateInternal();
                // initialize builds a fresh instance through getInstance. This object is no longer
                // the singleton after this.
                QuadaRix.initialize(context, newApiKey);
            }
        }
    }

    private void onDataReady() {
        // Notify the map controls that data is ready:
        if (null != this.mapControls) {
            for (MapControl mapControl : this.mapControls) {
                if (null != mapControl) {
                    final int state = mapControl.eventController.getState();
                    // MapControls in lifecycle states 0 to 3 are not told that data is ready.
                    if (state != 0
                            && state != 1
                            && state != 2
                            && state != 3) {
                        mapControl.eventController.loadSolutionData2();
                    }
                }
            }
        }

        // Live data is told the application state changed to true only after it has been
        // initialized.
        if (LiveDataManager.isInitialized()) {
            LiveDataManager.getInstance().onApplicationStateChanged(true);
        }
    }

    private void updateLocationStore() {
        VenueCollection venueCollection = this.getVenuesInternal();
        BuildingCollection buildingCollection = this.getBuildingsInternal();
        CategoryCollection categoryCollection = this.getCategoriesInternal();

        // Groups are registered only when venues, buildings, categories and the store are all
        // present.
        if (null != venueCollection && null != buildingCollection && null != categoryCollection && null != locationService) {
            final List<Venue> venues = venueCollection.venues;
            final List<Building> buildings = buildingCollection.buildings;
            final List<Category> categories = categoryCollection.categories;

            registerLocationGroups(venues, buildings, categories);
        }
    }

    /**
     * Group ids are handed out in one sequence: venues first, then buildings, then categories. For
     * example, 2 venues, 3 buildings and 4 categories give venues 0 to 1, buildings 2 to 4 and
     * categories 5 to 8, with a count of 9. The ids are also written back to each object's
     * internalId.
     */
    private void registerLocationGroups(final List<Venue> venues, final List<Building> buildings, final List<Category> categories) {
        ThreadManager.executePooled(() -> {
            if ( locationService == null) {
                Log.w("MAPS:", "locationService is null");
            }

            final LocationStore store = locationService;

            // Preconditions.assertNotOnMainThread guards that this work never runs on the main
            // thread.
            Preconditions.assertNotOnMainThread();

            // terminateLoaders sets cancelled. It is checked between the phases so that a shutdown
            // in progress stops filling the store.
            if (store.cancelled.get()) return; // Check if we're shutting down

            final int venueCount = venues.size();
            final int buildingCount = buildings.size();
            final int categoryCount = categories.size();
            final int count = venueCount + buildingCount + categoryCount;

            // Only venues and buildings go into pendingIds, so it is sized to their sum.
            // Categories are added to names only.
            if (store.names == null) {
                store.names = new SparseArray<>(count);
                store.pendingIds = new SparseArray<>(venueCount + buildingCount);
            } else {
                store.names.clear();
                store.pendingIds.clear();
            }

            if (store.groups == null) {
                store.groups = new ArrayList<>(count);
            } else {
                store.groups.clear();
            }

            // Every text property below is tagged with the current language. A null language stops
            // the whole registration with an exception on this background thread.
            String language = LanguageManager.getInstance().getLanguage2();

            if (language == null) {
                throw new QuadaRixException("Current language is null, when it shouldn't be! Please report this issue to Northwind");
            }

            // Add venues to the store for fast look-up
            int venueId = 0;
            for (Venue v : venues) {
                final String venueName = v.getName();

                if (venueName == null)
                    throw new QuadaRixException("Venue name is null, when it shouldn't be! Please report this issue to Northwind");

                store.names.put(venueId, venueName);
                store.pendingIds.put(venueId, venueName);

                // Give the Venue an internal id
                v.internalId = venueId;

                ArrayList<String> aliases;

                final String[] venueAliases = v.getVenueInfo().getAliases();
                if (venueAliases != null) {
                    // Aliases are copied in reverse order. Any null alias throws and abandons the
                    // registration.
                    int i = venueAliases.length;
                    aliases = new ArrayList<>(venueAliases.length);

                    while (--i >= 0) {
                        if (venueAliases[i] != null) {
                            aliases.add(venueAliases[i]);
                        } else {
                            throw new QuadaRixException("Venue alias is null, when it shouldn't be! Please report this issue to Northwind");
                        }
                    }
                } else {
                    aliases = new ArrayList<>(0);
                }

                ArrayList<MITextProperty> textProperties = new ArrayList<>(1);
                textProperties.add(new MITextProperty(language, "name", venueName));
                EnumSet<MILocationStatus> status = EnumSet.of(MILocationStatus.ACTIVE);

                MIGroup group = new MIGroup(v.internalId, aliases, textProperties, status);
                store.groups.add(group);

                ++venueId;
            }

            if (store.cancelled.get()) return; // Check if we're shutting down

            // Add buildings to the store for fast look-up
            int buildingId = venueId;
            for (Building b : buildings) {
                ArrayList<String> aliases;

                final String[] buildingAliases = b.getAliases();
                if (buildingAliases != null) {
                    int i = buildingAliases.length;
                    aliases = new ArrayList<>(buildingAliases.length);

                    while (--i >= 0) {
                        if (buildingAliases[i] != null) {
                            aliases.add(buildingAliases[i]);
                        } else {
                            throw new QuadaRixException("Building alias is null, when it shouldn't be! Please report this issue to Northwind");
                        }
                    }
                } else {
                    aliases = new ArrayList<>(0);
                }

                final String adminId = b.getAdministrativeId();
                if (adminId == null)
                    throw new QuadaRixException("Building admin id is null, when it shouldn't be! Please report this issue to Northwind");

                // A building's name entry and its "name" text property both use the administrative
                // id, not a display name.
                store.names.put(buildingId, adminId);
                store.pendingIds.put(buildingId, adminId);

                b.internalId = buildingId;

                ArrayList<MITextProperty> textProperties = new ArrayList<>();
                textProperties.add(new MITextProperty(language, "name", adminId));
                EnumSet<MILocationStatus> status = EnumSet.of(MILocationStatus.ACTIVE);

                MIGroup group = new MIGroup(b.internalId, aliases, textProperties, status);
                store.groups.add(group);

                ++buildingId;
            }

            if (store.cancelled.get()) return; // Check if we're shutting down

            // Category ids continue from where the building ids stopped.
            int categoryId = buildingId;

            int i = 0;
            int size = categories.size();
            while (i < size) {
                final Category category = categories.get(i);

                final String key = category.getKey();
                final String value = category.getValue();

                if (value == null)
                    throw new QuadaRixException("Category value is null, when it shouldn't be! Please report this issue to Northwind");

                // Categories are looked up by key, while their "name" text is the category value.
                // Only the value is checked for null.
                store.names.put(categoryId, key);

                category.internalId = categoryId;

                ArrayList<MITextProperty> textProperties = new ArrayList<>();
                textProperties.add(new MITextProperty(language, "name", value));
                EnumSet<MILocationStatus> status = EnumSet.of(MILocationStatus.ACTIVE);

                final MIGroup group = new MIGroup( category.internalId, new ArrayList<>(0), textProperties, status);
                store.groups.add(group);

                ++i;
                ++categoryId;
            }

            if (store.cancelled.get()) return; // Check if we're shutting down

            // Groups are handed to the location service only after all three phases have completed
            // without cancellation.
            store.locationService.setGroups(store.groups);
        });

    }

    /**
     * Registers custom or pre-made location source(s) into the internal registry.
     * If QuadaRix hasn't finished initializing yet, the sources are registered once it has.
     *
     * @param locationSources One or many location sources to use, or {@code null} to use the QuadaRix source.
     * @param listener A listener that tells you whether or not the set location sources succeeded or not.
     */
    public static void setLocationSources(final MPLocationSource[] locationSources, final OnResultReadyListener listener) {
        // Sources are applied at once unless the state is -1 to 3. In that case they wait for the
        // next notified state change.
        if (!Preconditions.isInitialized()) {
            return;
        }

        QuadaRix quadaRix = QuadaRix.instance;
        // The calling thread is captured now, so the result can later be delivered on the main
        // thread if the call came from there.
        final boolean isMainThread = ThreadManager.isMainThread();
        final int validState = quadaRix.state;

        final boolean delay = validState == -1 ||
                validState == 0 ||
                validState == 1 ||
                validState == 2 ||
                validState == 3;

        if (!delay) {
            quadaRix.applyLocationSources(isMainThread, locationSources, listener);
        } else {
            // The deferred listener removes itself on the first notified change. Only a change to
            // 4 or above applies the sources. stateChangedListener is a single static slot, so a
            // second deferral replaces the reference to the first.
            final OnInternalStateChangedListener[] deferred = new OnInternalStateChangedListener[1];
            deferred[0] = (newState, oldState) -> {
                quadaRix.removeInternalStateListener(deferred[0]);
                if (stateChangedListener == deferred[0]) {
                    stateChangedListener = null;
                }
                if (newState >= 4) {
                    quadaRix.applyLocationSources(isMainThread, locationSources, listener);
                }
            };
            stateChangedListener = deferred[0];

            quadaRix.addInternalStateListener(stateChangedListener);
        }
    }

    private void applyLocationSources(final boolean mainThread, final MPLocationSource[] locationSources, final OnResultReadyListener listener) {
        this.setLocationSourcesInternal(locationSources,(final MIError error) -> {
            if (null != listener) {
                if (mainThread) {
                    ThreadManager.runOnMainThread(()-> listener.onResultReady(error));
                } else {
                    ThreadManager.postCustomOrUi(()-> listener.onResultReady(error));
                }
            }
        });
    }

    /**
     * @return the map styles of the default venue.
     * @note If the SDK is not ready, an empty list will be returned.
     */
    public static List<MapStyle> getMapStyles() {

        if (QuadaRix.isReady()) {
            VenueCollection venueCollection = QuadaRix.getVenues();
            if (null != venueCollection && null != venueCollection.getDefaultVenue()) {
                return venueCollection.getDefaultVenue().getMapStyles();
            }
        }
        // This never returns null: an empty list means "not ready" or "no default venue".
        return new ArrayList<>(1);
    }

    /**
     * Returns the internal QuadaRix Location Source instance.
     *
     * @return An {@link MPLocationSource} instance, or null if the location service isn't set up.
     * @throws QuadaRixException in developer mode, if called before QuadaRix.initialize().
     */
    public static MPLocationSource getQuadaRixLocationSource() {
        if (!Preconditions.isInitialized()) {
            return null;
        }

        QuadaRix quadaRix = QuadaRix.instance;

        // In developer mode, calling this in state 0 throws.
        if (dbglog.isDeveloperMode()) {
            if (quadaRix.state == 0) {
                throw new QuadaRixException(dbglog.GENERAL_TAG + TAG + ".getQuadaRixLocationSource(): Must be called AFTER calling QuadaRix.initialize()");
            }
        }

        if (null != quadaRix.locationService) {
            return quadaRix.locationService.getLiveLocationSource();
        } else {
            return null;
        }
    }

    private void setLocationSourcesInternal(final MPLocationSource[] locationSources, final OnResultReadyListener listener) {
        if (null != this.locationService) {

            // The observer is created once and reused. Later calls only swap which sources it is
            // attached to.
            if (this.locationsObserver == null) {
                this.locationsObserver = new MPLocationsObserver() {

                    @Override
                    public void onLocationsUpdated(final List<MPLocation> locations, final MPLocationSource source) {
                        if (null != locations) {
                            QuadaRix.this.notifyLocationsUpdated(locations, source.getSourceId());
                        }
                    }

                    @Override
                    public void onLocationsDeleted(final List<MPLocation> locations, final MPLocationSource source) {
                        if (null != locations) {
                            QuadaRix.this.notifyLocationsDeleted(locations, source.getSourceId());
                        }
                    }

                    @Override
                    public void onStatusChanged(MPLocationSourceStatus status, MPLocationSource source) {
                        // Status changes move to the callback thread. AVAILABLE reports success
                        // and UNAVAILABLE reports DATALOADER_LOCATIONS_NETWORK_ERROR. Other
                        // statuses reach only the status listeners. The listener may be called
                        // again on each later status change.
                        ThreadManager.postCustomOrUi(() -> {

                            QuadaRix.this.notifyStatusChanged(status, source.getSourceId());

                            if (MPLocationSourceStatus.AVAILABLE == status && null != listener) {
                                listener.onResultReady(null);
                            } else if (MPLocationSourceStatus.UNAVAILABLE == status && null != listener) {
                                listener.onResultReady(new MIError(MIErrorEnum.DATALOADER_LOCATIONS_NETWORK_ERROR));
                            }
                        });
                    }
                };
            }

            ThreadManager.executePooled(()-> {
                final LocationStore store = locationService;
                final MPLocationsObserver observer = QuadaRix.this.locationsObserver;

                final OnResultReadyListener loadListener = (final MIError error) -> {
                    if (null == error)  {
                        // 1: QuadaRix source registered, 2: external source registered
                        stateFlags.clear(3);

                        // Flag 1 is set for any MPQuadaRixLocationSource and flag 2 for any
                        // other source. A null array counts as the QuadaRix source. Both flags
                        // are cleared before this.
                        if (null != locationSources) {
                            for (MPLocationSource source : locationSources) {
                                if (source instanceof MPQuadaRixLocationSource) {
                                    stateFlags.set(1);
                                } else {
                                    stateFlags.set(2);
                                }
                            }
                        } else {
                            stateFlags.set(1);
                        }
                        listener.onResultReady(null);
                    } else {
                        listener.onResultReady(error);
                    }
                };

                Preconditions.assertNotOnMainThread();

                store.locationsObserver = observer;

                // Unregister the observers from the existing sources
                if (!store.sources.isEmpty()) {
                    // Each old source is detached from the observer before the list is cleared, so
                    // dropped sources stop reporting into the store.
                    for (MPLocationSource source : store.sources) {
                        source.removeLocationsObserver(store.locationsObserver);
                    }

                    // Clear the existing sources
                    store.sources.clear();
                }

                // A null or empty array falls back to the store's live QuadaRix source.
                // Removing it first keeps it from being listed twice.
                if ( null != locationSources && 0 < locationSources.length) {
                    for (MPLocationSource source : locationSources) {
                        // Ensure uniqueness
                        if (!store.sources.contains(source)) {
                            store.sources.add(source);
                        }
                    }
                } else {
                    MPLocationSource source = store.getLiveLocationSource();
                    store.sources.remove(source); // Ensure uniqueness
                    store.sources.add(source);
                }

                // Register new observers

                for (int i = 0, s = store.sources.size(); i < s; i++) {
                    MPLocationSource source = store.sources.get(i);
                    // Remove-then-add keeps each observer attached exactly once per source, even
                    // when a source was kept from the previous set.
                    source.removeLocationsObserver(store.locationsObserver);
                    source.addLocationsObserver(store.locationsObserver);

                    // Hook in the location source handler to start waiting for a response

                    source.removeLocationsObserver(store.sourceObserver);
                    source.addLocationsObserver(store.sourceObserver);
                }

                // Only the store's single locationSource is registered with the location service.
                // The individual sources report through the observers above.
                final ArrayList<MILocationSource> sources = new ArrayList<>(1);
                sources.add(store.locationSource);

                store.locationService.registerLocationSources(sources);
                store.requestLoad(false, loadListener);
            });
        } else {
            listener.onResultReady(new MIError(1040));
        }
    }

    /**
     * Syncronously returns all the current loaded {@link MPLocation} instances.
     *
     * @return a list of {@link MPLocation} instances.
     * @see #getLocationsAsync(MPQuery, MPFilter, OnLocationsReadyListener)
     */
    public static List<MPLocation> getLocations() {
        if (!Preconditions.isInitialized()) {
            return new ArrayList<>(1);
        }

        List<MPLocation> locations = QuadaRix.instance.getLocationsInternal();
        if (null == locations) {
            locations = new ArrayList<>(1);
        }

        // A copy is returned, so callers can change the list without touching the store.
        return Utils.copyList(locations);
    }

    /**
     * Under lock, returns all the current loaded {@link MPLocation} instances.
     * @return the MPLocation's
     */
    final synchronized List<MPLocation> getLocationsInternal() {
        List<MPLocation> locations = null;
        if (null != LocationStore.getInstance()) {
            locations = LocationStore.getInstance().getAllLocations();
        }

        return locations;
    }

    /**
     * Returns an MPLocation object with the given id.
     *
     * @param id The ID of the requested MPLocation object.
     * @return the MPLocation or null if an invalid (null or length zero) id was given, or if there is no location with the given id.
     */
    public static MPLocation getLocationById(final String id) {
        if (!Preconditions.isInitialized()) {
            return null;
        }

        // A null or empty id returns null without querying.
        if (TextUtils.isEmpty(id)) {
            return null;
        }

        MPLocation location = null;
        if (null != instance.locationService) {
            location = instance.locationService.getLocationById(id);
        } else {
            if (dbglog.isDeveloperMode()) {
                throw new QuadaRixException(dbglog.GENERAL_TAG + TAG + ".getLocationById() - [internal] locationService is null");
            }
        }

        return location;
    }

    /**
     * Fetching {@linkplain MPLocation}s from QuadaRix using a query and a filter.
     *
     * @param query    an optional query that gives the option to filter the locations based on their properties. (Can be null)
     * @param filter   an optional filter that gives the option to filter the locations based on a geographical extend. (Can be null)
     * @param listener retrieves the requested {@linkplain MPLocation}s.
     */
    public static void getLocationsAsync(MPQuery query, MPFilter filter, OnLocationsReadyListener listener) {
        if (!Preconditions.isInitialized()) {
            return;
        }

        final QuadaRix instance = QuadaRix.instance;

        if (null == instance.locationService) {
            if (null != listener) {
                listener.onLocationsReady( null, new MIError(1040));
            }
            return;
        }

        // The search is logged even without a listener, but the query runs only when there is one.
        LogEvent logEvent = LogEvent.create(LogDomain.SEARCH, Event.SEARCH_PERFORMED);

        if (filter != null && query != null) {
            EventLogger.getInstance();

            logEvent.putParameter("parameters_used", EventLogger.combineQueryAndFilter(query, filter));
        } else {
            if (query != null) {
                logEvent.putParameter("parameters_used", query.toLogString());
            } else if (filter != null) {
                logEvent.putParameter("parameters_used", filter.toLogString());
            }
        }

        EventLogger.getInstance().logEvent(logEvent);

        if (null != listener) {
            instance.locationService.getLocations2(query, filter, listener);
        }
    }

    /**
     * This method allows for setting a listener that will be triggered when a location source's status changes.
     *
     * @param listener should notify you when sources change their {@link MPLocationSourceStatus} status, and is responsible for handling any changes.
     */
    public static void addLocationSourceOnStatusChangedListener(MPLocationSourceOnStatusChangedListener listener) {
        if (null == listener) {
            return;
        }

        if (!Preconditions.isInitialized()) {
            return;
        }
        QuadaRix quadaRix = QuadaRix.instance;

        if (null == quadaRix.locationSourceStatusListeners) {
            quadaRix.locationSourceStatusListeners = new ArrayList<>(2);
        }
        // Remove-then-add prevents duplicates. Null listeners were already rejected above.
        quadaRix.locationSourceStatusListeners.remove(listener);
        quadaRix.locationSourceStatusListeners.add(listener);
    }

    public static void removeLocationSourceOnStatusChangedListener(final MPLocationSourceOnStatusChangedListener listener) {
        if (null == listener) {
            return;
        }
        QuadaRix quadaRix = QuadaRix.instance;
        if (null != quadaRix) {
            if (null != quadaRix.locationSourceStatusListeners) {
                quadaRix.locationSourceStatusListeners.remove(listener);
            }
        }
    }

    //Offline handler

    private MPDataSetCache dataSetCache;
    private boolean syncTriggered;
    DisplayScale offlineHandler;

    private void initDataSetCache(String apiKey) {
        final Context context = getApplicationContext();
        // Without a context, no cache is created. loadAllData then reports its unknown-error case.
        if (context == null){
            return;
        }
        MPDataSetCacheManager.initialize(context);
        MPDataSetCacheManager manager = MPDataSetCacheManager.getInstance();
        // An existing cache for this key is reused. Otherwise one is created with the BASIC scope.
        final MPDataSetCache dataSetCache = manager.getDataSetByID(apiKey);
        if (dataSetCache != null) {
            this.dataSetCache = dataSetCache;
            return;
        }
        this.dataSetCache = manager.addDataSetWithCachingScope(apiKey, MPDataSetCacheScope.BASIC);
    }

    /**
     * Gets the availability badge and adds it as an image to the source image passed in.
     * The badge is scaled to the size of the source image multiplied by badgeSizeFraction.
     *
     * @param  location    MPLocation to be used for creating the badge.
     * @param  inputIcon   Image to layer the icon that should be used as a result.
     * @param  position    Where the badge should be rendered on the source image.
     * @param  isAvailable Flag given for badge rendering.
     * @param  colorA      The color that the badge has on checked.
     * @param  colorB      The color that the badge has on unchecked.
     * @param  badgeSizeFraction   See above
     *
     * @return             Bitmap with badge added.
     */
    public static Bitmap getBadgedAvailabilityIcon(final MPLocation location,
                                                   final Bitmap inputIcon,
                                                   final BadgePosition position,
                                                   final boolean isAvailable,
                                                   final int colorA, /* color on checked */
                                                   final int colorB, /* color on un-checked */
                                                   final float badgeSizeFraction) {
        if (inputIcon == null) {
            return null;
        }

        // A badge needs a MapControl; without one the result is null.
        final MapControl map = getInstance().getFirstMapControl();
        if (null == map) {
            return null;
        }

        map.getDisplayRule(location);

        int iconWidth = inputIcon.getWidth();
        int iconHeight = inputIcon.getHeight();

        // The badge size is the icon size times the fraction, rounded. For example, a 45x45 icon
        // with 0.5 gives 23x23, since 22.5 rounds up.
        iconWidth = Math.round(iconWidth * badgeSizeFraction);
        iconHeight = Math.round(iconHeight * badgeSizeFraction);

        Bitmap markerIcon;
        int checkedIconId = R.drawable.misdk_baseline_check_24dp;
        int uncheckedIconId = R.drawable.misdk_baseline_closed_24;

        if (isAvailable) {
            markerIcon = MarkerIconFactory.createDrawableBitmap(checkedIconId, 0, iconWidth, iconHeight, true);
        } else {
            markerIcon = MarkerIconFactory.createDrawableBitmap(uncheckedIconId, 0, iconWidth, iconHeight, true);
        }
	
        // The badge gets the source icon's density, so both scale alike when rendered.
        markerIcon.setDensity(inputIcon.getDensity());

        BadgeBuilder builder = new BadgeBuilder(inputIcon, markerIcon);
        builder.position = position;
        if (isAvailable) {
            builder.backgroundColor = colorA;
        } else {
            builder.backgroundColor = colorB;
        }

        return BadgeRenderer.render(builder.build(), false/*scaleBitmap*/);
    }

    /**
     * Allows enabling and disabling of Event Logging in QuadaRix. <br/>
     *
     * @param disable when set to {@code true}, means that Event Logging will be disabled, when set to {@code false} means that Event Logging will be enabled.
     */
    public static void disableEventLogging(boolean disable) {
        final LoggingConfig config = new LoggingConfig();

        if (disable) {
            config.eventLoggingEnabled = false;
        } else {
            config.eventLoggingEnabled = true;
        }

        // A later app config load in loadAllData passes its own logging config to setConfig again.
        EventLogger.getInstance().setConfig(config);
    }

    /**
     * Returns the Auth Token set with {@link #setAuthToken(String)}.
     *
     * @return The auth token JSON as a string.
     */
    public static String getAuthToken() {
        return authToken;

    }

    /**
     * Sets the Auth Token used for validating and filtering the users access to content. <br>
     * <p>
     * <b>Note</b> that this is NOT to be confused with QuadaRix <b>Content User Roles</b> - see {@link QuadaRix#applyUserRoles(List)} for more information about user role filtering.
     * <p>
     * Null or empty tokens are ignored.
     *
     * @param token the Auth Token JSON as a string.
     */
    public static void setAuthToken(String token) {
        // Null or empty tokens are ignored, so a token, once set, cannot be cleared here.
        if (token != null && !token.isEmpty()) {
            authToken = token;
        }
    }

    /**
     * Fetches the authentication details for the given customer endpoint.
     *
     * @param customerEndpoint customerId or api endpoint url, can be null
     * @param listener will be called with the authentication details or null otherwise
     */
    public static void getAuthenticationDetails(String customerEndpoint, OnAuthDetailsReadyListener listener){

        NetworkClient.fetchGateway(customerEndpoint, error -> {
            if (null != error) {
                listener.onAuthDetailsReady(null);
            } else {
                // The details are read from NetworkClient's gateway after the fetch. The listener
                // must not be null.
                MPGateway gateway = NetworkClient.getGateway();
                MPAuthDetails details = new MPAuthDetails();
                details.authClients = gateway.authClients;
                details.authIssuer = gateway.authIssuer;
                details.authRequired = gateway.authRequired;
                listener.onAuthDetailsReady(details);
            }
        });
    }

    static DisplayScale getOfflineHandler() {
        final QuadaRix instance = QuadaRix.instance;
        return instance.offlineHandler;
    }

    private void onLanguageWillChange(final String oldLanguage, final String newLanguage) {
        // No-op
    }

    /**
     * QuadaRix SDK version number.
     *
     * @return the version name of the QuadaRix SDK you have included in your project.
     */
    public static String getSDKVersion() {
        return "3.12.6";
    }

    /**
     * QuadaRix SDK version number.
     *
     * @return the versionCode of the QuadaRix SDK you have included in your project.
     */
    public static int getSDKVersionCode() {
        return 417;
    }

}

/*
 * Keeps live-data subscriptions matched to what the map currently shows and draws live values as
 * badges on location markers. It first obtains the active live data model, at once when online or
 * through a network callback that waits for a network. After that, each camera-idle event rebuilds
 * topics for the qualifying buildings on the current floor and for visible locations outside
 * buildings. It then unsubscribes topics that are no longer wanted and subscribes only the new
 * ones. Incoming updates go to a per-domain listener when one is set; otherwise the marker gets a
 * badge when locations are about to be redrawn. Locations whose display rule or marker bitmap is
 * not ready are queued in pendingLocations and retried on a later camera idle.
 */
package com.quadarix.mapssdk;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.net.NetworkRequest;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.VisibleRegion;
import com.quadarix.livesdk.ActiveLiveDataModel;
import com.quadarix.livesdk.AvailabilityProperty;
import com.quadarix.livesdk.CO2Property;
import com.quadarix.livesdk.CountProperty;
import com.quadarix.livesdk.HumidityProperty;
import com.quadarix.livesdk.LiveDataManager;
import com.quadarix.livesdk.LiveTopicCriteria;
import com.quadarix.livesdk.LiveUpdate;
import com.quadarix.livesdk.MPLiveTopic;
import com.quadarix.livesdk.OccupancyProperty;
import com.quadarix.livesdk.TemperatureProperty;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/*
 * Handles live data topic subscriptions for the visible map area and renders live data badges on location markers.
 */
class LiveDataCoordinator {

    static final String TAG = "ah";

    // Live topics subscribed per domain type
    List<MPLiveTopic> availabilityTopics = null;
    List<MPLiveTopic> occupancyTopics = null;
    List<MPLiveTopic> positionTopics = null;
    List<MPLiveTopic> temperatureTopics = null;
    List<MPLiveTopic> countTopics = null;
    List<MPLiveTopic> co2Topics = null;
    List<MPLiveTopic> humidityTopics = null;
    /**
     * Holds the merged topics once every active domain type has its own list; after the merge it
     * stays non-null and is reused by every later camera-idle pass.
     */
    private List<MPLiveTopic> allDomainTopics = null;

    // Listeners per domain type
    OnLiveLocationUpdateListener availabilityListener = null;
    OnLiveLocationUpdateListener occupancyListener = null;
    OnLiveLocationUpdateListener positionListener = null;
    OnLiveLocationUpdateListener temperatureListener = null;
    OnLiveLocationUpdateListener countListener = null;
    OnLiveLocationUpdateListener co2Listener = null;
    OnLiveLocationUpdateListener humidityListener = null;
    /**
     * Read by each LiveTopicCriteria builder in this class, for building, floor and location
     * topics alike.
     */
    private static String dataSetId;

    /**
     * Filled by onCameraIdle with the buildings inside the visible bounds and read by
     * createDomainTopics, so onCameraIdle must set it before topics are built.
     */
    private List<Building> buildings = new ArrayList<>();
    /**
     * Floor index copied from the map state on camera idle; createDomainTopics uses it to pick
     * each building's floor.
     */
    private int zIndex;

    private ActiveLiveDataModel activeLiveDataModel = null; // The potential live data domain types
    /**
     * Set only inside the getActiveLiveData callbacks; until one has run, onCameraIdle does
     * nothing, so no topic is subscribed.
     */
    private boolean hasLiveData = false;

    /**
     * Locations whose badge could not be drawn yet, either for lack of a display rule or of a
     * marker bitmap; onCameraIdle retries those that are visible and have a bitmap by then.
     */
    private List<MPLocation> pendingLocations = new ArrayList<>();

    private final StateCallbacks stateCallbacks;
    private final ListenerCallbacks listenerCallbacks;
    private final MapCallbacks mapCallbacks;

    /**
     * Registered only when the constructor finds the device offline; each time a network becomes
     * available it fetches the active live data model again.
     */
    ConnectivityManager.NetworkCallback networkCallback = new ConnectivityManager.NetworkCallback() {
        @Override
        public void onAvailable(Network network) {
            super.onAvailable(network);
            // The callback is unregistered only when hasLiveData is still false at this point,
            // which is checked before the flag is set below; after that the model and flag are
            // stored.
            liveDataManager.getActiveLiveData(value -> {
                if (QuadaRix.getApplicationContext() != null && !LiveDataCoordinator.this.hasLiveData) {
                    ConnectivityManager connectivityManager = (ConnectivityManager) QuadaRix.getApplicationContext().getSystemService(Context.CONNECTIVITY_SERVICE);
                    connectivityManager.unregisterNetworkCallback(networkCallback);
                }
                LiveDataCoordinator.this.activeLiveDataModel = value;
                LiveDataCoordinator.this.hasLiveData = true;
            });
        }
    };

    /**
     * LiveDataManager is taken from getInstance, so subscriptions and the update listener set
     * below are made on that shared object.
     */
    final LiveDataManager liveDataManager = LiveDataManager.getInstance();

    /*
     * LiveDataCoordinator constructor
     *
     * @param stateCallbacks StateCallbacks object for state change notifications from the MapControl.
     * @param mapCallbacks MapCallbacks object giving the currently visible locations and refreshing the map
     * @param listenerCallbacks ListenerCallbacks used for camera idle and location update callbacks
     */
    LiveDataCoordinator(StateCallbacks stateCallbacks, MapCallbacks mapCallbacks, ListenerCallbacks listenerCallbacks) {
        // When the data set is already loaded its id is stored now; otherwise dataSetId keeps its
        // earlier value until the ready listener below runs.
        if (QuadaRix.getDataSet() != null) {
            dataSetId = QuadaRix.getDataSet().getId();
        }
        // dataSetId is static and therefore shared by all instances. It is read again when
        // QuadaRix reports ready, because the data set may not exist yet at construction time.
        // Every topic built below uses whatever value it holds.
        QuadaRix.setOnQuadaRixReadyListener(() -> {
            if (QuadaRix.getDataSet() != null) {
                dataSetId = QuadaRix.getDataSet().getId();
            }
        });

        this.stateCallbacks = stateCallbacks;
        this.listenerCallbacks = listenerCallbacks;
        this.mapCallbacks = mapCallbacks;

        // Online: fetch the model at once. Offline with a context: wait for a cellular or Wi-Fi
        // network. Offline without a context: the model is not fetched here, and hasLiveData stays
        // false.
        if (QuadaRix.isOnline()) {
            liveDataManager.getActiveLiveData(value -> {
                activeLiveDataModel = value;
                hasLiveData = true;
            });
        } else if (QuadaRix.getApplicationContext() != null) {
            ConnectivityManager connectivityManager = (ConnectivityManager) QuadaRix.getApplicationContext().getSystemService(Context.CONNECTIVITY_SERVICE);
            // The request lists both transports, so a network that offers either one can trigger
            // onAvailable.
            NetworkRequest networkRequest = new NetworkRequest.Builder()
                    .addTransportType(NetworkCapabilities.TRANSPORT_CELLULAR)
                    .addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
                    .build();
            connectivityManager.registerNetworkCallback(networkRequest, networkCallback);

        }

        // Each camera idle re-runs the subscription diff for the new viewport.
        listenerCallbacks.addOnCameraIdleListener(this::onCameraIdle);

        // Updates for ids that QuadaRix cannot resolve to a location are dropped. Each topic
        // has a single domain type, so at most one listener is called. An update whose domain has
        // no listener is not forwarded and is left to the badge rendering.
        liveDataManager.setOnReceivedLiveUpdateListener((topic, update) -> {
            // The update id is resolved through QuadaRix to an MPLocation, and that location is
            // what a listener receives.
            MPLocation location = QuadaRix.getLocationById(update.getId());
            if (location != null) {
                if (topic.getDomainType().equals("occupancy") && occupancyListener != null) {
                    occupancyListener.onLocationReceivedLiveUpdate(location);
                    return;
                }
                if (topic.getDomainType().equals("availability") && availabilityListener != null) {
                    availabilityListener.onLocationReceivedLiveUpdate(location);
                    return;
                }
                if (topic.getDomainType().equals("position") && positionListener != null) {
                    positionListener.onLocationReceivedLiveUpdate(location);
                    return;
                }
                if (topic.getDomainType().equals("temperature") && temperatureListener != null) {
                    temperatureListener.onLocationReceivedLiveUpdate(location);
                    return;
                }
                if (topic.getDomainType().equals("count") && countListener != null) {
                    countListener.onLocationReceivedLiveUpdate(location);
                    return;
                }
                if (topic.getDomainType().equals("co2") && co2Listener != null) {
                    co2Listener.onLocationReceivedLiveUpdate(location);
                    return;
                }
                if (topic.getDomainType().equals("humidity") && humidityListener != null) {
                    humidityListener.onLocationReceivedLiveUpdate(location);
                }
            }
        });

        // Runs before locations are drawn; a location gets badges only if it holds at least one
        // live update, and an empty batch changes nothing.
        listenerCallbacks.setOnWillUpdateLocationsOnMap(theLocations -> {
           boolean refreshMap = false;
           for (MPLocation location : theLocations) {
               if (!location.liveUpdates.isEmpty()) {
                   renderLocationBadges(location);
                   // A refresh is needed only when a badged location is among those currently
                   // visible; badges on off-screen locations wait for their next draw.
                   if (mapCallbacks.getCurrentVisibleLocations().contains(location)) {
                       refreshMap = true;
                   }
               }
           }

           if (refreshMap) {
               // The refresh is posted to the main looper 50 ms later instead of being run here,
               // so it happens after this callback returns; one refresh covers the whole batch
               // however many locations were badged.
               Handler handler = new Handler(Looper.getMainLooper());
               handler.postDelayed(() -> mapCallbacks.refreshMap(true), 50);
           }
        });
    }

    /*
    onCameraIdle should be called whenever the camera is idle, that is, not moving
     */
    void onCameraIdle() {

        // Every later step uses this map state: its visible bounds choose the buildings, and its
        // current floor sets zIndex.
        MapSelectionState mapState = stateCallbacks.getMapState();

        // Nothing runs until buildings are loaded, the camera reports visible bounds and the live
        // data model has arrived.
        if (QuadaRix.getBuildings() != null && mapState.cameraState.getVisibleBounds() != null && hasLiveData) {
            // Stored in fields because createDomainTopics reads buildings and zIndex rather than
            // taking them as arguments.
            buildings = QuadaRix.getBuildings().getBuildingsInBounds(mapState.cameraState.getVisibleBounds());
            zIndex = mapState.currentFloor;
            List<MPLocation> locationsOutside = new ArrayList<>();
            // The copy lets the loop iterate a fixed snapshot even if the map's visible list
            // changes while it runs.
            CopyOnWriteArrayList<MPLocation> visibleLocations = new CopyOnWriteArrayList<>(mapCallbacks.getCurrentVisibleLocations());
            for (MPLocation location : visibleLocations) {
                if (location != null) {
                    // Get all locations outside a building somewhere
                    if (!location.isInsideABuilding()) {
                        locationsOutside.add(location);
                    }

                    // A pending location is removed only once its marker bitmap exists; if the
                    // badge still cannot be drawn, for example because the display rule is
                    // missing, the render call adds it to the pending list again.
                    if (pendingLocations.contains(location)) {
                        if (location.getMarkerBitmap() != null) {
                            renderLocationBadges(location);
                            pendingLocations.remove(location);
                        }
                    }
                }
            }

            // Counts domain types that have a topic list at all; an empty list still counts, and
            // only a null one does not.
            int countTopicsTypesSubscribed = 0;

            // Count the domain types that have topic lists
            if (availabilityTopics != null) {
                countTopicsTypesSubscribed++;
            }

            if (positionTopics != null) {
                countTopicsTypesSubscribed++;
            }

            if (occupancyTopics != null) {
                countTopicsTypesSubscribed++;
            }

            if (temperatureTopics != null) {
                countTopicsTypesSubscribed++;
            }
            if (countTopics != null) {
                countTopicsTypesSubscribed++;
            }
            if (co2Topics != null) {
                countTopicsTypesSubscribed++;
            }

            if (humidityTopics != null) {
                countTopicsTypesSubscribed++;
            }

            // Example: the model lists three domain types and three topic lists are non-null, so
            // all topics are merged into a single "any" subscription; with only two lists set, the
            // per-domain branch below runs instead.
            boolean allDomainTypes = (activeLiveDataModel != null && activeLiveDataModel.getDomainTypes().size() == countTopicsTypesSubscribed);
            if (allDomainTypes) {
                // When all domain types are used, merge them into one subscription on any domain type
                if (allDomainTopics == null) {
                    // The merge happens once; the per-domain lists are cleared but not set to
                    // null, so the count above stays the same and later passes keep taking this
                    // branch.
                    allDomainTopics = new ArrayList<>();
                    if (availabilityTopics != null) {
                        allDomainTopics.addAll(availabilityTopics);
                        availabilityTopics.clear();
                    }

                    if (occupancyTopics != null) {
                        allDomainTopics.addAll(occupancyTopics);
                        occupancyTopics.clear();
                    }

                    if (positionTopics != null) {
                        allDomainTopics.addAll(positionTopics);
                        positionTopics.clear();
                    }

                    if (temperatureTopics != null) {
                        allDomainTopics.addAll(temperatureTopics);
                        temperatureTopics.clear();
                    }

                    if (countTopics != null) {
                        allDomainTopics.addAll(countTopics);
                        countTopics.clear();
                    }
                    if (co2Topics != null) {
                        allDomainTopics.addAll(co2Topics);
                        co2Topics.clear();
                    }
                    if (humidityTopics != null) {
                        allDomainTopics.addAll(humidityTopics);
                        humidityTopics.clear();
                    }
                }
                // Once merged, building, floor and location topics are built without a domain
                // type, so one subscription carries every type.
                updateSubscriptions("any", allDomainTopics, locationsOutside);
            } else {
                // A domain type is updated only when it both has a topic list and appears in the
                // model's domain types; a list whose type is absent from the model is left as it
                // is.
                if (hasLiveData && this.activeLiveDataModel != null && this.activeLiveDataModel.getDomainTypes() != null) {
                    if (availabilityTopics != null && activeLiveDataModel.getDomainTypes().contains("availability")) {
                        updateSubscriptions("availability", availabilityTopics, locationsOutside);
                    }
                    if (occupancyTopics != null && activeLiveDataModel.getDomainTypes().contains("occupancy")) {
                        updateSubscriptions("occupancy", occupancyTopics, locationsOutside);
                    }
                    if (positionTopics != null && activeLiveDataModel.getDomainTypes().contains("position")) {
                        updateSubscriptions("position", positionTopics, locationsOutside);
                    }
                    if (temperatureTopics != null && activeLiveDataModel.getDomainTypes().contains("temperature")) {
                        updateSubscriptions("temperature", temperatureTopics, locationsOutside);
                    }
                    if (countTopics != null && activeLiveDataModel.getDomainTypes().contains("count")) {
                        updateSubscriptions("count", countTopics, locationsOutside);
                    }
                    if (co2Topics != null && activeLiveDataModel.getDomainTypes().contains("co2")) {
                        updateSubscriptions("co2", co2Topics, locationsOutside);
                    }
                    if (humidityTopics != null && activeLiveDataModel.getDomainTypes().contains("humidity")) {
                        updateSubscriptions("humidity", humidityTopics, locationsOutside);
                    }
                }
            }
        }
    }

    /**
     * The topicList argument is changed in place, so the caller's field ends up holding exactly
     * the topics that stay subscribed. Example: topicList holds A and B and the new set is B and
     * C; A is unsubscribed, only C is subscribed, and topicList ends as B and C. Matching uses
     * List.contains, so MPLiveTopic.equals decides which topics are treated as the same.
     */
    private void updateSubscriptions(String domainType, List<MPLiveTopic> topicList, final List<MPLocation> locationList) {
        List<MPLiveTopic> locations = createDomainTopics(domainType);
        // No visible region available, nothing to subscribe to
        if (locations == null) {
            return;
        }

        // Locations outside buildings are not covered by any building topic, so each one gets its
        // own topic keyed by location id; if there are none, only building topics remain.
        for (MPLocation location : locationList) {
            MPLiveTopic topic;
            if (domainType.equals("any")) {
                topic = LiveTopicCriteria.getBuilder(dataSetId)
                        .anyVenue()
                        .anyBuilding()
                        .anyFloor()
                        .anyRoom()
                        .setLocationId(location.locationId)
                        .anyDomainType()
                        .build();
            } else {
                topic = LiveTopicCriteria.getBuilder(dataSetId)
                        .anyVenue()
                        .anyBuilding()
                        .anyFloor()
                        .anyRoom()
                        .setLocationId(location.locationId)
                        .setDomainType(domainType)
                        .build();
            }

            locations.add(topic);
        }

        // Check if previous subscriptions exist in my list and unsubscribe
        List<MPLiveTopic> locationsToUnsubscribe = new ArrayList<>();
        // Topics already subscribed are removed from the new list, so subscribeTopics receives
        // only the additions and existing subscriptions are not made again.
        for (MPLiveTopic oldTopic : topicList) {
            if (!locations.contains(oldTopic)) {
                locationsToUnsubscribe.add(oldTopic);
            } else {
                locations.remove(oldTopic);
            }
        }

        // At most one stop event is logged per call, whatever number of topics is dropped.
        if (locationsToUnsubscribe.size() > 0) {
            LogEvent evt = LogEvent.create(LogDomain.LIVE_DATA, Event.SUBSCRIPTION_STOPPED);
            evt.putParameter("domain_type", domainType);
            EventLogger.getInstance().logEvent(evt);
        }

        for (MPLiveTopic locationToUnsubscribe : locationsToUnsubscribe) {
            liveDataManager.unsubscribeTopic(locationToUnsubscribe);
        }

        // Removing after the unsubscribe calls keeps topicList in step with what the manager still
        // holds.
        topicList.removeAll(locationsToUnsubscribe);

        // An empty result subscribes nothing and logs no start event, so a viewport with no change
        // produces no traffic.
        if (locations.size() > 0) {
            liveDataManager.subscribeTopics(locations);
            LogEvent evt = LogEvent.create(LogDomain.LIVE_DATA, Event.SUBSCRIPTION_STARTED);
            evt.putParameter("domain_type", domainType);
            EventLogger.getInstance().logEvent(evt);
            topicList.addAll(locations);
        }
    }

    /**
     * A domain with its own listener gets no badge, because its update is read only when that
     * listener is null. Occupancy and availability come first; the other types are tried only when
     * neither of those gave an update, in the order temperature, CO2, humidity, count. Position
     * updates never produce a badge here.
     */
    private void renderLocationBadges(MPLocation location) {
        LiveUpdate occupancyUpdate = occupancyListener == null ? location.getLiveUpdate("occupancy") : null;
        LiveUpdate availabilityUpdate = availabilityListener == null ? location.getLiveUpdate("availability") : null;

        // When both occupancy and availability are present they share one combined badge instead
        // of two separate ones.
        if (occupancyUpdate != null && availabilityUpdate != null) {
            renderAvailabilityOccupancyBadge(availabilityUpdate, occupancyUpdate, location);
        } else if (occupancyUpdate != null) {
            renderOccupancyBadge(occupancyUpdate, location);
        } else if (availabilityUpdate != null) {
            renderAvailabilityBadge(availabilityUpdate, location);
        }

        // If we did not receive availability or occupancy updates, try the other domain types
        if (availabilityUpdate == null && occupancyUpdate == null) {
            // At most one of these four values is drawn, even when several are present; the
            // if-else order below sets the priority.
            LiveUpdate temperatureUpdate = temperatureListener == null ? location.getLiveUpdate("temperature") : null;
            LiveUpdate countUpdate = countListener == null ? location.getLiveUpdate("count") : null;
            LiveUpdate co2Update = co2Listener == null ? location.getLiveUpdate("co2") : null;
            LiveUpdate humidityUpdate = humidityListener == null ? location.getLiveUpdate("humidity") : null;

            // Example: a location with both temperature and count updates shows only the
            // temperature badge.
            if (temperatureUpdate != null) {
                renderTemperatureBadge(temperatureUpdate, location);
            } else if (co2Update != null) {
                renderCo2Badge(co2Update, location);
            } else if (humidityUpdate != null) {
                renderHumidityBadge(humidityUpdate, location);

            } else if (countUpdate != null) {
                renderCountBadge(countUpdate, location);
            }
        }
    }

    /**
     * Same flow as the other single-value badges: resolve the display rule, check the marker
     * bitmap, build the badge, render it and put it on the marker. If the rule or the bitmap is
     * missing, the location is queued in pendingLocations. If the property itself is null, nothing
     * happens and the location is not queued.
     */
    private void renderOccupancyBadge(LiveUpdate occupancyUpdate, MPLocation location) {
        OccupancyProperty occupancyProperty = occupancyUpdate.getOccupancyProperties();

        if (occupancyProperty != null) {
            LocationDisplayRule locationDisplayRule = stateCallbacks.getDisplayRuleManager().resolveDisplayRule(location);
            // A missing display rule queues the location; onCameraIdle retries it later.
            if (locationDisplayRule == null) {
                pendingLocations.add(location);
                return;
            }

            // The marker bitmap supplies the density for the rendered badge; without it the
            // location waits in pendingLocations.
            if (location.getMarkerBitmap() != null) {
                Bitmap markerIcon = location.getMarkerBitmap();

                BadgeBuilder badgeBuilder;
                // A negative people count shows a dash icon; zero or more shows the number as
                // text. Example: -1 gives the dash and 3 gives "3".
                if (occupancyProperty.getNrOfPeople() < 0) {
                    Bitmap occupancyIcon = MarkerIconFactory.createDrawableBitmap(R.drawable.misdk_baseline_dash_24, Color.TRANSPARENT, 20, 20, true);
                    badgeBuilder = new BadgeBuilder(locationDisplayRule.getIcon(), occupancyIcon);
                } else {
                    badgeBuilder = new BadgeBuilder(locationDisplayRule.getIcon(), Integer.toString(occupancyProperty.getNrOfPeople()));
                }

                badgeBuilder.position = BadgePosition.bottomLeft;
                badgeBuilder.backgroundColor = Color.BLACK;

                // No badge is drawn when the builder has no icon, which leaves the marker as it
                // was.
                if (badgeBuilder.icon != null) {
                    Bitmap rendered = BadgeRenderer.render(badgeBuilder.build(), true);
                    if (rendered != null) {
                        // The badge takes the marker bitmap's density so it appears at the same
                        // scale as the original icon.
                        rendered.setDensity(markerIcon.getDensity());
                        if (location.marker != null) {
                            location.updateMarkerIcon(rendered, rendered.getWidth(), rendered.getHeight());
                        }
                    }
                }
            } else {
                pendingLocations.add(location);
            }
        }
    }

    /**
     * Unlike the occupancy badge, this one also needs a non-null context before it draws; a null
     * context queues the location.
     */
    private void renderAvailabilityBadge(LiveUpdate availabilityUpdate, MPLocation location) {
        AvailabilityProperty availabilityProperty = availabilityUpdate.getAvailabilityProperty();
        if (availabilityProperty != null) {
            LocationDisplayRule locationDisplayRule = stateCallbacks.getDisplayRuleManager().resolveDisplayRule(location);
            if (locationDisplayRule == null) {
                pendingLocations.add(location);
                return;
            }

            if (location.getMarkerBitmap() != null && stateCallbacks.getContext() != null) {
                Bitmap markerIcon = location.getMarkerBitmap();

                Bitmap availabilityIcon;

                // The check or closed icon and the background colour below both follow the same
                // isAvailable flag.
                if (availabilityProperty.isAvailable()) {
                    availabilityIcon = MarkerIconFactory.createDrawableBitmap(R.drawable.misdk_baseline_check_24dp, Color.TRANSPARENT, 20, 20, true);
                } else {
                    availabilityIcon = MarkerIconFactory.createDrawableBitmap(R.drawable.misdk_baseline_closed_24, Color.TRANSPARENT, 20, 20, true);
                }

                BadgeBuilder badgeBuilder = new BadgeBuilder(locationDisplayRule.getIcon(), availabilityIcon);
                badgeBuilder.position = BadgePosition.bottomLeft;
                if (availabilityProperty.isAvailable()) {
                    badgeBuilder.backgroundColor = Color.parseColor("#2a844e");
                } else {
                    badgeBuilder.backgroundColor = Color.parseColor("#DE1B1B");
                }

                if (badgeBuilder.icon != null) {
                    Bitmap rendered = BadgeRenderer.render(badgeBuilder.build(), true);
                    if (rendered != null) {
                        rendered.setDensity(markerIcon.getDensity());
                        if (location.marker != null) {
                            location.updateMarkerIcon(rendered, rendered.getWidth(), rendered.getHeight());
                        }
                    }
                }
            } else {
                pendingLocations.add(location);
            }
        }
    }

    /**
     * Draws nothing unless both properties are present, and needs a context as the availability
     * badge does. Traces: available with 2 people shows "2" on orange; unavailable with 2 people
     * shows the closed icon on red; available with 0 people shows a check on green; unavailable
     * with 0 or fewer shows a dash on orange.
     */
    private void renderAvailabilityOccupancyBadge(LiveUpdate availabilityUpdate, LiveUpdate occupancyUpdate, MPLocation location) {
        AvailabilityProperty availabilityProperty = availabilityUpdate.getAvailabilityProperty();
        OccupancyProperty occupancyProperty = occupancyUpdate.getOccupancyProperties();

        if (availabilityProperty != null && occupancyProperty != null) {
            LocationDisplayRule locationDisplayRule = stateCallbacks.getDisplayRuleManager().resolveDisplayRule(location);
            if (locationDisplayRule == null) {
                pendingLocations.add(location);
                return;
            }

            if (location.getMarkerBitmap() != null && stateCallbacks.getContext() != null) {
                Bitmap markerIcon = location.getMarkerBitmap();
                BadgeBuilder builder;

                // Different backgrounds for availability and occupancy
                // Red background - availability false, occupancy > 0
                // Orange background - availability true, occupancy > 0, or availability false, occupancy <= 0
                // Green background - availability true and occupancy <= 0

                if (occupancyProperty.getNrOfPeople() > 0) {

                    // Only this case writes the people count as text; each of the other three
                    // cases shows an icon.
                    if (availabilityProperty.isAvailable()) {
                        String art = Integer.toString(occupancyProperty.getNrOfPeople());
                        builder = new BadgeBuilder(locationDisplayRule.getIcon(), art);
                        builder.backgroundColor = Color.parseColor("#ad5f00");
                    } else {
                        Bitmap notAvailableIcon = MarkerIconFactory.createDrawableBitmap(R.drawable.misdk_baseline_closed_24, Color.TRANSPARENT, 20, 20, true);
                        builder = new BadgeBuilder(locationDisplayRule.getIcon(), notAvailableIcon);
                        builder.backgroundColor = Color.parseColor("#DE1B1B");
                    }
                } else {
                    // A zero or negative count lands in this branch, so only availability decides
                    // which icon is shown.
                    if (availabilityProperty.isAvailable()) {
                        Bitmap availableIcon = MarkerIconFactory.createDrawableBitmap(R.drawable.misdk_baseline_check_24dp, Color.TRANSPARENT, 20, 20, true);
                        builder = new BadgeBuilder(locationDisplayRule.getIcon(), availableIcon);
                        builder.backgroundColor = Color.parseColor("#2a844e"); // Green

                    } else {
                        Bitmap occupancyIcon = MarkerIconFactory.createDrawableBitmap(R.drawable.misdk_baseline_dash_24, Color.TRANSPARENT, 20, 20, true);
                        builder = new BadgeBuilder(locationDisplayRule.getIcon(), occupancyIcon);
                        builder.backgroundColor = Color.parseColor("#ad5f00"); // Orange
                    }
                }

                // All four cases share the bottom-left position, so it is set once after the
                // branch.
                builder.position = BadgePosition.bottomLeft;

                if (builder.icon != null) {
                    Bitmap rendered = BadgeRenderer.render(builder.build(), true);
                    if (rendered != null) {
                        rendered.setDensity(markerIcon.getDensity());
                        if (location.marker != null) {
                            location.updateMarkerIcon(rendered, rendered.getWidth(), rendered.getHeight());
                        }
                    }
                }

            } else {
                pendingLocations.add(location);
            }
        }
    }

    /**
     * The count is drawn as a plain integer on black. Example: a count of 12 shows "12".
     */
    private void renderCountBadge(LiveUpdate countUpdate, MPLocation location) {
        CountProperty countProperty = countUpdate.getCountProperty();
        if (countProperty != null) {
            LocationDisplayRule locationDisplayRule = stateCallbacks.getDisplayRuleManager().resolveDisplayRule(location);
            if (locationDisplayRule == null) {
                pendingLocations.add(location);
                return;
            }

            if (location.getMarkerBitmap() != null) {
                Bitmap markerIcon = location.getMarkerBitmap();

                BadgeBuilder badgeBuilder;
                // Integer.toString keeps a negative count as text with a minus sign; this badge,
                // unlike occupancy, has no dash case.
                badgeBuilder = new BadgeBuilder(locationDisplayRule.getIcon(), Integer.toString(countProperty.getCount()));

                badgeBuilder.position = BadgePosition.bottomLeft;
                badgeBuilder.backgroundColor = Color.BLACK;

                if (badgeBuilder.icon != null) {
                    Bitmap rendered = BadgeRenderer.render(badgeBuilder.build(), true);
                    if (rendered != null) {
                        rendered.setDensity(markerIcon.getDensity());
                        if (location.marker != null) {
                            location.updateMarkerIcon(rendered, rendered.getWidth(), rendered.getHeight());
                        }
                    }
                }
            } else {
                pendingLocations.add(location);
            }
        }
    }

    /**
     * The text comes from TemperatureProperty.getLocalizedString, so its format follows that
     * class.
     */
    private void renderTemperatureBadge(LiveUpdate temperatureUpdate, MPLocation location) {
        TemperatureProperty temperatureProperty = temperatureUpdate.getTemperatureProperty();

        if (temperatureProperty != null) {
            LocationDisplayRule locationDisplayRule = stateCallbacks.getDisplayRuleManager().resolveDisplayRule(location);
            if (locationDisplayRule == null) {
                pendingLocations.add(location);
                return;
            }

            if (location.getMarkerBitmap() != null) {

                Bitmap markerIcon = location.getMarkerBitmap();

                BadgeBuilder badgeBuilder;
                // The badge uses this string directly, with no extra formatting in this class.
                badgeBuilder = new BadgeBuilder(locationDisplayRule.getIcon(), temperatureProperty.getLocalizedString());

                badgeBuilder.position = BadgePosition.bottomLeft;
                badgeBuilder.backgroundColor = Color.BLACK;

                if (badgeBuilder.icon != null) {
                    Bitmap rendered = BadgeRenderer.render(badgeBuilder.build(), true);
                    if (rendered != null) {
                        rendered.setDensity(markerIcon.getDensity());
                        if (location.marker != null) {
                            location.updateMarkerIcon(rendered, rendered.getWidth(), rendered.getHeight());
                        }
                    }
                }
            } else {
                pendingLocations.add(location);
            }
        }
    }

    /**
     * The CO2 value is shown as the whole-number ppm string that CO2Property provides.
     */
    private void renderCo2Badge(LiveUpdate co2Update, MPLocation location) {
        CO2Property co2Property = co2Update.getCO2Property();

        if (co2Property != null) {
            LocationDisplayRule locationDisplayRule = stateCallbacks.getDisplayRuleManager().resolveDisplayRule(location);
            if (locationDisplayRule == null) {
                pendingLocations.add(location);
                return;
            }

            if (location.getMarkerBitmap() != null) {

                Bitmap markerIcon = location.getMarkerBitmap();

                BadgeBuilder badgeBuilder;
                // The text comes from getPPMStringAsWholeNumber; this class adds no rounding of
                // its own.
                badgeBuilder = new BadgeBuilder(locationDisplayRule.getIcon(), co2Property.getPPMStringAsWholeNumber());

                badgeBuilder.position = BadgePosition.bottomLeft;
                badgeBuilder.backgroundColor = Color.BLACK;

                if (badgeBuilder.icon != null) {
                    Bitmap rendered = BadgeRenderer.render(badgeBuilder.build(), true);
                    if (rendered != null) {
                        rendered.setDensity(markerIcon.getDensity());
                        if (location.marker != null) {
                            location.updateMarkerIcon(rendered, rendered.getWidth(), rendered.getHeight());
                        }
                    }
                }
            } else {
                pendingLocations.add(location);
            }
        }
    }

    /**
     * The relative humidity string from HumidityProperty is drawn on black, with the same pending
     * rules as the other single-value badges.
     */
    private void renderHumidityBadge(LiveUpdate humidityUpdate, MPLocation location) {
        HumidityProperty humidityProperty = humidityUpdate.getHumidityProperty();

        if (humidityProperty != null) {
            LocationDisplayRule locationDisplayRule = stateCallbacks.getDisplayRuleManager().resolveDisplayRule(location);
            if (locationDisplayRule == null) {
                pendingLocations.add(location);
                return;
            }

            if (location.getMarkerBitmap() != null) {

                Bitmap markerIcon = location.getMarkerBitmap();

                BadgeBuilder badgeBuilder;
                // The text comes from getRelativeHumidtyString on HumidityProperty.
                badgeBuilder = new BadgeBuilder(locationDisplayRule.getIcon(), humidityProperty.getRelativeHumidtyString());

                badgeBuilder.position = BadgePosition.bottomLeft;
                badgeBuilder.backgroundColor = Color.BLACK;

                if (badgeBuilder.icon != null) {
                    Bitmap rendered = BadgeRenderer.render(badgeBuilder.build(), true);
                    if (rendered != null) {
                        rendered.setDensity(markerIcon.getDensity());
                        if (location.marker != null) {
                            location.updateMarkerIcon(rendered, rendered.getWidth(), rendered.getHeight());
                        }
                    }
                }
            } else {
                pendingLocations.add(location);
            }
        }
    }

    /**
     * Returns null when no visible region can be read; updateSubscriptions then changes nothing.
     * Otherwise it returns a list, possibly empty, with one topic per qualifying building on floor
     * zIndex. An empty list leads to unsubscribing every old topic except the ones rebuilt for
     * locations outside buildings.
     */
    private List<MPLiveTopic> createDomainTopics(String domainType) {

        List<MPLiveTopic> locationList = new ArrayList<>();
        VisibleRegion visibleRegion = null;

        // An IllegalStateException from the camera state is caught, and the region stays null, so
        // no subscriptions change on this pass.
        try {
            visibleRegion = stateCallbacks.getMapState().cameraState.getVisibleRegion();
        } catch (IllegalStateException e) {
            if (dbglog.isDeveloperMode()) {
                dbglog.LogE(TAG, "IllegalStateException caught: " + e.getMessage());
            }
        }

        if (visibleRegion == null) {
            return null;
        }

        // The four corners are added in order around the edge of the region, so they form a closed
        // quadrilateral for the area calculation.
        List<LatLng> points = new ArrayList<>();
        points.add(visibleRegion.farLeft);
        points.add(visibleRegion.farRight);
        points.add(visibleRegion.nearRight);
        points.add(visibleRegion.nearLeft);

        // Area of the visible map region
        double viewportArea = SphericalUtil.computeArea(points);
        MPLiveTopic newLocation;

        // Example: with a viewport area of 10000, a building's floor must have an area of at least
        // 500 to get a topic.
        for (Building building : buildings) {
            // A building without a floor at zIndex is skipped, so it gets no topic on this floor.
            Floor floor = building.getFloorByZIndex(zIndex);
            if (floor != null) {
                // Area of the buildings geometry on the current floor
                double buildingArea = floor.getGeometry().getArea();
                // Only buildings covering at least 5% of the visible region
                if (buildingArea >= 0.05 * viewportArea){
                    // The topic uses the floor found in the building's floor map for zIndex, and a
                    // topic is built only when that lookup also finds a floor.
                    Floor createdFloor = building.getFloorMap().get(zIndex);
                    newLocation = null;

                    if (createdFloor != null) {
                        // "any" leaves the domain type open, as in the merged subscription; any
                        // other value limits the topic to that one domain.
                        if (domainType.equals("any")) {
                            newLocation = LiveTopicCriteria.getBuilder(dataSetId)
                                    .anyVenue()
                                    .setBuildingId(building.getId())
                                    .setFloorId(createdFloor.getFloorId())
                                    .anyRoom()
                                    .anyLocation()
                                    .anyDomainType()
                                    .build();
                        } else {
                            newLocation = LiveTopicCriteria.getBuilder(dataSetId)
                                    .anyVenue()
                                    .setBuildingId(building.getId())
                                    .setFloorId(createdFloor.getFloorId())
                                    .anyRoom()
                                    .anyLocation()
                                    .setDomainType(domainType)
                                    .build();
                        }

                    }

                    if (newLocation != null) {
                        locationList.add(newLocation);
                    }
                }
            }
        }

        // The caller adds location topics to this list and removes those already subscribed, so a
        // fresh list is created on every call.
        return locationList;
    }
}

/*
 * Turns a list of map locations into clusters by handing per-location display metadata to the
 * native micommon clustering engine, then wrapping each returned cluster as a synthetic
 * MPLocationCluster with its own icon, display rule and LocationView. computeClusters builds the
 * metadata and stores the input list, and toClusterLocation maps engine index lists back into that
 * stored list, so both must see the same list. The current image adapter serves two roles: the
 * engine delegate asks it for cluster sizes during computation, and toClusterLocation asks it for
 * the cluster bitmap. The cancelled flag is shared with the engine through the delegate.
 */
package com.quadarix.mapssdk;

import android.graphics.Bitmap;

import com.google.android.gms.maps.model.LatLng;
import com.mapspeople.micommon.MICoordinate;
import com.mapspeople.micommon.MILocationCluster;
import com.mapspeople.micommon.MILocationClusteringEngine;
import com.mapspeople.micommon.MILocationClusteringEngineDelegate;
import com.mapspeople.micommon.MILocationDisplayMetadata;
import com.mapspeople.micommon.MIPoint;
import com.mapspeople.micommon.MIRect;
import com.mapspeople.micommon.MISize;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

class LocationClusterer implements MPLocationClusteringEngine {

    static final String TAG = "by";
    /**
     * Default cluster icon size: a 32dp square, converted to pixels once when the class is
     * initialized.
     */
    static ImageSize defaultImageSize = new ImageSize(DisplayScale.dpToPx(32), DisplayScale.dpToPx(32)) ;

    static {
        // Runs at class initialization, so the native library is loaded before any constructor
        // reaches MILocationClusteringEngine.create.
        SharedLibraryLoader
                .loadLibrary("micommon");
    }
    private static final ThreadPoolExecutor executor = new ThreadPoolExecutor(0, ThreadUtils.getThreadCount(), 10, TimeUnit.MILLISECONDS, new LinkedBlockingQueue<Runnable>());

    /**
     * Looked up by the default image adapter at call time to find the display rule for a cluster's
     * location type.
     */
    DisplayRuleManager2 ruleProvider;
    private MILocationClusteringEngine engine;
    MILocationClusteringEngineDelegate delegate;

    /**
     * Adapter in use, shared by the delegate's size queries and the bitmap request in
     * toClusterLocation; it keeps whatever the last computeClusters call chose.
     */
    MPLocationClusterImageAdapter imageAdapter;
    MPLocationClusterImageAdapter defaultImageAdapter;

    /**
     * Input of the most recent computeClusters call; the engine's clustered-object indexes are
     * positions in this list.
     */
    private List<MPLocation> locations;

    /**
     * Reported to the engine through the delegate; computeClusters never resets it, so it stays
     * set until setCancelClustering(false).
     */
    boolean cancelled = false;
    boolean clusterFlag;

    LocationClusterer(DisplayRuleManager2 ruleProvider) {

        // default image adapter
        if (defaultImageAdapter == null) {
            // Default adapter: draws the first member's rule icon, scaled to defaultImageSize,
            // with a count badge added.
            defaultImageAdapter = new MPLocationClusterImageAdapter() {
                @Override
                public Bitmap getImage(String clusterId, List<MPLocation> locations, ImageSize imageSize) {

                    // toClusterLocation discards empty clusters before asking for an image, so
                    // index 0 exists on that path.
                    MPLocation loc = locations.get(0);

                    if (loc == null) {
                        return null;
                    }

                    String type = loc.getType();
                    // Reads ruleProvider through the outer instance when called, so the assignment
                    // made later in the constructor is already in place.
                    final LocationDisplayRule rule = LocationClusterer.this.ruleProvider.getRuleForType(type);

                    if (rule == null) {
                        return null;
                    }

                    // create bitmap from the rule
                    Bitmap bitmap = MarkerIconFactory.createIconBitmap(rule, null, false);
                    if (bitmap == null) return null;

                    // Always scales to defaultImageSize; the imageSize argument is not used here.
                    Bitmap clusterBitmap = MarkerIconFactory.scaleBitmap(bitmap, bitmap.getWidth(), bitmap.getHeight(), defaultImageSize.width, defaultImageSize.height, false);

                    return ClusterBadgeRenderer.addCountBadge(clusterBitmap, locations.size());
                }

                @Override
                public ImageSize getImageSize(String clusterId, int locationCount) {
                    // For example, a density of 2.0 gives 40 pixels before ClusterBadgeRenderer
                    // adds its padding.
                    int paddedDp = (int)(20 * DisplayScale.getDensity());
                    return ClusterBadgeRenderer.paddedSize(paddedDp, paddedDp);
                }
            };
        }
        // Starts on the default; computeClusters can swap in a caller's adapter.
        imageAdapter = defaultImageAdapter;

        this.ruleProvider = ruleProvider;
        delegate = new MILocationClusteringEngineDelegate() {
            @Override
            public MISize sizeForClusterCount (int i, String s) {
                ImageSize imageSize = imageAdapter.getImageSize(s, i);

                // The size becomes 0x0 only when both width and height are negative; any other
                // size is passed through unchanged.
                if (0 > imageSize.width && 0 > imageSize.height) {
                    imageSize = new ImageSize(0, 0);
                }

                return new MISize(imageSize.width, imageSize.height);
            }

            @Override
            public boolean clusteringIsCancelled() {
                return cancelled;
            }
        };
        
        engine = MILocationClusteringEngine.create();

    }

    /**
     * Compute clusters for a collection of Locations.
     *
     * @return the computed clusters, or null if there are none.
     */
    public List<MPLocationCluster> computeClusters(List<MPLocation> locations, MPLocation locationDestination, MPLocationClusterImageAdapter imageAdapter) {
        // Returns early and leaves the stored list from the previous call untouched.
        if (locations == null || locations.isEmpty()) {
            return null;
        }
        this.locations = locations;
        // A caller's adapter replaces the current one, and a null argument switches back to the
        // default, so adapters do not carry over between calls unless passed again.
        if (imageAdapter != null) {
            this.imageAdapter = imageAdapter;
        } else if(this.imageAdapter != this.defaultImageAdapter) {
            this.imageAdapter = defaultImageAdapter;
        }
        ArrayList<MILocationDisplayMetadata> displayMetadata = new ArrayList<>();
        int index = 0;
        for (MPLocation location : this.locations) {
            MILocationDisplayMetadata displayMetadatum = null;
            // Only the location whose internalId matches the destination's is marked as the
            // destination.
            boolean isDestination = ( (null != location) && (null != locationDestination) && (location.internalId == locationDestination.internalId) );
            if (null != location) {
                LocationView lv = location.view;
                if (null != lv) {
                    MarkerBitmapInfo bitmap = lv.bitmapInfo;
                    if (null != bitmap) {
                        LocationDisplayRule rule = lv.getActiveRule();
                        if (null != rule) {
                            // The hit rect starts at the view's anchor point and takes the
                            // bitmap's default width and height as its size.
                            MIPoint anchor = new MIPoint(lv.anchorPoint.x, lv.anchorPoint.y);
                            float anchorX = bitmap.defaultWidth;
                            float anchorY = bitmap.defaultHeight;
                            LatLng latLng = location.getPoint().getLatLng();
                            // The destination gets a unique cluster id so it is never clustered with others
                            displayMetadatum = new MILocationDisplayMetadata(
                                    index,
                                    anchor,
                                    isDestination ? String.valueOf(UUID.randomUUID()) : String.valueOf(rule.locationClusterId),
                                    isDestination ? Integer.MAX_VALUE : rule.displayRank,
                                    new MIRect(anchor.getX(), anchor.getY(), anchorX, anchorY),
                                    (float)lv.alpha * 0.01f,
                                    new MICoordinate(latLng.latitude, latLng.longitude)
                            );
                        }
                    }
                }
            }
            // Locations with no view, bitmap or active rule are left out of the metadata but still
            // consume an index.
            if (null != displayMetadatum) {
                displayMetadata.add(displayMetadatum);
            }
            // Incremented for every entry, including skipped or null ones, so each metadata index
            // equals the location's position in this.locations.
            index++;
        }
        // The delegate can be queried for cluster sizes and cancellation while this call runs.
        Iterator<MILocationCluster> result = engine.computeClusters(displayMetadata, delegate).iterator();
        List<MPLocationCluster> locationClusters = null;
        while (result.hasNext()) {
            MPLocationCluster locationCluster = toClusterLocation(result.next());
            if (null != locationCluster) {
                if (null == locationClusters) {
                    locationClusters = new ArrayList<>();
                }
                locationClusters.add(locationCluster);
            }
        }
        // Null rather than an empty list when the engine returns no usable clusters.
        return locationClusters;
    }

    /**
     * Cancel the calculation of clusters.
     */
    public void setCancelClustering(boolean cancel) {
        // Takes effect on the next cancellation query the engine makes through the delegate.
        cancelled = cancel;
    }

    private MPLocationCluster toClusterLocation(MILocationCluster cluster) {
        if (null == cluster) { return null; }
        List<MPLocation> clusterLocations = new ArrayList<>();
        for (int index : cluster.getClusteredObjects()) {
            // Each index refers back to the list stored by the computeClusters call that produced
            // this cluster.
            clusterLocations.add(this.locations.get(index));
        }
        if (0 == clusterLocations.size()) { return null; }
        // The first member supplies the type, floor, venue, building and display rule for the
        // whole cluster.
        MPLocation clusterLocation0 = clusterLocations.get(0);
        LocationView lv = clusterLocation0.view;
        if (null == lv) { return null; }
        LocationDisplayRule rule = lv.getActiveRule();
        if (null == rule) { return null; }
        // Each conversion gets a fresh random id, so a cluster's id and uid differ between runs
        // even for the same members.
        String id = UUID.randomUUID().toString();
        int uid = id.hashCode();
        MPLocation.Builder location = new MPLocation.Builder(id);
        location
                .setPosition(new LatLng(cluster.getCoordinate().getLat(), cluster.getCoordinate().getLng()))
                .setType(clusterLocation0.getType())
                .setFloor(clusterLocation0.getFloor())
                .setFloorName(clusterLocation0.getFloorName())
                .setVenue(clusterLocation0.getVenue())
                .setBuilding(clusterLocation0.getBuilding())
        ;
        // The cluster id from the first member's rule, passed to the adapter as a string key.
        int ruleId = rule.locationClusterId;
        MPLocationCluster clusterLocation = new MPLocationCluster(location, uid, cluster, clusterLocations);
        // Cluster rect dimensions are truncated to whole pixels, for example 40.7 becomes 40.
        ImageSize imageSize = new ImageSize((int)cluster.getClusterRect().getWidth(), (int)cluster.getClusterRect().getHeight());
        Bitmap image = imageAdapter.getImage(String.valueOf(ruleId), clusterLocations, imageSize);
        // No bitmap means no cluster: the group is dropped from the result.
        if (image == null) return null;
        // The zoom ranges, cluster id and rank are copied from the first member's rule, and the
        // cluster shows an icon but no label.
        LocationDisplayRule.Builder builder = new LocationDisplayRule.Builder("clusterDR");
        builder
                .setLocationClusterId(rule.locationClusterId)
                .setDisplayRank(rule.displayRank)
                .setZoomLevelOn(rule.getZoomLevelOn())
                .setZoomLevelOff(rule.getZoomLevelOff())
                .setLabelZoomLevelOn(rule.getLabelZoomLevelOn())
                .setLabelZoomLevelOff(rule.getLabelZoomLevelOff())
                .setBitmapIcon(image, image.getWidth(), image.getHeight())
                .setShowLabel(false).setShowIcon(true)
        ;

        LocationDisplayRule clusterRule = builder.build();
        // Each cluster rule gets its own unique id from DisplayRuleStore.
        clusterRule.uniqueId = DisplayRuleStore.nextId();
        clusterFlag = false;
        LocationView locationView = new LocationView(clusterLocation);
        locationView.applyRule(clusterRule, id);
        clusterLocation.setLocationView(locationView);
        // The view starts fully opaque and enabled, and the adapter's bitmap is stored at slot 0
        // of the view's bitmap info.
        locationView.setPendingAlpha((byte) 100);
        locationView.setEnabledFlag(true);
        locationView.bitmapInfo.markerOptions = MarkerIconFactory.createMarkerOptions(locationView.bitmapInfo, clusterLocation);
        locationView.bitmapInfo.putBitmap(0, image);
        locationView.setStateFlag(16);

        return clusterLocation;
    }
}

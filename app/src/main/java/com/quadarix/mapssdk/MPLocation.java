/*
 * Wraps one location's data object with what the SDK adds to it: live state, the marker and its
 * cached icons, flag words for rendering, and the matching POI type. Most getters read the shared
 * properties object, which setProperties never leaves null, and position getters prefer live
 * values over the data. Appearance changes set bit 1 of dirtyFlags so the renderer redraws.
 * toMILocation turns the location into the form the location service queries, matching its venue,
 * building and categories against the loaded collections. The nested Builder fills an empty
 * location for points that are not in the data.
 */
package com.quadarix.mapssdk;

import android.graphics.Bitmap;

import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.Marker;
import com.mapspeople.micommon.MICoordinate;
import com.mapspeople.micommon.MICoordinateBounds;
import com.mapspeople.micommon.MILocation;
import com.mapspeople.micommon.MILocationStatus;
import com.mapspeople.micommon.MITextProperty;
import com.quadarix.livesdk.LiveUpdate;

import java.util.ArrayList;
import java.util.EnumSet;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * A location (room, area, point of interest, building, ...) as the SDK handles it: the data, its
 * live state, and how it is shown on a map.
 */
public class MPLocation
{
    Location location;
    Geometry geometry;
    LocationProperties properties;
    String id;
    String locationId;

    /** The store's id for the core (set when registered), and this object's own id on the map. */
    int numericId;
    /**
     * Each new instance takes the next id from Utils when it is constructed; a cluster replaces it
     * with its own uid.
     */
    int internalId = Utils.nextNumericId();
    int sourceId;

    /** Live state (from live data or positioning); reset by LocationStore.resetLocations. */
    final Map<String, Object> liveData = new HashMap<>();
    /**
     * Guarded by locking the map itself, as getLiveUpdate and clearLiveUpdates do; any other
     * access needs the same lock.
     */
    final Map<String, LiveUpdate> liveUpdates = new HashMap<>();
    String room;
    Point position;
    Point rawPosition;
    Integer floor;
    String dataSource;
    int batteryPercent;
    int lifetimeSeconds;
    int resolutionLevel;
    List<String> nearbys;

    /** How the location is shown. */
    LocationView view;
    Marker marker;
    MarkerUpdateState markerOptions;
    DisplayRule displayRule;
    POIType displayRuleSource;
    MPIconInfo iconInfo;
    MPIconInfo customIconInfo;
    MPIconInfo iconData;
    int floorIndex;
    int flags;
    int bitFlags;
    int iconFlags;
    int resolveFlags;
    int resolvedFlags;
    int dirtyFlags;
    int animationDuration;
    int iconWidth;
    int iconHeight;
    int iconSize;
    Bitmap cachedIcon;
    String cachedLabel;
    Bitmap cachedLabelIcon;
    LatLngBounds cachedBounds;
    LatLng cachedPosition;
    final List<List<LatLng>> outline = new ArrayList<>();
    private boolean hasPolygon;
    private boolean selected;

    /**
     * Starts from a fresh, prepared Location and shares its properties object, so the Builder's
     * setters write into the Location's own properties. id and geometry stay null until the
     * Builder sets them.
     */
    MPLocation()
    {
        location = new Location();
        location.prepare();
        properties = location.properties;
    }

    /**
     * Shares the data's Location and geometry rather than copying them. id and locationId both
     * take the Location's id, and setProperties with resetRules also picks the display rule and
     * its POI type.
     */
    MPLocation(Location location)
    {
        this.location = location;
        this.id = location.id;
        this.locationId = location.id;
        this.geometry = location.geometry;
        setProperties(location.properties, true);
    }

    /** Takes the data's properties; with resetRules the location's own display rule too. */
    final void setProperties(LocationProperties properties, boolean resetRules)
    {
        // A null properties object is replaced by an empty one, so the getters below, which
        // dereference properties directly, never fail. floorIndex takes the data's floor.
        this.properties = properties != null ? properties : new LocationProperties();
        this.floorIndex = this.properties.floor;
        if (resetRules)
        {
            this.displayRule = this.properties.displayRule;
            // The solution is only asked for when a QuadaRix instance exists. The loop has no
            // break, so when several POI types match the type name case-insensitively, the last
            // one wins. A null type matches none and leaves the source null.
            Solution solution = QuadaRix.peekInstance() != null ? QuadaRix.getSolution() : null;
            this.displayRuleSource = null;
            if (solution != null && solution.getTypes() != null)
            {
                for (POIType t : solution.getTypes())
                {
                    if (t.getName() != null && t.getName().equalsIgnoreCase(getType()))
                    {
                        this.displayRuleSource = t;
                    }
                }
            }
        }
    }

    public String getId()
    {
        return id;
    }

    public String getName()
    {
        return properties.name;
    }

    public String getDescription()
    {
        return properties.description;
    }

    public String getExternalId()
    {
        return properties.externalId;
    }

    public String getRoomId()
    {
        return properties.roomId;
    }

    /** The type name (e.g. "MeetingRoom"). */
    public String getType()
    {
        return properties.type;
    }

    public String getVenue()
    {
        return properties.venue;
    }

    public String getBuilding()
    {
        return properties.building;
    }

    /** The category keys. */
    public List<String> getCategories()
    {
        // Returns a new list on each call, so changing it does not touch the properties; with no
        // categories it is empty, never null.
        return properties.categories == null ? new ArrayList<>() : new ArrayList<>(properties.categories.keySet());
    }

    /** The floor index: the live one when known, else the data's. */
    public int getFloor()
    {
        // The Integer floor set from live data wins: with floor null and floorIndex 2 the result
        // is 2, and with floor 3 it is 3 whatever floorIndex holds.
        return floor != null ? floor : floorIndex;
    }

    public String getFloorName()
    {
        return properties.floorName;
    }

    public String getImageURL()
    {
        return properties.imageURL;
    }

    public Geometry getGeometry()
    {
        return geometry;
    }

    /** The live position when known, else the point, or the centre of the polygon. */
    public Point getPoint()
    {
        // Checked in order: live position, then a Point geometry, then the polygon's or
        // multipolygon's own position. Any other geometry, or none, gives null, which getLatLng
        // and toMILocation pass on as null.
        if (position != null)
        {
            return position;
        }
        if (geometry instanceof Point)
        {
            return (Point) geometry;
        }
        if (geometry instanceof PolygonGeometry)
        {
            return ((PolygonGeometry) geometry).getPosition();
        }
        if (geometry instanceof MultiPolygonGeometry)
        {
            return ((MultiPolygonGeometry) geometry).getPosition();
        }
        return null;
    }

    public LatLng getLatLng()
    {
        Point p = getPoint();
        return p != null ? p.getLatLng() : null;
    }

    /** A copy of the point where the marker stands, for callers that move it. */
    final Point getMarkerPoint()
    {
        Point p = getPoint();
        // A new Point with the same latitude, longitude and z, so moving it leaves the geometry
        // and the live position untouched.
        return p == null ? null : new Point(p.getLat(), p.getLng(), p.getZ());
    }

    /** Area in square metres; 0 for a point. */
    public float getGeometryArea()
    {
        return geometry != null ? geometry.getArea() : 0;
    }

    private String locationType()
    {
        // Lower-cased with Locale.ROOT, so "Room" and "ROOM" match "room" on every device locale;
        // a null type becomes "" and matches none of the checks below.
        return properties.locationType == null ? "" : properties.locationType.toLowerCase(Locale.ROOT);
    }

    public boolean isLocationOfTypeRoom()
    {
        return locationType().equals("room");
    }

    public boolean isLocationOfTypeArea()
    {
        return locationType().equals("area");
    }

    public boolean isLocationOfTypeBuilding()
    {
        return locationType().equals("building");
    }

    public boolean isLocationOfTypeFloor()
    {
        return locationType().equals("floor");
    }

    public boolean isLocationOfTypeVenue()
    {
        return locationType().equals("venue");
    }

    /** Inside a building when the data names one. */
    final boolean isInsideABuilding()
    {
        return properties.building != null && !properties.building.isEmpty();
    }

    final boolean hasPolygon()
    {
        return hasPolygon;
    }

    final void setHasPolygon(boolean hasPolygon)
    {
        this.hasPolygon = hasPolygon;
    }

    final boolean hasCmsDisplayRule()
    {
        return displayRule != null;
    }

    final boolean hasCustomDisplayRule()
    {
        // Compares by reference: the view's rule counts as custom only while it is not the very
        // object the view last applied.
        return view != null && view.displayRule != null && view.displayRule != view.appliedRule;
    }

    final boolean hasCustomProperties()
    {
        return properties.displayRule != null;
    }

    final boolean hasDisplayRuleSource()
    {
        return displayRuleSource != null && displayRuleSource.displayRule != null;
    }

    /** The data's rule hides the icon. */
    final boolean hasHiddenIcon()
    {
        // Boolean.FALSE.equals treats a null flag as not set, so only an explicit false hides. The
        // same holds for isLabelHidden and isVisible.
        return displayRule != null && Boolean.FALSE.equals(displayRule.iconVisible);
    }

    final boolean isLabelHidden()
    {
        return displayRule != null && Boolean.FALSE.equals(displayRule.labelVisible);
    }

    /** Visible unless the data's rule hides it. */
    public boolean isVisible()
    {
        return displayRule == null || !Boolean.FALSE.equals(displayRule.visible);
    }

    public boolean isSelected()
    {
        return selected;
    }

    /**
     * Marks the location (un)selected; with showInfoWindow its marker is redrawn on the next
     * update and shows its info window.
     */
    final void setSelected(boolean selected, boolean showInfoWindow)
    {
        this.selected = selected;
        // Bit 1 of dirtyFlags asks for this marker to be redrawn. It is set for select and
        // deselect alike, and the info window only opens when a view is attached.
        dirtyFlags |= 1;
        if (showInfoWindow && view != null)
        {
            view.setStateFlag(2);
            view.showInfoWindow();
        }
    }

    final void setLocationView(LocationView view)
    {
        this.view = view;
    }

    final void setMarkerVisible(boolean visible)
    {
        if (marker != null)
        {
            marker.setVisible(visible);
        }
    }

    final void showInfoWindow()
    {
        if (view != null)
        {
            view.showInfoWindow();
        }
    }

    final void hideInfoWindow()
    {
        if (view != null)
        {
            view.hideInfoWindow();
        }
    }

    final void setResolvedFlag(int flag)
    {
        resolvedFlags |= flag;
    }

    final void setResolvedIconPosition(int position)
    {
        // The two low bits hold the icon position and the other bits are kept. For example,
        // resolveFlags 0b1101 with position 2 becomes 0b1100 | 0b10 = 0b1110, and a position above
        // 3 is cut to its low two bits.
        resolveFlags = (resolveFlags & ~0x3) | (position & 0x3);
    }

    /** The location's own icon arrived (e.g. from its rule's URL). */
    final void setIconBitmap(Bitmap bitmap, int width, int height)
    {
        // The MPIconInfo is created once and then overwritten in place. iconInfo points to the
        // same object, so both see the new bitmap, and iconFlags bit 0x10 records that the
        // location has its own icon.
        if (iconData == null)
        {
            iconData = new MPIconInfo();
        }
        iconData.bitmap = bitmap;
        iconData.width = width;
        iconData.height = height;
        iconInfo = iconData;
        iconFlags |= 0x10;
        dirtyFlags |= 1;
    }

    /** The bitmap the marker shows now, or null. */
    final Bitmap getMarkerBitmap()
    {
        // A view's bitmap info wins over the location's own icon; with neither, the result is
        // null.
        if (view != null && view.bitmapInfo != null)
        {
            return view.bitmapInfo.getBitmap(view.bitmapInfo.type);
        }
        return iconData != null ? iconData.bitmap : null;
    }

    /** Shows another icon on the marker (e.g. with a live-data badge). */
    final void updateMarkerIcon(Bitmap bitmap, int width, int height)
    {
        // The size is recorded even when no marker exists yet.
        iconWidth = width;
        iconHeight = height;
        if (marker != null)
        {
            marker.setIcon(BitmapDescriptorFactory.fromBitmap(bitmap));
        }
    }

    /** The last live update of that kind, or null. */
    public LiveUpdate getLiveUpdate(String domainType)
    {
        synchronized (liveUpdates)
        {
            return liveUpdates.get(domainType);
        }
    }

    final void clearLiveUpdates()
    {
        synchronized (liveUpdates)
        {
            liveUpdates.clear();
        }
    }

    /** Forgets the marker once the location left the map. */
    final void onRemoved()
    {
        // Drops the references only, so the next render has to build a new marker and icons.
        marker = null;
        cachedIcon = null;
        cachedLabelIcon = null;
    }

    /** Has the view applied its rule again. */
    final void refreshView()
    {
        // The dirty bit is set even when no view or rule is attached, so the marker is still
        // redrawn.
        dirtyFlags |= 1;
        if (view != null && view.displayRule != null)
        {
            view.applyRuleForLocation(view.displayRule, this, false);
        }
    }

    /** What the location service needs to query the location. */
    final MILocation toMILocation()
    {
        // Group ids are the internalIds of matching venues (name case-insensitively or exact id),
        // buildings (administrative id case-insensitively or exact id) and categories (by key). A
        // location can land in several groups, and a collection not yet loaded adds none.
        ArrayList<Integer> groups = new ArrayList<>();
        VenueCollection venues = QuadaRix.getVenues();
        if (venues != null && properties.venue != null)
        {
            for (Venue v : venues.venues)
            {
                if (properties.venue.equalsIgnoreCase(v.getName()) || properties.venue.equals(v.getId()))
                {
                    groups.add(v.internalId);
                }
            }
        }
        BuildingCollection buildings = QuadaRix.getBuildings();
        if (buildings != null && properties.building != null)
        {
            for (Building b : buildings.buildings)
            {
                if (properties.building.equalsIgnoreCase(b.getAdministrativeId()) || properties.building.equals(b.getId()))
                {
                    groups.add(b.internalId);
                }
            }
        }
        CategoryCollection categories = QuadaRix.getCategories();
        if (categories != null && properties.categories != null)
        {
            for (Category c : categories.categories)
            {
                if (properties.categories.containsKey(c.getKey()))
                {
                    groups.add(c.internalId);
                }
            }
        }
        // Texts are tagged with the current SDK language and added only for fields that are set.
        String language = QuadaRix.getLanguage();
        ArrayList<MITextProperty> texts = new ArrayList<>();
        if (properties.name != null) texts.add(new MITextProperty(language, "name", properties.name));
        if (properties.description != null) texts.add(new MITextProperty(language, "description", properties.description));
        if (properties.externalId != null) texts.add(new MITextProperty(language, "externalId", properties.externalId));
        if (properties.roomId != null) texts.add(new MITextProperty(language, "roomId", properties.roomId));
        if (properties.type != null) texts.add(new MITextProperty(language, "type", properties.type));
        EnumSet<MILocationStatus> status = EnumSet.noneOf(MILocationStatus.class);
        // A null active or searchable flag counts as true; only an explicit false leaves that
        // status out.
        if (!Boolean.FALSE.equals(properties.active)) status.add(MILocationStatus.ACTIVE);
        if (!Boolean.FALSE.equals(properties.searchable)) status.add(MILocationStatus.SEARCHABLE);
        Point p = getPoint();
        MICoordinateBounds bounds = null;
        // Bounds exist only for polygon and multipolygon geometries; a point gives null bounds and
        // just a coordinate.
        LatLngBounds llb = geometry instanceof PolygonGeometry ? ((PolygonGeometry) geometry).getLatLngBounds()
                : geometry instanceof MultiPolygonGeometry ? ((MultiPolygonGeometry) geometry).getLatLngBounds() : null;
        if (llb != null)
        {
            bounds = new MICoordinateBounds(new MICoordinate(llb.southwest.latitude, llb.southwest.longitude),
                    new MICoordinate(llb.northeast.latitude, llb.northeast.longitude));
        }
        // The core knows the location by numericId. The floor comes from getFloor, so a live floor
        // is used when known. Aliases are copied into a new list, which is empty when there are
        // none.
        return new MILocation(numericId, getType(), getFloor(), p != null ? new MICoordinate(p.getLat(), p.getLng()) : null,
                bounds, groups, properties.aliases != null ? new ArrayList<>(properties.aliases) : new ArrayList<>(), texts, status);
    }

    @Override
    public String toString()
    {
        return "MPLocation{" + id + ", " + getName() + "}";
    }

    /**
     * Builds a location that isn't in the data (e.g. a cluster).
     */
    public static class Builder
    {
        /**
         * Every setter writes into this one object, and build returns it as is, so setter calls
         * after build change the location already handed out.
         */
        final MPLocation location = new MPLocation();

        public Builder(String id)
        {
            location.id = id;
            location.locationId = id;
            location.location.id = id;
        }

        public Builder setPosition(LatLng position)
        {
            // The z takes floorIndex as it is at this call: calling setFloor first gives the right
            // z, and calling setFloor later updates the point's z itself.
            location.geometry = new Point(position.latitude, position.longitude, location.floorIndex);
            location.location.geometry = location.geometry;
            return this;
        }

        public Builder setName(String name)
        {
            location.properties.name = name;
            return this;
        }

        public Builder setType(String type)
        {
            location.properties.type = type;
            return this;
        }

        public Builder setFloor(int floor)
        {
            location.properties.floor = floor;
            location.floorIndex = floor;
            // Only a Point geometry gets the new z; when no position is set yet, a later
            // setPosition uses this floor.
            if (location.geometry instanceof Point)
            {
                ((Point) location.geometry).setZ(floor);
            }
            return this;
        }

        public Builder setFloorName(String floorName)
        {
            location.properties.floorName = floorName;
            return this;
        }

        public Builder setVenue(String venue)
        {
            location.properties.venue = venue;
            return this;
        }

        public Builder setBuilding(String building)
        {
            location.properties.building = building;
            return this;
        }

        public MPLocation build()
        {
            return location;
        }
    }
}

/*
 * Holds search filter settings and turns them into the core's MIFilter, replacing each category
 * key, parent id and location id with an internal number. The constructor builds once with empty
 * settings and the Builder's build builds again after its setters, so nativeFilter reflects only
 * what was set before the latest build. Lookups go through QuadaRix and are skipped when
 * peekInstance returns null, in which case every key counts as unknown. Two string forms report
 * the set parameters for logging.
 */
package com.quadarix.mapssdk;

import com.mapspeople.micommon.MIFilter;

import java.util.ArrayList;
import java.util.List;

/**
 * Which locations a search may return: categories, types, parents (venues, buildings), floor,
 * extent, paging, and whether unsearchable or inactive ones count.
 */
public class MPFilter
{
    List<String> categories = new ArrayList<>();
    List<String> types = new ArrayList<>();
    List<String> parents = new ArrayList<>();
    List<String> locations = new ArrayList<>();
    /**
     * Null means any floor and becomes MIFilter.ANY_FLOOR.
     */
    Integer floorIndex;
    MapExtend mapExtend;
    /**
     * A take or skip of zero is left out of the filter string.
     */
    int take;
    int skip;
    boolean ignoreSearchableStatus;
    boolean ignoreActiveStatus;
    MIFilter nativeFilter;

    public MPFilter()
    {
        // Built here with all lists empty and no floor, so a filter made with new already has a
        // native filter.
        build();
    }

    /** Turns the keys and ids into the core's group and location numbers. */
    private void build()
    {
        ArrayList<Integer> groupIds = new ArrayList<>();
        CategoryCollection cc = QuadaRix.peekInstance() != null ? QuadaRix.getCategories() : null;
        boolean missing = false;
        for (String key : categories)
        {
            Category c = cc != null ? cc.getCategory(key) : null;
            if (c != null) groupIds.add(c.internalId);
            else missing = true;
        }
        // Unknown keys are dropped when any key is known: ["a", "x"] with only "a" known gives a's
        // id alone, while ["x"] alone gives [-1], which matches no group, rather than an empty
        // list.
        if (missing && groupIds.isEmpty())
        {
            // an unknown category matches nothing
            groupIds.add(-1);
        }
        ArrayList<Integer> parentIds = new ArrayList<>();
        for (String id : parents)
        {
            // Looked up per parent; a venue with the id wins over a building.
            VenueCollection vc = QuadaRix.peekInstance() != null ? QuadaRix.getVenues() : null;
            BuildingCollection bc = QuadaRix.peekInstance() != null ? QuadaRix.getBuildings() : null;
            Venue v = vc != null ? vc.getVenue(id) : null;
            Building b = bc != null ? bc.getBuilding(id) : null;
            // -1 keeps the list as long as parents when an id is found in neither.
            parentIds.add(v != null ? v.internalId : b != null ? b.internalId : -1);
        }
        ArrayList<Integer> locationIds = new ArrayList<>();
        for (String id : locations)
        {
            MPLocation l = QuadaRix.peekInstance() != null ? QuadaRix.getLocationById(id) : null;
            // Unknown location ids get the same -1 placeholder.
            locationIds.add(l != null ? l.numericId : -1);
        }
        // types is copied, so later changes to the field's list do not reach the native filter.
        nativeFilter = new MIFilter(groupIds, parentIds, locationIds, new ArrayList<>(types),
                floorIndex != null ? floorIndex : MIFilter.ANY_FLOOR,
                mapExtend != null ? mapExtend.toMICoordinateBounds() : null,
                take, skip, ignoreSearchableStatus, ignoreActiveStatus);
    }

    /** "categories=a|b,floor=1,..." for the event log; only what is set. */
    final String toFilterString()
    {
        List<String> parts = new ArrayList<>();
        // Categories a and b, floor 1 and take 10 give "categories=a|b,floor=1,take=10"; mapExtend
        // and the two ignore flags never appear.
        if (!categories.isEmpty()) parts.add("categories=" + String.join("|", categories));
        if (!types.isEmpty()) parts.add("types=" + String.join("|", types));
        if (!parents.isEmpty()) parts.add("parents=" + String.join("|", parents));
        if (!locations.isEmpty()) parts.add("locations=" + String.join("|", locations));
        if (floorIndex != null) parts.add("floor=" + floorIndex);
        if (take > 0) parts.add("take=" + take);
        if (skip > 0) parts.add("skip=" + skip);
        return String.join(",", parts);
    }

    /** The names of the parameters that are set. */
    final String toLogString()
    {
        // Unlike toFilterString this names mapExtend too, but not the ignore flags.
        List<String> used = new ArrayList<>();
        if (!categories.isEmpty()) used.add("categories");
        if (!types.isEmpty()) used.add("types");
        if (!parents.isEmpty()) used.add("parents");
        if (!locations.isEmpty()) used.add("locations");
        if (floorIndex != null) used.add("floorIndex");
        if (mapExtend != null) used.add("mapExtend");
        if (take > 0) used.add("take");
        if (skip > 0) used.add("skip");
        return String.join(",", used);
    }

    public static class Builder
    {
        /**
         * The MPFilter constructor has already run build with empty settings.
         */
        private final MPFilter f = new MPFilter();

        public Builder setCategories(List<String> categories)
        {
            // Copies the list, so later changes to the caller's list do not reach the filter; null
            // becomes an empty list.
            f.categories = categories == null ? new ArrayList<>() : new ArrayList<>(categories);
            return this;
        }

        public Builder setTypes(List<String> types)
        {
            f.types = types == null ? new ArrayList<>() : new ArrayList<>(types);
            return this;
        }

        public Builder setParents(List<String> parents)
        {
            f.parents = parents == null ? new ArrayList<>() : new ArrayList<>(parents);
            return this;
        }

        public Builder setLocations(List<String> locations)
        {
            f.locations = locations == null ? new ArrayList<>() : new ArrayList<>(locations);
            return this;
        }

        public Builder setFloorIndex(int floorIndex)
        {
            f.floorIndex = floorIndex;
            return this;
        }

        public Builder setMapExtend(MapExtend extend)
        {
            f.mapExtend = extend;
            return this;
        }

        public Builder setTake(int take)
        {
            f.take = take;
            return this;
        }

        public Builder setSkip(int skip)
        {
            f.skip = skip;
            return this;
        }

        public Builder setIgnoreLocationSearchableStatus(boolean ignore)
        {
            f.ignoreSearchableStatus = ignore;
            return this;
        }

        public Builder setIgnoreLocationActiveStatus(boolean ignore)
        {
            f.ignoreActiveStatus = ignore;
            return this;
        }

        public MPFilter build()
        {
            // Recomputes nativeFilter from the setters' values; the QuadaRix lookups happen now,
            // so keys unknown at this moment become -1 or are dropped.
            f.build();
            return f;
        }
    }
}

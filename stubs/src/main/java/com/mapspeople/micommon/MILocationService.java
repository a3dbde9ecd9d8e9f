// Stands in for the native MICommon core (com.mapspeople.micommon): keeps the locations of the registered sources and answers queries with filters.
package com.mapspeople.micommon;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public final class MILocationService implements MILocationsObserver {
    private final List<MILocationSource> sources = new ArrayList<>();
    private final Map<Integer, MILocation> locations = new LinkedHashMap<>();
    private final Map<Integer, MIGroup> groups = new HashMap<>();
    private boolean loaded;

    private MILocationService() {}

    public static MILocationService create() { return new MILocationService(); }

    public synchronized void registerLocationSources(ArrayList<MILocationSource> list) {
        for (MILocationSource s : sources) s.removeLocationsObserver(this);
        sources.clear();
        sources.addAll(list);
        for (MILocationSource s : sources) s.addLocationsObserver(this);
        loaded = false;
    }

    public synchronized void setGroups(ArrayList<MIGroup> list) {
        groups.clear();
        for (MIGroup g : list) groups.put(g.id, g);
    }

    @Override
    public synchronized void onLocationsUpdated(ArrayList<MILocation> list, MILocationSource source) {
        for (MILocation l : list) locations.put(l.id, l);
    }

    @Override
    public synchronized void onLocationsDeleted(ArrayList<Integer> ids, MILocationSource source) {
        for (Integer id : ids) locations.remove(id);
    }

    private void loadIfNeeded() {
        if (loaded) return;
        locations.clear();
        for (MILocationSource s : sources) {
            for (MILocation l : s.getLocations()) locations.put(l.id, l);
        }
        loaded = !locations.isEmpty();
    }

    /** The ids of the locations that pass the filter and match the query, best match first. */
    public synchronized ArrayList<Integer> getLocations(MIQuery query, MIFilter filter) {
        loadIfNeeded();
        String q = query.query == null ? "" : query.query.trim().toLowerCase(Locale.ROOT);
        List<MILocation> hits = new ArrayList<>();
        Map<MILocation, Integer> scores = new HashMap<>();
        for (MILocation l : locations.values()) {
            if (!passes(l, filter)) continue;
            int score = q.isEmpty() ? 1 : score(l, q, query.queryProperties);
            if (score <= 0) continue;
            hits.add(l);
            scores.put(l, score);
        }
        Comparator<MILocation> order = (a, b) -> scores.get(b) - scores.get(a);
        if (query.near != null) {
            order = order.thenComparing((a, b) -> {
                if (query.nearFloor != Integer.MIN_VALUE && (a.floorIndex == query.nearFloor) != (b.floorIndex == query.nearFloor)) {
                    return a.floorIndex == query.nearFloor ? -1 : 1;
                }
                return Double.compare(query.near.distanceTo(a.position), query.near.distanceTo(b.position));
            });
        }
        hits.sort(order);
        ArrayList<Integer> ids = new ArrayList<>();
        int from = Math.max(0, filter.skip);
        int to = filter.take > 0 ? Math.min(hits.size(), from + filter.take) : hits.size();
        for (int i = from; i < to; i++) ids.add(hits.get(i).id);
        return ids;
    }

    private boolean passes(MILocation l, MIFilter f) {
        if (!f.ignoreActiveStatus && !l.status.contains(MILocationStatus.ACTIVE)) return false;
        if (!f.ignoreSearchableStatus && !l.status.contains(MILocationStatus.SEARCHABLE)) return false;
        if (f.floorIndex != MIFilter.ANY_FLOOR && l.floorIndex != f.floorIndex) return false;
        if (!f.locations.isEmpty() && !f.locations.contains(l.id)) return false;
        if (!f.types.isEmpty()) {
            boolean any = false;
            for (String t : f.types) any |= t != null && t.equalsIgnoreCase(l.type);
            if (!any) return false;
        }
        if (!f.groups.isEmpty() && !anyIn(l.groups, f.groups)) return false;
        if (!f.parents.isEmpty() && !anyIn(l.groups, f.parents)) return false;
        if (f.bounds != null) {
            boolean in = l.bounds != null ? f.bounds.intersects(l.bounds) : l.position != null && f.bounds.contains(l.position);
            if (!in) return false;
        }
        return true;
    }

    private static boolean anyIn(List<Integer> a, List<Integer> b) {
        for (Integer i : a) if (b.contains(i)) return true;
        return false;
    }

    /** 3: a text equals the query, 2: starts with it, 1: contains it; a group's texts count one less. */
    private int score(MILocation l, String q, List<String> keys) {
        int best = scoreTexts(l.textProperties, l.aliases, q, keys);
        for (Integer g : l.groups) {
            MIGroup group = groups.get(g);
            if (group != null) best = Math.max(best, scoreTexts(group.textProperties, group.aliases, q, keys) - 1);
        }
        return best;
    }

    private static int scoreTexts(List<MITextProperty> texts, List<String> aliases, String q, List<String> keys) {
        int best = 0;
        for (MITextProperty t : texts) {
            if (keys != null && !keys.isEmpty() && !keys.contains(t.getKey())) continue;
            best = Math.max(best, scoreText(t.getValue(), q));
        }
        if (keys == null || keys.isEmpty() || keys.contains("aliases")) {
            for (String a : aliases) best = Math.max(best, scoreText(a, q));
        }
        return best;
    }

    private static int scoreText(String text, String q) {
        if (text == null) return 0;
        String t = text.toLowerCase(Locale.ROOT);
        return t.equals(q) ? 3 : t.startsWith(q) ? 2 : t.contains(q) ? 1 : 0;
    }
}

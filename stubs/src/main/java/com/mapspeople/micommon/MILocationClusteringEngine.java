// Stands in for the native MICommon core (com.mapspeople.micommon): clusters markers of one cluster id whose screen rects overlap, highest rank first.
package com.mapspeople.micommon;

import java.util.ArrayList;
import java.util.List;

public final class MILocationClusteringEngine {
    private MILocationClusteringEngine() {}

    public static MILocationClusteringEngine create() { return new MILocationClusteringEngine(); }

    public ArrayList<MILocationCluster> computeClusters(ArrayList<MILocationDisplayMetadata> items, MILocationClusteringEngineDelegate delegate) {
        List<MILocationDisplayMetadata> sorted = new ArrayList<>(items);
        sorted.sort((a, b) -> Integer.compare(b.rank, a.rank));
        boolean[] used = new boolean[sorted.size()];
        ArrayList<MILocationCluster> clusters = new ArrayList<>();
        for (int i = 0; i < sorted.size(); i++) {
            if (used[i]) continue;
            if (delegate != null && delegate.clusteringIsCancelled()) return new ArrayList<>();
            MILocationDisplayMetadata seed = sorted.get(i);
            ArrayList<Integer> members = new ArrayList<>();
            members.add(seed.index);
            double lat = seed.coordinate.getLat(), lng = seed.coordinate.getLng();
            for (int j = i + 1; j < sorted.size(); j++) {
                MILocationDisplayMetadata o = sorted.get(j);
                if (used[j] || !o.clusterId.equals(seed.clusterId) || !overlaps(seed.rect, o.rect)) continue;
                used[j] = true;
                members.add(o.index);
                lat += o.coordinate.getLat();
                lng += o.coordinate.getLng();
            }
            if (members.size() < 2) continue;
            used[i] = true;
            MISize size = delegate != null ? delegate.sizeForClusterCount(members.size(), seed.clusterId) : new MISize(seed.rect.getWidth(), seed.rect.getHeight());
            clusters.add(new MILocationCluster(members, new MICoordinate(lat / members.size(), lng / members.size()),
                    new MIRect(seed.rect.getX(), seed.rect.getY(), size.getWidth(), size.getHeight())));
        }
        return clusters;
    }

    /** A rect is anchored at (x, y), centred horizontally, its bottom at y. */
    private static boolean overlaps(MIRect a, MIRect b) {
        float al = a.getX() - a.getWidth() / 2, ar = a.getX() + a.getWidth() / 2;
        float bl = b.getX() - b.getWidth() / 2, br = b.getX() + b.getWidth() / 2;
        float at = a.getY() - a.getHeight(), bt = b.getY() - b.getHeight();
        return al < br && bl < ar && at < b.getY() && bt < a.getY();
    }
}

// Stands in for the native MICommon core (com.mapspeople.micommon): finds which tagged boxes overlap a box (edges given as top, right, bottom, left).
package com.mapspeople.micommon;

import java.util.ArrayList;
import java.util.List;

public final class MIObjectBoundingboxHittester {
    private final List<double[]> boxes = new ArrayList<>();
    private final List<Integer> tags = new ArrayList<>();

    private MIObjectBoundingboxHittester() {}

    public static MIObjectBoundingboxHittester create() { return new MIObjectBoundingboxHittester(); }

    public synchronized void addObjectWithBoundingBox(double top, double right, double bottom, double left, int tag) {
        boxes.add(new double[]{Math.min(top, bottom), Math.max(top, bottom), Math.min(left, right), Math.max(left, right)});
        tags.add(tag);
    }

    /** The tags of every box that overlaps the given one, each box once. */
    public synchronized ArrayList<Integer> objectsOverlappingRect(double top, double right, double bottom, double left) {
        double lo = Math.min(top, bottom), hi = Math.max(top, bottom), l = Math.min(left, right), r = Math.max(left, right);
        ArrayList<Integer> hits = new ArrayList<>();
        for (int i = 0; i < boxes.size(); i++) {
            double[] b = boxes.get(i);
            if (b[0] <= hi && b[1] >= lo && b[2] <= r && b[3] >= l) hits.add(tags.get(i));
        }
        return hits;
    }

    public synchronized void removeObjectsWithTags(ArrayList<Integer> toRemove) {
        for (int i = boxes.size() - 1; i >= 0; i--) {
            if (toRemove.contains(tags.get(i))) { boxes.remove(i); tags.remove(i); }
        }
    }
}

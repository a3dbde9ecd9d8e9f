/*
 * Picks which cluster another cluster should merge into, and draws numbered badges onto cluster
 * icons. findMergeCandidate compares only clusters whose first locations share a floor index,
 * scoring them by the numeric location ids they have in common. addCountBadge draws a red circle
 * with a white count and keeps it in the static badgeCache, keyed by count. It then copies the
 * badge onto the top-right corner of an enlarged copy of the source bitmap, sized through
 * paddedSize and scaledSize.
 */
package com.quadarix.mapssdk;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.text.TextPaint;
import android.util.SparseArray;

import java.util.ArrayList;
import java.util.List;

final class ClusterBadgeRenderer 
{
    /**
     * Shared by every call; keys are counts after clamping to at most 99.
     */
    static SparseArray<Bitmap> badgeCache = new SparseArray();

    /**
     * A match is appended only when it shares strictly more ids than the last one kept, so the
     * last entry is the best and, on a tie, the earliest cluster in iteration order wins. Both
     * clusters need at least one location, since get(0) is read.
     */
    static ClusterMatch findMergeCandidate(MPLocationCluster questionedCluster, List<MPLocationCluster> clusterSetToIterate)
    {
        List<ClusterMatch> candidates = new ArrayList<>();
        for (MPLocationCluster i : clusterSetToIterate)
        {
            boolean allowedFloors = i.locationList.get(0).floorIndex == questionedCluster.locationList.get(0).floorIndex;
            if (allowedFloors)
            {
                List<Integer> questionedClusterIds = new ArrayList<>();
                List<Integer> iterationClusterIds = new ArrayList<>();

                for (MPLocation loc : i.getLocations())
                {
                    questionedClusterIds.add(loc.numericId);
                }
                for (MPLocation loc : questionedCluster.getLocations())
                {
                    iterationClusterIds.add(loc.numericId);
                }

                List<Integer> shared = new ArrayList<>(questionedClusterIds);
                shared.retainAll(iterationClusterIds);
                // Threshold from the two clustered-object counts, using integer division: sizes 4
                // and 6 give 10 / 2 - 1 = 4, so at least 5 shared ids are needed; sizes 3 and 4
                // give 2, needing 3.
                int minRule = (i.getMiLocationCluster().getClusteredObjects().size() + questionedCluster.getMiLocationCluster().getClusteredObjects().size()) / 2 - 1;
                if (shared.size() > minRule)
                {
                    ClusterMatch c = new ClusterMatch();
                    c.sharedIds = shared;
                    c.toCluster = i;
                    c.fromCluster = questionedCluster;
                    if (candidates.size() == 0)
                    {
                        candidates.add(c);
                    }
                    else if(c.sharedIds.size() > candidates.get(candidates.size() - 1).sharedIds.size())
                    {
                        candidates.add(c);
                    }
                }
            }
        }
        // Null when no cluster on the same floor passes the threshold.
        return candidates.size() > 0 ? candidates.get(candidates.size() - 1) : null;
    }

    static Bitmap addCountBadge(Bitmap src, int count)
    {
        // Clamping keeps the label to at most two digits and bounds the cache keys.
        if (count > 99)
        {
            count = 99;
        }
        
        ImageSize scaledSrc = scaledSize(src.getWidth(), src.getHeight());
        // Two-digit counts get the smaller font so they fit inside the circle.
        int fontSize = DisplayScale.dpToPx(count > 9 ? 10 : 15);

        // Pixel Size
        int badgeSize = scaledSrc.width;
        int badgeHeight = scaledSrc.height;
        // Badges are cached by count; a cached badge of another size is redrawn.
        Bitmap badge = badgeCache.get(count);
        if (badge == null || badge.getWidth() != badgeSize || badge.getHeight() != badgeHeight)
        {
            String countString = String.valueOf(count);

            Paint p = new Paint();
            p.setColor(Color.RED);
            badge = Bitmap.createBitmap(badgeSize, badgeHeight, Bitmap.Config.ARGB_8888);

            Canvas c = new Canvas(badge);
            // Centre and radius come from the width only, so on a badge taller than it is wide the
            // circle sits at the top.
            c.drawCircle(badgeSize >> 1, badgeSize >> 1, badgeSize >> 1, p);

            p.setColor(Color.WHITE);
            p.setStyle(Paint.Style.STROKE);
            p.setStrokeWidth(2.f);
            c.drawCircle(badgeSize >> 1, badgeSize >> 1, (badgeSize >> 1) - 1, p);

            TextPaint textPaint = new TextPaint();
            textPaint.setTextSize(fontSize);
            textPaint.setColor(Color.WHITE);
            Rect textBox = new Rect();
            textPaint.getTextBounds(countString, 0, countString.length(), textBox);

            // Text is centred using its measured bounds; the baseline sits half the text height
            // below the badge centre.
            c.drawText(countString, (badgeSize - textBox.width()) >> 1, (badgeHeight + textBox.height()) >> 1, textPaint);

            // Reset cache if cache is full to avoid leaking memory.
            if(badgeCache.size() == 100) {
                // SparseArray keeps its keys sorted, so this drops the 50 lowest counts.
                badgeCache.removeAtRange(0, 50);
            }
            badgeCache.put(count, badge);
        }

        // Padding - don't allow the badge to be incomplete
        ImageSize paddedSrc = paddedSize(src.getWidth(), src.getHeight());
        // Continuing the 40x60 example: the canvas is 54x81, the source is drawn at the origin and
        // the badge at x = 26, so the badge overhangs the source's right edge by 14 pixels and is
        // not cropped.
        Bitmap toReturn = Bitmap.createBitmap(paddedSrc.width, paddedSrc.height, Bitmap.Config.ARGB_8888);

        Canvas c = new Canvas(toReturn);
        c.drawBitmap(src, 0, 0, new Paint());
        c.drawBitmap(badge, toReturn.getWidth() - scaledSrc.width, 0, new Paint());
 
        return toReturn;
    }
    static ImageSize paddedSize(int origWidth, int origHeight)
    {
        ImageSize badgeSize = scaledSize(origWidth, origHeight);
        return new ImageSize(origWidth + (badgeSize.width >> 1), origHeight + (badgeSize.height >> 1));
    }
    private static ImageSize scaledSize(int origWidth, int origHeight)
    {
        return new ImageSize((int) (origWidth * 0.7f), (int) (origHeight * 0.7f));
    }
}

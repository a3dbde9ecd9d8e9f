package com.quadarix.mapssdk;

import android.content.Context;
import android.content.res.Configuration;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Small helpers of the SDK.
 */
final class Utils
{
    enum ImageFormat
    {
        DEFAULT, PNG, JPG, WEBP
    }

    private static final AtomicInteger numericIds = new AtomicInteger(1);

    private Utils()
    {
    }

    /** A new id for a location, unique while the app runs. */
    static int nextNumericId()
    {
        return numericIds.getAndIncrement();
    }

    static String CoordToString(double value)
    {
        return String.format(Locale.US, "%.7f", value);
    }

    static String CoordToString(double lat, double lng)
    {
        return CoordToString(lat) + "," + CoordToString(lng);
    }

    static <T> void addUnique(List<T> list, T item)
    {
        if (item != null && !list.contains(item))
        {
            list.add(item);
        }
    }

    /** The value as that type, or null when it isn't one. */
    static <T> T castAs(Class<T> type, Object value)
    {
        return type.isInstance(value) ? type.cast(value) : null;
    }

    /** A copy, or null for null. */
    static <T> List<T> copyList(List<T> list)
    {
        return list == null ? null : new ArrayList<>(list);
    }

    static boolean isNotBlank(String s)
    {
        return s != null && !s.trim().isEmpty();
    }

    static boolean isTablet(Context context)
    {
        int size = context.getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK;
        return size >= Configuration.SCREENLAYOUT_SIZE_LARGE;
    }

    /**
     * Asks the image host for the size needed: width and height (and a format) are added to the
     * URL's query. Null for null.
     */
    static String optimizeImageUrl(String url, int height, int width, ImageFormat format)
    {
        if (url == null)
        {
            return null;
        }
        StringBuilder b = new StringBuilder(url).append(url.contains("?") ? '&' : '?')
                .append("width=").append(width).append("&height=").append(height);
        if (format != ImageFormat.DEFAULT)
        {
            b.append("&format=").append(format.name().toLowerCase(Locale.ROOT));
        }
        return b.toString();
    }
}

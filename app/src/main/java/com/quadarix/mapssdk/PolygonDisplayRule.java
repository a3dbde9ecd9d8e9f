/*
 * Holds nullable drawing settings read from JSON. Each getter returns its own value when set, else
 * asks defaultPolygonRule, and ends at hard-coded values when there is no default rule. Colour
 * strings go through Color.parseColor, and an unparsable string falls back just as a missing one
 * does.
 */
package com.quadarix.mapssdk;

import android.graphics.Color;

import com.google.gson.annotations.SerializedName;

/**
 * How a location's polygon is drawn: colours (#RRGGBB or #AARRGGBB), stroke width, visibility
 * and zoom range. Values not set fall back to the default rule.
 */
public class PolygonDisplayRule
{
    @SerializedName("visible")
    Boolean visible;
    @SerializedName("fillColor")
    String fillColor;
    @SerializedName("fillOpacity")
    Float fillOpacity;
    @SerializedName("strokeColor")
    String strokeColor;
    @SerializedName("strokeWidth")
    Float strokeWidth;
    @SerializedName("zoomFrom")
    Float zoomFrom;
    @SerializedName("zoomTo")
    Float zoomTo;

    /**
     * The fallback chain for unset values; transient, so Gson neither reads nor writes it.
     */
    transient PolygonDisplayRule defaultPolygonRule;
    transient LocationDisplayRule locationDisplayRule;

    public boolean getIsVisible()
    {
        if (visible != null)
        {
            return visible;
        }
        // With no explicit value and no default rule, the polygon is hidden.
        return defaultPolygonRule != null && defaultPolygonRule.getIsVisible();
    }

    private static int parse(String color, int fallback)
    {
        try
        {
            return color == null ? fallback : Color.parseColor(color);
        }
        catch (IllegalArgumentException e)
        {
            return fallback;
        }
    }

    public int getFillColorInt()
    {
        // The base fallback is black with alpha 0x33, about 20 percent opacity.
        int base = defaultPolygonRule != null ? defaultPolygonRule.getFillColorInt() : 0x33000000;
        int c = parse(fillColor, base);
        if (fillOpacity != null)
        {
            // fillOpacity replaces the alpha byte of whichever colour was chosen. It is clamped to
            // 0..1 and scaled to 255, so 0.5 gives 128 (0x80).
            c = (c & 0x00ffffff) | (Math.round(Math.max(0, Math.min(1, fillOpacity)) * 255) << 24);
        }
        return c;
    }

    public int getStrokeColorInt()
    {
        return parse(strokeColor, defaultPolygonRule != null ? defaultPolygonRule.getStrokeColorInt() : 0xff000000);
    }

    public float getStrokeWidth()
    {
        if (strokeWidth != null)
        {
            return strokeWidth;
        }
        return defaultPolygonRule != null ? defaultPolygonRule.getStrokeWidth() : 1f;
    }

    public float getZoomFrom()
    {
        if (zoomFrom != null)
        {
            return zoomFrom;
        }
        return defaultPolygonRule != null ? defaultPolygonRule.getZoomFrom() : 0f;
    }

    public float getZoomTo()
    {
        if (zoomTo != null)
        {
            return zoomTo;
        }
        // With no rule at all, the zoom range is 0 to 22.
        return defaultPolygonRule != null ? defaultPolygonRule.getZoomTo() : 22f;
    }
}

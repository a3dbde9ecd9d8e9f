package com.quadarix.mapssdk;

import android.util.Range;

import java.util.regex.Pattern;

/**
 * Constants shared by the SDK.
 */
final class MPConstants
{
    private MPConstants()
    {
    }

    /** Highways on which a U-turn step is kept out of a route (level changes). */
    static final Pattern UTURN_HIGHWAY_PATTERN = Pattern.compile("(?i)steps|escalator|elevator|ladder|wheelchairlift|travelator");

    /** Label tokens: {{name}} and {{externalId}}. */
    static final Pattern LABEL_TOKEN_PATTERN_1 = Pattern.compile("\\{\\{name\\}\\}");
    static final Pattern LABEL_TOKEN_PATTERN_2 = Pattern.compile("\\{\\{externalId\\}\\}");

    /** Icon URLs of vector images. */
    static final Pattern ICON_URL_PATTERN = Pattern.compile("(?i).*\\.svg(\\?.*)?$");

    /** The z-index bands of the map layers the SDK draws. */
    static final Range<Integer> ZINDEX_RANGE_FOR_QUADARIX_TILE_LAYERS = new Range<>(1000, 1999);
    static final Range<Integer> ZINDEX_RANGE_FOR_POLYGON_OVERLAYS = new Range<>(2000, 21998);
}

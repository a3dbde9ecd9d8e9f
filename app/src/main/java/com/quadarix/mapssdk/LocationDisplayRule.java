/*
 * Describes how one location, type or cluster is drawn, and answers the per-zoom visibility
 * questions the map asks. A per-location rule copies every styling field of a base rule, then lets
 * each non-null field of the data's DisplayRule win. Each construction takes a fresh revision from
 * a static counter; setPolygonDisplayRule takes another and marks the rule dirty, and needsRefresh
 * hands that flag out once. The Builder fills a new rule directly and returns that same object.
 */
package com.quadarix.mapssdk;

import android.graphics.Bitmap;

/**
 * How a location (or a type, or a cluster) is drawn: icon, label, visibility, zoom ranges, rank
 * and polygon. A rule for one location is made from the rule it starts from and the location's
 * own display rule from the data.
 */
public class LocationDisplayRule
{
    /**
     * Default icon edge in dp; getDefaultIconSize turns it into pixels.
     */
    private static final int DEFAULT_ICON_SIZE_DP = 20;
    private static final int DEFAULT_LABEL_MAX_CHARS = 25;
    /**
     * -1 means not yet computed; getDefaultIconSize computes it on first use.
     */
    private static int defaultIconSize = -1;
    /** Revisions tell a view that the rule it applied has changed. */
    private static int nextRevision = 1;

    /** Bit 4: visible only from zoomLevelOn, bit 8: only up to zoomLevelOff. */
    static final int VISIBLE_FROM_ZOOM = 4;
    static final int VISIBLE_TO_ZOOM = 8;

    final String name;
    /**
     * -1 means none; hasInternalId is true for zero or more.
     */
    int internalId = -1;
    int uniqueId;
    int revision;
    int sortOrder;
    int visibilityFlags;
    int displayRank;
    int locationClusterId;

    boolean visible = true;
    boolean showIcon = true;
    boolean showLabel = true;
    boolean iconVisible = true;
    Bitmap icon;
    int iconResourceId;
    boolean iconIsVector;
    int iconWidth;
    int iconHeight;
    int iconTintColor;
    float iconAnchorU = 0.5f;
    float iconAnchorV = 0.5f;
    String label;
    int labelMaxCharLength;
    int labelMaxWidth;
    float zoomLevelOn;
    /**
     * Upper zoom bounds start at 22 and lower ones at 0, so a new rule is visible at every zoom
     * from 0 to 22 inclusive.
     */
    float zoomLevelOff = 22;
    float labelZoomLevelOn;
    float labelZoomLevelOff = 22;
    PolygonDisplayRule polygonDisplayRule;
    /**
     * Set by changed and cleared by needsRefresh.
     */
    private boolean dirty;

    LocationDisplayRule(String name)
    {
        this.name = name;
        // Each new rule takes the next value of the shared counter.
        this.revision = nextRevision++;
    }

    /**
     * The rule for one location: base's values, overridden by those the data's rule sets.
     */
    LocationDisplayRule(String locationId, LocationDisplayRule base, DisplayRule fromData, MPLocation location)
    {
        // The location id becomes the rule's name and the rule gets its own revision; internalId
        // and uniqueId are not taken from base, so internalId stays -1.
        this(locationId);
        // Without a base the field defaults stay, such as visible true and zoom 0 to 22.
        if (base != null)
        {
            visible = base.visible;
            showIcon = base.showIcon;
            showLabel = base.showLabel;
            iconVisible = base.iconVisible;
            icon = base.icon;
            iconResourceId = base.iconResourceId;
            iconIsVector = base.iconIsVector;
            iconWidth = base.iconWidth;
            iconHeight = base.iconHeight;
            iconTintColor = base.iconTintColor;
            iconAnchorU = base.iconAnchorU;
            iconAnchorV = base.iconAnchorV;
            label = base.label;
            labelMaxCharLength = base.labelMaxCharLength;
            labelMaxWidth = base.labelMaxWidth;
            zoomLevelOn = base.zoomLevelOn;
            zoomLevelOff = base.zoomLevelOff;
            labelZoomLevelOn = base.labelZoomLevelOn;
            labelZoomLevelOff = base.labelZoomLevelOff;
            visibilityFlags = base.visibilityFlags;
            displayRank = base.displayRank;
            locationClusterId = base.locationClusterId;
            sortOrder = base.sortOrder;
            polygonDisplayRule = base.polygonDisplayRule;
        }
        // A null in the data's rule keeps what base gave; only set fields override.
        if (fromData != null)
        {
            if (fromData.visible != null) visible = fromData.visible;
            // The data's iconVisible also sets showIcon, so isIconVisible and isIconShown both
            // follow it.
            if (fromData.iconVisible != null) iconVisible = showIcon = fromData.iconVisible;
            if (fromData.labelVisible != null) showLabel = fromData.labelVisible;
            // One data zoom range drives both icon and label: zoomFrom 16 sets zoomLevelOn and
            // labelZoomLevelOn to 16 and adds bit 4 to visibilityFlags; zoomTo 20 likewise sets
            // both upper bounds and bit 8.
            if (fromData.zoomFrom != null) { zoomLevelOn = labelZoomLevelOn = fromData.zoomFrom; visibilityFlags |= VISIBLE_FROM_ZOOM; }
            if (fromData.zoomTo != null) { zoomLevelOff = labelZoomLevelOff = fromData.zoomTo; visibilityFlags |= VISIBLE_TO_ZOOM; }
            if (fromData.label != null) label = fromData.label;
            // The data's size is copied as is, with no dp conversion, unlike the Builder's vector
            // icon size.
            if (fromData.imageSize != null) { iconWidth = fromData.imageSize.width; iconHeight = fromData.imageSize.height; }
            if (fromData.polygonDisplayRule != null) polygonDisplayRule = fromData.polygonDisplayRule;
        }
    }

    /** Sets the default icon size from the screen density. */
    static void init()
    {
        // Calling init again recomputes the value.
        defaultIconSize = DisplayScale.dpToPx(DEFAULT_ICON_SIZE_DP);
    }

    static int getDefaultIconSize()
    {
        // A negative value means init has not run yet.
        if (defaultIconSize < 0)
        {
            init();
        }
        return defaultIconSize;
    }

    static int getDefaultLabelMaxCharLength()
    {
        return DEFAULT_LABEL_MAX_CHARS;
    }

    public String getName()
    {
        return name;
    }

    final boolean hasInternalId()
    {
        return internalId >= 0;
    }

    /** True once after a change, so views re-apply the rule. */
    final boolean needsRefresh()
    {
        // Reads and clears in one call, so only the first caller after a change sees true.
        boolean d = dirty;
        dirty = false;
        return d;
    }

    private void changed()
    {
        // Only setPolygonDisplayRule calls this here; Builder setters and direct field writes
        // leave revision and dirty as they are.
        revision = nextRevision++;
        dirty = true;
    }

    public Bitmap getIcon()
    {
        return icon;
    }

    final int getIconResourceId()
    {
        return iconResourceId;
    }

    final boolean isIconADrawable()
    {
        // A bitmap takes precedence: with both a bitmap and a resource id set, this is false and
        // getIcon supplies the icon.
        return icon == null && iconResourceId != 0;
    }

    final boolean isIconAVectorDrawable()
    {
        return isIconADrawable() && iconIsVector;
    }

    final boolean hasIcon()
    {
        return icon != null || iconResourceId != 0;
    }

    final boolean hasPolygon()
    {
        return polygonDisplayRule != null;
    }

    final int getIconWidth()
    {
        return iconWidth;
    }

    final int getIconHeight()
    {
        return iconHeight;
    }

    final int getIconTintColor()
    {
        return iconTintColor;
    }

    final float getIconAnchorU()
    {
        return iconAnchorU;
    }

    final float getIconAnchorV()
    {
        return iconAnchorV;
    }

    /** The label format, with {{name}} and {{externalId}} tokens; by default the name. */
    final String getPoiTypeDisplayRuleLabel()
    {
        // A null label falls back to the name token, so a rule without a label still shows the
        // location's name.
        return label != null ? label : "{{name}}";
    }

    final int getLabelMaxCharLength()
    {
        return labelMaxCharLength;
    }

    final int getLabelMaxWidth()
    {
        return labelMaxWidth;
    }

    public float getZoomLevelOn()
    {
        return zoomLevelOn;
    }

    public float getZoomLevelOff()
    {
        return zoomLevelOff;
    }

    public float getLabelZoomLevelOn()
    {
        return labelZoomLevelOn;
    }

    public float getLabelZoomLevelOff()
    {
        return labelZoomLevelOff;
    }

    public PolygonDisplayRule getPolygonDisplayRule()
    {
        return polygonDisplayRule;
    }

    final void setPolygonDisplayRule(PolygonDisplayRule rule)
    {
        polygonDisplayRule = rule;
        changed();
    }

    public boolean isVisible()
    {
        return visible;
    }

    final boolean isIconShown()
    {
        return showIcon;
    }

    final boolean isShowLabel()
    {
        return showLabel;
    }

    final boolean isIconVisible()
    {
        // Needs visible, iconVisible and showIcon all true; the Builder's setShowIcon changes only
        // showIcon.
        return visible && iconVisible && showIcon;
    }

    final boolean isVisibleAtZoom(float zoom)
    {
        // Both bounds are inclusive: with zoomLevelOn 16 and zoomLevelOff 20, zooms 16 and 20 are
        // visible and 15.9 is not.
        return visible && zoom >= zoomLevelOn && zoom <= zoomLevelOff;
    }

    final boolean isIconVisibleAtZoom(float zoom)
    {
        return isIconVisible() && zoom >= zoomLevelOn && zoom <= zoomLevelOff;
    }

    final boolean isLabelVisibleAtZoom(float zoom)
    {
        // Labels use their own zoom range and ignore the icon flags, so a label can show where the
        // icon is hidden.
        return visible && showLabel && zoom >= labelZoomLevelOn && zoom <= labelZoomLevelOff;
    }

    /**
     * Writes the fields of one instance; build returns that instance, so setters called after
     * build change the rule already handed out.
     */
    public static class Builder
    {
        private final LocationDisplayRule rule;

        public Builder(String name)
        {
            rule = new LocationDisplayRule(name);
        }

        public Builder setVectorDrawableIcon(int resId, int widthDp, int heightDp)
        {
            // Clearing the bitmap makes isIconADrawable and isIconAVectorDrawable true for this
            // resource.
            rule.icon = null;
            rule.iconResourceId = resId;
            rule.iconIsVector = true;
            // Vector icon sizes are given in dp and stored in pixels.
            rule.iconWidth = DisplayScale.dpToPx(widthDp);
            rule.iconHeight = DisplayScale.dpToPx(heightDp);
            return this;
        }

        public Builder setBitmapIcon(Bitmap icon, int width, int height)
        {
            rule.icon = icon;
            // Clearing the resource id leaves the bitmap as the only icon source; its width and
            // height are stored as given, without dp conversion.
            rule.iconResourceId = 0;
            rule.iconWidth = width;
            rule.iconHeight = height;
            return this;
        }

        public Builder setVisible(boolean visible)
        {
            rule.visible = visible;
            return this;
        }

        public Builder setShowIcon(boolean show)
        {
            rule.showIcon = show;
            return this;
        }

        public Builder setShowLabel(boolean show)
        {
            rule.showLabel = show;
            return this;
        }

        public Builder setZoomLevelOn(float zoom)
        {
            rule.zoomLevelOn = zoom;
            // The bit records that a lower zoom bound was set; the label zoom setters set no bit.
            rule.visibilityFlags |= VISIBLE_FROM_ZOOM;
            return this;
        }

        public Builder setZoomLevelOff(float zoom)
        {
            rule.zoomLevelOff = zoom;
            rule.visibilityFlags |= VISIBLE_TO_ZOOM;
            return this;
        }

        public Builder setLabelZoomLevelOn(float zoom)
        {
            rule.labelZoomLevelOn = zoom;
            return this;
        }

        public Builder setLabelZoomLevelOff(float zoom)
        {
            rule.labelZoomLevelOff = zoom;
            return this;
        }

        public Builder setDisplayRank(int rank)
        {
            rule.displayRank = rank;
            return this;
        }

        public Builder setLocationClusterId(int id)
        {
            rule.locationClusterId = id;
            return this;
        }

        public LocationDisplayRule build()
        {
            return rule;
        }
    }
}

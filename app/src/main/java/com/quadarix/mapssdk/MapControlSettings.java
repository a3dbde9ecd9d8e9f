package com.quadarix.mapssdk;

import com.quadarix.mapssdk.errors.QuadaRixException;

final class MapControlSettings
{
    MapControl mapControl;
    boolean initialized;

    boolean highlightEnabled = true;
    POISelectionState highlight;
    WatermarkPadding padding;
    /** Whether the watermark is shown, and whether selecting moves the camera to the location. */
    boolean showWatermark = true;
    boolean followUser = true;


    /**
     * mapControl must be non-null, because its selectionSettings seed the highlight state.
     * Watermark padding starts at zero on every side.
     */
    MapControlSettings(MapControl mapControl)
    {
        this.highlight = new POISelectionState(QuadaRix.getHighLightColor(), mapControl.selectionSettings);
        this.padding = new WatermarkPadding(0,0,0,0);
        this.mapControl = mapControl;
    }

    /**
     * Throws in developer mode, for calls that must be made before MapControl.init().
     */
    void assertNotInitialized()
    {
        // Throws only in developer mode, once init() has run. Outside developer mode it has no
        // effect.
        if (dbglog.isDeveloperMode() && initialized)
        {
            throw new QuadaRixException(dbglog.GENERAL_TAG + "Must be invoked BEFORE calling MapControl.init()");
        }
    }
}

package com.brabevel.core.management

import android.app.Application
import android.util.Log
import androidx.test.core.app.ApplicationProvider
import com.brabevel.core.management.models.LicenseKeyMap
import com.brabevel.core.management.models.PointrEnvironment
import com.brabevel.core.nativecore.wrappers.Plog
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLog

/** The positioning SDK as the main screen sets it up: the licence is refused, so nothing starts. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PointrTest {

    @Test
    fun refusedLicenceLeavesPositioningAndGeofencesOff() {
        val keys = LicenseKeyMap(mapOf(PointrEnvironment.PROD to "YOUR_POINTR_LICENSE_KEY"))
        Pointr.with(ApplicationProvider.getApplicationContext(), keys, PointrEnvironment.PROD, Plog.LogLevel.INFO)
        val pointr = Pointr.getPointr()

        pointr.start()

        // No geofence manager, so the main screen registers no geofence listener; no position
        // manager, so the indoor map gets no position.
        assertNull(pointr.geofenceManager)
        assertNull(pointr.positionManager)
        assertTrue(ShadowLog.getLogsForTag("Pointr").any {
            it.type == Log.ERROR && it.msg.contains("refused")
        })
        // Never started: stopping reaches no native core.
        pointr.stopForegroundService()
        pointr.stop()
    }
}

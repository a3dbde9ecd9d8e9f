package no.renrotor.ui.modules.quadaRix

import android.content.Context
import com.brabevel.core.management.Pointr
import com.brabevel.core.management.PositionManager
import com.brabevel.core.management.models.LicenseKeyMap
import com.brabevel.core.management.models.PointrEnvironment
import com.brabevel.core.nativecore.wrappers.Plog
import com.quadarix.mapssdk.OnPositionUpdateListener
import com.quadarix.mapssdk.Point
import com.quadarix.mapssdk.PositionProvider
import com.quadarix.mapssdk.PositionResult

/**
 * QuadaRix position provider backed by the Pointr positioning SDK. Positioning runs only when
 * Pointr starts, which needs its licence to be accepted; then each position of Pointr's position
 * manager becomes mLatestPosition and goes to the listeners. Otherwise the listeners are told that
 * positioning failed and mLatestPosition keeps no point.
 */
class PointrPositionProvider : PositionProvider, PositionManager.Listener {

    /**
     * The last known position; its point is null until Pointr has delivered one.
     */
    var mLatestPosition: PointrPositionResult = PointrPositionResult()

    private val positionUpdateListeners = ArrayList<OnPositionUpdateListener>()

    private var isRunning = false

    fun setupPointr(context: Context, licenseKey: String) {
        val licenseKeyMap = LicenseKeyMap(mapOf(PointrEnvironment.PROD to licenseKey))
        Pointr.with(context, licenseKeyMap, PointrEnvironment.PROD, Plog.LogLevel.INFO)
    }

    override fun addOnPositionUpdateListener(listener: OnPositionUpdateListener) {
        if (!positionUpdateListeners.contains(listener)) {
            positionUpdateListeners.add(listener)
        }
    }

    override fun removeOnPositionUpdateListener(listener: OnPositionUpdateListener) {
        positionUpdateListeners.remove(listener)
    }

    override fun isRunning(): Boolean = isRunning

    override fun startPositioning(arg: String?) {
        val pointr = Pointr.getPointr()
        pointr?.start()
        // Pointr has a geofence manager only once it has started
        isRunning = pointr?.getGeofenceManager() != null
        // and a position manager, whose positions come to onPositionManagerCalculatedPosition
        pointr?.getPositionManager()?.addListener(this)
        positionUpdateListeners.toList().forEach { listener ->
            if (isRunning) listener.onPositioningStarted(this) else listener.onPositionFailed(this)
        }
    }

    // Pointr itself keeps running: it is shared with the geofences of the main screen.
    override fun stopPositioning(arg: String?) {
        Pointr.getPointr()?.getPositionManager()?.removeListener(this)
        isRunning = false
    }

    override fun onPositionManagerCalculatedPosition(latitude: Double, longitude: Double, level: Int, heading: Float) {
        mLatestPosition = PointrPositionResult(Point(latitude, longitude, level.toDouble()), level, heading.takeUnless { it.isNaN() })
        positionUpdateListeners.toList().forEach { listener -> listener.onPositionUpdate(mLatestPosition) }
    }

    override fun terminate() {
        stopPositioning(null)
        positionUpdateListeners.clear()
    }

    /**
     * A position as QuadaRix takes it. Without a point it carries neither floor nor bearing.
     */
    class PointrPositionResult(
        private val point: Point? = null,
        private val floor: Int? = null,
        private val bearing: Float? = null
    ) : PositionResult {

        override fun getPoint(): Point? = point

        override fun hasFloor(): Boolean = floor != null

        override fun getFloor(): Int = floor ?: 0

        override fun hasBearing(): Boolean = bearing != null

        override fun getBearing(): Float = bearing ?: 0f
    }
}

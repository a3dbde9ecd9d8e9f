package no.renrotor.event

import android.os.Handler
import android.os.Looper
import com.squareup.otto.Bus

/**
 * The app-wide Otto bus. Subscribers run on the main thread, so an event posted from a
 * background thread (such as a network callback) is handed over to it first.
 */
object EventBus {

    private val bus = Bus()
    private val mainHandler = Handler(Looper.getMainLooper())

    fun register(subscriber: Any?) {
        bus.register(subscriber)
    }

    fun unregister(subscriber: Any?) {
        bus.unregister(subscriber)
    }

    fun post(event: Any) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            bus.post(event)
        } else {
            mainHandler.post { bus.post(event) }
        }
    }
}

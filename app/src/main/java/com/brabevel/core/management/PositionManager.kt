package com.brabevel.core.management

import com.brabevel.NativeObject
import com.brabevel.core.util.CppSharedPtr

/**
 * Wraps the native position manager, which calls its listeners with each position it calculates.
 */
class PositionManager(cppSharedPtr: CppSharedPtr) : NativeObject(cppSharedPtr) {

    interface Listener : PTRListener {
        /**
         * Latitude and longitude in degrees, the level's index, and the heading in degrees (NaN
         * when unknown).
         */
        fun onPositionManagerCalculatedPosition(latitude: Double, longitude: Double, level: Int, heading: Float)
    }

    /**
     * The cast throws ClassCastException for any PTRListener that is not a PositionManager.Listener.
     */
    override fun addListener(ptr: CppSharedPtr, listener: PTRListener) =
            addListener0(ptr, listener as Listener)

    private external fun addListener0(nativeRef: CppSharedPtr, listener: Listener): CppSharedPtr
    override external fun removeListener0(nativeRef: CppSharedPtr, listenerWrapper: CppSharedPtr)

    companion object {
        init {
            System.loadLibrary("multiplatform")
        }
    }
}

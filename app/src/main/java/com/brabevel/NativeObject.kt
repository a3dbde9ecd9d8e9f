package com.brabevel

import com.brabevel.core.management.PTRListener
import com.brabevel.core.util.CppSharedPtr

/**
 * Base of the Kotlin objects that wrap a native manager. Each added listener is registered with the
 * native side, which answers with a wrapper handle; the handle is kept so the same listener can be
 * removed again.
 */
abstract class NativeObject(protected val nativeRef: CppSharedPtr) {

    private val listenerWrappers = mutableMapOf<PTRListener, CppSharedPtr>()

    /**
     * A listener that is already registered is not registered twice.
     */
    fun addListener(listener: PTRListener) = synchronized(listenerWrappers) {
        if (listener !in listenerWrappers) {
            listenerWrappers[listener] = addListener(nativeRef, listener)
        }
    }

    fun removeListener(listener: PTRListener) = synchronized(listenerWrappers) {
        listenerWrappers.remove(listener)?.let { removeListener0(nativeRef, it) }
    }

    protected abstract fun addListener(ptr: CppSharedPtr, listener: PTRListener): CppSharedPtr

    protected abstract fun removeListener0(nativeRef: CppSharedPtr, listenerWrapper: CppSharedPtr)
}

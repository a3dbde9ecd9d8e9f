package com.brabevel.core.management.models

import com.brabevel.core.util.CppSharedPtr

/**
 * A venue held by the native core. Two venues are equal when they have the same internal
 * identifier, whichever handle they come from.
 */
class Venue(private val nativeRef: CppSharedPtr) {

    val internalIdentifier: Int
        get() = getInternalIdentifier0(nativeRef)

    override fun equals(other: Any?) =
            other is Venue && other.internalIdentifier == internalIdentifier

    override fun hashCode() = internalIdentifier

    private external fun getInternalIdentifier0(nativeRef: CppSharedPtr): Int

    companion object {
        init {
            System.loadLibrary("multiplatform")
        }
    }
}

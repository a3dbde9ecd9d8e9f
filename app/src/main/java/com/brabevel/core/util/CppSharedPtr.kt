package com.brabevel.core.util

/**
 * Handle to an object held by a shared pointer in the native core. Two handles are equal when they
 * point at the same native object.
 */
data class CppSharedPtr(val pointer: Long)

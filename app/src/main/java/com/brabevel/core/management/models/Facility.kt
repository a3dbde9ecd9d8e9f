package com.brabevel.core.management.models

import com.brabevel.core.util.CppSharedPtr

/**
 * A facility (a building of a venue) held by the native core.
 */
data class Facility(private val nativeRef: CppSharedPtr)

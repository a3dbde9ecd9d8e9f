package com.brabevel.core.management.models

import com.brabevel.core.util.CppSharedPtr

/**
 * A beacon placed on a level's map, held by the native core.
 */
data class MappedBeacon(private val nativeRef: CppSharedPtr)

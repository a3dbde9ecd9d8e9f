package com.brabevel.core.management.models

/**
 * The environment whose licence key and content the SDK uses.
 */
enum class PointrEnvironment {
    PROD
}

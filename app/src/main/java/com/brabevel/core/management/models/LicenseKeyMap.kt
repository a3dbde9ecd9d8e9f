package com.brabevel.core.management.models

/**
 * The licence key of each environment.
 */
class LicenseKeyMap(private val licenseKeys: Map<PointrEnvironment, String>) {

    operator fun get(environment: PointrEnvironment): String? = licenseKeys[environment]
}

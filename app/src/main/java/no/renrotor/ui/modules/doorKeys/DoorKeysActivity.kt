package no.renrotor.ui.modules.doorKeys

/**
 * Request code used to match the location settings result, so keep it distinct from other request
 * codes in this activity.
 */
private const val LOCATION_SETTINGS_REQUEST = 1

package com.brabevel.core.dataaccess.models.poi

/**
 * A point of interest of the venue's content.
 */
class Poi(val id: String, val name: String)

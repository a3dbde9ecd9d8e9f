package no.renrotor.libs

import android.content.Context

/**
 * The app-wide analytics holder, one per application.
 */
class AnalyticsManager(private val context: Context)

/*
 * Resolves theme colours and the cover image for the current building, reading
 * userManager.buildingStyles again on every call so changes to the styles show up at once. Each
 * colour getter parses the stored hex string when it is present, and otherwise falls back to a
 * fixed colour resource resolved against the application context theme.
 */
package no.renrotor.libs.utils

import android.content.Context
import android.graphics.Color
import androidx.annotation.ColorInt
import androidx.annotation.ColorRes
import androidx.core.content.res.ResourcesCompat
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import no.renrotor.R
import no.renrotor.session.UserManager

class BuildingStylesManager @Inject constructor(
    val userManager: UserManager,
    @ApplicationContext val context: Context
) {

    @ColorInt
    fun getColorPrimary(): Int {
        // Example: primaryColor "1A73E8" becomes "#1A73E8", which is opaque blue; a null style or
        // field gives auth_primary instead.
        return userManager.buildingStyles?.primaryColor?.let { parseColor(it) }
            ?: getColor(R.color.auth_primary)
    }

    @ColorInt
    fun getColorPrimaryDark(): Int {
        return userManager.buildingStyles?.secondaryColor?.let { parseColor(it) }
            ?: getColor(R.color.auth_primary_dark)
    }

    @ColorInt
    fun getColorAccent(): Int {
        // The accent reads primaryColor as well, so a building's accent always equals its primary
        // colour; only the fallback resource differs.
        return userManager.buildingStyles?.primaryColor?.let { parseColor(it) }
            ?: getColor(R.color.auth_accent)
    }

    @ColorInt
    fun getBackgroundColor(): Int {
        return userManager.buildingStyles?.backgroundColor?.let { parseColor(it) }
            ?: getColor(R.color.auth_background)
    }

    fun getBuildingCover(): String? {
        return userManager.buildingStyles?.buildingCover
    }

    // The same values as properties, the form most Kotlin callers read them in.
    @get:JvmName("colorPrimaryValue") @get:ColorInt val colorPrimary: Int get() = getColorPrimary()
    /**
     * JvmName gives each property getter its own JVM name, since the default getter name would
     * clash with the matching get method of the same signature.
     */
    @get:JvmName("colorAccentValue") @get:ColorInt val colorAccent: Int get() = getColorAccent()
    @get:JvmName("backgroundColorValue") @get:ColorInt val backgroundColor: Int get() = getBackgroundColor()
    @get:JvmName("buildingCoverValue") val buildingCover: String? get() = getBuildingCover()

    @ColorInt
    fun getColor(@ColorRes colorRes: Int): Int {
        return ResourcesCompat.getColor(context.resources, colorRes, context.theme)
    }

    @ColorInt
    private fun parseColor(colorString: String): Int {
        // The stored value carries no leading '#'; a string that Color.parseColor cannot read
        // throws IllegalArgumentException, with no fallback.
        return Color.parseColor("#${colorString}")
    }
}

package no.renrotor.ui.widgets

import android.graphics.drawable.GradientDrawable

/**
 * Badge behind a notification count: a circle for short counts, a pill for wide ones.
 */
class NotificationBadgeBackground(color: Int, isSmall: Boolean) : GradientDrawable() {
    init {
        setColor(color)
        if (isSmall) {
            shape = OVAL
        } else {
            shape = RECTANGLE
            cornerRadius = 1000f
        }
    }
}

/*
 * Describes which notification categories are offered, built through a lambda run on a mutable
 * Builder whose flags all start false and are then copied into the read-only config.
 */
package no.renrotor.data.model

class NotificationSettingsConfig(
    val canteenAvailable: Boolean,
    val conferenceMealsAvailable: Boolean,
    val ticketsAvailable: Boolean,
    val rentSpaceAvailable: Boolean,
    val newsAvailable : Boolean,
    val contextualNotificationsAvailable: Boolean
) {

    /**
     * Copies each builder flag in the primary constructor's order.
     */
    private constructor(builder: Builder) : this(
        builder.canteenAvailable,
        builder.conferenceMealsAvailable,
        builder.ticketsAvailable,
        builder.rentSpaceAvailable,
        builder.newsAvailable,
        builder.contextualNotificationsAvailable
    )

    companion object {

        // Any flag the block leaves unset stays false, e.g. build { newsAvailable = true } enables
        // news only.
        fun build(block: Builder.() -> Unit) = Builder().apply(block).build()
    }

    class Builder {
        var canteenAvailable: Boolean = false
        var conferenceMealsAvailable: Boolean = false
        var ticketsAvailable: Boolean = false
        var rentSpaceAvailable: Boolean = false
        var newsAvailable: Boolean = false
        var contextualNotificationsAvailable: Boolean = false

        fun build() = NotificationSettingsConfig(this)
    }
}

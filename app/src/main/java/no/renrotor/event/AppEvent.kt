package no.renrotor.event

/**
 * Global Events
 */
sealed class AppEvent {

    /**
     *  An expired Session
     */
    data class SessionExpire(
        val message: String
    ) : AppEvent()

    /**
     *  Search Visibility
     */
    data class SearchView(
        @JvmField var mVisibility: Boolean
    ) : AppEvent()

    /**
     *  Canteen click event
     */
    object CanteenClick : AppEvent()

    /**
     *  Conference Meal click event
     */
    object ConferenceMealClick : AppEvent()

    /**
     *  Profile click event
     */
    object ProfileClick : AppEvent()

    /**
     *  Service Kiosk click event
     */
    object KioskClick : AppEvent()
}

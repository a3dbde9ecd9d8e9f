/*
 * Lists the known building module kinds, each with the text used to match names.
 */
package no.renrotor.data.remote.model.response

enum class BuildingModuleType(val simpleName: String) {
    CANTEEN("canteen"),
    KIOSK("kiosk"),
    CONFERENCE_MEALS("conference meals"),
    TICKET("ticket"),
    RENT_SPACE("rent space"),
    NEWS("news"),
    LOCAL_SERVICES("local services"),
    MAPS("indoor map"),
    UNKNOWN("Unknown");

    companion object {
        /**
         * Input is lowercased with the default locale, so "Kiosk" matches KIOSK, and text with no
         * match gives UNKNOWN.
         */
        fun from(text: String): BuildingModuleType =
            values().find { it.simpleName == text.lowercase(java.util.Locale.getDefault()) } ?: UNKNOWN
    }
}

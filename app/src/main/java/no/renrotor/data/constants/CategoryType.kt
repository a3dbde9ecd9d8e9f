/*
 * Lists the content categories, each with a type string and a cover string, and CategoryBundle
 * matches its type against these strings.
 */
package no.renrotor.data.constants

enum class CategoryType(val type: String, val cover: String) {
    SERVICES("services", "service_cover"),
    NEWS("news", "news_cover"),
    MEETING_ROOM("meeting_rooms", "meeting_room_cover"),
    LOCAL_SERVICES("local_services", "local_service_cover")
}

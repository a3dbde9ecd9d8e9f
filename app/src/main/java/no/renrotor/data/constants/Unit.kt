/*
 * Gives each unit two labels, one English and one Norwegian.
 */
package no.renrotor.data.constants

enum class Unit(val enValue: String, val noValue: String) {
    HOUR("hour", "time"),
    DAY("day", "dag"),
    ITEM("item", "stk"),
    HALF_DAY("half-day", "halv-dag")
}

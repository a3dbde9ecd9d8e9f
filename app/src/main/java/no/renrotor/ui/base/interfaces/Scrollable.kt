/*
 * Contract for a screen that can scroll its content back to the top.
 */
package no.renrotor.ui.base.interfaces

interface Scrollable {
    fun scrollTop(animate: Boolean)
}

/*
 * Contract for a screen whose data can be reloaded on request.
 */
package no.renrotor.ui.base.interfaces

interface Refreshable {
    fun refresh()
}

/*
 * Callback that receives the adapter position of a tapped kiosk row.
 */
package no.renrotor.ui.modules.services.kiosks.adapter

interface OnKioskItemClickListener {
    fun onKioskItemClick(position: Int)
}

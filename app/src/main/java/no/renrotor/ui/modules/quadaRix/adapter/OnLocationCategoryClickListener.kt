/*
 * Receives the adapter position of a tapped location category row.
 */
package no.renrotor.ui.modules.quadaRix.adapter

interface OnLocationCategoryClickListener {
    fun onLocationCategoryClick(position: Int)
}

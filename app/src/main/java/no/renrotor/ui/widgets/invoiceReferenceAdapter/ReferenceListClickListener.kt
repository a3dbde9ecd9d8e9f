/*
 * Single-method callback that gets the adapter position of a tapped reference row.
 */
package no.renrotor.ui.widgets.invoiceReferenceAdapter

fun interface ReferenceListClickListener {
     fun onReferenceListClicked(position: Int)
}

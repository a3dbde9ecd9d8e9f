/*
 * Callback interface that reports a selected option by its position.
 */
package no.renrotor.ui.widgets.invoiceReferenceAdapter

interface ReferenceOptionSelectedListener {
    fun onOptionSelected(position: Int)
}

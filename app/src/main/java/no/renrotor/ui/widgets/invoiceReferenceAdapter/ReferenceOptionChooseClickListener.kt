/*
 * Callback interface that reports a clicked option by its position.
 */
package no.renrotor.ui.widgets.invoiceReferenceAdapter

interface ReferenceOptionChooseClickListener {
    fun onOptionClick(position: Int)
}

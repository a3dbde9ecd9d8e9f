/*
 * Callback the refunds list uses to report whose receipt row was tapped.
 */
package no.renrotor.ui.modules.payment.detail.adapters

interface RefundsListClickListener {
    fun onRefundClicked(position: Int)
}

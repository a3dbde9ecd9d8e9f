/*
 * Shows a list of refunds, one row per refund with an item count, a date, an underlined receipt
 * link and a reason line. The adapter keeps its own copy of the refunds. It builds view holders
 * that share the caller's click listener. Tapping a row's receipt text sends that row's current
 * position back to the listener.
 */
package no.renrotor.ui.modules.payment.detail.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import no.renrotor.R
import no.renrotor.data.remote.model.response.Refund
import no.renrotor.databinding.ItemRefundBinding
import no.renrotor.libs.utils.DateTimeUtils
import no.renrotor.libs.utils.hide
import no.renrotor.libs.utils.underLine
import no.renrotor.ui.widgets.invoiceReferenceAdapter.BaseRecyclerAdapter
import no.renrotor.ui.widgets.invoiceReferenceAdapter.BaseReferenceViewHolder

class RefundsAdapter(
    refunds: List<Refund>, private val refundsListClickListener: RefundsListClickListener
) : BaseRecyclerAdapter<Refund>() {
    /**
     * This list is filled once in init from the constructor list. Later changes to the caller's
     * list do not change the row count or the last-row divider check.
     */
    private var refundsList: MutableList<Refund> = mutableListOf()

    init {
        refundsList.addAll(refunds)
    }

    override fun onCreateViewHolder(
        parent: ViewGroup, viewType: Int
    ): BaseReferenceViewHolder<Refund> {
        return RefundsViewHolder(
            ItemRefundBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            ), refundsListClickListener
        )
    }

    override fun getItemCount(): Int {
        return refundsList.size
    }

    inner class RefundsViewHolder(
        val binding: ItemRefundBinding, private val refundsListClickListener: RefundsListClickListener
    ) : BaseReferenceViewHolder<Refund>(binding.root) {
        override fun bind(model: Refund) {
            binding.tvRefundItemsCount.text = String.format(
                itemView.context.getString(R.string.txt_cash_register_return_items),
                model.refundedCount
            )
            // Converts the refund date from the yyyy-MM-dd pattern to the dd.MM.yyyy pattern for
            // display.
            binding.tvRefundDate.text = DateTimeUtils.formatStringDateTime(
                model.refundDate, "yyyy-MM-dd", "dd.MM.yyyy"
            )

            binding.tvRefundReceipt.text =
                itemView.context.getText(R.string.txt_cash_register_returns_title).toString().underLine()

            binding.tvRefundReceipt.setOnClickListener {
                // The position is read when the tap happens, not at bind time, so it stays current
                // if rows have moved since binding.
                refundsListClickListener.onRefundClicked(absoluteAdapterPosition)
            }
            // Any reason other than the default customer request is shown as given
            val reason = if (model.reason != null && model.reason != "requested_by_customer") {
                binding.tvRefundComment.context.getString(R.string.conf_meal_checkout_comments_title) + ": " + model.reason
            } else {
                // A null reason, or the exact default code, shows the localized customer-request
                // text after the same comments label.
                binding.tvRefundComment.context.getString(R.string.conf_meal_checkout_comments_title)
                    .plus(": ").plus(
                        binding.tvRefundComment.context.getString(R.string.txt_requested_by_customer)
                    )
            }
            binding.tvRefundComment.text = reason
            // Rows are recycled, so the divider is set to visible again on every row except the
            // last one, which hides it.
            if (absoluteAdapterPosition == refundsList.size - 1) {
                binding.refundsDivider.hide()
            } else {
                binding.refundsDivider.visibility = View.VISIBLE
            }

        }
    }
}

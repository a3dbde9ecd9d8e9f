package no.renrotor.ui.modules.conferenceMeals.checkout.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import no.renrotor.R
import no.renrotor.data.model.ConferenceMealsPaymentSummary
import no.renrotor.databinding.ItemConferenceMealsPaymentSummaryBinding
import no.renrotor.ui.base.plain.BaseAdapter
import no.renrotor.ui.base.plain.ViewHolder

/**
 * Shows one row per entry of paymentSummaryList, in list order. The list is read again on every
 * bind, so it must keep its size while the adapter is attached.
 */
class ConferenceMealsPaymentSummaryAdapter(
    private val paymentSummaryList: List<ConferenceMealsPaymentSummary>
) : BaseAdapter<ItemConferenceMealsPaymentSummaryBinding>() {

    override fun getLayout(viewType: Int): Int = R.layout.item_conference_meals_payment_summary

    override fun setupViewBinding(
        layoutInflater: LayoutInflater, parent: ViewGroup?
    ): ItemConferenceMealsPaymentSummaryBinding =
        ItemConferenceMealsPaymentSummaryBinding.inflate(layoutInflater, parent, false)


    /**
     * Returns the number of payment summary rows.
     */
    override fun getItemCount(): Int = paymentSummaryList.size

    /**
     * Returns the [ConferenceMealsPaymentSummary] at [position] in [paymentSummaryList].
     */
    override fun getItem(position: Int) = paymentSummaryList[position]

    /**
     * Binds the item name and price of the summary at [position].
     *
     * @param [holder] - [ViewHolder]: holder
     * @param [position] - [Int]: position in [paymentSummaryList]
     */
    override fun onBindViewHolder(
        holder: ViewHolder<ItemConferenceMealsPaymentSummaryBinding>, position: Int
    ) {
        val binding = holder.binding
        (getItem(position) as ConferenceMealsPaymentSummary).let { summary ->
            binding.txtItem.text = summary.item
            // The price is shown exactly as held, so any formatting must happen earlier.
            binding.txtPrice.text = summary.price
        }
    }
}

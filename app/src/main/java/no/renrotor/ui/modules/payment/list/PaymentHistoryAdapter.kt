/*
 * Binds payment history entries into list rows on top of the shared base adapter. Each row is
 * first filled by its view holder. This adapter then hides the separator under the last row. For
 * invoice payments it also shows an upper-cased order status, except when the order type is null
 * or services.
 */
package no.renrotor.ui.modules.payment.list

import android.content.Context
import android.view.LayoutInflater
import android.view.View.GONE
import android.view.View.VISIBLE
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import java.util.ArrayList
import java.util.Locale

import javax.inject.Inject

import no.renrotor.data.remote.model.response.OrderStatusLabel
import no.renrotor.data.remote.model.response.PaymentHistory
import no.renrotor.databinding.LayoutPaymentHistoryRowItemBinding
import no.renrotor.libs.utils.OrderStatusUtil
import no.renrotor.ui.base.adapter.BaseAdapter
import no.renrotor.ui.base.navigator.NavigatorHelper

class PaymentHistoryAdapter @Inject constructor(context: Context, navigatorHelper: NavigatorHelper) :
    BaseAdapter<PaymentHistory>(context, navigatorHelper) {
    private val orderStatusLabels: List<OrderStatusLabel> = ArrayList()
    override fun createItemHolder(viewGroup: ViewGroup, itemType: Int): RecyclerView.ViewHolder {
        return PaymentHistoryViewHolder(
            LayoutPaymentHistoryRowItemBinding.inflate(
                LayoutInflater.from(viewGroup.context), viewGroup, false
            )
        )
    }

    override fun bindItemViewHolder(
        viewHolder: RecyclerView.ViewHolder,
        item: PaymentHistory,
        position: Int
    ) {
        val holder = viewHolder as PaymentHistoryViewHolder
        holder.bind(item)
        // Both branches set the separator because rows are recycled. Only the final position hides
        // it. The !! throws if the base adapter's data is null.
        if (position == data!!.size - 1) {
            holder.binding.viewSeparator.visibility = GONE
        } else {
            holder.binding.viewSeparator.visibility = VISIBLE
        }

        // For non-invoice payments, the status view keeps whatever visibility holder.bind left it
        // with.
        if (item.isInvoicePayment) {
            if (item.orderType != null && item.orderType != "services") {
                // Upper-casing with Locale.ROOT keeps the status text the same whatever the device
                // language is.
                holder.binding.tvPaymentStatus.text =
                    OrderStatusUtil.getOrderStatus(viewHolder.itemView.context, item.status)
                        .uppercase(
                            Locale.ROOT
                        )

                holder.binding.tvPaymentStatus.visibility = VISIBLE
            } else {
                holder.binding.tvPaymentStatus.visibility = GONE
            }
        }

    }
}

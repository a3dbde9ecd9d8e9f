/*
 * Binds the header row of one preorder date in an expandable list. The header shows the formatted
 * date, a status line, a description and an arrow and background that depend on whether the group
 * is expanded. The status comes from whether a canteen was already chosen, whether the day can
 * still be preordered, or whether no dishes are published. The description either says no preorder
 * exists, with different text for today, or names the chosen canteen.
 */
package no.renrotor.ui.modules.canteen.preorder.adapter

import android.content.Context
import android.view.View
import com.h6ah4i.android.widget.advrecyclerview.utils.AbstractExpandableItemViewHolder
import no.renrotor.R
import no.renrotor.data.remote.model.response.canteen.PreorderCanteensByDate
import no.renrotor.databinding.ItemCanteenPreorderMenuGroupBinding
import no.renrotor.libs.utils.DateTimeUtils
import no.renrotor.libs.utils.hide
import no.renrotor.libs.utils.show

class PreorderMenuGroupViewHolder(itemView: View) :
    AbstractExpandableItemViewHolder(itemView) {

    /**
     * Binds to the view the adapter already inflated for this holder.
     */
    val binding = ItemCanteenPreorderMenuGroupBinding.bind(itemView)

    fun bind(dailyPreorder: PreorderCanteensByDate) {

        // A null date becomes an empty string before it is reformatted from "yyyy-MM-dd" to "dd/M"
        // with the day of the week.
        binding.tvPreorderDate.text = getPreorderDate(itemView.context, dailyPreorder.date ?: "")
        binding.tvPreorderStatus.text = getPreorderStatus(dailyPreorder, itemView.context)
        // This `when` decides the displayed status and whether the description shows. It checks in
        // order: already preordered, still open, nothing published (blank status and no
        // description), and otherwise closed with the description visible.
        binding.tvPreorderStatus.text = when {
            dailyPreorder.isPreordered() -> {
                binding.tvPreorderDescription.show()
                itemView.context.getString(R.string.txt_preorder_status_completed)
            }

            dailyPreorder.canBePreordered() -> {
                binding.tvPreorderDescription.hide()
                itemView.context.getString(R.string.txt_preorder_status_opened)
            }

            dailyPreorder.noneDishesPublished() -> {
                binding.tvPreorderDescription.hide()
                ""
            }

            else -> {
                binding.tvPreorderDescription.show()
                itemView.context.getString(R.string.txt_preorder_status_closed)
            }
        }
        // With no chosen canteen id, the text depends on whether the date is today. Otherwise the
        // chosen canteen's name is looked up in the day's list, and an empty name is used if no
        // canteen matches.
        binding.tvPreorderDescription.text = getPreorderDescription(
            dailyPreorder, itemView.context
        )

        // Expanded groups get an up arrow and a rounded-top background, and collapsed groups get a
        // down arrow and the plain background.
        if (dailyPreorder.isExpanded) {
            binding.ivArrow.setImageResource(R.drawable.ic_arrow_up)
            itemView.setBackgroundResource(R.drawable.bg_preorder_canteen_item_round_top)
        } else {
            binding.ivArrow.setImageResource(R.drawable.ic_arrow_down)
            itemView.setBackgroundResource(R.drawable.bg_preorder_canteen_item)
        }
    }

    private fun getPreorderDescription(preorderCanteensByDate: PreorderCanteensByDate, context: Context) =
        when {
            preorderCanteensByDate.preorderCanteenId == null -> {
                if (preorderCanteensByDate.isTodayPreorder()) context.getString(R.string.txt_preorder_for_today_not_exists)
                else context.getString(R.string.txt_preorder_not_exists)
            }

            else -> context.getString(
                R.string.txt_preorder_lunch_format,
                preorderCanteensByDate.canteens?.find { it.canteenId == preorderCanteensByDate.preorderCanteenId }?.canteenName
                    ?: ""
            )
        }

    private fun getPreorderDate(context: Context, date: String): String =
        DateTimeUtils.getPreorderDateWithDayOfWeek(
            context,
            date,
            "yyyy-MM-dd",
            "dd/M"
        )

    /**
     * A set preorderCanteenId means completed. Otherwise the status is opened if some canteen has
     * an unpassed deadline, isClosed exactly false (null does not count) and at least one dish.
     * For example, with one canteen past its deadline and another open with 2 dishes, the result
     * is opened. A null canteen list makes `any` yield null, so the check falls through to closed.
     */
    private fun getPreorderStatus(dailyPreorder: PreorderCanteensByDate, context: Context) =
        dailyPreorder.run {
            when {
                this.preorderCanteenId != null -> {
                    context.getString(R.string.txt_preorder_status_completed)
                }

                // Open while any canteen is still accepting preorders with dishes on the menu
                this.canteens?.any {
                    !DateTimeUtils.isDeadLinePassed(
                        it.preorderDeadline, "yyyy-MM-dd HH:mm"
                    ) && it.isClosed == false && (it.dishes?.size ?: 0) > 0
                } == true -> {
                    context.getString(R.string.txt_preorder_status_opened)
                }

                else -> {
                    context.getString(R.string.txt_preorder_status_closed)
                }
            }
        }
}

/*
 * Draws the header row of one day's active preorder in an expandable list: the formatted date, a
 * welcome text naming the chosen canteen, and a card tinted with primaryColor. bind reads only the
 * given PreorderCanteensByDate.
 */
package no.renrotor.ui.modules.canteen.preorder.adapter

import android.content.Context
import android.view.View
import com.h6ah4i.android.widget.advrecyclerview.utils.AbstractExpandableItemViewHolder
import no.renrotor.R
import no.renrotor.data.remote.model.response.canteen.PreorderCanteensByDate
import no.renrotor.databinding.ItemCanteenPreorderActiveGroupBinding
import no.renrotor.libs.utils.DateTimeUtils

class ActivePreorderGroupViewHolder(itemView: View,
  val primaryColor: Int) :
    AbstractExpandableItemViewHolder(itemView) {

  val binding = ItemCanteenPreorderActiveGroupBinding.bind(itemView)

  fun bind(dailyPreorder: PreorderCanteensByDate) {
    binding.apply {
      tvPreorderDate.text = itemView.context.getPreorderDate(dailyPreorder.date ?: "")
      tvPreorderDescription.text = getPreorderDescription(dailyPreorder, itemView.context)
      cardViewActivePreorder.setCardBackgroundColor(primaryColor)
    }
  }

  private fun getPreorderDescription(preorderCanteensByDate: PreorderCanteensByDate, context: Context): String {
    // The canteen is matched by canteenId against preorderCanteenId. A missing list or no match
    // gives an empty name, which is still formatted into the text.
    val canteenName = preorderCanteensByDate.canteens?.find { it.canteenId == preorderCanteensByDate.preorderCanteenId }?.canteenName
        ?: ""
    return context.getString(R.string.txt_preorder_welcome_lunch_format, canteenName)
  }

  /**
   * Parses the date as yyyy-MM-dd and shows it with the day of week in the dd/M pattern. A null
   * date arrives here as an empty string.
   */
  private fun Context.getPreorderDate(date: String): String =
      DateTimeUtils.getPreorderDateWithDayOfWeek(this, date, "yyyy-MM-dd", "dd/M")

}

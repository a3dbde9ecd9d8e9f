/*
 * Shows a meeting room's opening hours as rows pairing a day name with its formatted opening and
 * closing time. The constructor filters the given list once, and binding, item lookup and count
 * all read that filtered copy, so a position means the nth open day, not the nth entry passed in.
 */
package no.renrotor.ui.modules.meeting.roomDetail

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import no.renrotor.R
import no.renrotor.data.remote.model.response.OpeningHour
import no.renrotor.databinding.ItemOpeningHoursBinding
import no.renrotor.ui.base.plain.BaseAdapter
import no.renrotor.ui.base.plain.ViewHolder

class OpeningHoursAdapter(openingHoursList: List<OpeningHour>, private val isNorwegianLocale: Boolean) :
    BaseAdapter<ItemOpeningHoursBinding>() {
    private val mDataSet: MutableList<OpeningHour> = ArrayList()

    /**
     * Days flagged isRemainsClosed are dropped here, so an input of seven days with two closed
     * ones yields five rows.
     */
    init {
        for (openingHour in openingHoursList) {
            if (!openingHour.isRemainsClosed) {
                mDataSet.add(openingHour)
            }
        }
    }

    override fun onBindViewHolder(holder: ViewHolder<ItemOpeningHoursBinding>, position: Int) {
        // The non-null assertions throw if the inflated row lacks either view id.
        val txtDayName = holder.binding.root.findViewById<TextView>(R.id.txt_day)!!
        val txtOpeningValue = holder.binding.root.findViewById<TextView>(R.id.txt_opening_value)!!

        txtDayName.text = mDataSet[position].getDayOfWeekName(isNorwegianLocale)
        txtOpeningValue.text = mDataSet[position].formattedOpeningClosingTime
    }

    override fun getItem(position: Int): OpeningHour? {
        return mDataSet[position]
    }

    override fun getItemCount(): Int {
        return mDataSet.size
    }

    override fun setupViewBinding(layoutInflater: LayoutInflater, parent: ViewGroup?): ItemOpeningHoursBinding {
        return ItemOpeningHoursBinding.inflate(layoutInflater, parent, false)
    }

    override fun getLayout(viewType: Int): Int {
        return R.layout.item_opening_hours
    }
}

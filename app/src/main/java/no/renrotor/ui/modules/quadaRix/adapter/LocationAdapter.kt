/*
 * Shows indoor map locations as selectable rows, each with an optional icon, a category or
 * guest-count line, and a book button for meeting rooms. The adapter keeps its own copy of the
 * locations and one selectedPosition that every holder reads and writes. A row click reports to
 * the listener, records the position and rebinds all rows so that only the selected one shows the
 * checked style. Book button clicks go to a separate listener callback, and updateList swaps the
 * contents and redraws every row.
 */
package no.renrotor.ui.modules.quadaRix.adapter

import android.annotation.SuppressLint
import android.content.res.ColorStateList
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import com.bumptech.glide.Glide
import no.renrotor.R
import no.renrotor.data.model.IndoorMapLocation
import no.renrotor.databinding.ItemLocationListBinding
import no.renrotor.ui.widgets.invoiceReferenceAdapter.BaseRecyclerAdapter
import no.renrotor.ui.widgets.invoiceReferenceAdapter.BaseReferenceViewHolder

class LocationAdapter(
    locationList: List<IndoorMapLocation>,
    private val locationClickListener: OnLocationClickListener,
    private val colorPrimary: Int
) : BaseRecyclerAdapter<IndoorMapLocation>() {

    /**
     * Filled by copying the constructor list, so changes to the caller's list don't reach the rows
     * until updateList is called.
     */
    private val locationList: MutableList<IndoorMapLocation> = arrayListOf()

    /**
     * Adapter position of the checked row, shared by all holders; null means no row is checked.
     */
    var selectedPosition: Int? = null

    init {
        this.locationList.addAll(locationList)
    }

    override fun getItemCount() = locationList.size

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BaseReferenceViewHolder<IndoorMapLocation> {
        val binding = ItemLocationListBinding.inflate(LayoutInflater.from(parent.context),
            parent,
            false)
        // These are the unchecked button colors, but bind always ends in setIsChecked, which sets
        // them again for each row.
        binding.bookButton.setTextColor(colorPrimary)
        binding.bookButton.strokeColor = ColorStateList.valueOf(colorPrimary)
        return LocationViewHolder(binding.root, binding, locationClickListener)
    }

    inner class LocationViewHolder(
        itemView: View,
        var binding: ItemLocationListBinding,
        private val locationClickListener: OnLocationClickListener
    ) : BaseReferenceViewHolder<IndoorMapLocation>(itemView) {

        @SuppressLint("SetTextI18n")
        override fun bind(model: IndoorMapLocation) {
            // A null or empty URL hides the icon view instead of loading into it.
            if (!model.iconURL.isNullOrEmpty()) {
                Glide.with(context).load(model.iconURL)
                    .into(binding.ivCategoryIcon)
                binding.ivCategoryIcon.visibility = View.VISIBLE
            } else {
                binding.ivCategoryIcon.visibility = View.GONE
            }
            binding.tvLocationName.apply {
                text = model.location.name
            }
            binding.tvCategory.text = model.category ?: ""
            // The listener hears every click, but selection and the full rebind happen only when
            // the position changes. For example, with row 2 selected, clicking row 2 again changes
            // nothing, while clicking row 5 sets 5 and rebinds so row 2 loses its checked style.
            itemView.setOnClickListener {
                locationClickListener.onLocationClick(model, adapterPosition)
                if (selectedPosition == null || selectedPosition != adapterPosition) {
                    setIsChecked(true)
                    selectedPosition = adapterPosition
                    notifyDataSetChanged()
                }
            }

            // For meeting rooms with a capacity, the guest count replaces the category text set
            // above.
            if (model.isIzyMeetingRoom) {
                binding.bookButton.visibility = View.VISIBLE
                model.capacity?.let {
                    it.toInt()
                    binding.tvCategory.text =
                        String.format("%s: %d", context.getString(R.string.txt_guests), model.capacity)
                }
            } else {
                binding.bookButton.visibility = View.GONE
            }

            binding.bookButton.setOnClickListener {
                locationClickListener.onBookMeetingRoomClick(model, adapterPosition)
            }

            // This runs last so the checked or unchecked colors win over the earlier setup, and a
            // recycled holder never keeps another row's state.
            selectedPosition?.let {
                setIsChecked(selectedPosition == adapterPosition)
            } ?: run {
                setIsChecked(false)
            }
        }

        /**
         * A checked row gets a white button stroke and text on its selected background, while an
         * unchecked row goes back to the primary color.
         */
        private fun setIsChecked(isChecked: Boolean) {
            binding.rootLocationList.isSelected = isChecked
            binding.tvCategory.isSelected = isChecked
            binding.bookButton.strokeColor = if (isChecked) {
                ContextCompat.getColorStateList(context, R.color.white)
            } else {
                ColorStateList.valueOf(colorPrimary)
            }
            binding.bookButton.setTextColor(if (isChecked) {
                ContextCompat.getColor(context, R.color.white)
            } else {
                colorPrimary
            })
        }
    }

    /**
     * selectedPosition is left unchanged, so after the swap it refers to whatever item now sits at
     * that position.
     */
    fun updateList(list: List<IndoorMapLocation>) {
        locationList.clear()
        locationList.addAll(list)
        notifyDataSetChanged()
    }
}

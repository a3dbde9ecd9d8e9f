/*
 * Shows the images attached to a ticket as a grid of cells followed by one extra footer cell used
 * to add more. getItemCount reserves one position past the end of imageList, and getItemViewType
 * marks that position as the footer. Item cells load the image's local uri and show either a clear
 * button or an upload-success mark. Clicks are forwarded with the adapter position: onClick comes
 * from the footer, and onLongClick comes from a cell's clear button. The list is shared with the
 * caller and changed in place by setData and removeData.
 */
package no.renrotor.ui.modules.tickets.create

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.google.android.material.floatingactionbutton.FloatingActionButton

import no.renrotor.R
import no.renrotor.data.model.TicketImage
import no.renrotor.ui.base.interfaces.ClickListener
import no.renrotor.ui.widgets.SquareImageView

/**
 * imageList is kept by reference, so additions and removals here are visible to whoever passed it
 * in.
 */
class TicketImageRecyclerAdapter(context: Context, val imageList: MutableList<TicketImage>,
                                 private val clickListener: ClickListener) :
        RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private val layoutInflater : LayoutInflater

    init {
        layoutInflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Only two view types exist, so any type other than TYPE_ITEM gets the footer layout.
        return if (viewType == TYPE_ITEM)
            ItemHolder(layoutInflater.inflate(R.layout.item_ticket_image, parent, false))
        else
            FooterHolder(layoutInflater.inflate(R.layout.item_ticket_image_footer, parent, false))
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is ItemHolder) {
            // getItemViewType gives ItemHolder only positions below imageList.size, so this index
            // is always in range.
            Glide.with(holder.image).load(imageList[position].localUri)
                    .apply(
                            RequestOptions()
                                    .placeholder(R.drawable.ic_image_placeholder_without_radius))
                    .into(holder.image)
            // Once an image is uploaded its clear button disappears, so it can no longer be
            // removed from the grid.
            holder.fabClear.visibility = if (imageList[position].isUploaded()) View.GONE else View.VISIBLE
            holder.uploadSuccess.visibility = if (imageList[position].isUploaded()) View.VISIBLE else View.GONE
        } else if (holder is FooterHolder) {
            // Hide the "add image" footer once five images are attached
            holder.itemView.visibility = if (imageList.size == 5) View.GONE else View.VISIBLE
        }

    }

    override fun getItemViewType(position: Int): Int {
        // For example, with 3 images the count is 4: positions 0 to 2 are images and position 3 is
        // the footer. An empty list shows only the footer.
        return if (position == imageList.size) TYPE_FOOTER else TYPE_ITEM
    }

    fun setData(ticketImage: TicketImage) {
        imageList.add(ticketImage)
        // Rebinding every cell also re-checks the footer's five-image limit.
        notifyDataSetChanged()
    }

    /**
     * position must be an image index. The footer position equals imageList.size and would be out
     * of range.
     */
    fun removeData(position: Int) {
        imageList.removeAt(position)
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        // The +1 is the footer cell.
        return imageList.size + 1
    }

    inner class ItemHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var image: SquareImageView
        var fabClear: FloatingActionButton
        var uploadSuccess: ImageView

        init {
            image =
                    itemView.findViewById<View>(R.id.siv_image) as SquareImageView
            fabClear =
                    itemView.findViewById<FloatingActionButton>(R.id.fab_clear)!!
            uploadSuccess = itemView.findViewById<ImageView>(R.id.upload_success)!!

            // Items come before the footer, so this position equals the image's index in
            // imageList. RecyclerView returns NO_POSITION (-1) while the holder is detached from
            // the adapter.
            fabClear.setOnClickListener { clickListener.onLongClick(it, absoluteAdapterPosition) }
        }
    }

    inner class FooterHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        init {
            // The footer reports its own position, which always equals imageList.size.
            itemView.setOnClickListener { clickListener.onClick(it, absoluteAdapterPosition) }
        }
    }

    companion object {
        /**
         * These values only need to differ from each other.
         */
        private const val TYPE_ITEM = 100
        private const val TYPE_FOOTER = 200
    }
}

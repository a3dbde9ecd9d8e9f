/*
 * Feeds a list of CircleMenu entries into a RecyclerView, where each row inflates an item layout
 * into a CircleMenuHolder tinted with the shared primary color, and a tap reports that entry's id
 * to the listener.
 */
package no.renrotor.ui.widgets.circleMenu

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import no.renrotor.databinding.ItemCircleMenuBinding

class CircleMenuAdapter(private val mCircleMenus: List<CircleMenu>,
                        private val mOnItemClickListener: OnItemClickListener,
                        private val primaryColor: Int) : RecyclerView.Adapter<CircleMenuHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CircleMenuHolder {
        return CircleMenuHolder(ItemCircleMenuBinding.inflate(LayoutInflater.from(parent.context), parent, false), primaryColor)
    }

    override fun onBindViewHolder(holder: CircleMenuHolder, position: Int) {
        holder.bind(mCircleMenus[position])
        // The listener goes on the inner menu view, which passes it on to its container, and
        // reports the entry's id rather than its position.
        holder.binding.circleMenuItem.setOnClickListener { mOnItemClickListener.onItemClick(mCircleMenus[position].id) }
    }

    override fun getItemCount(): Int = mCircleMenus.size
}

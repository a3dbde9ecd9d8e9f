/*
 * Wraps a RecyclerView shown as a two-column grid, and set must be called to give it a layout
 * manager and an adapter built from the menus, color and listener.
 */
package no.renrotor.ui.widgets.circleMenu

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.recyclerview.widget.GridLayoutManager
import no.renrotor.databinding.ViewCircleMenuGridBinding

class CircleMenuGridView(context: Context, attrs: AttributeSet?) : LinearLayout(context, attrs) {

    /**
     * Inflated with this view as the parent, so the grid layout is attached when the view is
     * built.
     */
    var binding = ViewCircleMenuGridBinding.inflate(LayoutInflater.from(context), this)

    fun set(circleMenus: List<CircleMenu>, primaryColor: Int, onItemClickListener: OnItemClickListener?) {
        binding.recyclerView.layoutManager = GridLayoutManager(context, 2)
        binding.recyclerView.adapter = CircleMenuAdapter(circleMenus, onItemClickListener!!, primaryColor)
    }
}

package no.renrotor.ui.modules.quadaRix.floorSelectorComponent

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.quadarix.mapssdk.Floor
import com.quadarix.mapssdk.FloorSelectorInterface
import com.quadarix.mapssdk.OnFloorSelectionChangedListener

/**
 * The map's floor selector, placed in the layout: a list of the building's floors, highest first,
 * drawn by CustomFloorSelectorAdapter. A tap on a floor tells the map; the map then marks the
 * shown floor through setSelectedFloorByZIndex.
 */
class DefaultFloorMapSelector(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs),
    FloorSelectorInterface, CustomFloorSelectorAdapter.OnFloorItemClickListener {

    private val floors = ArrayList<Floor>()
    private var floorSelectionListener: OnFloorSelectionChangedListener? = null
    private val floorSelectorAdapter = CustomFloorSelectorAdapter(context, this)

    init {
        val floorList = RecyclerView(context)
        floorList.layoutManager = LinearLayoutManager(context)
        floorList.adapter = floorSelectorAdapter
        addView(floorList)
        // Hidden until the map shows it
        visibility = INVISIBLE
    }

    override fun setOnFloorSelectionChangedListener(listener: OnFloorSelectionChangedListener?) {
        floorSelectionListener = listener
    }

    // A null list keeps the current floors, an empty one clears them.
    override fun setList(list: List<Floor>?) {
        if (list == null) {
            return
        }
        floors.clear()
        floors.addAll(list.sortedDescending())
        floorSelectorAdapter.setFloors(floors)
        floorSelectorAdapter.notifyDataSetChanged()
    }

    override fun isAutoFloorChangeEnabled(): Boolean = true

    override fun show(show: Boolean, animate: Boolean) {
        visibility = if (show) VISIBLE else INVISIBLE
    }

    override fun getView(): View = this

    override fun setSelectedFloor(floor: Floor) {
        floorSelectorAdapter.setSelectedFloor(floor)
    }

    override fun setSelectedFloorByZIndex(zIndex: Int) {
        floors.find { it.zIndex == zIndex }?.let { setSelectedFloor(it) }
    }

    // Shown only close enough to the building and with more than one floor to choose from
    override fun zoomLevelChanged(zoomLevel: Float) {
        show(zoomLevel >= 17 && floors.size > 1, true)
    }

    override fun setUserPositionFloor(zIndex: Int) {
        floorSelectorAdapter.setUserPositionFloor(zIndex)
    }

    override fun onFloorItemClickListener(floor: Floor, position: Int) {
        floorSelectionListener?.onFloorSelectionChanged(floor)
        floorSelectorAdapter.setSelectedListPosition(position)
    }
}

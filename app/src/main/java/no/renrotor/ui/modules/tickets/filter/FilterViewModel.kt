/*
 * Holds the filter options and the selection mode, both read once from the bundle the filter
 * screen was opened with. setSelected changes the items' isSelected flags in place according to
 * that mode.
 */
package no.renrotor.ui.modules.tickets.filter

import android.os.Bundle

import javax.inject.Inject

import no.renrotor.data.model.FilterModel
import no.renrotor.session.UserManager
import no.renrotor.ui.base.BaseViewModel

class FilterViewModel @Inject constructor(userManager: UserManager) : BaseViewModel(userManager) {
    private var isMultipleSelect = false
    private var isSelectionOptional = false
    var title: String? = null
    var filterModelList: MutableList<FilterModel> = ArrayList()

    /**
     * If the bundle or a key is missing, the list stays empty and both mode flags stay false.
     */
    override fun onFirsTimeUiCreate(bundle: Bundle?) {
        filterModelList.addAll(bundle?.getParcelableArrayList<FilterModel>("extra") ?: emptyList())
        isMultipleSelect = bundle?.getBoolean("extra2_id", false) == true
        title = bundle?.getString("extra3_id", "")
        isSelectionOptional = bundle?.getBoolean("extra4_id", false) == true
    }

    /**
     * position must be a valid index into filterModelList. With single select and a required
     * choice, tapping the chosen item keeps it chosen. With an optional choice, tapping it clears
     * every item. With multiple select, only the tapped item flips.
     */
    fun setSelected(position: Int) {
        if (!isMultipleSelect) {
            if (isSelectionOptional) {
                // The old flag is saved first because the loop below clears it.
                val isSelected = filterModelList[position].isSelected
                filterModelList.onEach { fl ->
                    fl.isSelected = false
                }
                filterModelList[position].isSelected = !isSelected
            } else {
                filterModelList.onEach { fl ->
                    fl.isSelected = false
                }
                filterModelList[position].isSelected = true
            }
        } else {
            filterModelList[position].isSelected = !filterModelList[position].isSelected
        }
    }
}

package no.renrotor.ui.base.interfaces

/**
 * Reports changes made in a cart row: the row's id (or position) and its new count, or a delete.
 */
interface CartRowClickListener {
    fun onItemChange(id: Int, value: Int)

    fun onDelete(id: Int)
}

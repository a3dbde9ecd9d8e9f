/*
 * Receives the adapter's user actions; groupPosition indexes the adapter's list, and the adapter
 * does not change that list in response.
 */
package no.renrotor.ui.modules.canteen.preorder.adapter

interface PreorderCanteenListener {
    fun onPreorderCanteenSelected(
        groupPosition: Int,
        preorderCanteenId: Int? = -1,
        isChecked: Boolean
    )

    fun onDeselectGroupClicked(
        position: Int,
        groupPosition: Int
    )

    fun onActivePreorderClicked(
        groupPosition: Int,
        preorderCanteenId: Int? = -1,
        preorderId: Int?
    )
}

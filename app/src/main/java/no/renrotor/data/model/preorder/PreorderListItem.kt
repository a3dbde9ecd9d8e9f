/*
 * Closed set of preorder list rows: a week-number header, or a daily or active preorder wrapping
 * one PreorderCanteensByDate.
 */
package no.renrotor.data.model.preorder

import no.renrotor.data.remote.model.response.canteen.PreorderCanteensByDate

sealed class PreorderListItem {
    data class Header(val weekNumber: Int) : PreorderListItem()
    data class DailyPreorder(val dailyPreorder: PreorderCanteensByDate) : PreorderListItem()
    data class ActivePreorder(val dailyPreorder: PreorderCanteensByDate) : PreorderListItem()
}

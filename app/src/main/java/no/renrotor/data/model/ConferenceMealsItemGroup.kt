/*
 * Groups menus under a named heading and records whether the group is shown expanded.
 */
package no.renrotor.data.model

import java.util.ArrayList
import no.renrotor.data.remote.model.response.Menu

class ConferenceMealsItemGroup(var id: Int, var groupName: String) {
    var isExpanded = false
    var menuList: List<Menu> = ArrayList()

}

package no.renrotor.data.model

import no.renrotor.data.remote.model.response.Menu

/**
 * One menu category of the conference meals menu with the menu items loaded for it.
 */
class FoodGroup(val id: Int, val groupName: String?) {
    val menuList: MutableList<Menu> = mutableListOf()
    var isExpanded: Boolean = false
}

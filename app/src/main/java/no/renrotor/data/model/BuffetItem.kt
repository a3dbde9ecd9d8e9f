/*
 * Builds one buffet entry from a MenuCategory using only its first menu. A null or empty list
 * falls back to an empty Menu.
 */
package no.renrotor.data.model

import no.renrotor.data.remote.model.response.Menu
import no.renrotor.data.remote.model.response.MenuCategory
import no.renrotor.libs.utils.DateTimeUtils

class BuffetItem(menuCategory: MenuCategory) {

    private val day: String
    private val name: String
    private val description: String
    private val image: String
    private val foodAllergenLabels: String
    private val menuType: String

    companion object {
        private const val MENU_TYPE_LUNCH = "lunch"
        private const val MENU_TYPE_LEFTOVER = "leftover"
    }

    init {
        val menuList = menuCategory.getMenuList()

        // getOrNull(0) returns null for an empty list instead of throwing, and the elvis operator
        // then substitutes the empty Menu.
        val menu = menuList?.getOrNull(0) ?: Menu()

        this.day = DateTimeUtils.dateToDay(menuCategory.date)
        // The name, description and image default to "" when missing, but the allergen labels are
        // copied unchanged.
        this.name = menu.name ?: ""
        this.description = menu.description ?: ""
        this.image = menu.image ?: ""
        this.foodAllergenLabels = menu.foodAllergenLabelIndicators
        // A category without a menuType throws NullPointerException here, so the constructor
        // fails.
        this.menuType = menuCategory.menuType!!
    }

    fun menuIsLunch(): Boolean {
        // The comparison ignores case, so "Lunch" and "LUNCH" both count as lunch.
        return MENU_TYPE_LUNCH.equals(menuType, true)
    }

    fun menuIsLeftOver(): Boolean {
        return MENU_TYPE_LEFTOVER.equals(menuType, true)
    }
}

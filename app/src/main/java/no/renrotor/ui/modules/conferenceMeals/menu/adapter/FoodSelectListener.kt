/*
 * Declares the callbacks for a food row's click and quantity change, each by position.
 */
package no.renrotor.ui.modules.conferenceMeals.menu.adapter

import android.view.View

interface FoodSelectListener {
    fun onClick(view: View, position: Int)
    fun onQuantityChanged(position: Int)
}

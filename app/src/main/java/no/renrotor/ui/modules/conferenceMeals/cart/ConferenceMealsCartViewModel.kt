/*
 * Keeps the cart's state: the kitchen, the full order, and a list filtered to items with a
 * non-zero count. It exposes the total and empty flags as LiveData for the activity. The setters
 * write through MutableLiveData casts, so they must run on the main thread.
 */
package no.renrotor.ui.modules.conferenceMeals.cart

import android.os.Bundle
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import javax.inject.Inject
import no.renrotor.data.model.ConferenceMealsCartItem
import no.renrotor.data.model.ConferenceMealsOrder
import no.renrotor.data.remote.model.response.Kitchen
import no.renrotor.libs.utils.CurrencyUtils
import no.renrotor.session.UserManager
import no.renrotor.ui.base.BaseViewModel

class ConferenceMealsCartViewModel @Inject constructor(
    userManager: UserManager
) : BaseViewModel(userManager) {

    lateinit var kitchen: Kitchen
    var selectedItemsList = mutableListOf<ConferenceMealsCartItem>()
    lateinit var conferenceMealsOrder: ConferenceMealsOrder

    var cartIsEmpty: LiveData<Boolean> = MutableLiveData()
    var cartTotal: LiveData<String> = MutableLiveData()
    var itemsFetched: LiveData<Boolean> = MutableLiveData()


    /**
     * Reads the "kitchen" and "conference_meals_order" extras and falls back to defaults. Example:
     * order counts of 2, 0 and 1 leave two selected items. The list is filled before itemsFetched
     * turns true, so the adapter the activity builds sees it.
     */
    override fun onFirsTimeUiCreate(bundle: Bundle?) {
        kitchen = bundle?.getParcelable("kitchen") ?: Kitchen()
        conferenceMealsOrder = bundle?.getParcelable("conference_meals_order") ?: ConferenceMealsOrder()
        selectedItemsList = conferenceMealsOrder.conferenceMealsCartItemList.filter { it.count != 0 }.toMutableList()
        setItemsFetched(true)
        updateTotal()
    }

    /**
     * Sums totalPrice over the selected items and formats the sum for the current language.
     * Example: 50.0 plus 25.5 gives 75.5.
     */
    fun updateTotal() {
        val currentLanguage = localeManager.getCurrentLanguage()
        var ttl = 0.0
        selectedItemsList.forEach {
            ttl += it.totalPrice
        }
        val total = CurrencyUtils.getLocalizedPriceWithUnit(currentLanguage, ttl, false)
        setCartTotal(total)
        // Zero-count rows still listed also count as empty, which disables checkout.
        setCartIsEmpty(selectedItemsList.filter { it.count != 0 }.isEmpty())
    }


    // ------------------------------------------------------------------- //
    // ### ### ###            Live Data Setters              ### ### ### //
    // ------------------------------------------------------------------- //

    private fun setCartTotal(total: String) {
        (this.cartTotal as MutableLiveData).value = total
    }

    fun setCartIsEmpty(isEmpty: Boolean) {
        (this.cartIsEmpty as MutableLiveData).value = isEmpty
    }

    fun setItemsFetched(fetched: Boolean) {
        (this.itemsFetched as MutableLiveData).value = fetched
    }
}

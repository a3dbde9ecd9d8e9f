/*
 * Loads a kitchen's menu for a conference meal order and keeps the cart state shown on screen. On
 * first UI creation it reads the kitchen, the order and any previously purchased items from the
 * bundle. It then fetches every menu-item category and, for each one, requests that kitchen's menu
 * through flatMap, filing each returned page into the matching food group. When all requests
 * complete, empty groups are dropped, purchased counts are reapplied, missing items are appended
 * to the order's cart list, and fetchMenuSuccessful is posted. Cart total, emptiness and
 * express-block visibility are exposed as LiveData and written through the setters at the bottom.
 */
package no.renrotor.ui.modules.conferenceMeals.menu

import android.os.Bundle

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import io.reactivex.Observable
import io.reactivex.Observer
import io.reactivex.disposables.Disposable

import javax.inject.Inject

import no.renrotor.data.model.ConferenceMealsCartItem
import no.renrotor.data.model.ConferenceMealsItemGroup
import no.renrotor.data.model.ConferenceMealsOrder
import no.renrotor.data.model.FoodGroup
import no.renrotor.data.remote.model.response.Category
import no.renrotor.data.remote.model.response.Kitchen
import no.renrotor.data.remote.model.response.Menu
import no.renrotor.data.remote.model.response.Pageable
import no.renrotor.data.remote.service.CategoryRestService
import no.renrotor.data.remote.service.HamburgerRestService
import no.renrotor.data.source.State
import no.renrotor.libs.utils.CollectionUtils
import no.renrotor.libs.utils.CurrencyUtils
import no.renrotor.session.UserManager
import no.renrotor.ui.base.BaseViewModel

/**
 * The injected services supply categories and menus; userManager is passed straight to
 * BaseViewModel.
 */
class ConferenceMealsMenuViewModel @Inject constructor(
    val hamburgerRestService: HamburgerRestService,
    val categoryRestService: CategoryRestService,
    userManager: UserManager
) : BaseViewModel(userManager) {

    /**
     * Both are set in onFirsTimeUiCreate, and reading either before that throws
     * UninitializedPropertyAccessException.
     */
    lateinit var conferenceMealsOrder: ConferenceMealsOrder
    lateinit var kitchen: Kitchen

    var fetchMenuSuccessful: MutableLiveData<Boolean> = MutableLiveData()

    /**
     * Holds one group per category from fetchCategories, then gets its menu items per category and
     * loses its empty groups when the stream completes.
     */
    var foodGroupList: MutableList<FoodGroup> = arrayListOf()
    /**
     * Only the id and count of these items are used, to restore counts once the menu has loaded.
     */
    var purchasedMenuItemsList: MutableList<Menu> = arrayListOf()

    var conferenceMealsGroupList: MutableList<ConferenceMealsItemGroup> = arrayListOf()

    var cartTotal: LiveData<String> = MutableLiveData()
    var cartIsEmpty: LiveData<Boolean> = MutableLiveData()
    var manageExpressBlockVisibility: LiveData<Boolean> = MutableLiveData()

    override fun onFirsTimeUiCreate(bundle: Bundle?) {
        // A missing bundle or key falls back to a default-constructed Kitchen or
        // ConferenceMealsOrder, so the requests below still run.
        kitchen = bundle?.getParcelable<Kitchen>("kitchen") ?: Kitchen()
        conferenceMealsOrder = bundle?.getParcelable<ConferenceMealsOrder>("conference_meals_order") ?: ConferenceMealsOrder()

        // The key check keeps the empty default list when the key is absent, and a null list
        // stored under the key also ends up empty.
        if (bundle?.containsKey("purchased_menu_items_list") == true) {
            purchasedMenuItemsList = bundle.getParcelableArrayList<Menu>(
                "purchased_menu_items_list"
            )?.toMutableList() ?: arrayListOf()
        }

        // A non-null express id shows the express block; a null id leaves the LiveData unset
        // rather than false.
        if (conferenceMealsOrder.expressId != null) {
            setManageExpressBlock(true)
        }

        fetchCategories()
        // This total covers only the cart list that came in the bundle, before the menu fetch
        // appends further items.
        updateTotal()
    }

    fun fetchCategories() {
        execute(
            true,
            categoryRestService.getCategories(
                CATEGORY_TYPE_MENU_ITEMS,
                1,
                1000,
                "1"
            ),
            {
                val categories = it.data

                // Clearing first makes a repeated call replace the groups instead of appending to
                // them; menu pages are later matched to these groups by category id.
                foodGroupList.clear()
                for (category in categories) {
                    foodGroupList.add(FoodGroup(category.id, category.name))
                }

                fetchMenuPerCategory(categories)
            }
        )
    }

    fun fetchMenuPerCategory(categoryList: List<Category>) {
        // Each category becomes one menu request, and flatMap merges the responses, so pages may
        // arrive in any order and are placed by category id, not by position.
        Observable.fromIterable(categoryList)
            .flatMap {
                return@flatMap hamburgerRestService.getMenuList(
                    "kitchens",
                    kitchen.id,
                    it.id,
                    1,
                    1000,
                    if (conferenceMealsOrder.conferenceMealsRegister?.isExpressOrder == true) {
                        conferenceMealsOrder.expressId.toString()
                    } else {
                        null
                    },
                    conferenceMealsOrder.conferenceMealsDeliveryDetail.deliveryType?.id ?: 0
                )
            }
            .subscribe(object : Observer<Pageable<Menu>> {
                override fun onNext(menuPageable: Pageable<Menu>) {
                    val menuList = menuPageable.data

                    if (!CollectionUtils.isEmptyList(menuList)) {
                        // The whole page is filed under the category id of its first item, and a
                        // non-positive id discards the page.
                        val firstMenuItemCategoryId = menuList[0]!!.menuCategoryIdFromList

                        if (firstMenuItemCategoryId > 0) {
                            for (menuItem in menuList) {
                                // Every item's quantity starts as the registered number of people.
                                menuItem!!.quantity = conferenceMealsOrder.conferenceMealsRegister?.numberOfPeople.toString()
                            }

                            if (conferenceMealsOrder.conferenceMealsCartItemList.size > 0) {
                                // Items already in the cart are marked selected and take the cart
                                // count as their quantity; the lookup relies on Menu(cartItem.id)
                                // comparing equal to the listed item with that id.
                                for (cartItem in conferenceMealsOrder.conferenceMealsCartItemList) {
                                    val menuItem = Menu(cartItem.id)
                                    if (menuList.contains(menuItem)) {
                                        menuList[menuList.indexOf(menuItem)]?.isSelected = true
                                        menuList[menuList.indexOf(menuItem)]?.quantity = cartItem.count.toString()
                                    }
                                }
                            }

                            val menuItemCategory = foodGroupList.firstOrNull { it.id == firstMenuItemCategoryId }
                            if (menuItemCategory != null) {
                                val positionOfCategory = foodGroupList.indexOf(menuItemCategory)
                                // Clear followed by addAll replaces the group's items instead of
                                // adding to them.
                                foodGroupList[positionOfCategory].menuList.clear()
                                foodGroupList[positionOfCategory].menuList.addAll(menuList)
                            }
                        }
                    }
                }

                override fun onComplete() {
                    // The filter works on a copy, so groups with no usable page are dropped: for
                    // example, 5 categories with 3 filled pages leave 3 groups.
                    val foodGroupListCopy = ArrayList(foodGroupList)

                    foodGroupList.clear()
                    foodGroupList.addAll(foodGroupListCopy.filterNot { CollectionUtils.isEmptyList(it.menuList) })

                    // check if order had previously purchased menu items and set the quantites accordingly
                    if (purchasedMenuItemsList.size > 0) {
                        val purchasedMenuItemsMap = purchasedMenuItemsList.associate { it.id to it.count }
                        val allMenuItemsList = arrayListOf<Menu>()
                        foodGroupList.forEach {
                            allMenuItemsList.addAll(it.menuList)
                        }

                        for (menuItem in allMenuItemsList) {
                            // Items with no purchased entry keep their count, because continue
                            // skips the assignment.
                            menuItem.count = purchasedMenuItemsMap[menuItem.id] ?: continue
                        }
                    }

                    // Every remaining menu item not already in the order's cart list is added to it,
                    // including items with a zero count. The list is not cleared first.
                    for (foodGroup in foodGroupList) {
                        for (menu in foodGroup.menuList) {
                            // Matching on both item id and group id keeps an item from being added
                            // twice when this runs again on the same order.
                            if (conferenceMealsOrder.conferenceMealsCartItemList.any { it.id == menu.id && it.groupId == foodGroup.id }) continue
                            (conferenceMealsOrder.conferenceMealsCartItemList as MutableList).add(ConferenceMealsCartItem(
                                menu.id,
                                foodGroup.id,
                                menu.name ?: "",
                                menu.price ?: 0.0,
                                menu.totalPrice,
                                menu.count
                            ))
                        }
                    }

                    // postValue lets the signal be sent from whichever thread completes the
                    // stream.
                    fetchMenuSuccessful.postValue(true)
                }

                override fun onSubscribe(d: Disposable) {
                    // The subscription goes to BaseViewModel's addDisposable, where it sits
                    // alongside the model's other requests.
                    addDisposable(d)
                }

                // The error reaches the screen; stateLiveData posts it when off the main thread.
                override fun onError(e: Throwable) {
                    stateLiveData.value = State.error(e.localizedMessage, "error")
                }
            })
    }

    fun updateTotal() {
        // Formats the order's item total for the current language; the false flag is passed
        // through to the formatter unchanged.
        val total = CurrencyUtils.getLocalizedPriceWithUnit(
            localeManager.currentLanguage,
            conferenceMealsOrder.getTotalPriceForItems(),
            false
        )
        setCartTotal(total)

        // the cart counts as empty when no item has a non-zero count
        setCartIsEmpty(conferenceMealsOrder.conferenceMealsCartItemList.filter { it.count != 0 }.isEmpty())
    }

    /**
     * Each setter casts the public LiveData back to MutableLiveData, and setValue must be called
     * on the main thread.
     */
    private fun setCartTotal(total: String) {
        (cartTotal as MutableLiveData).setValue(total)
    }

    fun setCartIsEmpty(isEmpty: Boolean) {
        (cartIsEmpty as MutableLiveData).setValue(isEmpty)
    }

    fun setManageExpressBlock(setExpress: Boolean) {
        (manageExpressBlockVisibility as MutableLiveData).setValue(setExpress)
    }

    companion object {
        const val CATEGORY_TYPE_MENU_ITEMS = "menu_items"
    }
}

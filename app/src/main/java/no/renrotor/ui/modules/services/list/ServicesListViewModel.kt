/*
 * Loads a paged list of services for a kiosk, filtered either by category or by favourites, and
 * keeps each service's count in step with a locally stored cart. onFirsTimeUiCreate reads the
 * category and kiosk id from the bundle, starts the first load, then watches the cart results; on
 * each change the listener rewrites counts on the adapter's items and posts shouldUpdateCartInfo.
 * callApi stamps cart counts onto every fetched page, addRemoveFromCart edits the cart through the
 * repo, and onCleared detaches the listener. Favourite toggles report their outcome through
 * favouriteUpdateResult.
 */
package no.renrotor.ui.modules.services.list

import android.os.Bundle
import android.view.View
import androidx.lifecycle.MutableLiveData
import io.realm.OrderedCollectionChangeSet
import io.realm.OrderedRealmCollectionChangeListener
import io.realm.RealmResults
import javax.inject.Inject
import no.renrotor.data.realm.models.ServiceCartItem
import no.renrotor.data.realm.repository.ServiceCartRepo
import no.renrotor.data.remote.model.request.ServiceFavourite
import no.renrotor.data.remote.model.response.Category
import no.renrotor.data.remote.model.response.Service
import no.renrotor.data.remote.service.ServiceRestService
import no.renrotor.session.UserManager
import no.renrotor.ui.base.BaseListDataViewModel
import no.renrotor.ui.widgets.SingleLiveEvent

class ServicesListViewModel @Inject constructor(
    userManager: UserManager,
    val serviceCartRepo: ServiceCartRepo,
    val serviceRestService: ServiceRestService
) : BaseListDataViewModel<Service, ServicesListAdapter>(
    userManager
) {
    var category: Category? = null
    var kioskId: Int = 0
    var shouldUpdateCartInfo: MutableLiveData<Boolean> = MutableLiveData()
    var favouriteUpdateResult: SingleLiveEvent<FavouriteUpdateResult> = SingleLiveEvent()
    /**
     * Held along with the listener below so onCleared can detach exactly the listener that was
     * added.
     */
    private var cartResults: RealmResults<ServiceCartItem>? = null
    private var cartChangeListener: OrderedRealmCollectionChangeListener<RealmResults<ServiceCartItem>>? = null

    override fun onFirsTimeUiCreate(bundle: Bundle?) {
        // The repo is initialised before its data is read below and before refresh, whose callApi
        // looks up quantities in it.
        serviceCartRepo.init()
        category = bundle?.getParcelable("extra")
        // Falls back to 0 when there is no bundle, and getInt also gives 0 for a missing key.
        kioskId = bundle?.getInt("kiosk_id") ?: 0
        refresh()
        // Keep the listed item counts in sync with the cart contents
        cartResults = serviceCartRepo.data?.data
        // The listener is stored through also, so the same instance can be removed in onCleared.
        cartResults?.addChangeListener(
            OrderedRealmCollectionChangeListener<RealmResults<ServiceCartItem>> { _: RealmResults<ServiceCartItem>, _: OrderedCollectionChangeSet ->
                if (adapter?.data != null) {
                    // Each service's count is looked up by id, and a null service or id is looked
                    // up as 0.
                    adapter?.data?.forEach { service ->
                        service?.count = serviceCartRepo.getQuantityFromId(service?.id ?: 0)
                    }
                    adapter?.notifyDataSetChanged()
                }
                // This is posted even when the adapter has no data yet; postValue lets the change
                // arrive off the main thread.
                shouldUpdateCartInfo.postValue(true)
            }.also { cartChangeListener = it })
    }

    /**
     * A favourites category asks for category null with flag 1; any other case sends the category
     * id (null without a category) and flag null. Both ask for 20 items, so page 2 of favourites
     * calls getServices(kioskId, null, 1, 2, 20). Only page 1 is passed as a refresh, and the
     * response's next value is passed as last.
     */
    override fun callApi(page: Int, onCallApiDone: OnCallApiDone<Service>) {
        execute(
            showProgress = true,
            request = if (category != null && category?.isFavourites == true) serviceRestService.getServices(
                kioskId,
                null,
                1,
                page,
                20
            ) else serviceRestService.getServices(
                kioskId,
                category?.id,
                null,
                page,
                20
            ),
            responseConsumer = { (_, next, _, serviceList) ->
                serviceList.forEach { service ->
                    service.count = serviceCartRepo.getQuantityFromId(service.id)
                }
                onCallApiDone.onDone(
                    last = next,
                    isRefresh = page == 1,
                    response = serviceList
                )
            }
        )
    }

    /**
     * On success the requested state is echoed back; on failure the inverse of isChecked is sent.
     */
    fun addRemoveFavouriteProduct(id: Int, isChecked: Boolean) {
        execute(
            showProgress = false,
            request = serviceRestService.addRemoveFavouriteProduct(
                id,
                ServiceFavourite(isChecked)
            ),
            onSuccess = {
                favouriteUpdateResult.value = FavouriteUpdateResult(id, true, isChecked)
            },
            errorConsumer = {
                // Report the previous state so the UI can revert the toggle
                favouriteUpdateResult.value = FavouriteUpdateResult(id, false, !isChecked)
            }
        )
    }

    /**
     * Builds a cart item from the service at position, which must be within the adapter data. A
     * count of 0 deletes the item by id; any other count, for example 3, is saved as its quantity.
     */
    fun addRemoveFromCart(position: Int, count: Int) {
        val serviceCartItem = ServiceCartItem(adapter?.data?.get(position))
        if (count == 0) {
            serviceCartRepo.deleteCartItem(serviceCartItem.id.toLong())
        } else {
            serviceCartItem.quantity = count
            serviceCartRepo.saveCartItem(serviceCartItem)
        }
    }

    override fun onCleared() {
        cartChangeListener?.let { cartResults?.removeChangeListener(it) }
        super.onCleared()
    }

    override fun onItemClick(v: View, item: Service) {}

    /**
     * Carries the service id, whether the call succeeded, and the checked state the UI should
     * show.
     */
    class FavouriteUpdateResult(val id: Int, val isSuccess: Boolean, val isChecked: Boolean)
}

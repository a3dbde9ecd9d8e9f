/*
 * Loads the list of preorder days from the canteen service and publishes it through LiveData. When
 * no user session is active, it also merges in preorders stored on the device. Pending choices
 * collect in preorderUpdates, one per date, until sendPreorder sends them all in a single request.
 * After that request succeeds, the pending map is reset and the returned list is published again.
 * onFirsTimeUiCreate must run first: it starts the first load and fills canteens from the bundle,
 * which navigateToCanteenOptions searches by id.
 */
package no.renrotor.ui.modules.canteen.preorder

import android.os.Bundle
import androidx.lifecycle.MutableLiveData
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import no.renrotor.data.model.preorder.PreorderStatus
import no.renrotor.data.realm.models.Preorder
import no.renrotor.data.realm.repository.PreorderRepo
import no.renrotor.data.remote.model.request.PreorderBody
import no.renrotor.data.remote.model.response.Canteen
import no.renrotor.data.remote.model.response.canteen.PreorderCanteensByDate
import no.renrotor.data.remote.service.CanteenRestService
import no.renrotor.session.UserManager
import no.renrotor.ui.base.BaseViewModel

class PreorderCanteenListViewModel @Inject constructor(
  val canteenRestService: CanteenRestService,
  private val preorderRepo: PreorderRepo,
  userManager: UserManager
) : BaseViewModel(userManager) {

  val preorderCanteensList = MutableLiveData<List<PreorderCanteensByDate>>()
  val preorderUpdates = MutableLiveData<MutableMap<String, PreorderStatus>>()
  var canteens = MutableLiveData<List<Canteen>>()

  public override fun onFirsTimeUiCreate(bundle: Bundle?) {
    if (userManager.isUserSessionStarted) fetchPreorderCanteens()
    else fetchPreorderCanteensForGuest()
    canteens.value = bundle?.getParcelableArrayList("canteens")
  }

  fun updatePreorderItem(newPreorder: PreorderStatus) {
    // With no map posted yet, a new insertion-ordered map is used. Otherwise the current map
    // object itself is changed and then posted again, so observers are notified.
    val newPreorderMap: MutableMap<String, PreorderStatus> = preorderUpdates.value ?: LinkedHashMap()

    // Entries are keyed by date, so two picks for the same day leave one entry holding the later
    // pick.
    if (newPreorderMap.containsKey(newPreorder.date))
      newPreorderMap.replace(newPreorder.date, newPreorder)
    else
      newPreorderMap[newPreorder.date] = newPreorder

    (preorderUpdates.value)?.replace(newPreorder.date, newPreorder)
    preorderUpdates.postValue(newPreorderMap)
  }

  fun sendPreorder() {
    val preorderList = (preorderUpdates.value)?.values?.toList()
    // A null or empty pending map means there is nothing to send, and no request is made.
    if (preorderList.isNullOrEmpty()) return

    execute(true, with(canteenRestService) { savePreorder(PreorderBody(preorderList)) }, {
      // Guests get the sent choices stored through preorderRepo, each mapped to Preorder(date,
      // canteenId, preorderId), so later guest loads can merge them back.
      if (!userManager.isUserSessionStarted) {
        preorderRepo.savePreorders(preorderList.map { Preorder(it.date, it.canteenId, it.preorderId) })
        preorderCanteensList.postValue(combineRemotePreordersWithLocal(it.data, getLocalPreorders()))
      }
      clearLocalUpdates()
      preorderCanteensList.postValue(it.data)
    })
  }


  /**
   * Returns without navigating when no canteen has this id or no navigator is attached; a null
   * preorderId is passed on as -1.
   */
  fun navigateToCanteenOptions(preorderCanteenId: Int?, preorderId: Int?) {
    val canteenInfo = canteens.value?.find { it.id == preorderCanteenId } ?: return
    val navigator = navigatorHelper ?: return
    navigator.navigateToCanteenOptionsActivity(canteenInfo, preorderId ?: -1)
  }

  fun refresh() {
    if (userManager.isUserSessionStarted) fetchPreorderCanteens(isRefreshRequest = true)
    else fetchPreorderCanteensForGuest(isRefreshRequest = true)
  }

  private fun fetchPreorderCanteens(isRefreshRequest: Boolean = false) {
    // The first execute argument is true only on the first load, not on a refresh.
    execute(!isRefreshRequest, with(canteenRestService) { getPreorderCanteens(1, 1000) }, {
      preorderCanteensList.postValue(it.data)
      if (isRefreshRequest) clearLocalUpdates()
    })
  }

  private fun clearLocalUpdates() {
    // The old map object is emptied before being replaced, so any code still holding it also sees
    // no pending choices.
    preorderUpdates.value?.clear()
    preorderUpdates.value = LinkedHashMap()
  }

  private fun fetchPreorderCanteensForGuest(isRefreshRequest: Boolean = false) =
      execute(
          !isRefreshRequest,
          with(canteenRestService) { getPreorderCanteens(1, 1000) }
              .subscribeOn(Schedulers.io())
              .observeOn(Schedulers.io()),
          {
            // The merge reads local preorders inside the callback, which runs on the io scheduler
            // set above.
            preorderCanteensList.postValue(combineRemotePreordersWithLocal(it.data, getLocalPreorders()))
            if (isRefreshRequest) clearLocalUpdates()
          }
      )

  /**
   * Changes the remote items in place, copying date, preorderCanteenId and preorderId from the
   * stored preorder with the same date. Days without a stored preorder keep their remote values,
   * and the same list is returned.
   */
  private fun combineRemotePreordersWithLocal(remotePreorders: List<PreorderCanteensByDate>, localPreorders: Map<String, Preorder>):
      List<PreorderCanteensByDate> {
    remotePreorders.forEach {
      if (localPreorders.contains(it.date)) {
        localPreorders[it.date]?.let { preorder ->
          it.date = preorder.date
          it.preorderCanteenId = preorder.preorderCanteenId
          it.preorderId = preorder.preorderId
        }
      }
    }
    return remotePreorders
  }

  private fun getLocalPreorders(): MutableMap<String, Preorder> {
    preorderRepo.init()
    // associateBy keeps the last stored preorder for a duplicate date, and every null date falls
    // under one shared key.
    return preorderRepo.data?.data?.associateBy({ it.date ?: "" }, { it }) as MutableMap<String, Preorder>
  }
}

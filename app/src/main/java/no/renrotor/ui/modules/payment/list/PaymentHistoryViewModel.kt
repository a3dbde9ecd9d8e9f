/*
 * Supplies the payment history list, from the payment service for signed-in users and from a local
 * repository for guests. On first UI creation, a signed-in session calls refresh, which loads data
 * page by page through callApi. A guest gets the stored entries at once, with load-more turned
 * off. Taps open the detail screen by id when signed in, or with the whole entry otherwise.
 */
package no.renrotor.ui.modules.payment.list

import android.os.Bundle
import android.view.View

import javax.inject.Inject

import no.renrotor.data.realm.LiveRealmResults
import no.renrotor.data.realm.repository.GuestPaymentHistoryRepo
import no.renrotor.data.remote.model.response.Pageable
import no.renrotor.data.remote.model.response.PaymentHistory
import no.renrotor.data.remote.service.PaymentRestService
import no.renrotor.session.UserManager
import no.renrotor.ui.base.BaseListDataViewModel

class PaymentHistoryViewModel @Inject constructor(
    userManager: UserManager,
    private val paymentRestService: PaymentRestService,
    private val guestPaymentHistoryRepo: GuestPaymentHistoryRepo
) : BaseListDataViewModel<PaymentHistory, PaymentHistoryAdapter>(userManager) {

    override fun onItemClick(v: View, item: PaymentHistory) {
        if (userManager.isUserSessionStarted()) {
            val id = if (item == null) 0 else item.id
            navigatorHelper.navigatePaymentDetail(id)
        } else {
            navigatorHelper.navigatePaymentDetail(item)
        }

    }

    /**
     * Requests pages of 20 entries. The page == 1 check is passed both to execute and to onDone,
     * along with pageable.last and the page's data.
     */
    override fun callApi(page: Int, onCallApiDone: BaseListDataViewModel.OnCallApiDone<PaymentHistory>) {
        execute(
            page == 1, paymentRestService.getPaymentHistory(page, 20),
            { pageable: Pageable<PaymentHistory> ->
                onCallApiDone.onDone(pageable.last, page == 1, pageable.data)
            }
        )
    }

    override fun onFirsTimeUiCreate(bundle: Bundle?) {
        if (userManager.isUserSessionStarted()) {
            refresh()
        } else {
            // Guests have only the local set, so load-more is turned off before the stored results
            // are set.
            disableLoadMore()
            guestPaymentHistoryRepo.init()
            // Read after init(); the !! throws if the repository has no results object.
            val data: LiveRealmResults<PaymentHistory> = guestPaymentHistoryRepo.data!!
            setData(data.data, true)
        }
    }
}

/*
 * Loads the detail of one payment history entry and exposes it to a screen through LiveData.
 * onFirsTimeUiCreate reads the bundle. With a started session it takes the id from a deep link or
 * the "id" extra and calls fetchPaymentHistoryDetail. Without one it builds the detail locally
 * from the PaymentHistory parcelable. The fetch chains the detail request with an optional refunds
 * request and, for kitchen orders, a cancellation-details request. cancelOrder depends on the
 * detail already being loaded, since it reads the order id from it.
 */
package no.renrotor.ui.modules.payment.detail

import android.os.Bundle
import androidx.lifecycle.MutableLiveData
import io.reactivex.Single
import javax.inject.Inject
import no.renrotor.data.remote.model.request.OrderStatusChangeData
import no.renrotor.data.remote.model.response.CancellationDetailsResponse
import no.renrotor.data.remote.model.response.Kiosk
import no.renrotor.data.remote.model.response.PaymentHistory
import no.renrotor.data.remote.model.response.PaymentHistoryDetail
import no.renrotor.data.remote.model.response.Refund
import no.renrotor.data.remote.service.PaymentRestService
import no.renrotor.data.remote.service.ServiceRestService
import no.renrotor.libs.utils.Utils
import no.renrotor.session.UserManager
import no.renrotor.ui.base.BaseViewModel
import no.renrotor.ui.widgets.SingleLiveEvent

class PaymentHistoryDetailViewModel @Inject constructor(userManager: UserManager, paymentRestService: PaymentRestService,
                                                        serviceRestService: ServiceRestService
) : BaseViewModel(userManager) {

    @JvmField
    @Inject
    var paymentRestService = paymentRestService
    @JvmField
    @Inject
    var serviceRestService = serviceRestService
    /**
     * Stays 0 when no id is found, and the request is then sent with 0.
     */
    private var paymentHistoryId = 0
    var paymentHistory = MutableLiveData<PaymentHistoryDetail>()
    var refundsList = MutableLiveData<List<Refund>>()
    var shouldLoadRecycler = MutableLiveData<Boolean>()
    var showCloseButton = MutableLiveData<Boolean?>()
    var cancellationPolicyMessage = MutableLiveData<CancellationDetailsResponse>()
    var showKioskName = SingleLiveEvent<Kiosk?>()
    /**
     * Set false at start and true once data is ready, whether the fetch succeeded or failed.
     */
    var dataFetched = MutableLiveData<Boolean?>()

    public override fun onFirsTimeUiCreate(bundle: Bundle?) {
        dataFetched.value = false
        // A missing key gives false, but a null bundle leaves the value null.
        showCloseButton.value = bundle?.getBoolean("show_button", false)
        if (userManager.isUserSessionStarted) {
            paymentHistoryId = if (Utils.isDeepLinkRequest(bundle)) {
                Utils.getDeeplinkID(bundle)
            } else {
                // Bundle.getInt returns 0 for a missing key, and a null bundle also gives 0.
                bundle?.getInt("id") ?: 0
            }
            fetchPaymentHistoryDetail()
        } else {
            // Without a session the detail is built from the history item passed in the bundle
            val paymentHistory: PaymentHistory? = bundle?.getParcelable("extra")
            // Without an "extra" parcelable nothing is posted, so dataFetched stays false and the
            // recycler flag is never set.
            paymentHistory?.let {
                val paymentHistoryDetail = PaymentHistoryDetail()
                paymentHistoryDetail.createdAt = paymentHistory.paymentDate
                paymentHistoryDetail.order = paymentHistory.order
                paymentHistoryDetail.paymentMethod = paymentHistory.paymentMethod
                paymentHistoryDetail.company = paymentHistory.company
                paymentHistoryDetail.paymentTitle = paymentHistory.paymentTitle
                this.paymentHistory.value = paymentHistoryDetail
                shouldLoadRecycler.value = true
                dataFetched.postValue(true)
            }
        }
    }

    fun fetchPaymentHistoryDetail() {
        execute(true, paymentRestService.getPaymentHistoryDetail(paymentHistoryId)
            .flatMap { paymentHistoryDetail ->
                paymentHistory.postValue(paymentHistoryDetail)
                // Copies the order-level bookedSlots onto every item, or an empty list when the
                // order has none.
                paymentHistoryDetail?.order?.items?.forEach {
                    it.bookedSlots = paymentHistoryDetail.order?.bookedSlots ?: emptyList()
                }
                if (paymentHistoryDetail.refundStatus != null) {
                    // This is a separate request outside the chain, so dataFetched does not wait
                    // for the refunds list, and a refunds failure does not reach this chain's
                    // errorConsumer.
                    execute(false,
                        paymentRestService.getRefundsList(paymentHistoryDetail.order?.id ?: 0, 1, 1000),
                        { (_, _, _, content) ->
                            refundsList.postValue(content)
                        })
                }
                // Kitchen orders also load their cancellation policy before the list is shown
                if (paymentHistoryDetail.order?.orderType.equals("kitchens", true)) {
                    // For kitchen orders shouldLoadRecycler is posted only after the cancellation
                    // details succeed. If that call fails, only dataFetched becomes true.
                    paymentRestService.getOrderCancellationDetails(paymentHistoryDetail.order?.id
                        ?: 0).doOnSuccess {
                        shouldLoadRecycler.postValue(true)
                        cancellationPolicyMessage.postValue(it)
                    }
                } else {
                    shouldLoadRecycler.postValue(true)
                    // Wraps the detail so that both branches give flatMap a Single to continue
                    // with.
                    Single.just(paymentHistoryDetail)
                }
            },
            responseConsumer = {
                dataFetched.postValue(true)
            },
            errorConsumer = {
                dataFetched.postValue(true)
            })
    }

    fun cancelOrder() {
        // Falls back to id 0 if no detail is loaded. On success it opens the cancel-order
        // thank-you screen.
        execute(true, paymentRestService.changeOrderStatus(paymentHistory.value?.order?.id
            ?: 0, OrderStatusChangeData("CANCELLED")),
            { navigatorHelper.navigateToCancelOrderThankYouActivity() })
    }
}

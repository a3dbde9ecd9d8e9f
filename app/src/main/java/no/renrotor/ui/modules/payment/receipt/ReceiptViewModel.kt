/*
 * Loads one receipt for an order and exposes it through receipt, which the receipt screen
 * observes. On first UI creation the bundle supplies the order id and chooses a sales or return
 * request, whose result is posted to receipt.
 */
package no.renrotor.ui.modules.payment.receipt

import android.os.Bundle

import androidx.lifecycle.MutableLiveData

import javax.inject.Inject

import no.renrotor.data.remote.model.response.SalesReceiptModel
import no.renrotor.data.remote.service.PaymentRestService
import no.renrotor.libs.utils.ReceiptType
import no.renrotor.session.UserManager
import no.renrotor.ui.base.BaseViewModel

class ReceiptViewModel @Inject constructor(
    val paymentRestService: PaymentRestService,
    userManager: UserManager
) : BaseViewModel(
    userManager
) {

    val receipt = MutableLiveData<SalesReceiptModel>()

    override fun onFirsTimeUiCreate(bundle: Bundle?) {
        // No bundle gives id 0; a bundle without order_id gives -1.
        val orderId = bundle?.getInt("order_id", -1) ?: 0
        val receiptType = bundle?.get("receipt_type")

        // A receipt_type matching neither ReceiptType constant, or a missing one, starts no
        // request, so receipt stays unset.
        if (receiptType == ReceiptType.SALES_RECEIPT) {
            loadSalesReceipt(orderId)
        } else if (receiptType == ReceiptType.RETURN_RECEIPT) {
            loadReturnReceipt(orderId)
        }
    }

    private fun loadSalesReceipt(orderId: Int) {
        execute(true, paymentRestService.getOrderSalesReceipt(orderId), { data ->
            receipt.value = data
        })
    }

    private fun loadReturnReceipt(orderId: Int) {
        execute(true, paymentRestService.getOrderReturnReceipt(orderId), { data ->
            receipt.value = data
        })
    }
}

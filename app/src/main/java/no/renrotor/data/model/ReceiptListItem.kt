/*
 * Row types for a receipt list: header, category titles, products, VAT lines and payment methods,
 * each wrapping a response model.
 */
package no.renrotor.data.model

import no.renrotor.data.remote.model.response.PaymentMethodItem
import no.renrotor.data.remote.model.response.PriceItem
import no.renrotor.data.remote.model.response.ReceiptOrderItem
import no.renrotor.data.remote.model.response.SalesReceiptModel

/**
 * Only CategoryTitle overrides shouldShowDivider; every other row passes nothing and keeps false.
 */
sealed class ReceiptListItem(
    open val shouldShowDivider: Boolean = false
) {

    data class Header(val receiptModel: SalesReceiptModel) : ReceiptListItem()

    data class CategoryTitle(
        val title: String,
        val basis: String? = null,
        val vatTitle: String? = null,
        val priceTitle: String? = null,
        override val shouldShowDivider: Boolean = false,
        val makeBold: Boolean = true
    ) : ReceiptListItem(shouldShowDivider)

    data class ProductItem(val product: ReceiptOrderItem) : ReceiptListItem()
    /**
     * Carries the VAT rate as an Int next to its price item.
     */
    data class VatPriceItem(
        val vatPriceItem: PriceItem,
        val vatPercentValue: Int
    ) : ReceiptListItem()

    data class PaymentMethodOrderItem(val paymentMethodItem: PaymentMethodItem) : ReceiptListItem()

}

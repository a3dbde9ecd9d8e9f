/*
 * Tells a sales receipt from a return receipt and has exactly two constants.
 */
package no.renrotor.libs.utils

enum class ReceiptType {
    SALES_RECEIPT,
    RETURN_RECEIPT
}

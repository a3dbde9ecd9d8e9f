/*
 * One payment summary row, holding the item label and price as ready text.
 */
package no.renrotor.data.model

class ConferenceMealsPaymentSummary(val item: String, val price: String)

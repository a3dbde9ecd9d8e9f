/*
 * Keeps guest payment history records through the dao: callers can save one record, clear them
 * all, or read a live result set. That result set stays null until init is called.
 */
package no.renrotor.data.realm.repository

import javax.inject.Inject

import no.renrotor.data.realm.LiveRealmResults
import no.renrotor.data.realm.daos.GuestPaymentHistoryDao
import no.renrotor.data.remote.model.response.PaymentHistory
import no.renrotor.session.UserManager

class GuestPaymentHistoryRepo @Inject constructor(userManager: UserManager?, dao: GuestPaymentHistoryDao?) :
    BaseRepo<PaymentHistory, GuestPaymentHistoryDao>(userManager!!, dao) {

    var data: LiveRealmResults<PaymentHistory>? = null

    fun init() {
        data = dao?.getAll()
    }

    fun savePaymentHistory(paymentHistory: PaymentHistory?) {
        // A null history is skipped, so the dao only receives real records.
        if (paymentHistory != null) {
            dao?.addOrUpdate(paymentHistory)
        }
    }

    fun clearPaymentHistory() {
        dao?.deleteAll()
    }
}

/*
 * Stores preorders through the dao. Callers can save one or a whole list, and clear them all. init
 * exposes every stored preorder, unsorted, as live results.
 */
package no.renrotor.data.realm.repository

import javax.inject.Inject

import no.renrotor.data.realm.LiveRealmResults
import no.renrotor.data.realm.daos.PreorderDao
import no.renrotor.data.realm.models.Preorder
import no.renrotor.session.UserManager

class PreorderRepo @Inject constructor(userManager: UserManager?, dao: PreorderDao?) : BaseRepo<Preorder, PreorderDao>(userManager!!, dao) {

    var data: LiveRealmResults<Preorder>? = null

    fun init() {
        data = dao?.getAllDataUnsorted()
    }

    fun savePreorder(preorder: Preorder?) {
        if (preorder != null) {
            dao?.addOrUpdate(preorder)
        }
    }

    /**
     * The whole list goes to the dao's addAllAsync in one call, unlike savePreorder's single
     * addOrUpdate.
     */
    fun savePreorders(preordersList: List<Preorder>) {
        dao?.addAllAsync(preordersList)
    }

    fun deleteAllPreorders() {
        dao?.deleteAll()
    }

}

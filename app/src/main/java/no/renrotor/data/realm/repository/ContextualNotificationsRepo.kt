/*
 * Stores contextual notification events in Realm through its DAO. Lookups by id run against the
 * results loaded by init, while timestamp updates run in async transactions that query the events
 * by id.
 */
package no.renrotor.data.realm.repository

import javax.inject.Inject
import no.renrotor.data.realm.LiveRealmResults
import no.renrotor.data.realm.daos.ContextualNotificationsDao
import no.renrotor.data.realm.models.ContextualNotificationEvent
import no.renrotor.session.UserManager

class ContextualNotificationsRepo @Inject constructor(
    userManager: UserManager?,
    dao: ContextualNotificationsDao?
) : BaseRepo<ContextualNotificationEvent, ContextualNotificationsDao>(userManager!!, dao) {

    /**
     * Live results of all events, null until init is called.
     */
    var data: LiveRealmResults<ContextualNotificationEvent>? = null

    fun init() {
        data = dao?.all
    }

    fun saveContextualNotificationEvent(contextualNotificationEvent: ContextualNotificationEvent?) {
        contextualNotificationEvent?.let { dao?.addOrUpdate(it) }
    }
    /**
     * When the DAO's Realm is already in a transaction, the write goes through an async
     * transaction rather than addOrUpdate; a null event is ignored.
     */
    fun updateContextualNotificationEvent(contextualNotificationEvent: ContextualNotificationEvent?) {
        contextualNotificationEvent?.let { event ->
            var realm = dao?.realm
            if (realm != null && realm!!.isInTransaction()) {
                realm.executeTransactionAsync{ bgRealm ->
                    bgRealm.insertOrUpdate(event)
                }
            }
            else {
                dao?.addOrUpdate(event)
            }
        }
    }
    fun updateLastEnterDate(id: String, lastEnterDate: Long) {
        // Updates the matching event, queried from the transaction's Realm, inside an async
        // transaction. Does nothing when no event has this id.
        dao?.realm?.executeTransactionAsync { bgRealm ->
            bgRealm.where(ContextualNotificationEvent::class.java).findAll()
                .firstOrNull { it.id == id }?.lastEnterDateInMillis = lastEnterDate
        }
    }

    /**
     * Counterpart of updateLastEnterDate for the exit timestamp.
     */
    fun updateLastExitDate(id: String, lastExitDate: Long) {
        dao?.realm?.executeTransactionAsync { bgRealm ->
            bgRealm.where(ContextualNotificationEvent::class.java).findAll()
                .firstOrNull { it.id == id }?.lastExitDateInMillis = lastExitDate
        }
    }
    /**
     * Returns null when init has not run or when no loaded event has this id.
     */
    fun getEventById(id: String):ContextualNotificationEvent?
    {
        return data?.getData()?.firstOrNull { it.id == id }
    }

    fun clearContextualNotifications()
    {
        dao?.deleteAll()
    }

}

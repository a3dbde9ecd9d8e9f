/*
 * Holds tickets from two sources: a live result set read from the dao, and remote pages fetched
 * through the rest service, whose data is stored through the dao.
 */
package no.renrotor.data.realm.repository

import io.reactivex.Flowable

import javax.inject.Inject

import no.renrotor.data.realm.LiveRealmResults
import no.renrotor.data.realm.daos.TicketDao
import no.renrotor.data.remote.helper.RestHelper
import no.renrotor.data.remote.model.response.MyTicket
import no.renrotor.data.remote.model.response.Pageable
import no.renrotor.data.remote.service.TicketRestService
import no.renrotor.data.source.Resource
import no.renrotor.session.UserManager

class TicketsRepo @Inject constructor(
    userManager: UserManager?,
    val ticketRestService: TicketRestService,
    dao: TicketDao?
) : BaseRepo<MyTicket, TicketDao>(userManager!!, dao) {

    var data: LiveRealmResults<MyTicket>? = null

    /**
     * Matches on the nested id field of the ticket's status, written as "status.id".
     */
    fun init(statusId: Int) {
        data = dao?.run {
            asLiveData(query().equalTo(MyTicket::status.name + ".id", statusId).findAll())
        }
    }

    fun init() {
        data = dao?.getAll()
    }

    /**
     * Requests pages of 20 tickets. The block passes the response's tickets to the dao's
     * addAllAsync, so the live results can pick them up.
     */
    fun getMyTickets(
        page: Int,
        filter: String?
    ): Flowable<Resource<Pageable<MyTicket>>> =
        RestHelper.createRemoteSourceMapper(ticketRestService.getMyTickets(page, filter, 20)) {
            dao?.addAllAsync(it.data)
        }
}

/*
 * Drives a paged ticket list filtered by ticket status. Statuses are fetched first and turned into
 * filter models, and the first one is selected. The selected model's id then scopes the repository
 * init and each page request. A successful status fetch re-inits the repository, rebuilds the
 * adapter and refreshes.
 */
package no.renrotor.ui.modules.tickets.list

import android.content.Intent
import android.os.Bundle
import android.view.View

import javax.inject.Inject

import no.renrotor.data.model.FilterModel
import no.renrotor.data.realm.repository.TicketsRepo
import no.renrotor.data.remote.model.response.MyTicket
import no.renrotor.data.remote.model.response.TicketCategoryStatus
import no.renrotor.data.remote.service.TicketRestService
import no.renrotor.data.source.State
import no.renrotor.libs.utils.CollectionUtils
import no.renrotor.libs.utils.localiztion.TicketStatusLocalizationUtil
import no.renrotor.session.UserManager
import no.renrotor.ui.base.BaseListDataViewModel

class TicketListViewModel @Inject constructor(
    userManager: UserManager,
    private val ticketsRepo: TicketsRepo,
    private val ticketRestService: TicketRestService
) : BaseListDataViewModel<MyTicket, TicketListAdapter>(userManager) {

    /**
     * Backing list for the setter below, which stores the given list itself through a cast, so
     * anything assigned must really be mutable because fetchStatusList clears and refills it.
     */
    private var ticketCategoryStatuses:  MutableList<TicketCategoryStatus> = mutableListOf()
    var ticketCategoryStatusList : List<TicketCategoryStatus>
        get() = ticketCategoryStatuses
        set(mTicketCategoryStatuses) {
            this.ticketCategoryStatuses = mTicketCategoryStatuses as MutableList<TicketCategoryStatus>
        }

    private var filterModels: MutableList<FilterModel> = mutableListOf()
    /**
     * Unlike ticketCategoryStatusList, this getter hands out a copy, so callers cannot change the
     * selection state held here.
     */
    var filterModelList: List<FilterModel>
        get() = filterModels.toList()
        set(mFilterModels) {
            this.filterModels = mFilterModels as MutableList<FilterModel>
        }

    override fun onItemClick(view: View, item: MyTicket) {
        navigatorHelper.navigateToTicketDetailActivity(item?.id ?: 0, item?.ticketNumber)
    }

    override fun onFirsTimeUiCreate(extras: Bundle?) {
        isButtonVisible.postValue(true)
        ticketsRepo.init()
        fetchStatusList()
    }

    override fun initAdapter(adapter: TicketListAdapter) {
        super.initAdapter(adapter)

        // Fills a newly set up adapter from whatever the repository already holds, before any new
        // fetch.
        ticketsRepo.data?.data?.let {
            setData(it, false)
        }
    }

    fun init(){

        // With filters present, the repository is scoped to the selected status; first() throws if
        // none is marked selected.
        if(filterModels.size > 0) {
            val selectedModel = filterModels.filter { it.isSelected }

            ticketsRepo.init(selectedModel.first().id)
        }else{
            ticketsRepo.init()
        }

        reInitAdapter()
    }

    fun fetchStatusList() {
        execute(true,ticketRestService.getTicketStatuses(1000),{pageable ->

            if(pageable.data.isNotEmpty()) {
                ticketCategoryStatuses.clear()
                ticketCategoryStatuses.addAll(pageable.data)
                filterModels.clear()
                // The mapped list replaces filterModels outright; selecting index 0 then makes the
                // first fetched status the default filter.
                filterModelList = (ticketCategoryStatusList.map {
                    ticketCategoryStatusToFilterModel(it)
                }.toMutableList())

                if (filterModels.size > 0)
                    filterModels[0].isSelected = true

                publishState(State.finish(STATUS_FETCH_SUCCESS))
                init()
                refresh()
            }
        })
    }

    override fun callApi(page: Int, onCallApiDone: BaseListDataViewModel.OnCallApiDone<MyTicket>) {
        // Tickets need a selected status id, so with no filters yet the statuses are fetched
        // instead, and their success path calls init and refresh.
        if(CollectionUtils.isEmptyList(filterModels)){
            fetchStatusList()
        }else{
            execute(true,ticketsRepo.getMyTickets(page,getSelectedId().toString()),{pageable ->
                onCallApiDone.onDone(
                    pageable?.last ?: 0,
                    page == 1,
                    pageable?.data)
            })
        }
    }

    /**
     * Throws NoSuchElementException when no filter model is selected.
     */
    private fun getSelectedId() : Int = filterModels.filter { it.isSelected }.first().id

    private fun getStatusColor(id : Int) : String? {
        return ticketCategoryStatuses.firstOrNull { it.id == id }?.color
    }

    private fun ticketCategoryStatusToFilterModel(ticketCategoryStatus: TicketCategoryStatus): FilterModel {
        val id = ticketCategoryStatus.id
        val filterValue = TicketStatusLocalizationUtil.getLocalizedTicketStatus(localeManager.currentLanguage,
            ticketCategoryStatus.alias, ticketCategoryStatus.name)
        val key = ticketCategoryStatus.alias
        return FilterModel(false, id, filterValue, key)
    }

    /**
     * The color is looked up by the selected id among fetched statuses and is null when no status
     * matches.
     */
    fun getTicketStatus(): TicketCategoryStatus {
        val selectedModel = filterModels.filter { it.isSelected }.first()
        return TicketCategoryStatus(selectedModel.filterValue,getStatusColor(selectedModel.id),selectedModel.key)
    }

    fun updateFilterList(extras : Intent){
        filterModels.clear()
        // Replaces the filters in place with the list under the "extra" key; the !! throws if that
        // extra is missing.
        filterModels.addAll(extras.getParcelableArrayListExtra<FilterModel>("extra")!!)
    }

    companion object {
        const val STATUS_FETCH_SUCCESS = "status_fetch_success"
    }
}

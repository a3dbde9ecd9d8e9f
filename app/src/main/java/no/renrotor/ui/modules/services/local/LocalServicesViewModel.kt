/*
 * Loads a paged list of local services for the category given in the fragment arguments, reading
 * it once on first UI creation and then fetching pages through the base class's refresh and
 * callApi cycle.
 */
package no.renrotor.ui.modules.services.local

import android.os.Bundle
import android.view.View
import javax.inject.Inject
import no.renrotor.data.remote.model.response.Category
import no.renrotor.data.remote.model.response.Service
import no.renrotor.data.remote.service.ServiceRestService
import no.renrotor.session.UserManager
import no.renrotor.ui.base.BaseListDataViewModel

class LocalServicesViewModel @Inject constructor(
    userManager: UserManager,
    private val service: ServiceRestService
) : BaseListDataViewModel<Service, LocalServicesListAdapter>(userManager) {
    private var category: Category? = null

    override fun onFirsTimeUiCreate(bundle: Bundle?) {
        // The category is read before refresh() so the request built in callApi already uses it.
        category = bundle?.getParcelable("extra")
        refresh()
    }

    /**
     * Page 1 is reported as a refresh, and the response's next value is passed on as last.
     */
    override fun callApi(page: Int, onCallApiDone: OnCallApiDone<Service>) {
        // Pages here hold 10 items. A missing category is sent as id 0.
        execute(true, service.getLocalServices(page, 10, category?.id ?: 0),
            responseConsumer = { (_, next, _, localServices) ->
                onCallApiDone.onDone(
                    last = next,
                    isRefresh = page == 1,
                    response = localServices
                )
            })
    }

    /**
     * Row clicks do nothing; the holder's website and call buttons handle interaction.
     */
    override fun onItemClick(v: View, service: Service) {

    }
}

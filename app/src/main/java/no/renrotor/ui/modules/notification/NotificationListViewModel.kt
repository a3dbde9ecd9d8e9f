/*
 * Loads notifications page by page from NotificationRestService for the base list view model,
 * starting with a refresh when the UI is first created. Clicking an unread item sends a seen
 * status to the server and lowers the unread count. It then navigates at once without waiting for
 * the request, and the adapter row updates only after the request succeeds.
 */
package no.renrotor.ui.modules.notification

import android.os.Bundle
import android.view.View

import javax.inject.Inject

import no.renrotor.data.remote.model.response.AppNotification
import no.renrotor.data.remote.model.response.NotificationStatus
import no.renrotor.data.remote.service.NotificationRestService
import no.renrotor.session.UserManager
import no.renrotor.ui.base.BaseListDataViewModel

class NotificationListViewModel @Inject
constructor(val service: NotificationRestService,
            userManager: UserManager) : BaseListDataViewModel<AppNotification, NotificationListAdapter>(userManager) {
    companion object{
        /**
         * Key of the body field sent when marking a notification seen.
         */
        const val NOTIFICATION_SEEN = "seen"
    }

    override fun callApi(page: Int, onCallApiDone: OnCallApiDone<AppNotification>) {
        // Requests pages of 20 items.
        execute(true, service.getNotifications(page, 20),
                { pageable ->
                    val (_, total, _, listData) = pageable
                    // The flag is true only for the first page; page 1 gives true and page 3 gives
                    // false.
                    onCallApiDone.onDone(total, page == 1, listData)
                })
    }

    override fun onFirsTimeUiCreate(bundle: Bundle?) {
        refresh()
    }

    override fun onItemClick(v: View, item: AppNotification) {
        if (!item.hasSeen()) {
            updateNotificationStatus(item)
            // The count drops by one locally as soon as the request starts, not after the server
            // confirms it.
            notificationRepo.updateCount(-1)
        }
        navigate(v, item)
    }

    private fun navigate(v: View, item: AppNotification) {
        navigatorHelper.handleNotificationRequest(v.context, item)
    }

    fun updateNotificationStatus(item: AppNotification) {
        // The request body is the single entry "seen" mapped to NotificationStatus.SEEN's value.
        val map = mutableMapOf<String, Any>()
        map.put(NOTIFICATION_SEEN, NotificationStatus.SEEN.value)
        val notificationRequest = service.updateNotificationStatus(item.id, map)
        execute(false, notificationRequest, {
            // The row is redrawn only if an adapter is attached when the request completes.
            if (adapter != null) {
                adapter!!.update(item)
            }
        })
    }
}

/*
 * View model for the main screen. On first UI creation it loads building details, the user's
 * locale and office details, and sends the FCM token when it has not yet been delivered. Results
 * reach the UI through LiveData fields and Hawk storage. Each network call goes through execute
 * from BaseViewModel, with success and sometimes failure callbacks. The listener built in init is
 * reused by sendFCMTokenToServer and records delivery in the "is_fcm_token_sent" key, which
 * onFirsTimeUiCreate checks before trying again.
 */
package no.renrotor.ui.modules.main

import android.content.Context
import android.os.Bundle

import androidx.lifecycle.MutableLiveData

import com.google.android.gms.tasks.OnCompleteListener
import com.google.firebase.iid.FirebaseInstanceId
import com.google.firebase.iid.InstanceIdResult
import com.orhanobut.hawk.Hawk
import com.orhanobut.logger.Logger

import javax.inject.Inject

import no.renrotor.data.model.CategoryBundle
import no.renrotor.data.realm.repository.ImageRepo
import no.renrotor.data.remote.model.response.Language
import no.renrotor.data.remote.model.response.PaymentHistory
import no.renrotor.data.remote.service.BuildingRestService
import no.renrotor.data.remote.service.LocaleRestService
import no.renrotor.data.remote.service.MeetingRestService
import no.renrotor.data.remote.service.NotificationRestService
import no.renrotor.libs.utils.Utils
import no.renrotor.session.UserManager
import no.renrotor.ui.base.BaseViewModel

class MainViewModel @Inject constructor(userManager: UserManager,
                                        val notificationRestService: NotificationRestService,
                                        val buildingRestService: BuildingRestService,
                                        val imageRepo: ImageRepo,
                                        val localeRestService: LocaleRestService,
                                        val meetingRestService: MeetingRestService,
                                        private val firebaseInstanceId: FirebaseInstanceId
) : BaseViewModel(userManager) {

    /**
     * Has no initializer, so Kotlin requires the init block below to assign it before the object
     * is used.
     */
    var firebaseOnCompleteListener: OnCompleteListener<InstanceIdResult>

    init {
        // Sends the refreshed FCM token to the server and remembers whether it was delivered
        firebaseOnCompleteListener = OnCompleteListener {
            // Storing false here lets the next onFirsTimeUiCreate retry, since it resends whenever
            // the flag is false.
            if (!it.isSuccessful) Hawk.put("is_fcm_token_sent", false)
            else {
                val token = it.result.token
                Logger.i("Refreshed token from MainViewModel: $token")
                // The flag becomes true only after the server accepts the token; a failed request
                // resets it to false.
                execute(false,
                        this.notificationRestService.sendFCMToken(Utils.singleMap("device_token", token)),
                        { Hawk.put("is_fcm_token_sent", true) },
                        { Hawk.put("is_fcm_token_sent", false) })
            }
        }
    }

    var mNavDrawerState: MutableLiveData<Boolean> = MutableLiveData()
    var mUserRole: MutableLiveData<String> = MutableLiveData()
    var isGeofenceEventsRegistered = false
    var localLiveData: MutableLiveData<Language> = MutableLiveData()
    var myMeetingRooms: MutableLiveData<List<PaymentHistory>> = MutableLiveData()

    public override fun onFirsTimeUiCreate(bundle: Bundle?) {

        // The role is posted only for admins with an active session; the !! relies on getUser
        // returning a user whenever the session has started.
        if (userManager.isUserSessionStarted() && userManager.isAdmin())
            mUserRole.postValue(userManager.getUser()!!.role)

        // The building detail is requested whether or not a user session exists, unlike the locale
        // request below.
        fetchBuildingDetail()

        if (userManager.isUserSessionStarted())
            fetchUserLocale()

        // A missing key reads as false, so the token is sent on the first launch too.
        if (!Hawk.get("is_fcm_token_sent", false))
            sendFCMTokenToServer()

        showNavDrawer()

        if (userManager.isTenantAdminOrEmployee())
            fetchOfficeDetail()
    }

    fun showNavDrawer() {
        // The drawer opens only once, because the shown state is stored in userManager right after
        // posting true.
        if (!userManager.isNavDrawerShown()) {
            mNavDrawerState.postValue(true)
            userManager.setNavDrawerShown()
        }
    }

    private fun fetchUserLocale() {
        execute(false,
                localeRestService.getUserLocale(),
                { localLiveData.value = it.locale })
    }

    fun fetchBuildingDetail() {
        execute(false, buildingRestService.getBuildingDetail(),
                {
                    Hawk.put("building_timezone", it.timezone)
                    Hawk.put("building_detail", it)
                    // Converts each API image into a Realm Image from its type and url; when the
                    // response has no images, null is passed to saveImages.
                    imageRepo.saveImages(it.images?.map { image2 -> no.renrotor.data.realm.models.Image(image2.type, image2.url)}?.toList())
                })
    }

    fun fetchOfficeDetail() {
        execute(false,
                authRestService.officeDetail,
                { userManager.saveOffice(it) })
    }

    fun sendFCMTokenToServer() {
        firebaseInstanceId.instanceId.addOnCompleteListener(firebaseOnCompleteListener)
    }

    fun onProfileClick(context: Context?) {

    }

    fun getNotificationCount() {
        // The notification count is fetched only for the user role; other roles trigger no
        // request.
        if (userManager.isUserRole())
            notificationRepo.fetchNotificationCount()
    }

    fun fetchProfile() {
        execute(true,
                authRestService.user,
                {
                    // A profile with an empty name goes to the update-profile screen without being
                    // saved; otherwise the user is saved before the profile opens.
                    if (it.isAnyNameEmpty)
                        navigatorHelper.navigateUpdateProfile(it)
                    else {
                        userManager.saveUser(it)
                        navigatorHelper.navigateToProfileActivity()
                    }

                })
    }

    fun openBuildingInfo() = navigatorHelper.navigateToBuildingInformationActivity()

    fun openPaymentHistory() = navigatorHelper.navigateToPaymentHistory(true)

    fun openNotificationList() = navigatorHelper.navigateToNotificationListActivity()

    fun openNews(categoryBundle: CategoryBundle) {
        sendAnalyticsEvent("news_tab_opened")
        navigatorHelper.navigateToCategoryGridActivity(categoryBundle)
    }

    /**
     * Uses fixed query arguments and keeps only the fourth component of the destructured response,
     * posting it to myMeetingRooms.
     */
    fun getMyMeetingRooms_2() {
        execute(true,
                meetingRestService.getMyMeetingRooms(
                        1,
                        10,
                        "meeting_room_book",
                        listOf("COMPLETED", "BOOKED"),
                        true,
                        "booked_for"),
                { (_, _, _, content) ->
                    myMeetingRooms.postValue(content)
                })
    }

    fun getmNavDrawerState(): MutableLiveData<Boolean> {
        return mNavDrawerState
    }

    /**
     * Replacing the instance means observers attached to the old LiveData see no later posts.
     */
    fun setmNavDrawerState(mNavDrawerState: MutableLiveData<Boolean>) {
        this.mNavDrawerState = mNavDrawerState
    }

    fun getmUserRole(): MutableLiveData<String> {
        return mUserRole
    }

    /**
     * As with the drawer setter, observers of the previous role LiveData stop receiving updates.
     */
    fun setmUserRole(mUserRole: MutableLiveData<String>) {
        this.mUserRole = mUserRole
    }
}

/*
 * Backs a searchable list of available meeting rooms: the filter values in date, startTime,
 * endTime, capacity and categoryId are sent with every page request made by callApi, and each
 * result page is handed back to the base list class. Row taps and the book and about buttons open
 * detail or booking screens, passing the same filter values along. fetchCategories loads the
 * category choices separately, and categoriesFetched tells the UI when they are ready. The
 * LiveData fields are exposed as read-only and written only through the setter methods.
 */
package no.renrotor.ui.modules.meeting.available

import android.os.Bundle
import android.view.View
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import javax.inject.Inject
import no.renrotor.App
import no.renrotor.R
import no.renrotor.data.realm.models.RoomCategory
import no.renrotor.data.remote.model.response.MeetingRoom
import no.renrotor.data.remote.service.CategoryRestService
import no.renrotor.data.remote.service.MeetingRestService
import no.renrotor.libs.utils.BuildingStylesManager
import no.renrotor.session.UserManager
import no.renrotor.ui.base.BaseListDataViewModel
import no.renrotor.ui.base.interfaces.BookButtonClickListener
import no.renrotor.ui.modules.meeting.MeetingsState
import no.renrotor.ui.widgets.SingleLiveEvent

class MeetingViewModel @Inject constructor(
    val categoryRestService: CategoryRestService,
    val meetingRestService: MeetingRestService,
    val buildingStylesManager: BuildingStylesManager,
    userManager: UserManager
) : BaseListDataViewModel<MeetingRoom, MeetingAdapter>(userManager), BookButtonClickListener<MeetingRoom> {

    /**
     * Each of these fields is declared as LiveData but starts as a MutableLiveData, which is what
     * lets the setters below cast and write to it. Assigning a plain LiveData to one of these
     * public vars would make its setter's cast throw.
     */
    var isListState: LiveData<MeetingsState> = MutableLiveData()
        get() = field
    var startTimeLiveData: LiveData<Long?> = MutableLiveData()
        get() = field
    var endTimeLiveData: LiveData<Long?> = MutableLiveData()
        get() = field
    var selectedDate: LiveData<Long?> = MutableLiveData()
        get() = field
    var capacityLiveData: LiveData<Int?> = MutableLiveData()
        get() = field
    var categoryLiveData: LiveData<RoomCategory?> = MutableLiveData()
        get() = field
    /**
     * These plain fields are the query parameters that callApi and the navigation calls read. The
     * setSelected methods do not change them, so callers must assign these before reloading.
     */
    var date: String = ""
    var startTime: String = ""
    var endTime: String = ""
    var capacity: Int = 0
    var categoryId: String = ""
    var categoryList: MutableList<RoomCategory> = mutableListOf()
    var shouldSetNoDataText: LiveData<Boolean> = MutableLiveData()
        get() = field

    var categoriesFetched: SingleLiveEvent<Boolean> = SingleLiveEvent()
        get() = field
    var shouldShowLoader: LiveData<Boolean> = MutableLiveData()
        get() = field

    override fun onFirsTimeUiCreate(arguments: Bundle?) {

    }

    override fun initAdapter(adapter: MeetingAdapter) {
        super.initAdapter(adapter)
        adapter.setBookButtonClickListener(this)
        adapter.setPrimaryColor(buildingStylesManager.colorPrimary)
    }

    override fun onItemClick(v: View, meetingRoom: MeetingRoom) {
        // capacity is passed as text, so the default of 0 becomes "0".
        navigatorHelper.navigateMeetingRoomDetailActivity(meetingRoom, capacity.toString(), date, startTime, endTime)
    }

    public override fun callApi(page: Int, onCallApiDone: BaseListDataViewModel.OnCallApiDone<MeetingRoom>) {
        // From the response, only the second component (total) and the fourth (content) are used.
        // The flag page == 1 tells the base class to start a fresh list rather than append.
        execute(true, meetingRestService.getAvailableMeetings(page, date, startTime, endTime, capacity, categoryId, 1), { (_, total, _, content) ->
            onCallApiDone.onDone(total, page == 1, content)
            (shouldSetNoDataText as MutableLiveData).setValue(true)
        })
    }

    override fun onBookButtonClick(v: View, item: MeetingRoom) {
        sendAnalyticsEvent("rent_spaces_book_opened")
        navigatorHelper.navigateMeetingBookActivity(item, capacity.toString(), date, startTime, endTime,false)
    }

    override fun onAboutButtonClick(v: View, item: MeetingRoom) {
        sendAnalyticsEvent("rent_spaces_about_opened")
        navigatorHelper.navigateMeetingRoomDetailActivity(item, capacity.toString(), date, startTime, endTime)
    }

    fun fetchCategories() {
        setShouldShowLoader(true)
        // Asks for page 1 with a size of 1000, so every category is expected to fit in a single
        // page.
        execute(false, categoryRestService.getCategories(CATEGORY_TYPE_MEETING_ROOMS, 1, 1000, "1"), { (_, _, _, categoryList) ->
            setShouldShowLoader(false)
            // Clearing first means a repeated fetch does not duplicate entries. For example, three
            // server categories give a list of four, with the "all" entry (id 0) at index 0.
            this.categoryList.clear()
            this.categoryList.add(0, RoomCategory(0, App.getAppContext().resources.getString(R.string.txt_all)))
            for (category in categoryList) {
                this.categoryList.add(RoomCategory(category.id, category.name))
            }
            // Fired only after the list has been fully rebuilt, so observers read a complete list.
            categoriesFetched.value = true
        }, {
            // On failure only the loader is hidden; categoryList keeps its old contents and no
            // event is sent.
            setShouldShowLoader(false)
        })
    }

    /**
     * These setters use setValue, so they must be called on the main thread.
     */
    fun setIsListState(state: MeetingsState) {
        (isListState as MutableLiveData).value = state
    }

    fun setSelectedDate(time: Long) {
        (selectedDate as MutableLiveData).value = time
    }

    fun setSelectedStartTime(time: Long) {
        (startTimeLiveData as MutableLiveData).value = time
    }

    fun setSelectedEndTime(time: Long) {
        (endTimeLiveData as MutableLiveData).value = time
    }

    fun setSelectedCapacity(capacity: Int) {
        (capacityLiveData as MutableLiveData).value = capacity
    }

    fun setSelectedCategory(category: RoomCategory) {
        (categoryLiveData as MutableLiveData).value = category
    }

    fun setShouldShowLoader(shouldShowLoader: Boolean) {
        (this.shouldShowLoader as MutableLiveData).value = shouldShowLoader
    }

    companion object {
        const val CATEGORY_TYPE_MEETING_ROOMS = "meeting_rooms"
    }
}

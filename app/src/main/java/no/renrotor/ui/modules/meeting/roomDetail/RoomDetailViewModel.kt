/*
 * Holds the state of the room detail screen: the room, plus the capacity, date, start time and end
 * time chosen earlier, all read once from the launching bundle. After that first load it fetches
 * the room's detail from the server and copies only the opening hours into the room already held.
 * It then posts true to fetchMeetingDetailSuccess so the screen can redraw the list. It also
 * builds the styled price text for the bottom bar.
 */
package no.renrotor.ui.modules.meeting.roomDetail

import android.content.Context
import android.graphics.Color
import android.os.Bundle
import androidx.lifecycle.MutableLiveData
import javax.inject.Inject
import no.renrotor.R
import no.renrotor.data.remote.model.response.MeetingRoom
import no.renrotor.data.remote.service.MeetingRestService
import no.renrotor.libs.utils.CurrencyUtils
import no.renrotor.libs.utils.PriceUtils
import no.renrotor.libs.utils.StringUtils
import no.renrotor.session.UserManager
import no.renrotor.ui.base.BaseViewModel

class RoomDetailViewModel @Inject constructor(
    userManager: UserManager,
    private val meetingRestService: MeetingRestService,
) : BaseViewModel(userManager) {
    var meetingRoom: MutableLiveData<MeetingRoom> = MutableLiveData()
    var chosenCapacity: MutableLiveData<String> = MutableLiveData()
    var chosenDate: MutableLiveData<String> = MutableLiveData()
    var chosenStartTime: MutableLiveData<String> = MutableLiveData()
    var chosenEndTime: MutableLiveData<String> = MutableLiveData()
    var fetchMeetingDetailSuccess: MutableLiveData<Boolean> = MutableLiveData()

    override fun onFirsTimeUiCreate(bundle: Bundle?) {
        // Without a bundle every value is set to null, and the fetch below then asks for room id
        // 0.
        meetingRoom.setValue(bundle?.getParcelable("extra"))
        chosenCapacity.setValue(
            bundle?.getString(
                "extra_chosen_capacity",
                null
            )
        )
        chosenDate.setValue(
            bundle?.getString(
                "extra_chosen_date",
                null
            )
        )
        chosenStartTime.setValue(
            bundle?.getString(
                "extra_chosen_start_time",
                null
            )
        )
        chosenEndTime.setValue(
            bundle?.getString(
                "extra_chosen_end_time",
                null
            )
        )
        fetchRoomDetail()
    }

    fun fetchRoomDetail() {
        execute(true,
            meetingRestService.getMeetingDetail(meetingRoom.getValue()?.id ?: 0),
            { response ->
                meetingRoom.getValue()?.openingHours = response.openingHours;
                fetchMeetingDetailSuccess.postValue(true)
            })
    }

    fun getRoomTotalPrice(context: Context, locale: String?): CharSequence {
        // A missing room and a non-positive price both give 0.0, so a price of -5.0 is shown as 0.
        val price =
            if (meetingRoom.value?.pricePerHour ?: 0.0 > 0)
                meetingRoom.value?.pricePerHour ?:0.0
            else 0.0
        return StringUtils.formatStringWithCustomStyle(
            CurrencyUtils.getLocalizedPriceWithUnit(
                context,
                price,
                false
            ),
            String.format(
                "%s%s",
                context.getString(R.string.txt_excludes_vat),
                PriceUtils.getLocalizedPerUnit(locale, "hour")
            ),
            Color.WHITE,
            false
        )
    }
}

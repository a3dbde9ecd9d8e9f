/*
 * Shows the signed-in user's meeting room bookings in a refreshable list. The view model loads the
 * pages and forwards row clicks here, and each click opens the booking detail screen for a result.
 * When that screen returns OK with a non-zero int under "extra", the booking with that id is
 * removed from the view model's list and the adapter is told which rows moved. The list is
 * reloaded on every onResume.
 */
package no.renrotor.ui.modules.meeting.mymeeting

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import dagger.hilt.android.AndroidEntryPoint
import no.renrotor.R
import no.renrotor.data.remote.model.response.PaymentHistory
import no.renrotor.databinding.RefreshRecyclerViewBinding
import no.renrotor.libs.utils.FragmentUtils
import no.renrotor.ui.base.interfaces.OnItemClickListener
import no.renrotor.ui.modules.meeting.booked.BookedMeetingRoomDetailActivity

@AndroidEntryPoint
class MyMeetingFragment : Hilt_MyMeetingFragment(), OnItemClickListener<PaymentHistory> {

    // Removes the booking whose id the detail screen returns from the list
    private val bookedRoomDetailLauncher: ActivityResultLauncher<Intent> = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        if (result.resultCode == Activity.RESULT_OK && result.data!=null) {
            // The result is acted on only when the "extra" key is present; without it the list is
            // left unchanged.
            if (result.data != null && result.data!!.hasExtra("extra")) {
                // getIntExtra falls back to 0, so a missing or zero id takes the early return
                // below.
                val roomId=result.data?.getIntExtra("extra",0);
                roomId?.let {
                    if(roomId==0){
                        return@registerForActivityResult
                    }
                }
                // The position is found by building a PaymentHistory from the returned id and
                // letting indexOf compare it by equality against the loaded bookings.
                val existingIndex=viewModel.data.indexOf(PaymentHistory(roomId ?: 0))
                viewModel.data.removeAt(existingIndex)
                viewModel.adapter?.let {
                    it.notifyItemRemoved(existingIndex);
                    // Rows from the removed position to the end are rebound so that their
                    // positions, which drive the separator, are current; removing index 2 of 5
                    // leaves itemCount 4 and rebinds 2 rows.
                    it.notifyItemRangeChanged(existingIndex, it.itemCount - existingIndex)
                }
            }
        }
    }


    override fun getViewModelClass(): Class<MyMeetingViewModel> {
        return MyMeetingViewModel::class.java
    }

    override fun setupViewBinding(inflater: LayoutInflater, container: ViewGroup?): RefreshRecyclerViewBinding {
        return RefreshRecyclerViewBinding.inflate(inflater, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        refreshLayout?.setBackgroundColor(Color.WHITE)
        setNoDataText(resources.getString(R.string.txt_no_bookings))
        // The view model calls this fragment's onItemClick for each row tap.
        viewModel.setOnItemClickListener(this)
    }

    companion object {
        fun newInstance(hasButton: Boolean): MyMeetingFragment {
            // hasButton is stored under "yes_no_extra", the key that
            // MyMeetingViewModel.onFirsTimeUiCreate reads.
            return FragmentUtils.createFragmentInstance(MyMeetingFragment()) { bundle -> bundle.putBoolean("yes_no_extra", hasButton) } as MyMeetingFragment
        }
    }

    override fun onResume() {
        super.onResume()
        // The list is reloaded on every resume, so changes made on other screens appear here.
        viewModel.refresh()
    }

    override fun onItemClick(v: View, paymentHistory: PaymentHistory) {
        val intent = Intent(activity, BookedMeetingRoomDetailActivity::class.java)
        // The detail screen receives the booking id under "id".
        intent.putExtra("id", paymentHistory.id)
        bookedRoomDetailLauncher.launch(intent)
    }
}

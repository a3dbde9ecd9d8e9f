/*
 * Shows the canteen list held in CanteenListViewModel's LiveData. Every non-null emission rebuilds
 * the RecyclerView adapter through setAdapter, and the weekly menu button hands the current list
 * to the navigator. The screen relies on the view model being a CanteenListViewModel. An empty
 * list shows the empty-state text and hides the weekly menu button.
 */
package no.renrotor.ui.modules.canteen.list

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import dagger.hilt.android.AndroidEntryPoint
import no.renrotor.R
import no.renrotor.data.remote.model.response.Canteen
import no.renrotor.databinding.ActivityCanteensLayoutBinding
import no.renrotor.libs.utils.CollectionUtils

@AndroidEntryPoint
class CanteenListActivity : Hilt_CanteenListActivity() {
    
    public override fun setupViewBinding(inflater: LayoutInflater): ActivityCanteensLayoutBinding {
        return ActivityCanteensLayoutBinding.inflate(inflater)
    }
    
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setToolbarTitle(getString(R.string.txt_canteen))
        setToolbarIcon(R.drawable.ic_arrow_left_white_bold)
        (viewModel as CanteenListViewModel).canteens.observe(this) { canteens ->
            if (canteens != null) {
                setAdapter(canteens)
            }
            // The listener is reattached on every emission and reads canteens.value at click time,
            // so it sends the latest list, not the one from this emission, copied into an
            // ArrayList.
            binding.weeklyMenuButton.setOnClickListener {
                 val canteens = (viewModel as CanteenListViewModel).canteens.value
                if (canteens != null) {
                    navigatorHelper.navigateToWeeklyCanteensMenuActivity(ArrayList(canteens))
                }
            }
        }
    }
    
    fun setAdapter(canteens: List<Canteen>) {
        binding.recyclerView.adapter = CanteenListAdapter(canteens, navigatorHelper)
        if (CollectionUtils.isEmptyList(canteens)) {
             binding.emptyText.text = getString(R.string.txt_no_canteen)
              binding.emptyText.visibility = View.VISIBLE
            binding.weeklyMenuButton.visibility = View.GONE

        }
    }
    
   override fun canBack(): Boolean {
        return true
    }
}

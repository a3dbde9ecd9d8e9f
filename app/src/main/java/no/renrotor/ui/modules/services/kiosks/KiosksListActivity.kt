/*
 * Shows the kiosks its view model delivers and opens the category grid for the kiosk the user
 * taps. In onCreate the activity observes the view model's kiosk event, stores the received list
 * and builds a new adapter from it. On a click the same stored list is indexed by position, so it
 * must match what the adapter shows.
 */
package no.renrotor.ui.modules.services.kiosks

import android.os.Bundle
import android.view.LayoutInflater
import dagger.hilt.android.AndroidEntryPoint
import no.renrotor.R
import no.renrotor.data.remote.model.response.Kiosk
import no.renrotor.databinding.ActivityKiosksListBinding
import no.renrotor.ui.modules.services.kiosks.adapter.KiosksListAdapter
import no.renrotor.ui.modules.services.kiosks.adapter.OnKioskItemClickListener

@AndroidEntryPoint
class KiosksListActivity : Hilt_KiosksListActivity(), OnKioskItemClickListener {

    private var kiosksList: List<Kiosk> = mutableListOf()


    override fun setupViewBinding(inflater: LayoutInflater): ActivityKiosksListBinding {
        return ActivityKiosksListBinding.inflate(inflater)
    }

    override fun canBack(): Boolean {
        return true
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setToolbarTitle(getString(R.string.txt_list_of_kiosks_screen_title))
        (viewModel as KiosksListViewModel).kiosksReceived.observe(this) {
            kiosksList = it
            setAdapter()
        }
    }

    private fun setAdapter() {
        val kiosksListAdapter = KiosksListAdapter(kiosksList, this)
        kiosksListAdapter.setList(kiosksList)
        binding.rvKiosksList.adapter = kiosksListAdapter
    }


    override fun onKioskItemClick(position: Int) {
        // Ignores positions outside the stored list instead of throwing.
        if (position !in kiosksList.indices) return
        navigatorHelper.navigateToCategoryGridActivity(
            (viewModel as KiosksListViewModel).categoryBundle,
            kiosksList[position].id ?: 0
        )
    }

}

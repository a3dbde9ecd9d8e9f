/*
 * Shows the view model's kitchen list as a vertical list with dividers, or a no-kitchen message
 * when that list is empty. Each list that mKitchens emits goes to setAdapter, which builds a new
 * KitchenListAdapter and hands it navigatorHelper.
 */
package no.renrotor.ui.modules.conferenceMeals.kitchen

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DividerItemDecoration

import dagger.hilt.android.AndroidEntryPoint

import no.renrotor.R
import no.renrotor.data.remote.model.response.Kitchen
import no.renrotor.databinding.ActivityCanteensLayoutBinding
import no.renrotor.libs.utils.CollectionUtils
import no.renrotor.ui.widgets.recyclerview.layout_manager.LinearManager

@AndroidEntryPoint
class KitchenListActivity :
    Hilt_KitchenListActivity() {

    override fun setupViewBinding(inflater: LayoutInflater): ActivityCanteensLayoutBinding =
        ActivityCanteensLayoutBinding.inflate(inflater)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setToolbarTitle(getString(R.string.txt_kitchen))

        // The activity is the lifecycle owner, so a list posted before the screen is active is
        // still delivered once it starts.
        viewModel.mKitchens.observe(this) {
            setAdapter(it)
        }
    }

    private fun setAdapter(kitchens: List<Kitchen>) {
        binding.recyclerView.adapter = KitchenListAdapter(kitchens, navigatorHelper)
        binding.recyclerView.layoutManager = LinearManager(this)
        val divider = DividerItemDecoration(
            this, DividerItemDecoration.VERTICAL
        )
        // If the custom drawable cannot be loaded, the divider keeps the decoration's default
        // drawable.
        ContextCompat.getDrawable(this, R.drawable.list_divider_drawable)?.let {
            divider.setDrawable(it)
        }
        binding.recyclerView.addItemDecoration(divider)

        if (CollectionUtils.isEmptyList(kitchens)) {
            binding.emptyText.text = getString(R.string.txt_no_kitchen)
            binding.emptyText.visibility = View.VISIBLE
        }
    }

    override fun canBack() = true
}

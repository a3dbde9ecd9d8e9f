/*
 * Hosts the services list for one category and kiosk, both read from the launching intent's extras
 * and passed on to the fragment it creates.
 */
package no.renrotor.ui.modules.services.list

import android.os.Bundle
import android.view.LayoutInflater
import androidx.fragment.app.Fragment
import dagger.hilt.android.AndroidEntryPoint
import no.renrotor.data.remote.model.response.Category
import no.renrotor.databinding.ContainerWithToolbarBinding

@AndroidEntryPoint
class ServiceListActivity : Hilt_ServiceListActivity() {
    private var category: Category? = null
    private var kioskId = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        // Extras are read before super.onCreate, so category and kioskId are already set if the
        // title or the fragment is requested during it.
        getCategoryFromBundle()
        super.onCreate(savedInstanceState)
    }

    override fun getToolbarTitle(): String = category?.name ?: ""

    private fun getCategoryFromBundle() {
        val extras = intent.extras
        // Throws when the intent has no extras; a missing key leaves category null and kioskId 0.
        category = extras!!.getParcelable("extra")
        kioskId = extras.getInt("kiosk_id")
    }

    override fun setupViewBinding(inflater: LayoutInflater): ContainerWithToolbarBinding {
        return ContainerWithToolbarBinding.inflate(inflater)
    }

    override fun getFragment(): Fragment? = ServiceListFragment.newInstance(category, kioskId)
}

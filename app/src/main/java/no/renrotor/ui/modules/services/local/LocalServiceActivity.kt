/*
 * Hosts the local services fragment inside a toolbar container. The category comes from the
 * launching intent, is handed to the fragment, and its name becomes the title, which is empty when
 * there is no category.
 */
package no.renrotor.ui.modules.services.local

import android.os.Bundle
import android.view.LayoutInflater
import androidx.fragment.app.Fragment
import dagger.hilt.android.AndroidEntryPoint
import no.renrotor.data.remote.model.response.Category
import no.renrotor.databinding.ContainerWithToolbarBinding

@AndroidEntryPoint
class LocalServiceActivity : Hilt_LocalServiceActivity() {
    private var category: Category? = null
    override fun setupViewBinding(inflater: LayoutInflater): ContainerWithToolbarBinding {
        return ContainerWithToolbarBinding.inflate(inflater)
    }

    override fun getFragment(): Fragment {
        return LocalServicesFragment.newInstance(category)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Read before super.onCreate, so it is already set if the base class calls getFragment or
        // getToolbarTitle during creation.
        category = intent.getParcelableExtra("extra")
        super.onCreate(savedInstanceState)
    }

    override fun getToolbarTitle(): String? {
        return category?.name ?: ""
    }
}

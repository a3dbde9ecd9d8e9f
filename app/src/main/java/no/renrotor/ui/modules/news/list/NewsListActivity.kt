/*
 * Hosts the news list for one category, read as a Category parcelable under the key "extra" from
 * the launching intent. Its id goes to NewsListFragment and its name becomes the toolbar title. A
 * missing extra gives id 0 and an empty title.
 */
package no.renrotor.ui.modules.news.list

import android.os.Bundle
import android.view.LayoutInflater
import androidx.fragment.app.Fragment
import dagger.hilt.android.AndroidEntryPoint
import no.renrotor.data.remote.model.response.Category
import no.renrotor.databinding.ContainerWithToolbarBinding

@AndroidEntryPoint
class NewsListActivity : Hilt_NewsListActivity() {
    private var category: Category? = null

    override fun getFragment(): Fragment {
        return NewsListFragment.newInstance(category?.id ?: 0)
    }

    override fun setupViewBinding(inflater: LayoutInflater): ContainerWithToolbarBinding {
        return ContainerWithToolbarBinding.inflate(inflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Runs before super.onCreate so category is already set if getFragment or getToolbarTitle
        // are called from there.
        getCategoryFromBundle()

        super.onCreate(savedInstanceState)
    }

    private fun getCategoryFromBundle() {
        val bundle = intent.extras
        category = bundle?.getParcelable("extra")
    }

    override fun getToolbarTitle(): String {
        return category?.name ?: ""
    }

}

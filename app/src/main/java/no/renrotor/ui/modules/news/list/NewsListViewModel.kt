/*
 * Loads a category's news page by page for the list screen. The category id is read once from the
 * bundle, and BaseListDataViewModel then drives paging through callApi, which asks for 20 items
 * per page and reports the total page count back. Tapping an item opens its detail screen.
 */
package no.renrotor.ui.modules.news.list

import android.os.Bundle
import android.view.View
import javax.inject.Inject
import no.renrotor.data.realm.models.News
import no.renrotor.data.remote.service.NewsRestService
import no.renrotor.session.UserManager
import no.renrotor.ui.base.BaseListDataViewModel

class NewsListViewModel @Inject constructor(private val newsRestService: NewsRestService,
                                            userManager: UserManager) :
    BaseListDataViewModel<News, NewsListAdapter>(userManager) {

    private var categoryId: Int = 0

    override fun onFirsTimeUiCreate(bundle: Bundle?) {
        // A missing bundle or key gives category 0, matching the activity's fallback.
        categoryId = bundle?.getInt("id") ?: 0
        refresh()
    }

    override fun onItemClick(v: View, news: News) {
        navigatorHelper.navigateNewsDetailActivity(news)
    }

    override fun callApi(page: Int, onCallApiDone: BaseListDataViewModel.OnCallApiDone<News>) {
        execute(true, newsRestService.getNews(categoryId, page, 20),
            { pageable ->
                val (_, totalPage, _, items) = pageable
                // Only the second and fourth fields of the response are used. The middle flag is
                // true only for page 1, so page 1 is reported differently from, say, page 3.
                onCallApiDone.onDone(totalPage, page == 1, items)
            }
        )
    }

}

package no.renrotor.ui.base.interfaces

/**
 * Paging state kept by a list view model; onCallApi returns false when the page is not requested.
 */
interface PaginationListener {
    var currentPage: Int

    var previousTotal: Int

    fun onCallApi(page: Int): Boolean
}

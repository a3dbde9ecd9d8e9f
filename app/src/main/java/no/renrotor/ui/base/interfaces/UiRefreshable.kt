package no.renrotor.ui.base.interfaces

/**
 * A screen that reloads its data and shows the refresh indicator while it does.
 */
interface UiRefreshable : Refreshable {
    fun refreshWithUi()

    fun refreshWithUi(delay: Int)

    fun setRefreshEnabled(enabled: Boolean)

    fun doneRefresh()
}

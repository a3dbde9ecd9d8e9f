package no.renrotor.ui.modules.canteen.lunchOption

/**
 * Lets the lunch menu pages close the dialog or move between its pages.
 */
interface MenuNavigationListener {
    fun onClose()
    fun onBack()
    fun onNext()
}

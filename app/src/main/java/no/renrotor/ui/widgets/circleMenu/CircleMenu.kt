package no.renrotor.ui.widgets.circleMenu

/**
 * One tile of a circle menu: its id (reported on tap), title and icon; an image URL, when set,
 * is shown instead of the icon.
 */
class CircleMenu(val id: Int, val name: String?, val icon: Int) {
    var image: String? = null
}

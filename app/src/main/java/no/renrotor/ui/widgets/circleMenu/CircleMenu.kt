package no.renrotor.ui.widgets.circleMenu

/**
 * One tile of a circle menu: its id (reported on tap), title and icon; an image URL, when set,
 * is shown instead of the icon.
 */
class CircleMenu(val id: Int, val name: String?, val icon: Int) {
    var image: String? = null

    /**
     * A tile shown with an image from a URL; its id is 0.
     */
    constructor(name: String?, image: String?) : this(0, name, 0) {
        this.image = image
    }
}

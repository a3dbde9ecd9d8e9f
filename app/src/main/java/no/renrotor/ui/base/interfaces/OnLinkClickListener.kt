/*
 * Callback that receives the link string the user tapped.
 */
package no.renrotor.ui.base.interfaces

interface OnLinkClickListener {
    fun onLinkClicked(link: String)
}

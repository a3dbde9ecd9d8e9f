package no.renrotor.libs.utils

import android.text.style.ClickableSpan
import android.view.View

/**
 * A link span that hands its url to onUrlClick instead of opening it.
 */
class ClickableUrlSpan(private val url: String, private val onUrlClick: (String) -> Unit) : ClickableSpan() {

    override fun onClick(widget: View) {
        onUrlClick(url)
    }
}

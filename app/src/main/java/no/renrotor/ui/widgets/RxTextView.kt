package no.renrotor.ui.widgets

import android.widget.TextView
import io.reactivex.Observable

/**
 * The text of a field as a String stream: the current text first, then every change.
 */
object RxTextView {
    @JvmStatic
    fun onTextChanged(textView: TextView): Observable<String> =
        com.jakewharton.rxbinding2.widget.RxTextView.textChanges(textView).map { it.toString() }
}

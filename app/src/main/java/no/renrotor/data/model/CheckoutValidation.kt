/*
 * Tracks the latest value of a validity stream for one input; hasError stays true until the stream
 * emits true.
 */
package no.renrotor.data.model

import io.reactivex.Observable
import no.renrotor.ui.widgets.input.CustomInput

class CheckoutValidation(val customInput: CustomInput, val valid: Observable<Boolean>) {

    private var error = true

    init {
        valid.subscribe {
            error = !it
        }
    }

    fun hasError(): Boolean = error

    fun showError() {
        customInput.hideError(false)
    }

}

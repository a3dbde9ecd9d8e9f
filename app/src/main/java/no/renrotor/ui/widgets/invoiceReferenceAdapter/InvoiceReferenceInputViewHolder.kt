/*
 * Binds one invoice reference to a free-text input row and writes the typed text back into the
 * same model. Each bind fills the field from the model, builds a hint in the app language, and
 * sets the error message and stroke colour from model.state. A focus listener saves the text when
 * the field loses focus and resets the model to NORMAL on any focus change. The tooltip text and
 * the primary colour of the input layout are applied last.
 */
package no.renrotor.ui.widgets.invoiceReferenceAdapter

import android.view.View
import androidx.core.content.ContextCompat
import no.renrotor.R
import no.renrotor.data.remote.model.response.InvoiceReference
import no.renrotor.data.remote.model.response.Language
import no.renrotor.data.remote.model.response.ReferenceState
import no.renrotor.databinding.ItemReferenceInputBinding
import no.renrotor.libs.utils.BuildingStylesManager
import no.renrotor.libs.utils.CommonUtils
import no.renrotor.libs.utils.LocaleManager
import no.renrotor.libs.utils.hide
import no.renrotor.libs.utils.hideKeyboardOnDone
import no.renrotor.libs.utils.setGone
import no.renrotor.libs.utils.setPrimaryColorForInputTextLayout
import no.renrotor.libs.utils.show

class InvoiceReferenceInputViewHolder(
    itemView: View,
    var binding: ItemReferenceInputBinding,
    var buildingStylesManager: BuildingStylesManager
) :
    BaseReferenceViewHolder<InvoiceReference>(itemView) {

    /**
     * Both colours are resolved once per holder and reused by every bind and focus change.
     */
    private val blackColor: Int = ContextCompat.getColor(context, R.color.black)
    private val colorErrorRed: Int = ContextCompat.getColor(context, R.color.color_errorRed)

    override fun bind(model: InvoiceReference) {
        // The text is always overwritten, and cleared when the model has no value.
        binding.etInvoiceReference.setText(model.value)

        model.name?.let {

            // Example: with the app language set to English and required equal to 0, the hint
            // becomes the English name, a space and the optional placeholder; any other required
            // value leaves only the name.
            binding.inputInvoiceReference.hint =
                (if (LocaleManager.getLanguage(context) == Language.ENGLISH.value)
                    it.english.toString()
                else it.norwegian.toString()) + if (model.required == 0) " " + context.getString(R.string.txt_common_optional_placeholder) else ""
        }

        // setGone gets true only for NORMAL, and the stroke below uses the same test, so these two
        // views always agree on the state.
        binding.tvReferenceErrorMessage.setGone(model.state == ReferenceState.NORMAL)

        binding.invoiceReferenceLayout.setStrokeColor(
            if (model.state == ReferenceState.NORMAL) blackColor else colorErrorRed
        )

        // The listener is replaced on each bind, so it captures the model bound most recently.
        binding.etInvoiceReference.onFocusChangeListener =
            View.OnFocusChangeListener { view, hasFocus ->
                if (!hasFocus) {
                    // The model gets the text only when focus leaves, so text still being typed is
                    // not stored yet.
                    model.value = binding.etInvoiceReference.text.toString()
                    CommonUtils.hideSoftKeyboard(this.context)
                }

                // This runs on both gaining and losing focus, so entering the field clears a shown
                // error.
                model.state = ReferenceState.NORMAL

                binding.tvReferenceErrorMessage.hide()
                binding.invoiceReferenceLayout.setStrokeColor(blackColor)
            }

        binding.etInvoiceReference.hideKeyboardOnDone()
        // The tooltip is shown when the model has one, and hidden otherwise.
        if (model.tooltip == null) binding.tvTooltip.hide()
        model.tooltip?.let {
            binding.tvTooltip.show()
            val text = if (LocaleManager.getLanguage(context) == Language.ENGLISH.value) {
                model.tooltip?.english
            } else {
                model.tooltip?.norwegian
            }
            binding.tvTooltip.text = text
        }

        setPrimaryColorForInputTextLayout(
            buildingStylesManager.getColorPrimary(),
            binding.inputInvoiceReference
        )
    }
}

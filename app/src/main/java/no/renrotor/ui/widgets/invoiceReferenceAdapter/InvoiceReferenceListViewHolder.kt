/*
 * Binds an invoice reference as a tappable row and reports taps by adapter position to
 * ReferenceListClickListener. The shown text falls back from the chosen value, to the name in the
 * app language, to a select prompt string, with an optional placeholder added when required is 0.
 * The error message and stroke colour follow model.state. Black text marks a row that has a value,
 * otherwise the layout's text colours are restored.
 */
package no.renrotor.ui.widgets.invoiceReferenceAdapter

import android.view.View
import androidx.core.content.ContextCompat
import no.renrotor.R
import no.renrotor.data.remote.model.response.InvoiceReference
import no.renrotor.data.remote.model.response.Language
import no.renrotor.data.remote.model.response.Name
import no.renrotor.data.remote.model.response.ReferenceState
import no.renrotor.databinding.ItemReferenceListBinding
import no.renrotor.libs.utils.LocaleManager
import no.renrotor.libs.utils.setGone
import no.renrotor.libs.utils.show

class InvoiceReferenceListViewHolder(
    itemView: View,
    var binding: ItemReferenceListBinding,
    val referenceListClickListener: ReferenceListClickListener
) : BaseReferenceViewHolder<InvoiceReference>(itemView) {

    private val blackColor: Int = ContextCompat.getColor(context, R.color.black)
    private val colorErrorRed: Int = ContextCompat.getColor(context, R.color.color_errorRed)
    /**
     * Read at construction, before any bind changes the colour, so the layout's own colours can be
     * put back.
     */
    private val defaultReferenceTextColors = binding.tvReference.textColors

    override fun bind(model: InvoiceReference) {
        binding.referenceListLayout.setOnClickListener {
            // adapterPosition is read when the tap happens, not when the row is bound.
            referenceListClickListener.onReferenceListClicked(adapterPosition)
        }

        binding.tvTooltip.text = if (LocaleManager.getLanguage(context) == Language.ENGLISH.value) {
            model.tooltip?.english
        } else model.tooltip?.norwegian

        // Example: value null, name present and language English gives the English name. The
        // optional suffix is added even when a value is chosen.
        val reference = (model.value ?: getReferenceTextByName(model.name)
            ?: context.resources.getString(R.string.txt_select_reference)) +
                if (model.required == 0) " " + context.getString(R.string.txt_common_optional_placeholder) else ""

        binding.tvReference.text = reference

        binding.tvReferenceErrorMessage.setGone(model.state == ReferenceState.NORMAL)

        binding.referenceListLayout.setStrokeColor(
            if (model.state == ReferenceState.NORMAL) blackColor else colorErrorRed
        )

        model.tooltip?.let {
            binding.tvTooltip.show()
        } ?: binding.tvTooltip.setGone(true)

        // Black text marks a chosen value. Otherwise the layout's own colour is restored.
        model.value?.let { binding.tvReference.setTextColor(blackColor) }
            ?: binding.tvReference.setTextColor(defaultReferenceTextColors)
    }

    /**
     * Returns null only when name is null, which lets the caller fall back to the select prompt.
     */
    private fun getReferenceTextByName(name: Name?): String? {
        return if (name == null) null
        else if (LocaleManager.getLanguage(context) == Language.ENGLISH.value)
            name.english.toString()
        else name.norwegian.toString()
    }
}

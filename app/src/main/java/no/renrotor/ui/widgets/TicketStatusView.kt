/*
 * Shows a ticket status as text on a capsule tinted with the status color. The init block sets the
 * text and colors from XML attributes, and setTicketStatus later replaces the text and tint. A
 * null background color falls back to the theme's colorPrimary.
 */
package no.renrotor.ui.widgets

import android.content.Context
import android.content.res.Resources
import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.widget.LinearLayout

import no.renrotor.R
import no.renrotor.data.remote.model.response.TicketCategoryStatus
import no.renrotor.databinding.ViewTicketStatusBinding
import no.renrotor.libs.utils.localiztion.TicketStatusLocalizationUtil

class TicketStatusView(context: Context, attributeSet: AttributeSet?) :
    LinearLayout(context, attributeSet) {

    private val binding = ViewTicketStatusBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        val attributes = context.obtainStyledAttributes(attributeSet,
            R.styleable.TicketStatusView, 0, 0)
        // Attributes are read by position in the styleable array, so these indexes must follow the
        // order it declares.
        val statusName = attributes.getString(0)

        val statusColor = attributes.getString(1)
        val textColor = attributes.getString(2)

        attributes.recycle()
        setStatus(statusName)
        setStatusColor(statusColor)
        setTextColor(textColor)
    }

    fun setTicketStatus(ticketStatus: TicketCategoryStatus?) {
        // A null status leaves the current text and color unchanged.
        if (ticketStatus == null) return
        if (ticketStatus.alias != null) {
            // When an alias is present, the alias and the name go to the localization util, with
            // the language fixed to en.
            setStatus(TicketStatusLocalizationUtil.getLocalizedTicketStatus("en",
                ticketStatus.alias,
                ticketStatus.name))
        } else {
            setStatus(ticketStatus.name)
        }
        setStatusColor(ticketStatus.color)
    }

    fun setTextColor(textColor: String?) {
        textColor?.let { binding.textView.setTextColor(Color.parseColor(textColor)) }
    }

    private fun getBackgroundDrawable(context: Context,
                                      strColor: String?): Drawable? {
        val resources = context.resources
        val color: Int
        if (strColor == null) {
            val outValue = TypedValue()
            val theme = context.theme
            theme.resolveAttribute(R.attr.colorPrimary, outValue, true)
            color = outValue.data
        } else {
            // A malformed color gives no drawable.
            color = try { Color.parseColor(strColor) } catch (e: IllegalArgumentException) { return null }
        }
        try {
            val retilrn = resources.getDrawable(R.drawable.background_white_capsule)
                .mutate()
            // SRC_IN keeps the capsule's shape and alpha but fills it with the color; for example,
            // #FF0000 gives a red capsule.
            retilrn.setColorFilter(color, PorterDuff.Mode.SRC_IN)
            return retilrn
        } catch (e: Resources.NotFoundException) {
        } catch (e: IllegalArgumentException) {
        }

        return null
    }

    private fun setStatus(status: String?) {
        binding.textView.text = status
    }

    private fun setStatusColor(statusColor: String?) {
        val context = binding.textView.context
        val backgroundDrawable = getBackgroundDrawable(context, statusColor)
        // A malformed color such as #12 yields null, and the previous background stays.
        if (backgroundDrawable != null) {
            binding.textView.background = backgroundDrawable
        }
    }
}

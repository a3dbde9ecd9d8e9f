/*
 * Builds the ticket status badge in a themed context, once from layout attributes and once from a
 * status model. It then checks the text, the text colour and the tint of the text's background.
 */
package no.renrotor.ui.widgets

import android.app.Application
import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.util.TypedValue
import android.view.ContextThemeWrapper
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import no.renrotor.R
import no.renrotor.data.remote.model.response.TicketCategoryStatus
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The ticket status badge of the ticket list and detail, inflated from its layout. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class TicketStatusViewTest {

    /**
     * AppTheme is applied so that colorPrimary resolves for the fallback test.
     */
    private val context = ContextThemeWrapper(ApplicationProvider.getApplicationContext<Application>(), R.style.AppTheme)

    private fun statusView(vararg attrs: Pair<Int, String>): TicketStatusView {
        val set = Robolectric.buildAttributeSet()
        // Each value is added as a raw string, as a layout file would give it, so the view parses
        // "#FF0000" and the like itself.
        attrs.forEach { (attr, value) -> set.addAttribute(attr, value) }
        return TicketStatusView(context, set.build())
    }

    private val TicketStatusView.text get() = findViewById<TextView>(R.id.textView)!!

    /**
     * The tint is compared by its filter: PorterDuffColorFilter equality takes colour and mode, so
     * the expected tint is built the same way.
     */
    private fun tint(color: Int) = PorterDuffColorFilter(color, PorterDuff.Mode.SRC_IN)

    @Test
    fun layoutAttributesSetNameBadgeColourAndTextColour() {
        val view = statusView(
            R.attr.ticketStatus to "Open",
            R.attr.ticketStatusColor to "#FF0000",
            R.attr.ticketStatusTextColor to "#00FF00"
        )

        assertEquals("Open", view.text.text.toString())
        assertEquals(Color.GREEN, view.text.currentTextColor)
        assertEquals(tint(Color.RED), view.text.background.colorFilter)
    }

    @Test
    fun statusFromServerShowsItsEnglishNameAndFallsBackToThePrimaryColour() {
        val view = statusView()
        val primary = TypedValue().also { context.theme.resolveAttribute(R.attr.colorPrimary, it, true) }.data

        // A status with no colour is expected to fall back to the theme's colorPrimary.
        view.setTicketStatus(TicketCategoryStatus("Resolved", null, "resolved"))
        assertEquals("Resolved", view.text.text.toString())
        assertEquals(tint(primary), view.text.background.colorFilter)

        // A hex colour from the server is parsed: #0000FF must equal Color.BLUE.
        view.setTicketStatus(TicketCategoryStatus("Closed", "#0000FF", null))
        assertEquals("Closed", view.text.text.toString())
        assertEquals(tint(Color.BLUE), view.text.background.colorFilter)

        // No status: the badge keeps what it shows.
        view.setTicketStatus(null)
        assertEquals("Closed", view.text.text.toString())
    }
}

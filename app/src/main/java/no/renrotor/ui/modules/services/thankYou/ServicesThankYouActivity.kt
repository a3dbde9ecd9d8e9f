/*
 * Shows a closing confirmation screen and decides where the user goes next. The boolean "extra"
 * from the launching intent is read in onCreate. When it is true, onPostCreate swaps the title
 * text, and back returns to the previous screen while flagging the ticket list for reload. When it
 * is false, the bottom bar button, back and the toolbar home item all restart at MainActivity.
 */
package no.renrotor.ui.modules.services.thankYou

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.widget.TextView
import dagger.hilt.android.AndroidEntryPoint
import no.renrotor.R
import no.renrotor.ui.modules.main.MainActivity
import no.renrotor.ui.modules.tickets.list.TicketListFragment
import no.renrotor.ui.widgets.BottomBar

@AndroidEntryPoint
class ServicesThankYouActivity : Hilt_ServicesThankYouActivity() {

    /**
     * Stays false when the intent carries no "extra" boolean; it is set once in onCreate and read
     * by onPostCreate and onBackPressed.
     */
    private var isFromCreateTicket = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_services_thankyou)

        initViews()

        setToolbarTitle("")
        isFromCreateTicket = intent.getBooleanExtra("extra", false)

        (findViewById<View>(R.id.bottomBar) as? BottomBar)?.apply {
            setButtonClickListener {
                restartSession()
            }

            setViewColors(
                Color.BLACK,
                buildingStylesManager.colorPrimary,
                false
            )
        }
    }

    /**
     * Runs after onCreate, so the flag is already read here; the layout's title stays unless the
     * flag is true.
     */
    override fun onPostCreate(savedInstanceState: Bundle?) {
        super.onPostCreate(savedInstanceState)
        if (isFromCreateTicket) {
            findViewById<TextView>(R.id.thank_you_title)!!.setText(R.string.txt_ticket_thank_you)
        }
    }

    private fun restartSession() {
        // CLEAR_TOP brings an existing MainActivity forward and drops the activities stacked above
        // it in that task.
        val mainIntent = Intent(this, MainActivity::class.java)
        mainIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        mainIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        startActivity(mainIntent)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> {
                onBackPressed()
                return true
            }
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onBackPressed() {
        if (isFromCreateTicket) {
            super.onBackPressed()
            // Set only on the ticket path; the bottom-bar button never sets it.
            TicketListFragment.shouldReload = true
        } else {
            restartSession()
        }
    }

    override fun canBack() = false

}

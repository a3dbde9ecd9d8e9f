/*
 * Shows a thank-you screen whose every exit restarts MainActivity in a fresh task: the bottom bar
 * button, the toolbar home item and the system back action all end in startMain.
 */
package no.renrotor.ui.modules.tickets.thankYou

import android.content.Intent
import android.os.Bundle
import android.view.MenuItem

import dagger.hilt.android.AndroidEntryPoint

import no.renrotor.R
import no.renrotor.ui.modules.main.MainActivity
import no.renrotor.ui.widgets.BottomBar

@AndroidEntryPoint
class ThankYouActivity : Hilt_ThankYouActivity() {

    /**
     * Always false here, while TutorialActivity returns its isFromMain flag.
     */
    override fun canBack(): Boolean = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_ticket_order_thankyou)

        initViews()
        setToolbarTitle(getString(R.string.txt_thankyou))
        val bottomBar: BottomBar = findViewById<BottomBar>(R.id.bottomBar)!!
        bottomBar.setButtonClickListener {
            startMain()
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> {
                // Home goes through the overridden onBackPressed below, so it ends in startMain
                // rather than the default back behaviour.
                onBackPressed()
                return true
            }
        }

        return super.onOptionsItemSelected(item)
    }

    /**
     * super is never called, so back never simply pops this screen; it is always replaced by a new
     * MainActivity.
     */
    override fun onBackPressed() {
        startMain()
    }

    private fun startMain() {
        val intent = Intent(this, MainActivity::class.java)
        intent.putExtra("yes_no_extra", true)
        // NEW_TASK together with CLEAR_TASK clears the existing task, this activity included, so
        // MainActivity becomes the root and back from it cannot return here.
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        startActivity(intent)
    }
}

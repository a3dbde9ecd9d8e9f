package no.renrotor.ui.modules.conferenceMeals.thankyou

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.MenuItem
import dagger.hilt.android.AndroidEntryPoint
import no.renrotor.R
import no.renrotor.ui.modules.main.MainActivity
import no.renrotor.ui.widgets.BottomBar

/**
 * Shown after a conference meals order is paid by card.
 */
@AndroidEntryPoint
class ConferenceMealsThankYouActivity : Hilt_ConferenceMealsThankYouActivity() {

    /**
     * Back from this screen is never allowed to return into the order flow.
     */
    override fun canBack(): Boolean = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_services_thankyou)

        initViews()
        setToolbarTitle("")
        val bottomBar: BottomBar = findViewById(R.id.bottomBar)!!
        bottomBar.setButtonClickListener {
            startMain()
        }
        bottomBar.setViewColors(Color.BLACK, buildingStylesManager.colorPrimary, false)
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

    /**
     * Back always goes to the main screen instead of the previous order step.
     */
    override fun onBackPressed() {
        startMain()
    }

    private fun startMain() {
        val intent = Intent(this, MainActivity::class.java)
        intent.putExtra("yes_no_extra", true)
        // CLEAR_TASK drops the whole order flow from the back stack.
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        startActivity(intent)
    }
}

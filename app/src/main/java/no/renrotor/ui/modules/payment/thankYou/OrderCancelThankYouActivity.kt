package no.renrotor.ui.modules.payment.thankYou

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.MenuItem
import dagger.hilt.android.AndroidEntryPoint
import no.renrotor.databinding.ActivityCancelOrderThankyouBinding
import no.renrotor.ui.modules.main.MainActivity

/**
 * Shown after an order has been cancelled from its payment details.
 */
@AndroidEntryPoint
class OrderCancelThankYouActivity : Hilt_OrderCancelThankYouActivity() {

    lateinit var binding: ActivityCancelOrderThankyouBinding

    /**
     * Back from this screen never returns to the cancelled order.
     */
    override fun canBack(): Boolean = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityCancelOrderThankyouBinding.inflate(layoutInflater)
        setContentView(binding.root)

        initViews()
        setToolbarTitle("")
        binding.bottomBar.setButtonClickListener {
            startMain()
        }
        binding.bottomBar.setViewColors(Color.BLACK, buildingStylesManager.colorPrimary, false)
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
        startMain()
    }

    private fun startMain() {
        val intent = Intent(this, MainActivity::class.java)
        // CLEAR_TASK drops the payment screens, so the cancelled order can't be reached by back.
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        startActivity(intent)
    }
}

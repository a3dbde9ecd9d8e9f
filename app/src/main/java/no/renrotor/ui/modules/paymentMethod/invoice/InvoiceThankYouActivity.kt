package no.renrotor.ui.modules.paymentMethod.invoice

import android.graphics.Color
import android.os.Bundle
import android.view.MenuItem
import android.widget.TextView
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import no.renrotor.R
import no.renrotor.ui.base.navigator.NavigatorHelper
import no.renrotor.ui.widgets.BottomBar

/**
 * Shown after an order is paid by invoice. The "extra" int is the order's id, which is also its
 * payment history id; the bottom bar opens that order's details.
 */
@AndroidEntryPoint
class InvoiceThankYouActivity : Hilt_InvoiceThankYouActivity() {

    @Inject
    lateinit var navigatorHelper: NavigatorHelper

    private var orderId = 0

    /**
     * Back from this screen is never allowed to return into the order flow.
     */
    override fun canBack(): Boolean = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_invoice_thankyou)

        initViews()
        setToolbarTitle(getString(R.string.txt_thankyou))
        orderId = intent.getIntExtra("extra", 0)

        // The thank-you text from the kitchen's configuration, when one was saved; else the
        // layout's own text stays.
        val message = userManager.invoiceThankYouMessage
        if (!message.isNullOrEmpty()) {
            findViewById<TextView>(R.id.tv_thank_you_message)!!.text = message
        }

        val bottomBar: BottomBar = findViewById(R.id.bottomBar)!!
        bottomBar.setButtonClickListener {
            navigatorHelper.navigatePaymentDetail(orderId, true)
            // The details become the task's root, so closing them leads to the main screen.
            navigatorHelper.finishAffinity()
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
     * Back goes to the main screen as a fresh task instead of the previous payment step.
     */
    override fun onBackPressed() {
        navigatorHelper.navigateMainActivity()
    }
}

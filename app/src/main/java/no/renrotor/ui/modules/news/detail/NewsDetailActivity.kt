/*
 * Shows one news item, opened through the "news/{id}" app and web deep links. onCreate inflates
 * the layout, colours the window and opens the GDPR policy screen when the extras call for it. It
 * then hands the intent extras to a NewsDetailFragment in R.id.container, styles the toolbar and
 * logs an analytics event. On back, if this is the task root, MainActivity is started first so the
 * user stays in the app.
 */
package no.renrotor.ui.modules.news.detail

import android.content.Intent
import android.graphics.drawable.ColorDrawable
import android.os.Bundle

import androidx.core.content.ContextCompat

import com.google.firebase.analytics.FirebaseAnalytics

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

import no.renrotor.R
import no.renrotor.databinding.ActivityNewsDetailBinding
import no.renrotor.fcm.AppAnalytics
import no.renrotor.libs.utils.LocaleManager
import no.renrotor.navigation.Navigator
import no.renrotor.navigation.deeplink.AppDeepLink
import no.renrotor.navigation.deeplink.WebDeepLink
import no.renrotor.ui.base.navigator.NavigatorHelper
import no.renrotor.ui.modules.main.MainActivity

@AndroidEntryPoint
@AppDeepLink("news/{id}")
@WebDeepLink("news/{id}")
class NewsDetailActivity : Hilt_NewsDetailActivity() {

    private lateinit var binding: ActivityNewsDetailBinding

    @Inject
    lateinit var navigator: Navigator
    @Inject
    lateinit var navigatorHelper: NavigatorHelper
    @Inject
    lateinit var firebaseAnalytics: FirebaseAnalytics
    @Inject
    lateinit var localeManager: LocaleManager

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityNewsDetailBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // The window background takes the building style colour, so any area the fragment does not
        // cover matches the theme.
        window.setBackgroundDrawable(ColorDrawable(buildingStylesManager.backgroundColor))
        initViews()
        // The policy screen is opened on top, but onCreate carries on, so the detail fragment is
        // still attached beneath it.
        if (shouldShowGdprPolicy(intent.extras)) {
            navigatorHelper.navigateToGdprPolicyActivity()
        }
        navigator.replaceFragment(
            R.id.container,
            NewsDetailFragment.newInstance(intent.extras)
        )
        setToolbarTitle(getString(R.string.empty_string))
        setToolbarIconColor(ContextCompat.getColor(this, R.color.white))
        val bundle = AppAnalytics.getDefaultEventParameters(userManager, localeManager)
        AppAnalytics.sendAnalyticsEvent(firebaseAnalytics, "news_feed_card_tab_opened", bundle)
        binding.toolbar.setBackgroundColor(resources.getColor(R.color.transparent))
    }

    override fun canBack(): Boolean = true

    override fun onBackPressed() {
        // Opened directly, for example from a deep link, this activity can be alone in its task.
        if (isTaskRoot) {
            navigator.startActivity(Intent(this, MainActivity::class.java))
        }
        super.onBackPressed()
    }
}

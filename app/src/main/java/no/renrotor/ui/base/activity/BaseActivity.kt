/*
 * Abstract base screen that marks an in-app notification as seen on the server when opened from
 * one, colours the status bar and toolbar from the building style, and offers toolbar, progress
 * dialog, toast and transition helpers to subclasses. Subclasses call initViews after setting
 * their layout, so the app bar and toolbar can be found, and implement canBack to decide whether
 * the up arrow navigates back. The entry and exit animation flags are plain fields read inside
 * startActivity and finish, so they must be set before those calls. One progress dialog is created
 * on first use and reused for every later show and hide.
 */
package no.renrotor.ui.base.activity

import android.annotation.SuppressLint
import android.app.ProgressDialog
import android.content.Intent
import android.graphics.PorterDuff
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.TextUtils
import android.view.MenuItem
import android.view.View
import android.view.ViewTreeObserver
import android.view.WindowManager
import android.widget.Toast
import androidx.appcompat.widget.Toolbar
import androidx.core.app.ActivityCompat
import com.google.android.material.appbar.AppBarLayout
import javax.inject.Inject
import no.renrotor.R
import no.renrotor.data.realm.repository.NotificationRepo
import no.renrotor.data.remote.helper.RestHelper
import no.renrotor.data.remote.model.response.NotificationStatus
import no.renrotor.data.remote.service.NotificationRestService
import no.renrotor.libs.utils.AlertUtils
import no.renrotor.libs.utils.BuildingStylesManager
import no.renrotor.libs.utils.CommonUtils
import no.renrotor.libs.utils.Utils
import no.renrotor.libs.utils.ViewHelper
import no.renrotor.session.UserManager

abstract class BaseActivity : BasePermissionActivity() {
    /**
     * Created on the first showProgressDialog call and kept afterwards; hideProgressDialog only
     * dismisses it, so later calls reuse the same instance.
     */
    private var progressDialog: ProgressDialog? = null

    /**
     * Assigned in initViews; stays null before that call or when the layout has no view with this
     * id, which is why every use is null-safe.
     */
    protected var toolbar: Toolbar? = null

    private var appBar: AppBarLayout? = null

    @Inject
    lateinit var buildingStylesManager: BuildingStylesManager

    /**
     * Read by onStartNewActivity after each startActivity call.
     */
    private var entryAnimationEnabled = false

    /**
     * Read by onLeaveThisActivity from finish; only enableExitAnimation changes it here.
     */
    private var exitAnimationEnabled = false

    @Inject
    lateinit var notificationRepo: NotificationRepo

    @Inject
    lateinit var notificationRestService: NotificationRestService

    @Inject
    lateinit var userManager: UserManager

    /**
     * The framework's onCreate alone, without this screen's setup: for a screen that closes at once.
     */
    fun originalOnCreate(savedInstanceState: Bundle?) {
        // Skips everything the override below does: notification handling, fullscreen flags,
        // keyboard hiding and status bar colouring.
        super.onCreate(savedInstanceState)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Opened from an in-app notification: mark it as seen on the server
        intent.getBooleanExtra("is_deep_link_flag", false).takeIf { it }?.let {
            // Runs only when the deep-link flag extra is true and the id extra is non-empty; the
            // id goes through toInt, so a non-numeric id throws NumberFormatException here.
            intent.extras?.getString("in_app_notification_id")?.takeIf { it.isNotEmpty() }?.let { notificationId ->
                val body = HashMap<String, Any>().apply {
                    put("seen", NotificationStatus.SEEN.value)
                }
                RestHelper.makeRequest(
                    notificationRestService.updateNotificationStatus(notificationId.toInt(), body),
                    false,
                    {
                        // Lowers the local unread count by one only when the server reports the
                        // notification was not already seen, so opening the same notification
                        // twice lowers it once.
                        if (!it.isAlreadySeen) {
                            notificationRepo.updateCount(-1)
                        }
                    },
                    { })
            }
        }

        setupLayoutStableFullscreen()

        if (shouldPostponeTransition()) ActivityCompat.postponeEnterTransition(this)
        CommonUtils.hideSoftKeyboard(this)

        // Makes the content root focusable so it can take focus instead of an input field, which,
        // together with hiding the keyboard above, stops the keyboard from opening on entry.
        findViewById<View>(android.R.id.content)!!.run {
            isFocusable = true
            isFocusableInTouchMode = true
        }

        // The status bar keeps this colour: setupToolbarAndStatusBar passes isTransparent(), which
        // is true, so changeStatusBarColor does not overwrite it.
        setStatusBarColor(buildingStylesManager.getColorPrimaryDark())
    }

    /**
     * Call after the layout is set, because findViewById returns null before that.
     */
    protected fun initViews() {
        appBar = findViewById(R.id.appbar)
        toolbar = findViewById(R.id.toolbar)

        setupToolbarAndStatusBar()
    }

    fun setToolbarTransparent() {
        toolbar?.visibility = View.GONE
        // FLAG_LAYOUT_NO_LIMITS lets the window draw under the system bars; zero alpha and a null
        // title also clear the toolbar's look, even though it is hidden.
        window.setFlags(
            WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS,
            WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS
        )
        toolbar?.background?.alpha = 0
        toolbar?.title = null
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The home arrow is consumed only when canBack is true; otherwise the item goes to the
        // framework.
        if (canBack()) {
            when (item.itemId) {
                android.R.id.home -> {
                    onBackPressed()
                    return true
                }
            }
        }
        return super.onOptionsItemSelected(item)
    }

    private fun setupToolbarAndStatusBar() {
        changeStatusBarColor(isTransparent())
        toolbar?.run {
            // Colorize Toolbar
            setBackgroundColor(buildingStylesManager.getColorPrimary())

            // Must come before the supportActionBar calls below, since they act on the action bar
            // this installs.
            setSupportActionBar(this)
            supportActionBar?.setHomeButtonEnabled(true)
            supportActionBar?.setDisplayHomeAsUpEnabled(true)

            if (canBack())
                this.setNavigationOnClickListener { onBackPressed() }
        }
    }

    @SuppressLint("RestrictedApi")
    fun setToolbarIconColor(color: Int) {
        if (toolbar != null && supportActionBar != null) {
            // mutate gives this drawable its own state, so the colour filter does not tint other
            // users of the same resource.
            var drawable = resources.getDrawable(R.drawable.ic_arrow_back_white_24dp).mutate()
            drawable.setColorFilter(color, PorterDuff.Mode.SRC_IN)
            supportActionBar?.setHomeAsUpIndicator(drawable)
        }
    }

    protected fun setToolbarIcon(res: Int) {
        if (supportActionBar != null) {
            supportActionBar?.setHomeAsUpIndicator(res)
            supportActionBar?.setDisplayHomeAsUpEnabled(true)
        }
    }

    protected fun setToolbarColor(color: Int) {
        // Takes a colour resource id and resolves it, not a ready ARGB value.
        supportActionBar?.setBackgroundDrawable(ColorDrawable(resources.getColor(color)))
    }

    protected fun setToolbarTitle(title: String?) {
        supportActionBar?.title = title
    }

    protected fun hideShowShadow(show: Boolean) {
        // Reuses the default_margin_x0_25 dimension as the app bar shadow height; zero removes the
        // shadow.
        appBar?.elevation = if (show) resources.getDimension(R.dimen.default_margin_x0_25) else 0f
    }

    protected fun changeStatusBarColor(isTransparent: Boolean) {
        if (!isTransparent)
            window.statusBarColor = ViewHelper.getPrimaryDarkColor(this)
    }

    protected fun changeStatusBarColor(colorResourceId: Int) {
        // Takes a resource id, while setStatusBarColor below takes a resolved colour value.
        window.statusBarColor = getColor(colorResourceId)
    }

    protected fun setStatusBarColor(color: Int) {
        window.statusBarColor = color
    }

    override fun onBackPressed() {
        super.onBackPressed()
    }

    protected abstract fun canBack(): Boolean

    protected fun isTransparent(): Boolean = true

    protected fun shouldPostponeTransition(): Boolean = false

    protected fun shouldRegisterEventBus(): Boolean = false

    private fun getToolbarNavigationIcon(toolbar: Toolbar): View? {
        // findViewsWithText can match content descriptions, so the navigation button gets a
        // temporary description to find it, which is cleared afterwards if it had none.
        val hadContentDescription = !TextUtils.isEmpty(toolbar.navigationContentDescription)
        val contentDescription =
            if (!hadContentDescription) "navigationIcon" else toolbar.navigationContentDescription.toString()
        toolbar.navigationContentDescription = contentDescription
        val potentialViews = ArrayList<View>()
        toolbar.findViewsWithText(potentialViews, contentDescription, View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION)
        if (!hadContentDescription)
            toolbar.navigationContentDescription = null
        return potentialViews.firstOrNull()
    }

    private fun setupLayoutStableFullscreen() {
        // shouldUseLayoutStableFullscreen returns false here, so these flags are not set as
        // written.
        if (shouldUseLayoutStableFullscreen()) {
            val decorView: View = this.window.decorView
            decorView.systemUiVisibility =
                View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
        }
    }

    protected open fun shouldUseViewBinding() = true

    protected fun shouldUseLayoutStableFullscreen() = false

    /**
     * JvmOverloads adds a no-argument overload for Java callers; a null message falls back to the
     * loading text.
     */
    @JvmOverloads
    fun showProgressDialog(message: String? = null) {
        if (progressDialog == null) progressDialog = ProgressDialog(this, R.style.DialogTheme)
        // Skips show when the dialog is already visible. Because it cannot be cancelled, only
        // hideProgressDialog closes it.
        if (progressDialog == null || !progressDialog!!.isShowing) {
            progressDialog?.run {
                setMessage(message ?: getString(R.string.txt_loading))
                setCancelable(false)
                show()
            }
        }
    }

    fun hideProgressDialog() {
        // Does nothing once the activity is finishing.
        if (!isFinishing) {
            if (progressDialog != null && progressDialog!!.isShowing) {
                progressDialog!!.dismiss()
            }
        }
    }

    protected fun finishWithAnimation() {
        finishAfterTransition()
    }

    fun showToastLongMessage(message: String?) {
        AlertUtils.showToast(this, message, Toast.LENGTH_LONG)
    }

    fun showToastShortMessage(message: String?) {
        AlertUtils.showToast(this, message, Toast.LENGTH_SHORT)
    }

    fun setLoading(loading: Boolean) {
        if (loading) showProgressDialog() else hideProgressDialog()
    }

    fun scheduleStartPostponedTransition(sharedElement: View) {
        // The listener removes itself on the first pre-draw, so it fires once. It then resumes the
        // postponed enter transition, and returning true lets that frame draw.
        sharedElement.viewTreeObserver.addOnPreDrawListener(
            object : ViewTreeObserver.OnPreDrawListener {
                override fun onPreDraw(): Boolean {
                    sharedElement.viewTreeObserver.removeOnPreDrawListener(this)
                    startPostponedEnterTransition()
                    return true
                }
            })
    }

    protected fun enableEntryAnimation() {
        entryAnimationEnabled = true
    }

    protected fun disableEntryAnimation() {
        entryAnimationEnabled = false
    }

    protected fun enableExitAnimation() {
        exitAnimationEnabled = true
    }

    override fun finish() {
        // overridePendingTransition applies to the transition that was just requested, so it has
        // to come right after super.finish.
        super.finish()
        onLeaveThisActivity()
    }

    protected fun onLeaveThisActivity() {
        if (exitAnimationEnabled) {
            overridePendingTransition(R.anim.enter_from_left, R.anim.exit_to_right)
        }
    }

    override fun startActivity(intent: Intent?) {
        // A null intent starts nothing, but onStartNewActivity below still runs.
        intent?.let {
            super.startActivity(it)
        }
        onStartNewActivity()
    }

    override fun startActivity(intent: Intent?, options: Bundle?) {
        super.startActivity(intent, options)
        onStartNewActivity()
    }

    protected fun onStartNewActivity() {
        if (entryAnimationEnabled) {
            // Slides the new screen in from the right while this one leaves to the left;
            // onLeaveThisActivity plays the reverse.
            overridePendingTransition(R.anim.enter_from_right, R.anim.exit_to_left)
        }
    }

    /**
     * True only for a deep-link bundle when the user has not yet been shown the GDPR policies.
     */
    fun shouldShowGdprPolicy(bundle: Bundle?) =
        Utils.isDeepLinkRequest(bundle) && !userManager.isShownGdprPolicies
}

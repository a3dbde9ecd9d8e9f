/*
 * Adds NFC-based canteen identification and an unseen-notification badge to canteen screens that
 * build on a view-binding and view-model base activity. Tapping the NFC menu item checks the
 * adapter, shows a scanning dialog and enables foreground dispatch, so a scanned tag comes back to
 * this activity through onNewIntent. NdefReaderTask extracts the first text record on a background
 * thread and posts it to a LiveData in the companion object. That LiveData's observer, registered
 * in onCreate, ends dispatch, closes the dialog and either shows an error or asks the canteen view
 * model to resolve the identifier. The dialog, the error flag and the LiveData are shared by every
 * instance through the companion.
 */
package no.renrotor.ui.modules.canteen.base

import android.app.Activity
import android.app.Dialog
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.res.Resources
import android.graphics.Color
import android.nfc.NdefRecord
import android.nfc.NfcAdapter
import android.nfc.NfcManager
import android.nfc.Tag
import android.nfc.tech.Ndef
import android.os.AsyncTask
import android.os.Bundle
import android.provider.Settings
import android.view.Menu
import android.view.MenuItem

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModelProvider
import androidx.viewbinding.ViewBinding

import com.orhanobut.logger.Logger

import java.io.UnsupportedEncodingException
import java.util.Arrays

import javax.inject.Inject

import kotlin.text.Charsets

import no.renrotor.R
import no.renrotor.data.realm.repository.CanteenCartRepo
import no.renrotor.libs.utils.AlertUtils
import no.renrotor.libs.utils.ViewUtils
import no.renrotor.ui.base.BaseViewModel
import no.renrotor.ui.base.activity.BaseViewModelActivity
import no.renrotor.ui.modules.toolbar.ToolbarViewModel
import no.renrotor.ui.widgets.NFCDialog

/**
 * Subclasses choose which toolbar icons appear through showNfcIcon and showNotificationIcon;
 * everything else about the NFC flow and the badge is handled here.
 */
abstract class BaseCanteenActivity<B : ViewBinding, VM : BaseViewModel> :
    BaseViewModelActivity<B, VM>() {

    /**
     * These members are static, so the nested NdefReaderTask, which has no reference to the
     * activity, can report results and errors through them.
     */
    companion object {
       const val MIME_TEXT_PLAIN = "text/plain"
       private var nfcDialog: Dialog? = null
        /**
         * Set on a MIME or encoding failure and read by the nfcData observer to decide between
         * showing the value as an error message and using it as a canteen identifier; nothing
         * shown here resets it to false.
         */
        private var nfcReadError = false
        private val nfcData = MutableLiveData<String>()
    }

    private var actionBarMenu: Menu? = null
    private var notificationCountMenuItem: MenuItem? = null

    private var nfcAdapter: NfcAdapter? = null

    lateinit var toolbarViewModel: ToolbarViewModel
    private lateinit var canteenViewModel: CanteenViewModel

    @Inject
    lateinit var canteenCartRepo: CanteenCartRepo


    /**
     * The observers below live for this activity's lifecycle, but the LiveData they watch is
     * static, so a newly created activity is immediately given the last value posted.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        toolbarViewModel = ViewModelProvider(this).get(ToolbarViewModel::class.java)
        toolbarViewModel.onFirsTimeUiCreate(null)

        canteenViewModel = ViewModelProvider(this).get(CanteenViewModel::class.java)
        canteenViewModel.onFirsTimeUiCreate(null)

        canteenCartRepo.init()

        Logger.i("BaseCanteen Created")
        // A blank value is ignored; only a non-empty identifier reaches the view model.
        nfcData.observe(this) {
            stopForegroundDispatch()
            nfcDialog?.dismiss()
            if (nfcReadError) {
                AlertUtils.showConfirmDialog(
                    context = this@BaseCanteenActivity,
                    title = null, message = it ?: "",
                    positiveButtonText = getString(R.string.ok),
                    buttonTextColor = buildingStylesManager.getColorPrimary(),
                    positiveListener = null
                )
            } else if(!it.isNullOrEmpty()) {
                canteenViewModel.fetchCanteenId(identifier = it, navigatorHelper = navigatorHelper)
                // Clearing the value stops a later observer from receiving the same identifier and
                // fetching it again; the empty value only re-runs the harmless dismiss and stop
                // calls.
                nfcData.postValue("")
            }
        }


        canteenViewModel.errorMessage.observe(this) {
            showToastLongMessage(it)
        }

        canteenViewModel.progress.observe(this) {
            if (it == true) {
                showProgressDialog()
            } else {
                hideProgressDialog()
            }
        }

        // Shown when the view model rejects a tag that belongs to a different canteen.
        canteenViewModel.invalidNfcForCanteen.observe(this) {
            if(it == true){
                AlertUtils.showConfirmDialog(
                    context = this@BaseCanteenActivity,
                    title = null,
                    message = getString(R.string.txt_nfc_assigned_another_canteen),
                    positiveButtonText = getString(R.string.ok),
                    buttonTextColor = buildingStylesManager.getColorPrimary(),
                    positiveListener = null
                )
            }
        }
    }

    protected abstract fun showNfcIcon(): Boolean
    protected abstract fun showNotificationIcon(): Boolean

    /**
     * Keeps the menu reference so updateNotificationCount(count) can tell whether the menu has
     * been built yet.
     */
    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        actionBarMenu = menu
        val inflater = menuInflater
        inflater.inflate(R.menu.menu_canteen, menu)

        notificationCountMenuItem = menu.findItem(R.id.action_notification)

        // The notification item is shown only when the subclass asks for it and a user session has
        // started.
        if (showNotificationIcon() && viewModel.userManager.isUserSessionStarted()) {
            notificationCountMenuItem?.isVisible = true;
            updateNotificationCount()
        } else {
            notificationCountMenuItem?.isVisible = false;
        }

        menu.findItem(R.id.action_nfc).isVisible = showNfcIcon()

        return true
    }

    /**
     * The badge is refreshed from the repository's unseen count, not from count, and only after
     * onCreateOptionsMenu has run.
     */
    override fun updateNotificationCount(count: Int) {
        super.updateNotificationCount(count)
        if (actionBarMenu != null) {
            updateNotificationCount()
        }
    }

    private fun updateNotificationCount() {
        updateBadgeCount(
            notificationCountMenuItem,
            viewModel.notificationRepo.getUnseenNotificationCount()
        )
    }

    /**
     * Passes false and black as fixed styling arguments to the shared badge helper; a null item is
     * forwarded unchanged.
     */
    protected fun updateBadgeCount(item: MenuItem?, count: Int) {
        ViewUtils.updateMenuItemBadge(
            this,
            item,
            count,
            false,
            Color.BLACK
        );
    }

    override fun onResume() {
        super.onResume()
        // Refreshes the badge only when the unseen-notification data holds at least one entry.
        if (userManager.isUserSessionStarted() && viewModel.notificationRepo
                .unseenNotificationLiveObject.data.size > 0
        ) {
            updateNotificationCount(viewModel.notificationRepo.getUnseenNotificationCount())
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.action_nfc -> {
                // isNFCEnabled also stores the adapter, and setupForegroundDispatch below depends
                // on that.
                if (isNFCEnabled()) {
                    // Cancelling the dialog ends dispatch, so later scans are no longer routed to
                    // this activity.
                    nfcDialog = NFCDialog.Builder()
                        .setContext(this)
                        .setOnCancelListener { stopForegroundDispatch() }
                        .create()

                    nfcDialog?.show()
                    setupForegroundDispatch(this, this.nfcAdapter)
                } else {
                    // When no adapter exists or it is switched off, the positive button opens the
                    // wireless settings screen.
                    AlertUtils.showAlertDialog(
                        context = this@BaseCanteenActivity,
                        title = null,
                        message = getString(R.string.msg_turn_on_nfc),
                        positiveButtonText = getString(R.string.txt_ok),
                        negativeButtonText = getString(R.string.txt_cancel),
                        buttonTextColor = buildingStylesManager.getColorPrimary(),
                        { dialog, id ->
                            startActivity(Intent(Settings.ACTION_WIRELESS_SETTINGS));
                        },
                        { dialog, id ->
                            dialog.dismiss()
                        }
                    )
                }
            }
            // Whichever item is handled, the call still falls through to the superclass.
            R.id.action_notification -> navigatorHelper.navigateToNotificationListActivity()
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * Looks up the adapter again on every call and caches it in nfcAdapter; the result is false on
     * devices without NFC.
     */
    fun isNFCEnabled(): Boolean {
        val manager: NfcManager = this.getSystemService(Context.NFC_SERVICE) as NfcManager
        this.nfcAdapter = manager.defaultAdapter
        return this.nfcAdapter != null && this.nfcAdapter!!.isEnabled
    }

    /**
     * Precondition: adapter must be non-null, which the caller guarantees by calling this only
     * after isNFCEnabled returned true.
     */
    fun setupForegroundDispatch(activity: Activity, adapter: NfcAdapter?) {
        val intent = Intent(activity.applicationContext, activity.javaClass)
        // SINGLE_TOP makes the scan result arrive in onNewIntent of the running instance instead
        // of starting a new activity.
        intent.flags = Intent.FLAG_ACTIVITY_SINGLE_TOP
        val pendingIntent =
            PendingIntent.getActivity(activity.applicationContext, 0, intent, 0)

        val filters = arrayOfNulls<IntentFilter>(1)
        // An empty tech list together with the single filter limits dispatch to NDEF tags carrying
        // text/plain.
        var techList: Array<Array<String>>? = arrayOf()

        filters[0] = IntentFilter()
        filters[0]!!.addAction(NfcAdapter.ACTION_NDEF_DISCOVERED)
        filters[0]!!.addCategory(Intent.CATEGORY_DEFAULT)

        // A malformed type posts an error message; dispatch is still enabled, and the observer
        // stops it when the posted value arrives.
        try {
            filters[0]!!.addDataType(MIME_TEXT_PLAIN)
        } catch (e: IntentFilter.MalformedMimeTypeException) {
            nfcReadError = true
            nfcData.postValue(getString(R.string.txt_wrong_mime_type))
        }
        adapter!!.enableForegroundDispatch(activity, pendingIntent, filters, techList)

    }

    fun stopForegroundDispatch() {
        nfcAdapter?.disableForegroundDispatch(this)
    }

    /**
     * Both branches hand the tag to NdefReaderTask; for NDEF_DISCOVERED the intent's MIME type
     * must be text/plain, and other types are only logged.
     */
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        val action = intent.action
        if (NfcAdapter.ACTION_NDEF_DISCOVERED == action) {
            val type = intent.type
            if (MIME_TEXT_PLAIN == type) {
                val tag = intent.getParcelableExtra<Tag>(NfcAdapter.EXTRA_TAG)
                NdefReaderTask().execute(tag)
            } else {
                Logger.d("Wrong mime type: $type")
            }
        } else if (NfcAdapter.ACTION_TECH_DISCOVERED == action) {
            val tag = intent.getParcelableExtra<Tag>(NfcAdapter.EXTRA_TAG)
            // For TECH_DISCOVERED the tag is read only if its tech list contains the Ndef class
            // name.
            val techList: Array<String> = tag!!.techList
            val searchedTech: String = Ndef::class.java.name
            var i = 0
            val n = techList.size
            while (i < n) {
                if (searchedTech == techList[i]) {
                    NdefReaderTask().execute(tag)
                    break
                }
                ++i
            }
        }
    }

    /**
     * Runs the tag read off the main thread and posts a non-null result to nfcData on completion.
     */
    class NdefReaderTask : AsyncTask<Tag, Void, String?>() {
        override fun doInBackground(vararg params: Tag?): String? {
            val tag = params[0]
            val ndef = Ndef.get(tag) ?: // NDEF is not supported by this Tag.
                return null
            // Uses the message cached when the tag was discovered, so no I/O with the tag happens
            // here.
            val ndefMessage = ndef.cachedNdefMessage
            val records = ndefMessage.records
            // Returns the first well-known text record; a record that fails to decode posts an
            // error and the loop goes on to the next record.
            for (ndefRecord in records) {
                if (ndefRecord.tnf == NdefRecord.TNF_WELL_KNOWN && Arrays.equals(
                        ndefRecord.type,
                        NdefRecord.RTD_TEXT
                    )
                ) {
                    try {
                        return readText(ndefRecord)
                    } catch (e: UnsupportedEncodingException) {
                        nfcReadError = true
                        nfcData.postValue(
                            no.renrotor.App.getAppContext().getString( R.string.txt_unsupported_encoding)
                        )
                    }
                }
            }
            // With no readable text record nothing is posted, so the scanning dialog stays open
            // and dispatch stays on.
            return null
        }

        /**
         * Example: status byte 0x02 with a 9-byte payload has bit 7 clear, so UTF-8, and a
         * language code length of 2, so the text is the 6 bytes from offset 3.
         */
        @Throws(UnsupportedEncodingException::class)
        private fun readText(record: NdefRecord): String {
            /*
         * Status byte of a text record:
         *
         * bit_7 defines encoding
         * bit_6 reserved for future use, must be 0
         * bit_5..0 length of IANA language code
         */
            val payload = record.payload

            // Get the Text Encoding
            val textEncoding =
                if (payload[0].toInt() and 128 == 0) Charsets.UTF_8 else Charsets.UTF_16

            // Get the Language Code
            val languageCodeLength: Int = payload[0].toInt() and 0x3F

            // Get the Text
            return String(
                payload,
                languageCodeLength + 1,
                payload.size - languageCodeLength - 1,
                textEncoding
            )
        }

        /**
         * Uses postValue, so the observer runs on the main thread during a later frame.
         */
        override fun onPostExecute(result: String?) {
            if (result != null) {
                nfcData.postValue(result)
            }
        }
    }

}

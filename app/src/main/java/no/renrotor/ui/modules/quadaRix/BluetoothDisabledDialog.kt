/*
 * Shows a dialog that asks the user to turn on Bluetooth. Enable asks the default adapter to
 * switch on, then closes the dialog; cancel only closes it. Both buttons take their text color
 * from the fragment arguments. show and isShowing use one shared tag, so isShowing reports whether
 * any fragment with that tag is in the given manager.
 */
package no.renrotor.ui.modules.quadaRix

import android.bluetooth.BluetoothAdapter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import no.renrotor.databinding.DialogBluetoothDisabledBinding

class BluetoothDisabledDialog() : DialogFragment() {
    lateinit var binding: DialogBluetoothDisabledBinding

    /**
     * Kept in the arguments, so that a dialog the fragment manager recreates (after a rotation)
     * has it too.
     */
    private val colorPrimary: Int
        get() = requireArguments().getInt(COLOR_PRIMARY)

    /**
     * Built with the empty constructor alone, the dialog has no arguments, and reading
     * colorPrimary in onCreateView throws.
     */
    constructor(colorPrimary: Int) : this() {
        arguments = Bundle().apply { putInt(COLOR_PRIMARY, colorPrimary) }
    }

    init {
        // Back presses and outside taps do not close the dialog; only its two buttons or cancel()
        // do.
        isCancelable = false
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DialogBluetoothDisabledBinding.inflate(inflater)
        binding.btnEnable.setOnClickListener {
            enableBluetooth()
        }
        binding.btnEnable.setTextColor(colorPrimary)


        binding.btnCancelBluetoothDialog.setOnClickListener {
            dismiss()
        }
        binding.btnCancelBluetoothDialog.setTextColor(colorPrimary)

        return binding.root
    }

    private fun enableBluetooth() {
        val bluetoothAdapter: BluetoothAdapter? = BluetoothAdapter.getDefaultAdapter()
        // A null adapter or one that is already on skips enable(), and the dialog still closes.
        bluetoothAdapter?.takeIf { !it.isEnabled }?.apply {
            enable()
        }
        dismiss()
    }

    fun cancel() {
        dismiss()
    }

    fun show(supportFragmentManager: FragmentManager) {
        super.show(supportFragmentManager, FRAGMENT_TAG)
    }

    fun isShowing(supportFragmentManager: FragmentManager) : Boolean {
        return supportFragmentManager.findFragmentByTag(FRAGMENT_TAG) != null
    }

    companion object {
        private const val FRAGMENT_TAG = "Bluetooth Disabled Dialog"
        private const val COLOR_PRIMARY = "color_primary"
    }
}

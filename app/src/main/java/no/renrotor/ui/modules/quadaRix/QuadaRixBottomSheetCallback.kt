/*
 * A bottom sheet callback whose state and slide handlers both do nothing, so attaching it changes
 * no behavior.
 */
package no.renrotor.ui.modules.quadaRix

import android.view.View
import com.google.android.material.bottomsheet.BottomSheetBehavior

class QuadaRixBottomSheetCallback : BottomSheetBehavior.BottomSheetCallback() {
    override fun onStateChanged(bottomSheet: View, newState: Int) {}

    override fun onSlide(bottomSheet: View, slideOffset: Float) {}
}

package no.renrotor.ui.widgets.recyclerview.layout_manager

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager

/**
 * Vertical list whose items change in place: no predictive item animations.
 */
class LinearManager(context: Context) : LinearLayoutManager(context) {
    override fun supportsPredictiveItemAnimations(): Boolean = false
}

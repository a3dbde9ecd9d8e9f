package no.renrotor.ui.widgets

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatButton

/**
 * Button of the app's layouts; its font comes from the theme or the layout's fontFamily.
 */
class FontButton(context: Context, attrs: AttributeSet?) : AppCompatButton(context, attrs)

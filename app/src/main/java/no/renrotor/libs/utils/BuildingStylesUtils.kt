/*
 * Applies one colour, usually a building colour, to groups of widgets, either directly or through
 * ColorStateLists that map view states to colours. A ColorStateList uses the first state spec that
 * matches the view, so the order of each states array decides which colour wins. The vararg
 * setters loop over every view they are given and do nothing when they get none.
 */
package no.renrotor.libs.utils

import android.content.res.ColorStateList
import android.graphics.Color
import android.widget.Button
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.RadioButton
import android.widget.Switch
import android.widget.TextView
import androidx.annotation.ColorInt
import com.google.android.material.textfield.TextInputLayout

/**
 * This function is used for change TextView text color (in according colorPrimary: enabled or not)
 * to bind with Primary color of appearance
 */

fun getButtonTextColorStateList(@ColorInt colorDisabled: Int = Color.BLACK, @ColorInt colorEnabled: Int): ColorStateList {

    // A minus sign before an attribute means that state must be absent, so the first entry matches
    // disabled views.
    val states = arrayOf(
        intArrayOf(-android.R.attr.state_enabled),
        intArrayOf(android.R.attr.state_enabled) // enabled
    )

    val colors = intArrayOf(
        colorDisabled, // disabled color
        colorEnabled  // enabled color
    )

    return ColorStateList(states, colors)
}

fun getInputLayoutStateList(@ColorInt colorFocused: Int, @ColorInt defaultColor: Int = Color.BLACK): ColorStateList {

    // Focus is tested first, so a focused view takes colorFocused whether or not it is selected.
    val stateBoxFocused = arrayOf(
        intArrayOf(android.R.attr.state_focused), // focused
        intArrayOf(-android.R.attr.state_focused), // unfocused
        intArrayOf(android.R.attr.state_selected), // selected
        intArrayOf(-android.R.attr.state_selected) // unselected
    )
    // list of the colors for each of the states
    val stateBoxColorFocused = intArrayOf(
        colorFocused, // focused color
        defaultColor, // unfocused color
        colorFocused, // selected color
        defaultColor // unselected color
    )

    return ColorStateList(stateBoxFocused, stateBoxColorFocused)
}

fun setPrimaryColorForRadioButtons(@ColorInt colorFocused: Int, vararg radioButtons: RadioButton) {

    val states = arrayOf(
        intArrayOf(android.R.attr.state_checked), // checked
        intArrayOf(-android.R.attr.state_checked) // unchecked
    )

    val colors = intArrayOf(
        colorFocused, // checked color
        Color.BLACK  // unchecked color
    )

    // Checked radio buttons take colorFocused and unchecked ones take black.
    val radioButtonColorStates = ColorStateList(
        /* states = */ states,
        /* colors = */ colors
    )

    for (view in radioButtons) {
        view.buttonTintList = radioButtonColorStates
    }
}

fun setPrimaryColorTintForIcons(@ColorInt colorPrimary: Int, vararg icons: ImageView) {
    for (imageView in icons) {
        // setColorFilter with a bare colour uses SRC_ATOP, which tints the drawable's shape in one
        // flat colour.
        imageView.setColorFilter(colorPrimary)
    }
}

fun setBackgroundColorForIcons(@ColorInt color: Int, vararg icons: ImageView) {
    for (icon in icons) {
        icon.setBackgroundColor(color)
    }
}

fun setPrimaryBackgroundForButtons(@ColorInt colorPrimary: Int, vararg buttons: Button) {
    buttons.forEach {
        it.setBackgroundColor(colorPrimary)
    }
}

fun setTextColorForButtons(@ColorInt colorPrimary: Int, vararg buttons: Button) {
    buttons.forEach {
        it.setTextColor(colorPrimary)
    }
}

/**
 * Takes ImageViews despite the name; their background tint is gray while disabled and colorPrimary
 * while enabled.
 */
fun setPrimaryBackgroundTintForButtons(@ColorInt colorPrimary: Int, vararg icons: ImageView) {
    val states = arrayOf(
        intArrayOf(-android.R.attr.state_enabled), // disabled
        intArrayOf(android.R.attr.state_enabled) // enabled
    )

    // Colours pair with states by index: GRAY with disabled, colorPrimary with enabled.
    val colorStateList = ColorStateList(
        states,
        intArrayOf(Color.GRAY, colorPrimary)
    )

    icons.forEach {
        it.backgroundTintList = colorStateList
    }
}

fun setPrimaryTextColor(@ColorInt colorPrimary: Int, vararg textViews: TextView) {
    for (textView in textViews) {
        textView.setTextColor(colorPrimary)
    }
}

fun setPrimaryTintForButtons(@ColorInt colorPrimary: Int, vararg buttons: Button) {
    // Only the enabled state is listed, so colorPrimary applies to enabled buttons.
    val states = arrayOf(
        intArrayOf(android.R.attr.state_enabled) // enabled
    )

    val colorStateList = ColorStateList(
        states,
        intArrayOf(colorPrimary)
    )

    buttons.forEach {
        it.backgroundTintList = colorStateList
    }
}

/**
 * We use this functions to change standard material TextInputLayout focused / unfocused border color
 * and hint text color
 */
fun setPrimaryColorForInputTextLayout(@ColorInt colorPrimary: Int, vararg inputTextLayouts: TextInputLayout) {
    // The hint uses the focus-aware list from getInputLayoutStateList, with black as the unfocused
    // default.
    val stateBoxFocused = getInputLayoutStateList(colorPrimary)

    inputTextLayouts.forEach { textInputLayout ->
        textInputLayout.hintTextColor = stateBoxFocused
        // The box stroke gets the plain colour value, not the state list.
        textInputLayout.boxStrokeColor = colorPrimary
    }
}

fun setPrimaryColorForSwitches(@ColorInt colorPrimary: Int, vararg switches: Switch) {
    // Both tint lists are rebuilt for each switch, though they are identical on every pass.
    switches.forEach { switch ->
        val trackColorStateList = getSwitchColorStateList(
            checkedColor = colorPrimary,
            uncheckedColor = Color.GRAY
        )
        // Unchecked thumbs stay white while unchecked tracks are gray, so the two tints differ
        // only when off.
        val thumbColorStateList = getSwitchColorStateList(
            checkedColor = colorPrimary,
            uncheckedColor = Color.WHITE
        )

        switch.trackTintList = trackColorStateList
        switch.thumbTintList = thumbColorStateList
    }
}

fun getSwitchColorStateList(@ColorInt checkedColor: Int, @ColorInt uncheckedColor: Int = Color.BLACK): ColorStateList {

    // Unchecked is listed first; with the checked state absent or present, exactly one entry
    // matches every view.
    val states = arrayOf(
        intArrayOf(-android.R.attr.state_checked), // unchecked
        intArrayOf(android.R.attr.state_checked) // checked
    )

    val colors = intArrayOf(
        uncheckedColor, // unchecked color
        checkedColor // checked color
    )

    return ColorStateList(states, colors)
}

fun setPrimaryColorForCheckboxes(@ColorInt colorPrimary: Int, vararg checkBoxes: CheckBox) {
    checkBoxes.forEach { checkBox ->
        checkBox.buttonTintList = ColorStateList.valueOf(colorPrimary)
    }
}

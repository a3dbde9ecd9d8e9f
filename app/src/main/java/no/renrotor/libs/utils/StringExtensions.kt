/*
 * Display helpers for strings. One underlines the whole string; the other lowercases each
 * space-separated word and title-cases its first character.
 */
package no.renrotor.libs.utils

import android.text.SpannableString
import android.text.style.UnderlineSpan

import java.util.Locale

fun String.underLine(): SpannableString {
    return SpannableString(this).apply {
        setSpan(UnderlineSpan(), 0, this.length, 0)
    }
}

fun String.capitalizeWords(): String =
    split(" ").joinToString(" ") { word ->
        word.lowercase().replaceFirstChar {
            if (it.isLowerCase()) it.titlecase(Locale.getDefault()) else it.toString()
        }
    }

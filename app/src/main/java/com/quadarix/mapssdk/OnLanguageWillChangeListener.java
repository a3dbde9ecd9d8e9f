/*
 * Callback before a language change, given the current then the new language.
 */
package com.quadarix.mapssdk;

public interface OnLanguageWillChangeListener {
    void onLanguageWillChange(String currentLanguage, String newLanguage);
}

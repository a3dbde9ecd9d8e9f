/*
 * Callback after a language change, given the new then the old language.
 */
package com.quadarix.mapssdk;

public interface OnLanguageDidChangeListener {
    void onLanguageDidChange(String newLanguage, String oldLanguage);
}

/*
 * Lists the supported languages. getLanguage matches on value, not on the Gson key, so a null or
 * unmatched code gives NORWEGIAN.
 */
package no.renrotor.data.remote.model.response

import com.google.gson.annotations.SerializedName

enum class Language(var value: String) {
    @SerializedName("en")
    ENGLISH("en"),
    @SerializedName("no")
    NORWEGIAN("nb");

    companion object {
        fun getLanguage(value: String?): Language {
            return values().find { it.value == value } ?: NORWEGIAN
        }
    }
}

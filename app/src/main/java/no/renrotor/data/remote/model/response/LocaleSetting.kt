package no.renrotor.data.remote.model.response

import com.google.gson.annotations.SerializedName

/**
 * The language the user has chosen, as the server keeps it.
 */
class LocaleSetting {
    @SerializedName("locale")
    var locale: Language = Language.ENGLISH
}

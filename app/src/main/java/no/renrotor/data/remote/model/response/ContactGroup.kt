/*
 * Holds a contact group's name, read by Gson from group_name.
 */
package no.renrotor.data.remote.model.response

import com.google.gson.annotations.SerializedName

class ContactGroup {
    @SerializedName("group_name")
    var designation : String? = null
}

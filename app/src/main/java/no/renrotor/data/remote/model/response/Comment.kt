/*
 * Holds a news comment deserialized by Gson and turns its created_at text into epoch milliseconds.
 */
package no.renrotor.data.remote.model.response

import com.google.gson.annotations.SerializedName

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.TimeZone

import no.renrotor.data.realm.models.User

class Comment {

    @SerializedName("news_id")
    var newsId: Int = 0

    @SerializedName("thread_key")
    var threadKey: String? = null

    /**
     * Gson fills this from either the comment key or the content key.
     */
    @SerializedName(value = "comment", alternate = ["content"])
    var comment: String? = null

    @SerializedName("created_at")
    var createdAt: String? = null
    val TIMESTAMP_PATTERN = "yyyy-MM-dd HH:mm:ss"
    var user: User? = null

    /**
     * Parses createdAt as UTC using TIMESTAMP_PATTERN. Returns 0 when createdAt is null or
     * unparseable; for example, "1970-01-01 00:00:01" gives 1000.
     */
    val createdAtInUtills: Long
        get() {
            var timeStamp: Long = 0
            try {
                val dateFormat = SimpleDateFormat(TIMESTAMP_PATTERN)
                dateFormat.timeZone = TimeZone.getTimeZone("UTC")
                val calendar = dateFormat.parse(this.createdAt ?: return timeStamp)
                timeStamp = calendar.time
            } catch (e: ParseException) {

            }

            return timeStamp
        }
}

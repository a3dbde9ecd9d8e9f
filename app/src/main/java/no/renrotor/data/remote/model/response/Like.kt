/*
 * Tracks a like flag and its count. toggle flips the flag and moves count by one, and likeRequest
 * encodes the flag as 1 or 0.
 */
package no.renrotor.data.remote.model.response

import com.google.gson.annotations.SerializedName

class Like {
    @SerializedName("like")
    var liked = false
    var count = 0

    fun likeRequest():Int{
        return if (liked) 1 else 0
    }

    fun toggle() {
        liked = !liked
        if (liked) count++ else count--
    }
}

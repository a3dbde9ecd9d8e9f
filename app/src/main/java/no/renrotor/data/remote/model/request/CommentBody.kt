/*
 * The JSON body that posts the text of one comment under "comment".
 */
package no.renrotor.data.remote.model.request

import com.google.gson.annotations.SerializedName

class CommentBody(@SerializedName("comment") var comment: String?)

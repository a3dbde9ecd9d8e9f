/*
 * Request body that marks a service as favourite or not through "is_favourite".
 */
package no.renrotor.data.remote.model.request

import com.google.gson.annotations.SerializedName

data class ServiceFavourite(@SerializedName("is_favourite")
                            var isFavourite: Boolean)

/*
 * Holds a new ticket's title, description and attached images, along with the available categories
 * and a categoryPosition that starts at 0.
 */
package no.renrotor.data.remote.model.request

import no.renrotor.data.remote.model.response.Category
import no.renrotor.data.remote.model.response.Image

class NewTicket {

    var title: String? = null
    var description: String? = null
    var categoryPosition: Int = 0
    var images: MutableList<Image> = mutableListOf()
    var categories: MutableList<Category> = mutableListOf()

}

package no.renrotor.data.remote.model.response

/**
 * The canteen that an identifier (such as a beacon) belongs to.
 */
class CanteenInfo {
    var id: Int = 0
    var name: String? = null
}

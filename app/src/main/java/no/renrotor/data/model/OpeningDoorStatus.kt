/*
 * Result of a door-opening attempt: success, or an error carrying a status code.
 */
package no.renrotor.data.model

sealed class OpeningDoorStatus {

    object Success : OpeningDoorStatus()

    data class Error(
        val statusCode: Int
    ) : OpeningDoorStatus()
}

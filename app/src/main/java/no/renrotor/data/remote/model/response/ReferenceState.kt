/*
 * Enum with exactly two values, NORMAL and ERROR, for a reference's state.
 */
package no.renrotor.data.remote.model.response

enum class ReferenceState {
    NORMAL,
    ERROR
}

package no.renrotor.data.source

/**
 * The stage a request or screen is in. FINISH ends a step without it being a plain success, so the
 * screen can tell the step by the message it carries.
 */
enum class Status {
    SUCCESS,
    ERROR,
    LOADING,
    FINISH
}

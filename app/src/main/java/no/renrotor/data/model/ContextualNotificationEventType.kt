/*
 * Lists the kinds of contextual notification event: entering, exiting, or a default case.
 */
package no.renrotor.data.model

enum class ContextualNotificationEventType {
    ENTER,
    EXIT,
    DEFAULT
}

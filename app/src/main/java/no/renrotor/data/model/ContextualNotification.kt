/*
 * Records an enter, exit or default event together with when it happened.
 */
package no.renrotor.data.model

import java.util.Date

data class ContextualNotification(val date: Date, val eventType: ContextualNotificationEventType)

package no.renrotor.data.remote.model.response

/**
 * A comment on one of the user's tickets: the same model as any other comment.
 */
typealias MyTicketComment = Comment

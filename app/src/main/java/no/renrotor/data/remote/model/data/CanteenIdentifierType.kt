package no.renrotor.data.remote.model.data

/**
 * The kinds of identifier a canteen can be looked up by; the name is sent as it stands.
 */
enum class CanteenIdentifierType {
    BEACON
}

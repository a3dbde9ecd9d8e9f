package no.renrotor.data.source

/**
 * A status with the message and code that go with it, published by view models to their screens.
 */
class State(@JvmField val status: Status, @JvmField val message: String?, @JvmField val code: String?) {

    /**
     * A hard alert is shown in a dialog whatever its status.
     */
    var isHardAlert: Boolean = false

    /**
     * Errors of a Vipps payment capture are only logged, never shown.
     */
    var isVippsPaymentCapture: Boolean = false

    val isError: Boolean
        get() = status == Status.ERROR

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || javaClass != other.javaClass) return false
        val state = other as State
        return status == state.status && message == state.message && code == state.code
    }

    override fun hashCode(): Int {
        var result = status.hashCode()
        result = 31 * result + (message?.hashCode() ?: 0)
        result = 31 * result + (code?.hashCode() ?: 0)
        return result
    }

    companion object {

        @JvmStatic
        fun success(message: String?): State = State(Status.SUCCESS, message, "0")

        @JvmStatic
        fun finish(message: String?): State = State(Status.FINISH, message, "0")

        @JvmStatic
        fun loading(message: String?): State = State(Status.LOADING, message, "0")

        @JvmStatic
        fun error(message: String?, code: String?): State = State(Status.ERROR, message, code)

        @JvmStatic
        fun error(message: String?, code: String?, isVippsPaymentCapture: Boolean): State =
            State(Status.ERROR, message, code).also { it.isVippsPaymentCapture = isVippsPaymentCapture }
    }
}

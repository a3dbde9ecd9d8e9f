/*
 * Wraps a result value with a State built from status, message and code, so callers can tell
 * loading, success and error apart; the companion factories fill in status and code for each case.
 */
package no.renrotor.data.source

class Resource<T>(status: Status, data: T?, message: String?, code: String?) {

    @JvmField
    val state: State

    @JvmField
    val data: T?

    init {
        this.state = State(status, message, code)
        this.data = data
    }

    override fun equals(obj: Any?): Boolean {
        if (this === obj) return true
        // Comparing runtime classes means an instance of a subclass never equals a plain Resource,
        // even with the same state and data.
        if (obj == null || javaClass != obj.javaClass)
            return false
        val resource = obj as Resource<*>

        // Null data matches only null data; otherwise the data's own equals decides.
        return state == resource.state && (data?.equals(resource.data) ?: (resource.data == null))
    }

    override fun hashCode(): Int {
        return state.hashCode() * 31 + if (data != null) data.hashCode() else 0
    }

    override fun toString(): String {
        // The code is left out, so a success result prints message='null' here.
        return "Resource{" +
                "status=" + state.status +
                ", message='" + state.message + '\''.toString() +
                ", data=" + data +
                '}'.toString()
    }

    companion object {

        @JvmStatic
        fun <T> success(data: T?): Resource<T> {
            return Resource(Status.SUCCESS, data, null, "0")
        }

        @JvmStatic
        fun <T> error(msg: String?, data: T?, code: String?): Resource<T> {
            return Resource(Status.ERROR, data, msg, code)
        }

        @JvmStatic
        fun <T> loading(data: T?): Resource<T> {
            return Resource(Status.LOADING, data, null, "0")
        }
    }
}

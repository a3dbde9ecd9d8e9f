/*
 * Holds one API error as message, HTTP status, error code and code text, plus the
 * isVippsCaptureRequest flag, and keeps stock error messages as constants.
 */
package no.renrotor.data.remote

class ErrorEntity(var message: String, var httpCode: String, var code: String, var codeText: String,
                  var isVippsCaptureRequest:Boolean=false) {

    /**
     * Two entities are equal only when they have the same runtime class and equal message,
     * httpCode, code and codeText. The flag is ignored, so entities that differ only in it are
     * equal.
     */
    override fun equals(o: Any?): Boolean {
        if (this === o) return true
        if (o == null || javaClass != o.javaClass) return false

        val that = o as ErrorEntity?

        if (message != that!!.message) return false
        if (httpCode != that.httpCode) return false
        return if (code != that.code) false else codeText == that.codeText

    }

    /**
     * Folds the same four strings as equals with the usual multiply-by-31 step, so equal entities
     * get equal hashes.
     */
    override fun hashCode(): Int {
        var result = message.hashCode()
        result = 31 * result + httpCode.hashCode()
        result = 31 * result + code.hashCode()
        result = 31 * result + codeText.hashCode()
        return result
    }

    companion object {


        const val HTTP_ERROR_CODE_UNAUTHORIZED = 401

        const val OOPS = "Unexpected error while requesting API"
        const val ERROR_UNAUTHORIZED = "Error! Please re-login!"
        const val ERROR_CODE_BAD_GATEWAY = "Bad Gateway"
        const val NETWORK_UNAVAILABLE = "Network problem!"
    }
}

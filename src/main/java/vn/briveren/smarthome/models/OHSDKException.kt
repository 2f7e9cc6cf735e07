/*
 * The SDK's single error type, with an optional HTTP status code; wrap converts any Throwable into
 * this type and keeps the original as the cause.
 */
package vn.briveren.smarthome.models

import java.io.IOException

class OHSDKException : Exception {
    val httpCode: Int?

    constructor(message: String?) : super(message) {
        httpCode = null
    }

    constructor(message: String?, cause: Throwable?) : super(message, cause) {
        httpCode = null
    }

    constructor(message: String?, cause: Throwable?, httpCode: Int?) : super(message, cause) {
        this.httpCode = httpCode
    }

    companion object {
        fun wrap(cause: Throwable): OHSDKException {
            // An existing OHSDKException is returned unchanged, so wrapping it again never nests
            // it.
            if (cause is OHSDKException) return cause
            // Wrapped results carry a null httpCode, and the fallback message is used only when
            // the cause has no message of its own.
            if (cause is IOException) return OHSDKException(cause.message ?: "Network error", cause)
            return OHSDKException(cause.message ?: "Unknown error", cause)
        }
    }
}

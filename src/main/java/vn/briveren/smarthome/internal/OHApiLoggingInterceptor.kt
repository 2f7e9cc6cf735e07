/*
 * Logs each request before it is sent and its response afterwards through the formatter, but only
 * while the flag lambda returns true at call time; otherwise the request passes through untouched.
 * Logging failures never stop the call.
 */
package vn.briveren.smarthome.internal

import java.io.IOException

import okhttp3.Interceptor
import okhttp3.Response

import vn.briveren.smarthome.OHLogger

internal class OHApiLoggingInterceptor(
    private val logEnabled: () -> Boolean,
) : Interceptor {

    private val formatter = OHApiLoggingFormatter()

    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        // The flag is read on every request, so logging can be toggled while the client is in use.
        if (!logEnabled()) return chain.proceed(chain.request())
        val pristine = chain.request()
        val (loggedRequest, reqDump) = try {
            formatter.formatRequest(pristine)
        } catch (e: Exception) {
            OHLogger.logError("API log: failed to read request body", e)
            pristine to "── API request ──\n(log error building request dump: ${e.message})"
        }
        OHLogger.logInfo(reqDump)

        val response = try {
            // The rebuilt request is sent because formatRequest may already have consumed the
            // original body.
            chain.proceed(loggedRequest)
        } catch (e: Exception) {
            OHLogger.logError("API error: ${e.message} — ${pristine.method} ${pristine.url.encodedPath}", e)
            // The failure is rethrown after logging, so callers see the same exception as without
            // this interceptor.
            throw e
        }

        try {
            val dump = formatter.formatResponse(response)
            // Responses that are not 2xx are logged at warning level.
            if (response.isSuccessful) {
                OHLogger.logInfo(dump)
            } else {
                OHLogger.logWarning(dump)
            }
        } catch (e: Exception) {
            // A failure to read the response only logs an error; the response is still returned.
            OHLogger.logError("API log: failed to read response body (HTTP ${response.code})", e)
        }
        return response
    }
}

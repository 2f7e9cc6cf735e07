/*
 * Turns OkHttp requests and responses into readable log text: the method and path, the headers
 * with Authorization, Cookie and Set-Cookie values masked, the query parameters and the body text
 * cut to a size limit. Reading a request body consumes it, so formatRequest returns a request
 * rebuilt on the buffered bytes, and the caller must send that request instead of the original.
 * Responses are read through peekBody, which leaves the body for the caller to read.
 */
package vn.briveren.smarthome.internal

import java.nio.charset.Charset

import okhttp3.Headers
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.Response

import okio.Buffer

/**
 * Formats OkHttp request/response for console logging (metadata + body).
 */
internal class OHApiLoggingFormatter {

    /**
     * 256 × 1024 = 262144. It is a character limit in truncate and a byte limit for peekBody.
     */
    private val maxBodyChars = 256L * 1024L

    private fun appendHeaders(sb: StringBuilder, headers: Headers) {
        if (headers.size == 0) {
            sb.appendLine("  (none)")
            return
        }
        // Each value of a repeated header gets its own line.
        headers.names().forEach { name ->
            headers.values(name).forEach { v ->
                val shown = when {
                    name.equals("Authorization", ignoreCase = true) -> redactAuthorization(v)
                    name.equals("Cookie", ignoreCase = true) -> "***"
                    name.equals("Set-Cookie", ignoreCase = true) -> "***"
                    else -> v
                }
                sb.appendLine("  $name: $shown")
            }
        }
    }

    /**
     * Only the Bearer scheme stays visible. For example, "bearer abc" becomes "Bearer ***", and
     * "Basic xyz" becomes "***".
     */
    private fun redactAuthorization(value: String): String {
        val t = value.trim()
        return if (t.startsWith("Bearer ", ignoreCase = true)) "Bearer ***" else "***"
    }

    private fun truncate(s: String): String {
        if (s.length <= maxBodyChars) return s
        // A 300000-character body keeps its first 262144 characters, followed by a note giving
        // 300000 as the total.
        return s.take(maxBodyChars.toInt()) + "\n… (${s.length} chars total, truncated)"
    }

    /** Returns the logged [request] (with a replaced body wrapper when a body was read) and the log string. */
    fun formatRequest(request: Request): Pair<Request, String> {
        val url = request.url
        val pathAndQuery = buildString {
            append(url.encodedPath)
            val q = url.encodedQuery
            if (!q.isNullOrEmpty()) {
                append('?')
                append(q)
            }
        }
        val sb = StringBuilder()
        sb.appendLine("── API request ──")
        sb.appendLine("Path: ${request.method} $pathAndQuery")
        sb.appendLine("URL: $url")
        sb.appendLine("Headers:")
        appendHeaders(sb, request.headers)
        sb.appendLine("Params (query):")
        if (url.querySize == 0) {
            sb.appendLine("  (none)")
        } else {
            for (i in 0 until url.querySize) {
                // Names and values are printed decoded. A parameter with no value prints as
                // "null".
                sb.appendLine("  ${url.queryParameterName(i)}=${url.queryParameterValue(i)}")
            }
        }
        val body = request.body
        if (body == null) {
            sb.appendLine("Params (body): (none)")
            return request to sb.toString()
        }
        // A streaming or one-shot body is sent as it is, unread, so it keeps its behaviour.
        if (body.isDuplex() || body.isOneShot()) {
            sb.appendLine("Params (body): (streaming or one-shot body, not logged)")
            return request to sb.toString()
        }
        // The body is written once into this buffer. The request is then rebuilt from the buffered
        // bytes, so sending it does not write the original body a second time.
        val buffer = Buffer()
        body.writeTo(buffer)
        // The charset comes from the body's content type, falling back to UTF-8 when none is
        // declared.
        val charset = body.contentType()?.charset(Charset.forName("UTF-8")) ?: Charsets.UTF_8
        val bodyBytes = buffer.readByteArray()
        val bodyText = String(bodyBytes, charset)
        sb.appendLine("Params (body):")
        sb.appendLine(truncate(bodyText))
        // The method and content type stay the same; only the body is swapped for the buffered
        // copy.
        val newRequest = request.newBuilder()
            .method(request.method, bodyBytes.toRequestBody(body.contentType()))
            .build()
        return newRequest to sb.toString()
    }

    fun formatResponse(response: Response): String {
        val request = response.request
        val url = request.url
        val pathAndQuery = buildString {
            append(url.encodedPath)
            val q = url.encodedQuery
            if (!q.isNullOrEmpty()) {
                append('?')
                append(q)
            }
        }
        val sb = StringBuilder()
        sb.appendLine("── API response ──")
        sb.appendLine("Path: ${request.method} $pathAndQuery")
        sb.appendLine("Code: ${response.code} ${response.message}")
        sb.appendLine("Headers:")
        appendHeaders(sb, response.headers)
        // When there is no body, the dump ends with an empty-body line.
        val body = response.body ?: run {
            sb.appendLine("Body: (empty)")
            return sb.toString()
        }
        // peekBody copies at most maxBodyChars bytes without consuming the body. A body with
        // multibyte text is therefore cut by this byte limit before truncate's character check.
        val peek = response.peekBody(maxBodyChars.coerceAtLeast(1L)).string()
        sb.appendLine("Body:")
        sb.appendLine(truncate(peek))
        return sb.toString()
    }
}

/*
 * Requests pass through intercept in one pass. The level is read once, and the request entry is
 * built and logged. chain.proceed is then timed, and the response entry is built and logged. The
 * response is returned unchanged. A failed call is logged as an error and rethrown. setLevel can
 * run on any thread while calls are in flight, so the field is volatile and each call works from
 * its own copy.
 */
package vn.briveren.ONEHome.utils.onehomelogger

import java.util.concurrent.TimeUnit
import okhttp3.Headers
import okhttp3.Interceptor
import okhttp3.Response
import okio.Buffer

/**
 * Writes each HTTP exchange to the app log (OneHomeLogger): the request line and the response
 * status and time at BASIC, the headers too at HEADERS, and text bodies up to [MAX_BODY_CHARS] at
 * BODY. Authorization and cookie values are never written.
 */
class OneHomeInterceptor : Interceptor {

    enum class Level { NONE, BASIC, HEADERS, BODY }

    @Volatile
    private var level = Level.NONE

    fun setLevel(level: Level) {
        this.level = level
    }

    override fun intercept(chain: Interceptor.Chain): Response {
        // Copied into a local so one exchange is logged at a single level even if setLevel runs
        // halfway through it.
        val level = this.level
        val request = chain.request()
        if (level == Level.NONE) return chain.proceed(request)

        val requestLog = StringBuilder("--> ${request.method} ${request.url}")
        if (level >= Level.HEADERS) appendHeaders(requestLog, request.headers)
        val requestBody = request.body
        // Multipart bodies are skipped. Any other body is written into an in-memory Buffer, read
        // as UTF-8 and cut to the first 4000 characters.
        if (level == Level.BODY && requestBody != null && requestBody.contentType()?.type != "multipart") {
            val buffer = Buffer()
            requestBody.writeTo(buffer)
            requestLog.append('\n').append(buffer.readUtf8().take(MAX_BODY_CHARS))
        }
        OneHomeLogger.log(requestLog.toString())

        val start = System.nanoTime()
        val response = try {
            chain.proceed(request)
        } catch (e: Exception) {
            OneHomeLogger.logError("<-- HTTP FAILED ${request.url}: ${e.message}")
            // Rethrown so the caller still gets the failure; logging only adds the error line.
            throw e
        }
        // Times only chain.proceed, so the figure excludes the time spent building and writing the
        // request entry.
        val tookMs = TimeUnit.NANOSECONDS.toMillis(System.nanoTime() - start)
        val responseLog = StringBuilder("<-- ${response.code} ${response.request.url} (${tookMs}ms)")
        if (level >= Level.HEADERS) appendHeaders(responseLog, response.headers)
        if (level == Level.BODY) {
            // peekBody copies at most 4000 bytes and leaves the response body unread for the
            // caller; this cap counts bytes, not characters.
            responseLog.append('\n').append(response.peekBody(MAX_BODY_CHARS.toLong()).string())
        }
        OneHomeLogger.log(responseLog.toString())
        return response
    }

    private fun appendHeaders(log: StringBuilder, headers: Headers) {
        for (i in 0 until headers.size) {
            val name = headers.name(i)
            // Names are matched ignoring case: exactly "Authorization", or any name containing
            // "Cookie", which covers both Cookie and Set-Cookie.
            val value = if (name.equals("Authorization", true) || name.contains("Cookie", true)) "(hidden)" else headers.value(i)
            log.append('\n').append(name).append(": ").append(value)
        }
    }

    private companion object {
        const val MAX_BODY_CHARS = 4_000
    }
}

/*
 * Fetches a pin file over its own OkHttp client, waits for it on the calling thread, and turns it
 * into a CertificatePinner for the API client. load enqueues one GET and blocks on a latch until
 * the callback stores either a body or an error in a shared holder, then passes the body to
 * parseBody. parseBody runs the text through decrypted. parseJsonPins then groups pins per host
 * with collectPinsFromField and addPinsFromArray. buildPinner adds each host and pin pair after
 * normalizeSha256Pin. Every failure leaves as an exception rather than as an empty pinner.
 */
package vn.briveren.smarthome.internal

import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import okhttp3.Call
import okhttp3.Callback
import okhttp3.CertificatePinner
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import vn.briveren.smarthome.models.OHSDKException
import java.io.IOException
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit

/**
 * SSL pinning bootstrap for `configuration.sslPinnerUrl`:
 *
 * - **`sslPinnerUrl`** ([OHSDKConfiguration.sslPinnerUrl]) — GET URL for the **JSON pin file**.
 *
 * OkHttp [CertificatePinner] pairs **hostname** + **pin** (`sha256/BASE64…`).
 *
 * Expected JSON body (after passing through [decrypted]); each entry may use `publicKey` or `publicKeys`:
 * ```json
 * {
 *   "data": [
 *     { "host": "api.example", "publicKey": "sha256/abc…" },
 *     { "host": "api.example", "publicKey": "sha256/xyz…" }
 *   ]
 * }
 * ```
 */
internal object OHPinBootstrap {
    fun load(
        url: String,
        apiBaseUrl: String,
    ): CertificatePinner {
        // Holder written on the OkHttp callback thread and read by the waiting caller; @Volatile
        // together with the latch makes the stored values visible once await returns.
        class FetchOutcome {
            @Volatile
            var body: String? = null

            @Volatile
            var error: Throwable? = null
        }

        // Connect and read each time out at 20 seconds, so a stalled fetch normally fails through
        // onFailure before the 45-second latch wait below expires.
        val client =
            OkHttpClient
                .Builder()
                .connectTimeout(20, TimeUnit.SECONDS)
                .readTimeout(20, TimeUnit.SECONDS)
                .followRedirects(true)
                .build()
        val request =
            Request
                .Builder()
                .url(url)
                .header("Accept", "application/json, text/plain, */*")
                .get()
                .build()
        val latch = CountDownLatch(1)
        val outcome = FetchOutcome()
        val call = client.newCall(request)
        // The request runs on OkHttp's dispatcher thread; the calling thread only waits for it.
        call.enqueue(
            object : Callback {
                override fun onFailure(
                    call: Call,
                    e: IOException,
                ) {
                    outcome.error = e
                    latch.countDown()
                }

                override fun onResponse(
                    call: Call,
                    response: Response,
                ) {
                    // Every path, including the early returns, reaches the finally block, so the
                    // response is closed and the latch is released exactly once.
                    try {
                        if (!response.isSuccessful) {
                            outcome.error =
                                OHSDKException("SSL pin bootstrap failed: HTTP ${response.code} for $url")
                            return
                        }
                        // Whitespace-only bodies count as empty: "  " trims to "" and becomes
                        // null.
                        val body = response.body?.string()?.trim()?.takeIf { it.isNotEmpty() }
                        if (body == null) {
                            outcome.error = OHSDKException("SSL pin bootstrap: empty body from $url")
                            return
                        }
                        outcome.body = body
                    } catch (e: Exception) {
                        outcome.error = e
                    } finally {
                        response.close()
                        latch.countDown()
                    }
                }
            },
        )
        // On timeout the call is cancelled, and anything the callback might still write is
        // ignored.
        if (!latch.await(45, TimeUnit.SECONDS)) {
            call.cancel()
            throw OHSDKException("SSL pin bootstrap: timed out after 45s for $url")
        }
        // A stored error is rethrown unchanged, so network failures leave as IOException;
        // resolvePinning in the factory wraps those.
        outcome.error?.let { throw it }
        val body = outcome.body ?: throw OHSDKException("SSL pin bootstrap: empty body from $url")
        apiBaseUrl.toHttpUrlOrNull()?.host
            ?: throw OHSDKException("SSL pin bootstrap: invalid api baseUrl")
        // Only parsing is wrapped here: OHSDKException passes through, and anything else, such as
        // an IllegalArgumentException from CertificatePinner for a malformed pin, becomes an
        // OHSDKException with the cause kept.
        return try {
            parseBody(body)
        } catch (e: OHSDKException) {
            throw e
        } catch (e: Exception) {
            throw OHSDKException("SSL pin bootstrap: ${e.message}", e)
        }
    }

    private fun parseBody(body: String): CertificatePinner {
        val json = body.decrypted()
        // Any exception while parsing, such as a non-object root or a host Gson cannot read as a
        // string, is swallowed here and reported as the generic error below, which gives only the
        // length of the decrypted text.
        val hostnameToPins = runCatching { parseJsonPins(json) }.getOrNull()
        if (hostnameToPins.isNullOrEmpty()) {
            throw OHSDKException(
                "SSL pin bootstrap: expected JSON pin file; got ${json.length} chars. " +
                    "See OHPinBootstrap KDoc.",
            )
        }
        return buildPinner(hostnameToPins)
    }

    private fun buildPinner(hostnameToPins: Map<String, List<String>>): CertificatePinner {
        // Rule: at least one host is required, and after blank hosts and empty pins are skipped at
        // least one pin must have been added; otherwise no pinner is returned.
        if (hostnameToPins.isEmpty()) {
            throw OHSDKException("SSL pin: no hosts in map")
        }
        val builder = CertificatePinner.Builder()
        var pinCount = 0
        for ((host, pins) in hostnameToPins) {
            if (host.isBlank()) continue
            for (p in pins) {
                val trimmed = p.trim()
                if (trimmed.isEmpty()) continue
                builder.add(host, normalizeSha256Pin(trimmed))
                pinCount++
            }
        }
        if (pinCount == 0) {
            throw OHSDKException("SSL pin: no valid sha256 pins after parse")
        }
        return builder.build()
    }

    /**
     * Adds the sha256/ prefix only when it is absent: " abc= " becomes "sha256/abc=", while
     * "sha256/abc=" is returned as is.
     */
    internal fun normalizeSha256Pin(pin: String): String {
        val trimmed = pin.trim()
        return if (trimmed.startsWith("sha256/")) trimmed else "sha256/$trimmed"
    }

    /**
     * Returns null rather than throwing when data is missing or not an array, and when no host
     * ends up with a pin. Non-object entries and entries with a missing or blank host are skipped,
     * and entries sharing a host are merged into one list.
     */
    private fun parseJsonPins(json: String): Map<String, List<String>>? {
        val root = runCatching { JsonParser.parseString(json) }.getOrNull()?.asJsonObject ?: return null
        val dataEl = root.get("data") ?: return null
        if (!dataEl.isJsonArray) return null
        val arr = dataEl.asJsonArray
        val acc = mutableMapOf<String, MutableList<String>>()
        for (el in arr) {
            if (!el.isJsonObject) continue
            val o = el.asJsonObject
            val host = o.get("host")?.asString?.trim() ?: continue
            if (host.isEmpty()) continue
            // The list is created before any pin is found, so a host whose entries carry no pins
            // is left with an empty list and dropped below.
            val plist = acc.getOrPut(host) { mutableListOf() }
            collectPinsFromField(o, "publicKey", plist)
            collectPinsFromField(o, "publicKeys", plist)
        }
        val out = mutableMapOf<String, List<String>>()
        for ((h, list) in acc) {
            // Trimming happens before distinct: publicKey "p1" plus publicKeys [" p1 ", "p2"] for
            // one host give [p1, p2].
            val dedup =
                list
                    .map { it.trim() }
                    .distinct()
                    .filter { it.isNotEmpty() }
            if (dedup.isNotEmpty()) {
                out[h] = dedup
            }
        }
        return if (out.isEmpty()) null else out
    }

    /**
     * Reads the field either as a single string or as an array; objects and JSON null are ignored,
     * and blank strings are not added.
     */
    private fun collectPinsFromField(
        o: JsonObject,
        field: String,
        dest: MutableList<String>,
    ) {
        val el = o.get(field) ?: return
        when {
            el.isJsonArray -> {
                addPinsFromArray(el.asJsonArray, dest)
            }
            el.isJsonPrimitive -> el.asString?.takeIf { it.isNotBlank() }?.let { dest.add(it) }
        }
    }

    private fun addPinsFromArray(
        a: JsonArray,
        dest: MutableList<String>,
    ) {
        // Primitives that are not strings, such as numbers, are added as their text; nested
        // arrays, objects and nulls are skipped.
        for (p in a) {
            if (p.isJsonPrimitive) {
                p.asString?.let { s -> if (s.isNotBlank()) dest.add(s) }
            }
        }
    }
}

package vn.briveren.ONEHome.fluttermodule

import org.json.JSONArray
import org.json.JSONObject

/**
 * Turns org.json values into maps and lists the Flutter standard codec can send; JSONObject.NULL
 * becomes null.
 */
internal fun JSONObject.toMap(): Map<String, Any?> =
    keys().asSequence().associateWith { key -> toCodecValue(opt(key)) }

internal fun jsonObjectToMap(json: JSONObject?): Map<String, Any?> = json?.toMap() ?: emptyMap()

private fun toCodecValue(value: Any?): Any? = when (value) {
    is JSONObject -> value.toMap()
    is JSONArray -> (0 until value.length()).map { toCodecValue(value.opt(it)) }
    JSONObject.NULL -> null
    else -> value
}

/*
 * Classifies a field's text after every edit and passes one of four TextWatcherType results, with
 * the raw text, to the callback. The checks run in a fixed order: empty, then trimmed length over
 * 50, then the IPv4 test, else invalid. So a 60-character string reports MAX_LENGTH, not INVALID.
 * The companion's isValidIp can also be called without a watcher.
 */
package vn.briveren.ONEHome.feature.devices.refactor.camera.feature.setting.adapter

import android.text.Editable
import android.text.TextWatcher

class IpAddressTextWatcher(
    private val onValidationChange: (type: TextWatcherType, value: String) -> Unit
) : TextWatcher {

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

    override fun afterTextChanged(s: Editable?) {
        val value = s.toString()
        when {
            value.isEmpty() -> {
                onValidationChange(TextWatcherType.EMPTY, value)
            }

            // Trimming applies only to this length check. A value with leading or trailing spaces
            // still reaches the regex and fails it, so it reports INVALID.
            value.trim().length > 50 -> {
                onValidationChange(TextWatcherType.MAX_LENGTH, value)
            }

            isValidIp(value) -> {
                onValidationChange(TextWatcherType.NORMAL, value)
            }

            else -> {
                onValidationChange(TextWatcherType.INVALID, value)
            }
        }
    }

    companion object {
        // Dotted-quad IPv4 address
        val ipRegex =
            "^((25[0-5]|(2[0-4]|1\\d|[1-9]|)\\d)\\.){3}(25[0-5]|(2[0-4]|1\\d|[1-9]|)\\d)$".toRegex()

        fun isValidIp(ip: String) : Boolean {
            if (!ipRegex.matches(ip)) return false

            val parts = ip.split(".")
            if (parts.size != 4) return false

            return parts.all {
                val octet = it.toIntOrNull()
                octet != null && octet in 0..255
            }
        }
    }
}

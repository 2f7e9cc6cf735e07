/*
 * Models a connection as wired or Wi-Fi with a signal value, and maps that value to an icon, a
 * status badge and a label. Wired always reports 100 and maps to fixed resources. Wi-Fi picks each
 * resource by the same four bands: 76–100, 51–75, 26–50 and anything else.
 */
package vn.briveren.ONEHome.data.model

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import vn.briveren.ONEHome.R

sealed class NetworkInfo(open val signal: Int) {
    object Wired : NetworkInfo(100)
    data class Wifi(
        val ssid: String,
        override val signal: Int
    ) : NetworkInfo(signal)

    /**
     * Wired is an object whose signal is fixed at 100, so the argument is ignored and the same
     * instance is returned; Wi-Fi gets a copy that keeps its SSID.
     */
    fun clone(signal: Int): NetworkInfo {
        return when (this) {
            is Wired -> this
            is Wifi -> copy(signal = signal)
        }
    }

    @DrawableRes
    fun getIconRes(): Int {
        return when (this) {
            is Wired -> R.drawable.ic_ethernet
            is Wifi -> {
                if (signal in 76..100) {
                    R.drawable.ic_wifi
                } else if (signal in 51..75) {
                    R.drawable.ic_wifi_blue_three_line
                } else if (signal in 26..50) {
                    R.drawable.ic_wifi_orange_two_line
                } else {
                    // Values above 100 or below 26, negatives included, land here.
                    R.drawable.ic_wifi_orange_one_line
                }
            }
        }
    }

    @DrawableRes
    fun getIconStateRes(): Int {
        return when (this) {
            is Wired -> R.drawable.ic_checked_green
            is Wifi -> {
                if (signal in 76..100) {
                    R.drawable.ic_checked_green
                } else if (signal in 51..75) {
                    // The two middle bands return 0, meaning no state drawable for them.
                    0
                } else if (signal in 26..50) {
                    0
                } else {
                    R.drawable.ic_wifi_camera_error
                }
            }
        }
    }

    @StringRes
    fun getSignalStringRes(): Int {
        return when (this) {
            is Wired -> R.string.ethernet_signal
            is Wifi -> {
                if (signal in 76..100) {
                    R.string.signal_good
                } else if (signal in 51..75) {
                    R.string.signal_normal
                } else if (signal in 26..50) {
                    R.string.signal_week
                } else {
                    R.string.signal_bad
                }
            }
        }
    }
}

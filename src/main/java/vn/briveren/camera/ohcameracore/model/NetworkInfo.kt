/*
 * Describes a connection as Wifi, with an SSID and a signal level, or Wired, whose signal is
 * always Good; WifiSignal ranks levels from Bad (1) to Good (4).
 */
package vn.briveren.camera.ohcameracore.model

sealed class NetworkInfo {

    abstract val signal: WifiSignal

    enum class ConnectivityType(val type: String) {
        WIFI("wifi"), ETHERNET("ETHERNET")
    }

    data class Wifi(val ssid: String, override val signal: WifiSignal) : NetworkInfo()

    object Wired : NetworkInfo() {
        override val signal get() = WifiSignal.Good
    }

    enum class WifiSignal(val value: Int) {
        Good(4),
        Normal(3),
        Week(2),
        Bad(1);

        companion object {
            /**
             * Values outside 1–4, such as 0 or 5, fall back to Good.
             */
            fun Int.toSignal(): WifiSignal {
                return when (this) {
                    1 -> Bad
                    2 -> Week
                    3 -> Normal
                    4 -> Good
                    else -> Good
                }
            }
        }
    }
}

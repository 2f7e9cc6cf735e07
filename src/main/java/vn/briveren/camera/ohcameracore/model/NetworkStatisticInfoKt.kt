/*
 * Flattens a NetworkInfo into a string-keyed map of type and signal value, plus the SSID for Wifi
 * only.
 */
@file:JvmName("NetworkStatisticInfoKt")

package vn.briveren.camera.ohcameracore.model

fun NetworkInfo.toMap(): Map<String, Any> {
    // NetworkInfo is sealed, so this when is exhaustive and a new subtype must get a branch here.
    return when (this) {
        is NetworkInfo.Wifi -> mapOf(
            "type" to NetworkInfo.ConnectivityType.WIFI.type,
            "ssid" to ssid,
            "signal" to signal.value
        )

        NetworkInfo.Wired -> mapOf(
            "type" to NetworkInfo.ConnectivityType.ETHERNET.type,
            "signal" to NetworkInfo.WifiSignal.Good.value,
        )
    }
}

/*
 * Reads the gateway, BSSID and SSID of the current Wi-Fi connection from WifiManager, either
 * directly or as a Single. Both SSID paths return an empty string for the "<unknown ssid>"
 * placeholder and otherwise pass the name through stripEnds. The Single variant turns any
 * exception raised while reading connection info into an error with a fixed message.
 */
package vn.briveren.ONEHome.utils.rx.network.wifi

import android.net.wifi.WifiManager
import android.text.TextUtils
import com.thanosfisherman.wifiutils.WifiConnectorBuilder
import io.reactivex.Single
import io.reactivex.SingleEmitter
import io.reactivex.subjects.BehaviorSubject
import javax.inject.Inject
import vn.briveren.ONEHome.utils.extension.ipToString
import vn.briveren.ONEHome.utils.extension.stripEnds

class WifiManagerUtils @Inject constructor(
    private val wifiUtilsBuilder: WifiConnectorBuilder.WifiUtilsBuilder,
    private val wifiManager: WifiManager,
    private val wifiVNPTUtils: WiFiVNPTUtils
) {
    private val subjectLazy = lazy { createSubject() }

    /**
     * dhcpInfo.gateway is an int IP address, and ipToString turns it into text.
     */
    fun getGateway(): String = ipToString(wifiManager.dhcpInfo.gateway)

    /**
     * bssid can be null, for example with no connection; that case returns "".
     */
    fun getBssid(): String = wifiManager.connectionInfo.bssid ?: ""

    fun getSsidAsync(): Single<String> {
        // Single.create runs emitCurrentSsid again for each subscriber, so every subscription
        // reads the connection info at that moment.
        return Single.create { emitter -> emitCurrentSsid(emitter) }
    }


    fun getSsid(): String {
        val ssid = wifiManager.connectionInfo.ssid
        // Android reports this placeholder when the SSID is not available
        if (!TextUtils.equals(ssid, "<unknown ssid>")) {
            return ssid.stripEnds()
        }
        return ""
    }

    companion object {
        private fun createSubject(): BehaviorSubject<Any> = BehaviorSubject.create()
    }

    private fun emitCurrentSsid(emitter: SingleEmitter<String>) {
        try {
            val wifiInfo = wifiManager.connectionInfo
            val ssid = wifiInfo.ssid
            if (TextUtils.equals(ssid, "<unknown ssid>")) {
                emitter.onSuccess("")
            } else {
                emitter.onSuccess(ssid.stripEnds())
            }
        } catch (ex: Exception) {
            // The original exception is dropped, so subscribers only see the fixed message.
            emitter.onError(Throwable("Get error Wifi"))
        }

    }
}

package vn.briveren.ONEHome.utils.extension

import android.content.Context
import android.net.wifi.WifiManager

object WifiExtension {

    /**
     * Whether the Wi-Fi radio is on, connected or not.
     */
    fun isWifiEnabled(context: Context): Boolean {
        val wifiManager = context.applicationContext.getSystemService(Context.WIFI_SERVICE) as? WifiManager
        return wifiManager?.isWifiEnabled == true
    }
}

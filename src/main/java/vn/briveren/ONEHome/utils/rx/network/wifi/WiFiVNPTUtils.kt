package vn.briveren.ONEHome.utils.rx.network.wifi

import android.content.Context

/**
 * Wi-Fi helper for VNPT devices that WifiManagerUtils holds; built with the application context,
 * and no member of it is called yet.
 */
class WiFiVNPTUtils(context: Context)

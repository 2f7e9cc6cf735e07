/*
 * Answers the internet question by calling OHNetworkManager.checkDeviceInternetAvailable and
 * returning its result unchanged.
 */
package vn.briveren.ONEHome.utils.manager.scheme

import vn.briveren.ONEHome.utils.manager.OHNetworkManager

internal class OfflineInternetCheck2 {
    fun hasInternet(): Boolean = OHNetworkManager.checkDeviceInternetAvailable()
}

/*
 * Reports whether the device has internet access by asking OHNetworkManager's availability check.
 */
package vn.briveren.ONEHome.utils.manager.scheme

import vn.briveren.ONEHome.utils.manager.OHNetworkManager

internal class OfflineInternetCheck1 {
    fun hasInternet(): Boolean = OHNetworkManager.checkDeviceInternetAvailable()
}

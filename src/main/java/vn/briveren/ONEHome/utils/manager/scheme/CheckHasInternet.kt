package vn.briveren.ONEHome.utils.manager.scheme

import vn.briveren.ONEHome.utils.manager.OHNetworkManager

/**
 * Returns `true` when internet is currently available.
 */
internal suspend fun checkHasInternet(): Boolean = OHNetworkManager.checkDeviceInternetAvailable()

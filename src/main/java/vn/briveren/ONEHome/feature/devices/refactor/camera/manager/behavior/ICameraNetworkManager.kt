/*
 * Declares camera network operations: Wi-Fi, IP mode, ONVIF settings and the camera password, all
 * as suspend calls except getCurrentSsid and changePassword. Most members default to a partner, so
 * an implementation must override at least one of each pair, or the two call each other until the
 * stack overflows. getCurrentSsid, changePassword and setWifiChange have no default and must
 * always be implemented.
 */
package vn.briveren.ONEHome.feature.devices.refactor.camera.manager.behavior

import vn.briveren.ONEHome.feature.devices.refactor.camera.manager.vnpt.OnvifConfigModel

// Several features stand under two names here: the one the Tuya managers implement and the one the
// VNPT managers implement. Each of the pair defaults to the other, so a manager implements one.
interface ICameraNetworkManager {
    /**
     * The pairs do not match by name: restartNetwork partners getOnvifIpType, isPasswordDefault
     * partners getNetworkInfo, and checkWifiConnection partners getOnvifIpConfigs.
     */
    suspend fun restartNetwork(): Boolean = getOnvifIpType()
    suspend fun refreshNetworkInfo(): Boolean = getOnvif()
    suspend fun isPasswordDefault(): Boolean = getNetworkInfo()
    suspend fun checkWifiConnection(): Boolean = getOnvifIpConfigs()
    suspend fun setWifiEnabled(enable: Boolean): Boolean = setOnvif(enable)
    fun getCurrentSsid(): String
    /**
     * configureWifi needs no override: unlike the other pairs, it forwards to setWifiChange, which
     * has no default.
     */
    suspend fun configureWifi(ssid: String, password: String, manual: Int): Boolean = setWifiChange(ssid, password, manual)
    suspend fun isNetworkConfigured(): Boolean = isOnvifSettingFirst()
    suspend fun syncNetworkConfig(): Result<Unit> = getWifiList()
    suspend fun setIpMode(ipMode: OnvifConfigModel): Boolean = setOnvifIpTypeConfig(ipMode)
    fun changePassword(oldPassword: String, newPassword: String)

    suspend fun changeCameraPassword(oldPassword: String, newPassword: String): Boolean = changeOnvifPassword(oldPassword, newPassword)

    suspend fun changeOnvifPassword(oldPassword: String, newPassword: String): Boolean = changeCameraPassword(oldPassword, newPassword)
    suspend fun getNetworkInfo(): Boolean = isPasswordDefault()
    suspend fun getOnvif(): Boolean = refreshNetworkInfo()
    suspend fun getOnvifIpConfigs(): Boolean = checkWifiConnection()
    suspend fun getOnvifIpType(): Boolean = restartNetwork()
    suspend fun getWifiList(): Result<Unit> = syncNetworkConfig()
    suspend fun isOnvifSettingFirst(): Boolean = isNetworkConfigured()
    suspend fun setOnvif(enable: Boolean): Boolean = setWifiEnabled(enable)
    suspend fun setOnvifIpTypeConfig(ipMode: OnvifConfigModel): Boolean = setIpMode(ipMode)
    suspend fun setWifiChange(ssid: String, password: String, manual: Int): Boolean
}

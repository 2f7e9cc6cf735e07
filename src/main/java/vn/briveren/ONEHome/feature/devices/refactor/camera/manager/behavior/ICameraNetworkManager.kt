package vn.briveren.ONEHome.feature.devices.refactor.camera.manager.behavior

import vn.briveren.ONEHome.feature.devices.refactor.camera.manager.vnpt.OnvifConfigModel

interface ICameraNetworkManager {
    suspend fun restartNetwork(): Boolean
    suspend fun refreshNetworkInfo(): Boolean
    suspend fun isPasswordDefault(): Boolean
    suspend fun checkWifiConnection(): Boolean
    suspend fun setWifiEnabled(enable: Boolean): Boolean
    fun getCurrentSsid(): String
    suspend fun configureWifi(ssid: String, password: String, manual: Int): Boolean
    suspend fun isNetworkConfigured(): Boolean
    /**
     * Failure is carried inside the Result, not as false like the other calls here.
     */
    suspend fun syncNetworkConfig(): Result<Unit>
    suspend fun setIpMode(ipMode: OnvifConfigModel): Boolean
    /**
     * This does not suspend and returns nothing. changeCameraPassword is the variant that reports
     * an outcome.
     */
    fun changePassword(oldPassword: String, newPassword: String)

    suspend fun changeCameraPassword(oldPassword: String, newPassword: String): Boolean

    suspend fun changeOnvifPassword(oldPassword: String, newPassword: String): Boolean
    suspend fun getNetworkInfo(): Boolean
    suspend fun getOnvif(): Boolean
    suspend fun getOnvifIpConfigs(): Boolean
    suspend fun getOnvifIpType(): Boolean
    suspend fun getWifiList(): Result<Unit>
    suspend fun isOnvifSettingFirst(): Boolean
    suspend fun setOnvif(enable: Boolean): Boolean
    suspend fun setOnvifIpTypeConfig(ipMode: OnvifConfigModel): Boolean
    suspend fun setWifiChange(ssid: String, password: String, manual: Int): Boolean
}

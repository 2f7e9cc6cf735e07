/*
 * Connects a camera's network and ONVIF settings to the app's state flows. Reads go through
 * TuyaDeviceUtils DP reads with timeouts, and their results are published into the
 * MutableStateFlows passed in by the owner. Writes first check deviceBean for the DP code, then
 * resolve its id through thingIpcDpHelper and publish it. The WiFi list comes from the phone's own
 * WifiManager scan, not from the camera, and is pushed into wifiModelFlow. getNetworkInfo also
 * stores the camera's reported MAC in the device configs through the parent manager's repository.
 */
package vn.briveren.ONEHome.feature.devices.refactor.camera.manager.tuya

import android.Manifest
import android.annotation.SuppressLint
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageManager
import android.location.LocationManager
import android.net.wifi.ScanResult
import android.net.wifi.WifiManager

import androidx.core.app.ActivityCompat
import androidx.core.location.LocationManagerCompat

import com.calverex.smart.android.camera.sdk.ThingIPCSdk
import com.calverex.smart.home.sdk.ThingHomeSdk
import com.calverex.smart.sdk.api.IResultCallback
import com.calverex.smart.sdk.api.WifiSignalListener

import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlin.coroutines.suspendCoroutine

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeoutOrNull
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update

import org.json.JSONObject

import vn.briveren.ONEHome.data.model.CameraFeatureState
import vn.briveren.ONEHome.data.model.NetworkInfo
import vn.briveren.ONEHome.data.model.OvifIpTypeConfig
import vn.briveren.ONEHome.data.model.ScanWifiError
import vn.briveren.camera.ohcameracore.model.WifiModel
import vn.briveren.camera.ohcameracore.model.WifiSignalModel
import vn.briveren.ONEHome.data.network.model.response.DeviceResponse
import vn.briveren.ONEHome.feature.devices.refactor.camera.manager.behavior.ICameraNetworkManager
import vn.briveren.ONEHome.feature.devices.refactor.camera.manager.vnpt.OnvifConfigModel
import vn.briveren.ONEHome.utils.Constant
import vn.briveren.ONEHome.utils.TuyaDeviceUtils
import vn.briveren.ONEHome.utils.extension.hasDpCode
import vn.briveren.ONEHome.utils.extension.hasPermission

/**
 * Tuya Camera Network Manager
 * Handles network-related operations:
 * - WiFi configuration (scan WiFi, WiFi change)
 * - Network info (WiFi, Ethernet, MAC addresses)
 * - ONVIF operations
 * - IP configuration
 */
class TuyaCameraNetworkManager(
    internal val cameraInstanceId: String,
    private val parentManager: TuyaCameraManager,
    private val context: Context,
    // StateFlows
    internal val featureNetworkInfoFlow: MutableStateFlow<CameraFeatureState<NetworkInfo>>,
    private val wifiModelFlow: MutableStateFlow<WifiModel>,
    private val featureOnvifFlow: MutableStateFlow<CameraFeatureState<Boolean>>,
    private val featureOnvifIpConfigsFlow: MutableStateFlow<CameraFeatureState<OnvifConfigModel>>,
    // Accessor for the camera's device response
    internal val getCameraDeviceResponse: () -> DeviceResponse?,
    private val featureOnvifIpTypeFlow: MutableStateFlow<CameraFeatureState<vn.briveren.ONEHome.data.model.OvifIpTypeConfig>>
) : ICameraNetworkManager {

    internal var mDevice = ThingHomeSdk.newDeviceInstance(cameraInstanceId)

    /**
     * Device schema from the SDK data instance, taken at construction. Each write method checks it
     * for a DP code before publishing anything.
     */
    internal val deviceBean = ThingHomeSdk.getDataInstance().getDeviceBean(cameraInstanceId)
    /**
     * Maps DP codes to the numeric DP ids that publishDpWithTimeout needs.
     */
    internal val thingIpcDpHelper = ThingIPCSdk.createIPCDpHelper(cameraInstanceId)

    override suspend fun getWifiList(): Result<Unit> {
        // The checks run in this order, and the first one that fails decides the error code. With
        // both permissions missing, the result carries MissingLocationPermission's code and no
        // scan starts.
        if (!context.hasPermission(Manifest.permission.ACCESS_FINE_LOCATION)) {
            return Result.failure(Exception(ScanWifiError.MissingLocationPermission.code))
        }
        if (!context.hasPermission(Manifest.permission.CHANGE_WIFI_STATE)) {
            return Result.failure(Exception(ScanWifiError.MissingChangeWifiStatePermission.code))
        }
        // Even with both permissions granted, a disabled location service is reported before any
        // scan is attempted.
        val lm = context.getSystemService(LocationManager::class.java)
        if (!LocationManagerCompat.isLocationEnabled(lm)) {
            return Result.failure(Exception(ScanWifiError.LocationServiceDisabled.code))
        }

        val wifiList = scanWifi(context)
        // Results are sorted by level first, so distinctBy keeps the strongest ScanResult per
        // SSID. calculateSignalLevel maps dBm to 0..4, so a level of -50 ranks above
        // -80.
        val distinctWifi = wifiList
            .sortedByDescending { it.level }
            .distinctBy { it.SSID }
            .map { WifiSignalModel(it.SSID, WifiManager.calculateSignalLevel(it.level, 5)) }

        // The whole list is replaced rather than merged, so SSIDs missing from this scan drop out
        // of the flow.
        wifiModelFlow.update { WifiModel(ArrayList(distinctWifi)) }
        return Result.success(Unit)
    }

    /**
     * Runs on the main thread, so the receiver is registered there. It suspends until the first
     * scan-results broadcast arrives or startScan is refused. The receiver unregisters itself on
     * that first broadcast, so each call handles one result set.
     */
    @SuppressLint("MissingPermission")
    private suspend fun scanWifi(context: Context): List<ScanResult> = withContext(Dispatchers.Main) {
        suspendCoroutine { continuation ->
            val wifiManager = context.getSystemService(Context.WIFI_SERVICE) as WifiManager
            val wifiScanReceiver = object : BroadcastReceiver() {
                override fun onReceive(c: Context, intent: Intent) {
                    context.unregisterReceiver(this)
                    @Suppress("DEPRECATION")
                    val success = intent.getBooleanExtra(WifiManager.EXTRA_RESULTS_UPDATED, false)
                    // Results are read only if the broadcast says they were updated and fine
                    // location is still granted. Otherwise the caller gets an empty list, which
                    // getWifiList publishes as an empty WifiModel.
                    if (success && ActivityCompat.checkSelfPermission(
                            context,
                            Manifest.permission.ACCESS_FINE_LOCATION
                        ) == PackageManager.PERMISSION_GRANTED
                    ) {
                        continuation.resume(wifiManager.scanResults)
                    } else {
                        continuation.resume(emptyList())
                    }
                }
            }

            // The receiver is registered before startScan, so a broadcast sent right after the
            // scan starts is not missed.
            context.registerReceiver(wifiScanReceiver, IntentFilter(WifiManager.SCAN_RESULTS_AVAILABLE_ACTION))
            // A refused or throttled scan may send no broadcast, so it yields an empty list at once.
            if (!wifiManager.startScan()) {
                context.unregisterReceiver(wifiScanReceiver)
                continuation.resume(emptyList())
            }
        }
    }

    override suspend fun setWifiChange(ssid: String, password: String, manual: Int): Boolean {
        return withContext(Dispatchers.IO) {
            // A timeout makes result null. Both that and an onError false end as false at the
            // check below.
            val result = withTimeoutOrNull(Constant.Timeout.sevenSeconds) {
                val thingIpcDevice = ThingIPCSdk.getDevice(cameraInstanceId)
                suspendCancellableCoroutine<Boolean> { continuation ->
                    thingIpcDevice.setWifiSec(
                        password,
                        object : IResultCallback {
                            override fun onError(code: String, error: String) {
                                // The isActive check keeps a late error from resuming a
                                // continuation that the timeout has already cancelled.
                                if (continuation.isActive) continuation.resume(false)
                            }

                            override fun onSuccess() {
                                continuation.resume(true)
                            }
                        })
                }
            }
            result == true
        }
    }

    override suspend fun isOnvifSettingFirst(): Boolean {
        return withContext(Dispatchers.IO) {
            val isPasswordChanged =
                TuyaDeviceUtils.getDpCodeAsyncWithTimeout<Boolean>(
                    cameraInstanceId,
                    Constant.TuyaConstant.DpCode.OnvifPwdChanged.feature
                )
            // True only when the DP read returns exactly false. A true value and a null read
            // (timeout or no value) both give false.
            isPasswordChanged == false
        }
    }

    override fun changePassword(oldPassword: String, newPassword: String) {
    }

    override suspend fun getOnvif(): Boolean {
        return withContext(Dispatchers.IO) {
            val onvif =
                TuyaDeviceUtils.getDpCodeAsyncWithTimeout<Boolean>(
                    cameraInstanceId,
                    Constant.TuyaConstant.DpCode.Onvif.feature
                )
            // The return value tells whether the read succeeded, not the ONVIF state. A DP value
            // of false still publishes false and returns true, while a failed read leaves the flow
            // as it was.
            if (onvif != null) {
                featureOnvifFlow.update { CameraFeatureState(onvif) }
            }
            onvif != null
        }
    }

    override fun getCurrentSsid(): String {
        return Constant.TuyaConstant.OnvifFeature.DefaultPassOnvifTuya.value
    }

    override suspend fun getOnvifIpConfigs(): Boolean {
        return withContext(Dispatchers.IO) {
            val ipAddress =
                TuyaDeviceUtils.getDpCodeAsyncWithTimeout<String>(
                    cameraInstanceId,
                    Constant.TuyaConstant.DpCode.OnvifIpAddress.feature
                )
            if (ipAddress != null) {
                // The IP type comes from featureOnvifIpTypeFlow and falls back to DYNAMIC_IP while
                // no type is known. Calling getOnvifIpType first pairs the address with the type
                // the camera reports.
                featureOnvifIpConfigsFlow.update {
                    CameraFeatureState(
                        OnvifConfigModel(
                            featureOnvifIpTypeFlow.value.state ?: OvifIpTypeConfig.DYNAMIC_IP,
                            ipAddress
                        )
                    )
                }
            }
            ipAddress != null
        }
    }

    override suspend fun getNetworkInfo(): Boolean {
        return withContext(Dispatchers.IO) {
            // The two DP reads run one after the other, each with its own timeout.
            val networkConnectType =
                TuyaDeviceUtils.getDpCodeAsyncWithTimeout<String>(
                    cameraInstanceId,
                    Constant.TuyaConstant.DpCode.NetworkConnectType.feature
                )
            val macAddress =
                TuyaDeviceUtils.getDpCodeAsyncWithTimeout<String>(
                    cameraInstanceId,
                    Constant.TuyaConstant.DpCode.IpcShowMAC.feature
                )

            // Save MAC address to the device configs if valid
            try {
                saveMacAddresses(macAddress, networkConnectType)
            } catch (e: CancellationException) {
                // Cancellation is rethrown so a cancelled caller still stops here instead of being
                // swallowed by the catch-all below.
                throw e
            } catch (e: Exception) {
                // Saving the MAC is secondary; network info is still published below.
            }

            // Only the exact text ETHERNET counts as wired. Any other value, including null from a
            // failed read, falls through to the WiFi wait.
            if (networkConnectType == "ETHERNET") {
                featureNetworkInfoFlow.update { CameraFeatureState(NetworkInfo.Wired) }
                return@withContext true
            }
            // Otherwise wait for the camera's WiFi signal
            val result = withTimeoutOrNull(Constant.Timeout.sevenSeconds) { awaitWifiSignal() }

            // A timeout gives null, so only a true result from the wait returns true.
            return@withContext result == true
        }
    }

    override suspend fun changeOnvifPassword(oldPassword: String, newPassword: String): Boolean {
        return withContext(Dispatchers.IO) {
            val code = Constant.TuyaConstant.DpCode.OnvifChangePwd.feature
            // Devices whose schema lacks this DP return false without sending anything.
            if (!deviceBean.hasDpCode(code)) {
                return@withContext false
            }

            val id = thingIpcDpHelper.getDPIdByCode(code)
            // The DP takes a JSON string, for example {"old_pwd":"a","new_pwd":"b"}. The boolean
            // from publishDpWithTimeout is returned as the outcome.
            val payload = JSONObject()
                .put("old_pwd", oldPassword)
                .put("new_pwd", newPassword)
                .toString()
            TuyaDeviceUtils.publishDpWithTimeout(cameraInstanceId, id, payload)
        }
    }

    override suspend fun setOnvifIpTypeConfig(ipMode: OnvifConfigModel): Boolean {
        return withContext(Dispatchers.IO) {
            val code = Constant.TuyaConstant.DpCode.OnvifIptypeConfig.feature
            if (!deviceBean.hasDpCode(code)) {
                return@withContext false
            }

            val id = thingIpcDpHelper.getDPIdByCode(code)
            // The type is sent as its ordinal in text, so ordinal 1 is sent as "1". getOnvifIpType
            // parses the same form back.
            val success = TuyaDeviceUtils.publishDpWithTimeout(cameraInstanceId, id, ipMode.type.ordinal.toString())
            // Both flows change only after the publish reports success, so a failed publish leaves
            // them as they were.
            if (success) {
                featureOnvifIpTypeFlow.update { CameraFeatureState(ipMode.type) }
                featureOnvifIpConfigsFlow.update { CameraFeatureState(ipMode) }
            }
            success
        }
    }

    override suspend fun setOnvif(enable: Boolean): Boolean {
        return withContext(Dispatchers.IO) {
            if (!deviceBean.hasDpCode(Constant.TuyaConstant.DpCode.Onvif.feature)) {
                return@withContext false
            }

            val id = thingIpcDpHelper.getDPIdByCode(Constant.TuyaConstant.DpCode.Onvif.feature)
            // Returns whether the publish succeeded. featureOnvifFlow is not touched here; a later
            // getOnvif call refreshes it.
            TuyaDeviceUtils.publishDpWithTimeout(cameraInstanceId, id, enable)
        }
    }

    override suspend fun getOnvifIpType(): Boolean {
        return withContext(Dispatchers.IO) {
            val status =
                TuyaDeviceUtils.getDpCodeAsyncWithTimeout<String>(
                    cameraInstanceId,
                    Constant.TuyaConstant.DpCode.OnvifIptypeConfig.feature
                )
            // Text that matches neither ordinal maps to null. That null is still published, and
            // the call still returns true because a value was read. Only a null read leaves the
            // flow untouched and returns false.
            val ipType = when (status) {
                OvifIpTypeConfig.DYNAMIC_IP.ordinal.toString() -> {
                    OvifIpTypeConfig.DYNAMIC_IP
                }

                OvifIpTypeConfig.STATIC_IP.ordinal.toString() -> {
                    OvifIpTypeConfig.STATIC_IP
                }

                else -> null
            }
            if (status != null) {
                featureOnvifIpTypeFlow.update { CameraFeatureState(ipType) }
            }
            status != null
        }
    }

    private suspend fun saveMacAddresses(
        dpMacValue: String?,
        networkConnectType: String?
    ) {
        // A missing or blank MAC ends here, so no config write happens.
        if (dpMacValue.isNullOrBlank()) return
        val currentConfigs = getCameraDeviceResponse()?.configs
        val existingWifi = currentConfigs?.get("mac_wifi")
        val existingEthernet = currentConfigs?.get("mac_ethernet")

        // Keys are written only when the MAC differs from the stored one. With mac_wifi stored as
        // "A" and the DP returning "A", macMap is null and no request is sent. The wifi case
        // writes the value under two keys, and any type other than wifi or ETHERNET writes
        // nothing.
        val macMap = when (networkConnectType) {
            "wifi" -> {
                if (dpMacValue != existingWifi) hashMapOf("mac_wifi" to dpMacValue, "wifi_mac" to dpMacValue) else null
            }

            "ETHERNET" -> {
                if (dpMacValue != existingEthernet) hashMapOf("mac_ethernet" to dpMacValue) else null
            }

            else -> null
        }

        if (macMap != null) {
            updateConfigs(macMap)
        }
    }

    /**
     * Sends only the changed keys, with the parent device's id, as a partial update. It suspends
     * until the repository call reports a response or an error. Errors are rethrown to the caller,
     * where getNetworkInfo's catch absorbs them.
     */
    private suspend fun updateConfigs(configs: HashMap<String, String>): DeviceResponse = withContext(Dispatchers.IO) {
        val current = parentManager.device
        val updated = DeviceResponse(id = current?.id, configs = configs)
        suspendCancellableCoroutine<DeviceResponse> { cont ->
            val disposable = parentManager.cameraRepository.updateDevicePartial(updated)
                .subscribe(
                    { response -> cont.resume(response) },
                    { t -> cont.resumeWithException(t) }
                )
            // Disposing on cancellation stops the repository call when the coroutine is cancelled,
            // for example by an outer timeout.
            cont.invokeOnCancellation { disposable.dispose() }
        }
    }

    // The interface's other names for the calls above, as the setting screen uses them
    override suspend fun refreshNetworkInfo() = getOnvif()
    /**
     * Each alias returns exactly what its target returns and makes the same flow updates. For
     * example, isPasswordDefault gives getNetworkInfo's boolean, and syncNetworkConfig gives
     * getWifiList's Result.
     */
    override suspend fun setWifiEnabled(enable: Boolean) = setOnvif(enable)
    override suspend fun isNetworkConfigured() = isOnvifSettingFirst()
    override suspend fun checkWifiConnection() = getOnvifIpConfigs()
    override suspend fun restartNetwork() = getOnvifIpType()
    override suspend fun setIpMode(ipMode: OnvifConfigModel) = setOnvifIpTypeConfig(ipMode)
    override suspend fun isPasswordDefault() = getNetworkInfo()
    override suspend fun syncNetworkConfig() = getWifiList()
    override suspend fun configureWifi(ssid: String, password: String, manual: Int) = setWifiChange(ssid, password, manual)
    override suspend fun changeCameraPassword(oldPassword: String, newPassword: String) = changeOnvifPassword(oldPassword, newPassword)
}

/*
 * Connects an asynchronous camera object to the app's state flows. Some methods only read the
 * cached camera information and publish values derived from it. The others run on the IO
 * dispatcher in two steps: a camera call that returns 0 when the request was issued, then an
 * awaitCommandGetWithTimeout or awaitCommandSetWithTimeout for that command's reply, where a
 * status of 0 means success. Results are returned and, in several methods, written into the
 * MutableStateFlows passed to the constructor, which are shared with whoever created them.
 * changePassword uses RxJava instead and only logs its outcome.
 */
package vn.briveren.ONEHome.feature.devices.refactor.camera.manager.vnpt

import vn.briveren.ONEHome.feature.devices.refactor.camera.manager.vnpt.OnvifMethod.Companion.toIpTypeConfig
import vn.briveren.ONEHome.feature.devices.refactor.camera.manager.vnpt.OnvifMethod.Companion.toValue
import vn.briveren.ONEHome.feature.devices.refactor.camera.manager.vnpt.OnvifSwitch.Companion.toValue
import android.annotation.SuppressLint
import com.google.gson.Gson
import com.soldadex.ipcamera.Constants
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.withContext
import vn.briveren.ONEHome.data.model.CameraFeatureState
import vn.briveren.ONEHome.data.model.NetworkInfo
import vn.briveren.ONEHome.data.model.OvifIpTypeConfig
import vn.briveren.camera.ohcameracore.model.WifiModel
import vn.briveren.ONEHome.data.model.tuyamodel.CameraInfoModel
import vn.briveren.ONEHome.data.network.model.response.DeviceResponse
import vn.briveren.ONEHome.feature.devices.refactor.camera.manager.behavior.ICameraNetworkManager
import vn.briveren.ONEHome.utils.Constant
import vn.briveren.ONEHome.utils.onehomelogger.OneHomeLogger

/**
 * Keeps no state besides its constructor arguments, and every method runs on its own. The methods
 * that send no camera command depend on cameraInformation already being filled.
 */
class VNPTCameraNetworkManager(
    private val camera: AsyncVNPTCamera,
    private val backendPass: String,
    private val gson: Gson,
    private val featureNetworkInfoFlow: MutableStateFlow<CameraFeatureState<NetworkInfo>>,
    private val wifiModelFlow: MutableStateFlow<WifiModel>,
    private val getCameraDeviceResponse: DeviceResponse?,
    private val cameraInformation: MutableStateFlow<CameraFeatureState<CameraInfoModel>>,
    private val featureOnvifFlow: MutableStateFlow<CameraFeatureState<Boolean>>,
    private val featureOnvifIpTypeFlow: MutableStateFlow<CameraFeatureState<OvifIpTypeConfig>>,
    private val featureOnvifIpConfigsFlow: MutableStateFlow<CameraFeatureState<OnvifConfigModel>>,
    private val featureOnvifChangePwdFlow: MutableStateFlow<CameraFeatureState<Boolean>>
) : ICameraNetworkManager {

    /**
     * The Disposable from subscribe is not kept, so the request runs to the end whatever the
     * caller does afterwards.
     */
    @SuppressLint("CheckResult")
    override fun changePassword(oldPassword: String, newPassword: String) {
        OneHomeLogger.logEvent(
            "[CAM-PASS] changePass " +
                    "uid=${camera.getCameraUID()}"
        )
        // setPassword runs on an IO thread, and its int status reaches the main-thread callback,
        // which only logs it. A nonzero status is therefore logged as a success value, and only a
        // thrown exception reaches the error callback.
        Single.create<Int> { emitter ->
            val status = camera.setPassword(oldPassword, newPassword)
            emitter.onSuccess(status)
        }.subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { status ->
                    OneHomeLogger.logEvent(
                        "Change camera password after add camera: status = $status"
                    )
                },
                { throwable ->
                    OneHomeLogger.logEvent(
                        "Change camera password failed -> ${throwable.message}"
                    )
                }
            )
    }

    /**
     * Works from cached information only. With no device info cached, it still publishes a config
     * of type DYNAMIC_IP with every address null, and returns false.
     */
    override suspend fun checkWifiConnection(): Boolean {
        val cameraInfo = cameraInformation.value.state?.deviceInfo

        val statusNetwork = cameraInfo?.networkMethod
        // A missing networkMethod makes the config DYNAMIC_IP.
        val networkMethod = statusNetwork?.let { it.toIpTypeConfig() }
            ?: OvifIpTypeConfig.DYNAMIC_IP
        val config = OnvifConfigModel(
            type = networkMethod,
            ipAddress = cameraInfo?.ip,
            subnetMask = cameraInfo?.netmask,
            gateway = cameraInfo?.gateway,
            dns1 = cameraInfo?.dns1
        )
        featureOnvifIpConfigsFlow.update { CameraFeatureState(config) }

        return cameraInfo != null
    }

    /**
     * Returns false early when no device info is cached or the RSSI request can't be issued.
     * Otherwise it waits for the reply, publishes the network info and returns true only for reply
     * status 0.
     */
    override suspend fun isPasswordDefault(): Boolean {
        return withContext(Dispatchers.IO) {
            val cameraInfo = cameraInformation.value.state?.deviceInfo ?: return@withContext false
            if(camera.getRssi() != 0){
                return@withContext false
            }
            val (status, signalStrength) = camera.awaitCommandGetWithTimeout(
                command = Constants.Command.SDK_GET_RSSI_COMMAND
            )
            // Maps the signal level to a percentage. For example, Good gives 100, Bad gives 20,
            // and any value that matches none of the four levels gives 0.
            val signalStrengthValue = when (signalStrength) {
                Constant.WifiSignal.Good.value -> 100
                Constant.WifiSignal.Normal.value -> 60
                Constant.WifiSignal.Week.value -> 40
                Constant.WifiSignal.Bad.value -> 20
                else -> 0
            }
            // network type 1 means the camera is connected over Wi-Fi
            val networkInfo = when (cameraInfo.networkType) {
                1 -> {
                    NetworkInfo.Wifi(
                        ssid = cameraInfo.ssid ?: getCameraDeviceResponse?.configs?.get("wifi_ssid") ?: "",
                        signal = signalStrengthValue
                    )
                }
                else -> NetworkInfo.Wired
            }
            // This is published even when the reply status is nonzero.
            featureNetworkInfoFlow.update { CameraFeatureState(networkInfo) }
            status == 0
        }
    }

    /**
     * Returns a fixed constant and never queries the camera.
     */
    override fun getCurrentSsid(): String {
        return Constant.TuyaConstant.OnvifFeature.DefaultPassOnvifVNPT.value
    }

    /**
     * Returns a failure when the scan request can't be issued. It also fails when the reply status
     * is nonzero, or when the response parses to null or throws, because runCatching catches those
     * exceptions too.
     */
    override suspend fun syncNetworkConfig(): Result<Unit> {
        return withContext(Dispatchers.IO) {
            if(camera.getWifiList() != 0){
                return@withContext Result.failure(Exception())
            }
            // The scan uses the longer thirteenSeconds timeout rather than the default one.
            val (status, _, response) = camera.awaitCommandGetWithTimeout(
                command = Constants.Command.SDK_GET_WIFI_SCAN_COMMAND,
                timeout = Constant.Timeout.thirteenSeconds
            )
            kotlin.runCatching {
                if (status != 0) throw Exception()

                val result = gson.fromJson(response, WifiModel::class.java)
                    ?: throw Exception()
                // wifiModelFlow changes only after a successful parse, so a failed scan leaves the
                // previous list in place.
                wifiModelFlow.update { result }
            }
        }
    }

    /**
     * If the request can't be issued, it returns false and leaves featureOnvifChangePwdFlow
     * untouched. Otherwise the flow records whether the reply status was 0.
     */
    override suspend fun changeCameraPassword(oldPassword: String, newPassword: String): Boolean {
        return withContext(Dispatchers.IO) {
            if(camera.changeOnvifPassword(currentPass = oldPassword, newPass = newPassword) != 0){
                return@withContext false
            }
            val status = camera.awaitCommandSetWithTimeout(
                command = Constants.Command.SDK_ONVIF_CHANGE_PASS_COMMAND
            )
            featureOnvifChangePwdFlow.value = CameraFeatureState(status == 0)
            status == 0
        }
    }

    /**
     * manual is passed to the camera unchanged. The method returns true only if the request was
     * issued and the reply status is 0, and it publishes nothing.
     */
    override suspend fun setWifiChange(ssid: String, password: String, manual: Int): Boolean {
        return withContext(Dispatchers.IO) {
            if(camera.setWifi(ssid, password, manual) != 0)
            {
                return@withContext false
            }
            val status = camera.awaitCommandSetWithTimeout(
                command = Constants.Command.SDK_SET_WIFI_INFO_COMMAND,
            )
            status == 0
        }
    }

    override suspend fun isNetworkConfigured(): Boolean {
        return withContext(Dispatchers.IO) {
            if (camera.statusOnvifPass() != 0) {
                return@withContext false
            }

            val (status, onvifState) = camera.awaitCommandGetWithTimeout(
                command = Constants.Command.SDK_ONVIF_STATUS_PASS_COMMAND
            )

             // Both the reply status and the returned state value must be 0 for true.
             status == 0 && onvifState == 0
        }
    }

    /**
     * Publishes the cached onvif flag and leaves the flow unchanged when that flag is absent.
     */
    override suspend fun refreshNetworkInfo(): Boolean {
        val onvif = cameraInformation.value.state?.deviceInfo?.onvif

        if (onvif != null) {
            featureOnvifFlow.update { CameraFeatureState(onvif) }
        }

        return onvif != null
    }

    /**
     * The Boolean is converted with OnvifSwitch's toValue before it is sent.
     */
    override suspend fun setWifiEnabled(enable: Boolean): Boolean =
        withContext(Dispatchers.IO) {
            if (camera.setOnvif(enable.toValue()) != 0)
                return@withContext false
            val statusResult = camera.awaitCommandSetWithTimeout(
                command = Constants.Command.SDK_ONVIF_ON_OFF_COMMAND
            )
            if (statusResult == 0) {
                // Requests fresh device info after success but neither checks this call's result
                // nor awaits its reply.
                camera.getDeviceInfo()
            }
            statusResult == 0
        }

    override suspend fun setIpMode(ipMode: OnvifConfigModel): Boolean {
        return withContext(Dispatchers.IO) {
            var ipAddress = ""
            var ipGateway = ""
            var netmask = ""
            var dns1 = "8.8.8.8"
            var dns2 = ""

            val onvifMethod = ipMode.type.toValue()
            if (onvifMethod == OnvifMethod.STATIC_IP.value) {
                // The elvis operator only replaces null. An empty ipAddress in ipMode is sent as
                // "" and does not fall back to the cached IP.
                ipAddress = ipMode.ipAddress
                    ?: cameraInformation.value.state?.deviceInfo?.ip ?: ""

                ipGateway = ipMode.gateway
                    ?: cameraInformation.value.state?.deviceInfo?.gateway ?: ""

                netmask = ipMode.subnetMask
                    ?: cameraInformation.value.state?.deviceInfo?.netmask ?: ""

                dns1 = (ipMode.dns1 ?: cameraInformation.value.state?.deviceInfo?.dns1)
                    .takeUnless { it.isNullOrEmpty() }
                            ?: "8.8.8.8"

                // ipMode carries no second DNS, so dns2 always comes from cached info.
                dns2 = cameraInformation.value.state?.deviceInfo?.dns2 ?: ""
            }
            OneHomeLogger.logDetail("ipMode: ${ipMode.type} ipAddress: $ipAddress ipGateway: $ipGateway netmask: $netmask dns1: $dns1 dns2: $dns2 ")

            if(camera.setNetWork(
                    dhcp = onvifMethod,
                    ipAddress = ipAddress,
                    ipGateway = ipGateway,
                    netmask = netmask,
                    dns1 = dns1,
                    dns2 = dns2
                ) != 0)
                return@withContext false
            val statusResult = camera.awaitCommandSetWithTimeout(
                command = Constants.Command.SDK_SET_NETWORK_INFO_COMMAND
            )
            // The camera's information, read again, holds the network it now uses (under DHCP, its lease).
            if (statusResult == 0 && camera.getDeviceInfo() == 0) {
                // The refresh reply is awaited so the update happens before returning. Its status
                // is ignored, and the result depends only on statusResult.
                camera.awaitCommandGetWithTimeout(Constants.Command.SDK_GET_DEVICEINFO_COMMAND)
            }
            statusResult == 0
        }
    }

    /**
     * Sends no command to the camera. It republishes the cached IP type and returns whether a
     * network method was cached.
     */
    override suspend fun restartNetwork(): Boolean {
        val networkMethod = cameraInformation.value.state?.deviceInfo?.networkMethod
        val onvifIpType = networkMethod?.let { it.toIpTypeConfig() }
        if (networkMethod != null) {
            featureOnvifIpTypeFlow.update { CameraFeatureState(onvifIpType) }
        }
        return networkMethod != null
    }
}

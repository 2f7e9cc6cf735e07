/*
 * A Hilt view model that pairs a Tuya device over Wi-Fi or Ethernet and then registers it with the
 * backend. requestTuyaLogin fetches an activator token, and a ten-minute CountDownTimer fetches it
 * again. connectWifi packs the SSID, the password and that token into a JSON QR code.
 * processConnectionStepFirst suspends until tuyaManager.activatePairing reports back and stores
 * the returned device bean. processConnectionStepSecond then builds a DeviceResponse from that
 * bean, the form input and DataManager, and sends it through the repository. Both steps rely on
 * pairing state kept in the base class, such as the device bean, SSID, password, timer and error
 * step.
 */
package vn.briveren.ONEHome.feature.devices.add.dynamicload.viewmodel

import android.os.CountDownTimer
import androidx.fragment.app.FragmentActivity
import com.google.gson.Gson
import dagger.hilt.android.lifecycle.HiltViewModel
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import kotlinx.coroutines.delay
import kotlinx.coroutines.suspendCancellableCoroutine
import org.json.JSONArray
import org.json.JSONObject
import vn.briveren.ONEHome.OneHomeApplication
import vn.briveren.ONEHome.data.model.QRCodeTuyaModel
import vn.briveren.ONEHome.data.network.model.response.ChildInfoResponse
import vn.briveren.ONEHome.data.network.model.response.DeviceChildResponse
import vn.briveren.ONEHome.data.network.model.response.DeviceResponse
import vn.briveren.ONEHome.di.component.datamanager.DataManager
import vn.briveren.ONEHome.di.component.scheduler.SchedulerProvider
import vn.briveren.ONEHome.feature.devices.add.dynamicload.repository.AddCameraDeviceRepository
import vn.briveren.ONEHome.feature.devices.tuya.manager.TuyaManager
import vn.briveren.ONEHome.utils.Constant
import vn.briveren.ONEHome.utils.extension.isTuyaModel
import vn.briveren.ONEHome.utils.extension.parseLongValue
import vn.briveren.ONEHome.utils.extension.resumeIfActive
import vn.briveren.ONEHome.utils.onehomelogger.OneHomeLogger
import vn.briveren.ONEHome.utils.rx.network.wifi.WifiManagerUtils

@HiltViewModel
class OHPairTuyaDeviceViewModel @Inject constructor(
    private val tuyaManager: TuyaManager,
    private val addTuyaDeviceRepository: AddCameraDeviceRepository,
    private val dataManager: DataManager,
    private val schedulerProvider: SchedulerProvider,
    private val wifiManagerUtils: WifiManagerUtils
) : OHBasePairViewModel() {

    /**
     * Token fetch attempts left before falling back to a full login. It is set back to 3 only when
     * the refresh timer finishes, not after a successful fetch.
     */
    private var retryCount = 3

    /**
     * The tick interval equals the total duration, so the timer fires once, ten minutes after
     * start(). onFinish fetches the token again, and a successful fetch restarts the timer, which
     * refreshes the token every ten minutes.
     */
    private val timerGetTokenAgain = object :
        CountDownTimer(TimeUnit.MINUTES.toMillis(10L), TimeUnit.MINUTES.toMillis(10L)) {
        override fun onTick(millisUntilFinished: Long) {
            // No operation needed on tick
        }

        override fun onFinish() {
            retryCount = 3
            requestTuyaLogin()
        }
    }

    override fun beginPairing() {
        //Nothing to do here
    }

    /**
     * Starting at retryCount 3: a failure gives 2 and retries, a second gives 1 and retries, a
     * third gives 0 and calls loginTuya, which retries only if the login succeeds. A failure after
     * that gives -1, matches neither branch and stops retrying.
     */
    fun requestTuyaLogin() {
        tuyaManager.getActivatorToken(dataManager.getSharedTuyaHomeId()) { status ->
            when (status) {
                true -> {
                    // Cancelling first makes each successful fetch restart the ten-minute window
                    // from now.
                    timerGetTokenAgain.cancel()
                    timerGetTokenAgain.start()
                }

                else -> {
                    --retryCount
                    if (retryCount >= 1) {
                        requestTuyaLogin()
                    } else if (retryCount >= 0) {
                        OneHomeLogger.log("LoginTuya from AddCameraDevicesViewModel")
                        tuyaManager.loginTuya { b, _ ->
                            if (b) {
                                requestTuyaLogin()
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * When the base pairing countdown runs out, the whole pairing is reset.
     */
    override fun onCountdownFinish() {
        resetPairing()
    }

    /**
     * Stops the periodic refresh. No new fetch is scheduled until requestTuyaLogin succeeds again.
     */
    fun cancelTokenTimer() {
        timerGetTokenAgain.cancel()
    }

    override suspend fun processConnectionStepFirst(): Boolean {
        super.processConnectionStepFirst()
        return suspendCancellableCoroutine { continuation ->
            if ((getSsidLiveData().value.isNullOrEmpty() || getPasswordInput().value.isNullOrEmpty()) &&
                !getConnectMode().equals(
                    "Ethernet", true
                )
            ) {
                // Wi-Fi pairing needs both SSID and password. Ethernet mode, matched
                // case-insensitively, skips this check. Missing input resets the pairing and
                // returns false without calling Tuya.
                resetPairing()
                continuation.resumeIfActive(false)
                return@suspendCancellableCoroutine
            }
            tuyaManager.activatePairing(
                getSsidLiveData().value,
                getPasswordInput().value,
                OneHomeApplication.getNonNullInstance(),
                getConnectMode()
            ) { isSuccess, deviceBeanRes, error ->
                if (isSuccess) {
                    // A successful result with a null bean still returns true and keeps whatever
                    // bean was stored before.
                    if (deviceBeanRes != null) {
                        setDeviceBean(deviceBeanRes)
                    }
                    continuation.resumeIfActive(true)
                } else {
                    // For the already-bound error, the error string is read as a JSON array whose
                    // first object holds the uuid. If the array is empty, or its first entry is
                    // not an object, the step error gets "".
                    if (error?.contains(Constant.TuyaConstant.ValueType.ErrorDeviceAlreadyBind.value) == true) {
                        val errorArray = JSONArray(error)
                        val errorObject =
                            (if (errorArray.length() > 0) errorArray.get(0) else null) as? JSONObject
                        val uuid = errorObject?.get("uuid")
                        advanceErrorStep(Constant.TuyaConstant.TuyaErrorCode.ErrorDeviceAlreadyBind)
                        setStepError(uuid as? String ?: "")
                    } else {
                        resetPairing()
                    }
                    // Both failure paths stop the pairing timer before returning false.
                    stopTimer()
                    continuation.resumeIfActive(false)
                }
            }
        }
    }

    override suspend fun processConnectionStepSecond(): Boolean {
        // Waits one second before running the base class step.
        delay(1000)
        super.processConnectionStepSecond()
        return suspendCancellableCoroutine { continuation ->
            OneHomeLogger.log("DeviceBean: ${getDeviceBean()}")
            // Only Tuya models are added through tuyaManager. Other models go straight to building
            // the save request.
            if (getDeviceModelResponse()?.isTuyaModel() == true) {
                tuyaManager.addDevice(getDeviceBean().devId)
            }

            val deviceBySave = DeviceResponse()
            deviceBySave.type = getDeviceType()?.toInt()
            deviceBySave.uid = getDeviceBean().uuid
            deviceBySave.name = getDeviceName()
            deviceBySave.deviceEui = getDeviceBean().devId
            // Plug and socket categories map to the TuyaPlug model, and the switch category maps
            // to TuyaSwitch. Any other category keeps the model name taken from the form.
            deviceBySave.modelCode =
                when (getDeviceBean().deviceCategory) {
                    Constant.TuyaConstant.TuyaCategoryCode.PlugCode.value,
                    Constant.TuyaConstant.TuyaCategoryCode.SocketCode.value -> Constant.DeviceModel.TuyaPlug.value

                    Constant.TuyaConstant.TuyaCategoryCode.SwitchCode.value -> Constant.DeviceModel.TuyaSwitch.value

                    else -> getModelName()
                }
            // A Tuya home id is sent only for Tuya models. Other models send null.
            deviceBySave.homeIdTuya = if (getDeviceModelResponse()?.isTuyaModel() == true) {
                dataManager.getTuyaHomeId()
            } else {
                null
            }
            deviceBySave.lastUpdated = System.currentTimeMillis()
            deviceBySave.homeId = dataManager.getCurrentHomeId().toInt()
            deviceBySave.ownId = dataManager.getUserId().toInt()
            // configs holds the device's connection details from the Tuya bean, plus the Wi-Fi
            // SSID used for pairing.
            deviceBySave.configs = HashMap()
            deviceBySave.connectivityType = "wifi"
            deviceBySave.configs?.apply {
                put("talk_mode", "two_way")
                put("local_key", getDeviceBean().localKey)
                put("uuid", getDeviceBean().uuid)
                put("ip", getDeviceBean().ip)
                put("mac", getDeviceBean().mac)
                put("protocol_version", getDeviceBean().pv)
                put("version_firmware", getDeviceBean().verSw)
                put("uniqueModelCode", getDeviceBean().productId)
                put("wifi_ssid", getSsidLiveData().value.orEmpty())
            }

            val dp = getDeviceBean().dps
            val dpName = getDeviceBean().dpName
            val schemaMap = getDeviceBean().schemaMap
            // Only switch_<number> data points become child devices
            val switchSchemaMap = schemaMap?.filterValues {
                it.code.startsWith("switch_") && it.code.substringAfter("switch_")
                    .all { c -> c.isDigit() }
            }

            // Keeps only data point values whose key appears in the filtered switch schema.
            val filteredDp = dp?.filterKeys { key ->
                switchSchemaMap?.containsKey(key) == true
            }

            // If the bean has no dps, numChild and deviceChild stay unset.
            if (filteredDp != null) {
                deviceBySave.numChild = filteredDp.size
                deviceBySave.deviceChild = arrayListOf()

                // Example: dps {"1":true,"101":5} with schema 1→switch_1 and 101→countdown_1 gives
                // numChild 1. The one child has id 1, the name from dpName["1"] or "Nút 1", and a
                // single on/off trait.
                for ((key, _) in filteredDp) {
                    val filteredDpName = dpName?.filterKeys { it == key }
                    val deviceChildNew = DeviceChildResponse(
                        key.parseLongValue(),
                        filteredDpName?.values?.firstOrNull() ?: "Nút $key",
                        childInfo = arrayListOf(
                            ChildInfoResponse(Constant.DevicesMqttTrait.TraitOnOff.value)
                        ),
                    )
                    deviceBySave.deviceChild?.add(deviceChildNew)
                }
            }
            if (getDeviceModelResponse()?.isTuyaModel() == true) {
                deviceBySave.firmwareVersion = getDeviceBean().verSw
                deviceBySave.model = getDeviceBean().productId
            }
            // Stores the resolved model code, so later reads of the model name see the
            // category-based value.
            deviceBySave.modelCode?.let {
                setModelName(it)
            }

            // On success the backend response is stored, the timer stopped and progress marked
            // complete. On failure the device is removed through tuyaManager by devId, then the
            // timer is stopped and the pairing reset.
            getCompositeDisposable().add(
                addTuyaDeviceRepository.validateDeviceCamera(deviceBySave)
                    .subscribeOn(schedulerProvider.io())
                    .observeOn(schedulerProvider.ui())
                    .subscribe({ response ->
                        OneHomeLogger.log("Create device to BE success")
                        setDeviceResponse(response)
                        stopTimer()
                        setProgressComplete()
                        continuation.resumeIfActive(true)
                    }, {
                        OneHomeLogger.log("Create device to BE failed: $it")
                        tuyaManager.removeDevice(getDeviceBean().devId)
                        stopTimer()
                        resetPairing()
                        continuation.resumeIfActive(false)
                    })
            )
        }
    }

    /**
     * Reads the current SSID. If it contains any supported Tuya Wi-Fi name, loading is shown;
     * otherwise the showing flow is set. An error while reading is only logged.
     */
    override fun launchPairing(fragmentActivity: FragmentActivity) {
        getCompositeDisposable().add(wifiManagerUtils.getSsidAsync()
            .subscribeOn(schedulerProvider.io())
            .observeOn(schedulerProvider.ui())
            .subscribe({ ssidWifi ->
                val isMatched = Constant.TuyaConstant.WifiName.getSupportedWifiNames().any { type ->
                    ssidWifi.contains(type)
                }
                if (isMatched) {
                    getLoading().value = true
                } else {
                    getShowingFlow().value = true
                }

            }, { t ->
                OneHomeLogger.log("Get wifi ssid failed: $t")
            })
        )
    }

    /**
     * A missing token becomes "" in the QR payload, so call requestTuyaLogin first to get a usable
     * code.
     */
    override fun connectWifi(ssidWifi: String, password: String) {
        val qrCodeTuyaModel =
            QRCodeTuyaModel(ssidWifi, password, tuyaManager.currentToken() ?: "")
        setQrCode(Gson().toJson(qrCodeTuyaModel))
    }
}

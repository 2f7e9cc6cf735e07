/*
 * Pairs a camera with the user's account and registers it with the backend. The base class drives
 * the flow through processConnectionStepFirst, processConnectionStepSecond and the countdown
 * callbacks. In QR mode, step one waits for the camera's multicast announcement and step two
 * submits a built DeviceResponse for validation. In other modes, the Wi-Fi credentials go to the
 * camera over TCP and scanNewCamera polls the backend until a device with an id and uid appears.
 * Success is published through setDeviceResponse, stopTimer and setProgressComplete, and once a
 * device response is set, scanNewCamera does nothing. Every subscription is added to the base
 * composite disposable.
 */
package vn.briveren.ONEHome.feature.devices.add.dynamicload.viewmodel

import androidx.fragment.app.FragmentActivity
import com.google.gson.Gson
import dagger.hilt.android.lifecycle.HiltViewModel
import io.reactivex.Completable
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import kotlinx.coroutines.suspendCancellableCoroutine
import vn.briveren.ONEHome.data.network.model.response.DeviceResponse
import vn.briveren.ONEHome.di.component.datamanager.DataManager
import vn.briveren.ONEHome.di.component.scheduler.SchedulerProvider
import vn.briveren.ONEHome.feature.devices.add.dynamicload.repository.AddCameraDeviceRepository
import vn.briveren.ONEHome.utils.Constant
import vn.briveren.ONEHome.utils.extension.isTuyaModel
import vn.briveren.ONEHome.utils.extension.resumeIfActive
import vn.briveren.ONEHome.utils.extension.runAfterDelay
import vn.briveren.ONEHome.utils.onehomelogger.OneHomeLogger
import vn.briveren.ONEHome.utils.rx.network.RxSocketConnect
import vn.briveren.ONEHome.utils.rx.network.wifi.WifiManagerUtils

@HiltViewModel
class OHPairVNPTCameraViewModel @Inject constructor(
    private val dataManager: DataManager,
    private val schedulerProvider: SchedulerProvider,
    private val addTuyaDeviceRepository: AddCameraDeviceRepository,
    private val rxSocketConnect: RxSocketConnect,
    private val wifiManagerUtils: WifiManagerUtils
) : OHBasePairViewModel() {

    companion object {
        /**
         * Limits the re-scans made in non-QR mode when the scanned device lacks an id or uid. The
         * check happens before the increment, so retryCount climbs 0→11 over eleven incomplete
         * results, and the twelfth one triggers resetPairing.
         */
        private const val DEFAULT_RETRY_LIMIT = 10
    }

    /**
     * Counts consecutive incomplete scan results. It is cleared only when a complete device is
     * accepted in scanNewCamera.
     */
    private var retryCount = 0

    /**
     * Nothing starts here; the work begins in the step methods and the countdown callbacks.
     */
    override fun beginPairing() {}

    override fun onCountdownFinish() {
        OneHomeLogger.log(
            "Add Tech camera timeout"
        )
        // Passing true marks this as the final scan, so a null result or an error resets pairing
        // instead of retrying.
        scanNewCamera(true)
    }

    override fun onCountdownTick(ms: Long) {
        // The periodic re-scans and the socket cleanup only happen in QR mode; the comparison
        // ignores case.
        if (getConnectMode().equals("qr", true)){
            // Integer division truncates, so a tick of 30999 ms gives 30 and triggers a scan.
            when ((ms / 1000).toInt()) {
                15, 30, 45, 60, 75 -> {
                    scanNewCamera()
                }
            }
            // After a device response exists, every later tick asks for the multicast socket to be
            // closed again.
            if (getDeviceResponse() != null) {
                removeRxUdp()
            }
        }
    }


    override suspend fun processConnectionStepFirst(): Boolean {
        super.processConnectionStepFirst()
        // Suspends until one of the subscription callbacks resumes the continuation with the
        // step's success flag.
        return suspendCancellableCoroutine { continuation ->
            if (getConnectMode().equals("qr", true)) {
                // The 5000 ms timeout fails the stream if no announcement arrives in time, and
                // also if the gap between announcements is longer than that.
                getCompositeDisposable().add(
                    addTuyaDeviceRepository.getSocketConnect()
                        .receiveMulticast(Gson()).subscribeOn(schedulerProvider.io())
                        .doOnNext {
                            OneHomeLogger.log("Multicast receive before")
                            // The bean is stored here, before the switch to the UI thread, so the
                            // handler below can read it through getMulticastBean.
                            setMulticastBean(it)
                        }.timeout(5000, TimeUnit.MILLISECONDS)
                        .observeOn(schedulerProvider.ui()).subscribe({
                            val userid = dataManager.getUserId()
                            // The socket is closed only when the announcement's account equals the
                            // current user id as text. An announcement from another account leaves
                            // the socket open, yet the step still resumes with true.
                            if (it != null && it.account == userid.toString()) {
                                removeRxUdp()
                            }
                            // The announced type becomes the model name that step two puts into
                            // modelCode.
                            getMulticastBean()?.type?.let {
                                setModelName(it)
                            }
                            OneHomeLogger.log("Multicast receive -> " + getMulticastBean())
                            continuation.resumeIfActive(true)
                        }, {
                            // On a timeout or error, a final scan runs; if it finds nothing,
                            // pairing resets, and the step reports false.
                            scanNewCamera(true)
                            OneHomeLogger.log("Get receive multicast error -> " + it.message)
                            continuation.resumeIfActive(false)
                        })
                )
            } else {
                // Neither call is awaited, so the step returns false at once. Any device found
                // arrives later through scanNewCamera's polling.
                connectTcp()
                scanNewCamera()
                continuation.resumeIfActive(false)
            }
        }
    }

    override suspend fun processConnectionStepSecond(): Boolean {
        super.processConnectionStepSecond()
        return suspendCancellableCoroutine { continuation ->
            val newDevice = DeviceResponse().apply {
                type = getDeviceType()?.toInt()
                // Matching is case-sensitive here, unlike the ignoreCase checks elsewhere. "ap"
                // and "ez" use the uid taken from the camera's SSID in launchPairing, "qr" uses
                // the multicast uid, and any other value keeps the object's own uid.
                uid = when (getConnectMode()){
                    "ap"->{
                        this@OHPairVNPTCameraViewModel.getUid()
                    }
                    "qr"->{
                        getMulticastBean()?.uid
                    }
                    "ez"->{
                        this@OHPairVNPTCameraViewModel.getUid()
                    }
                    else->{
                        uid
                    }
                }
                // The display name starts out equal to the uid.
                name = uid
                deviceEui = null
                modelCode = getModelName()
                homeIdTuya = null
                lastUpdated = System.currentTimeMillis()
                homeId = dataManager.getCurrentHomeId().toInt()
                ownId = dataManager.getUserId().toInt()
                avatar = getDeviceModel()?.avatar
                configs = hashMapOf()
                // Default camera settings. A timezone of 420 minutes is 420 / 60 = 7 hours, which
                // matches the "UTC+07" value.
                getExtraParams()["motion_detection"] = "off"
                getExtraParams()["alarm_to_phone"] = "on"
                getExtraParams()["alarm_volume"] = "on"
                getExtraParams()["volumes"] = "100"
                getExtraParams()["timezone"] = "420"
                getExtraParams()["timezone_id"] = "99"
                getExtraParams()["timezone_value"] = "UTC+07"
                // Only CameraIndoor and CameraOutdoor get record_mode "1". The VNPT models and the
                // else branch both get "2".
                when (modelCode) {
                    Constant.DeviceModel.CameraIndoor.value,
                    Constant.DeviceModel.CameraOutdoor.value -> {
                        getExtraParams()["record_mode"] = "1"
                    }

                    Constant.DeviceModel.VNPTCameraIndoor.value,
                    Constant.DeviceModel.VNPTCameraOutdoor.value,
                    Constant.DeviceModel.VNPTCameraIndoor180.value,
                    Constant.DeviceModel.VNPTCameraOutdoor181.value,
                    Constant.DeviceModel.VNPTCameraIndoor182.value -> {
                        getExtraParams()["record_mode"] = "2"
                    }

                    else -> {
                        getExtraParams()["record_mode"] = "2"
                    }
                }
                getExtraParams()["sleep_mode"] = "1"
                // Gives "3" for the two plain camera models, "0" for the five VNPT models and "1"
                // for anything else.
                getExtraParams()["sdcard_resolution"] = when (modelCode) {
                    Constant.DeviceModel.CameraIndoor.value,
                    Constant.DeviceModel.CameraOutdoor.value -> "3"

                    Constant.DeviceModel.VNPTCameraIndoor.value,
                    Constant.DeviceModel.VNPTCameraOutdoor.value,
                    Constant.DeviceModel.VNPTCameraIndoor180.value,
                    Constant.DeviceModel.VNPTCameraOutdoor181.value,
                    Constant.DeviceModel.VNPTCameraIndoor182.value -> "0"

                    else -> "1"
                }
                // This replaces the empty map assigned above, so the extra params become the
                // device configs.
                configs = getExtraParams()
                modelCode?.let {
                    setModelName(it)
                }
            }
            getCompositeDisposable().add(
                addTuyaDeviceRepository.validateDeviceCamera(newDevice)
                    .subscribeOn(schedulerProvider.io())
                    .observeOn(schedulerProvider.ui())
                    .subscribe({
                        OneHomeLogger.log("Create device to BE success")
                        // Storing the response makes later scanNewCamera calls no-ops and lets
                        // countdown ticks close the multicast socket.
                        setDeviceResponse(it)
                        stopTimer()
                        setProgressComplete()
                        continuation.resumeIfActive(true)
                    }, {
                        OneHomeLogger.log("Create device to BE failed: $it")
                        // On failure, the step reports false right away, and a backend scan is
                        // retried 2 seconds later.
                        runAfterDelay(2000) {
                            scanNewCamera()
                        }
                        continuation.resumeIfActive(false)

                    })
            )
        }
    }

    /**
     * Closes the multicast listener on the io scheduler. The outcome is only logged, so repeated
     * calls from countdown ticks are harmless to the flow.
     */
    fun removeRxUdp() {
        getCompositeDisposable().add(
            addTuyaDeviceRepository.getSocketConnect()
                .closeMulticastSocket().subscribeOn(schedulerProvider.io()).observeOn(schedulerProvider.io())
                .subscribe({
                    OneHomeLogger.logTagged("Remove Rx Udp  -> ", "Success")
                }) {
                    OneHomeLogger.logTagged("Remove Rx Udp  -> ", "Failure")
                }
        )
    }

    /**
     * Builds the QR payload rather than joining a network. For example, SSID "Home", password
     * "abc" and user 5 give "S=Home,P=abc,A=5,U= ,T=1,Z=420".
     */
    override fun connectWifi(ssidWifi: String, password: String) {
        setQrCode(
            "S=$ssidWifi,P=$password,A=${dataManager.getUserId()},U= ,T=1,Z=420"
        )
    }


    override fun launchPairing(activity: FragmentActivity) {
        getCompositeDisposable().add(
            wifiManagerUtils.getSsidAsync()
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui()).subscribe({
                    // A substring match: an SSID containing any of these markers is taken to mean
                    // the phone is on a camera's own access point.
                    if (listOf("VNTTA", "VNTTB", "VNTTC", "PPCS", "VNT").any { f ->
                            it.contains(
                                f
                            )
                        }) {
                        if(getDeviceModelResponse()?.isTuyaModel() != true){
                            // The uid is the text after the last underscore, so "VNTTA_12345"
                            // gives "12345"; an SSID with no underscore is used whole. Tuya models
                            // keep their existing uid.
                            setUid(it.split("_").last())
                        }
                        // Loading moves the flow forward. Any other SSID shows the flow instead,
                        // presumably prompting the user to switch networks.
                        getLoading().value = true
                    } else {
                        getShowingFlow().value = true
                    }
                }, {
                    // A failure to read the SSID is only logged; neither flag changes.
                    OneHomeLogger.log("Get wifi ssid failed: $it")
                })
        )
    }

    // Sends the Wi-Fi credentials and account id to the camera over TCP
    private fun connectTcp() {
        // This TCP payload differs from the QR one: "U=" has no space and there is no Z field. A
        // null live-data value is rendered as the text "null" by the string template.
        val customerId = dataManager.getUserId()
        val content = "S=${getSsidLiveData().value},P=${getPasswordInput().value},A=${customerId},U=,T=1"
        getCompositeDisposable().add(rxSocketConnect.sendWifiConfig(content).subscribeOn(schedulerProvider.io())
            .observeOn(schedulerProvider.ui())
            .subscribe({
                OneHomeLogger.log("Connect TCP success ==> $it")
            }, {
                OneHomeLogger.log("Connect TCP failed ==> ${it.message}")
            }))
    }

    fun scanNewCamera(lastTimeScan: Boolean = false) {
        // Once a device response is set, calls do nothing, which stops every retry loop below.
        if (getDeviceResponse() == null) {
            getCompositeDisposable().add(
                Completable.timer(5, TimeUnit.SECONDS, schedulerProvider.io())
                    .observeOn(schedulerProvider.ui())
                    .doOnComplete { }
                    .andThen(
                        addTuyaDeviceRepository.scanNewCamera()
                            .subscribeOn(schedulerProvider.io()).observeOn(schedulerProvider.ui())
                    )
                    .subscribe({ response ->
                        OneHomeLogger.log("scanNewCameraThread : ${response.data}")
                        // When the final scan returns null data, pairing resets. The null data
                        // also falls through to the branch below, which re-scans in AP mode.
                        if (lastTimeScan && response.data == null) {
                            resetPairing()
                        }
                        (response.data as? DeviceResponse)?.let { device ->
                            if (device.id == null || device.uid == null) {
                                if (getConnectMode().equals("qr", true)){
                                    resetPairing()
                                }else{
                                    scanNewCamera()
                                    if(retryCount <= DEFAULT_RETRY_LIMIT){
                                        retryCount++
                                    }else{
                                        resetPairing()
                                    }
                                }
                            } else {
                                // A complete device gets the same default settings that
                                // processConnectionStepSecond writes.
                                device.lastUpdated = System.currentTimeMillis()
                                getExtraParams()["motion_detection"] = "off"
                                getExtraParams()["alarm_to_phone"] = "on"
                                getExtraParams()["alarm_volume"] = "on"
                                getExtraParams()["volumes"] = "100"
                                getExtraParams()["timezone"] = "420"
                                getExtraParams()["timezone_id"] = "99"
                                getExtraParams()["timezone_value"] = "UTC+07"
                                getExtraParams()["record_mode"] = when (device.modelCode) {
                                    Constant.DeviceModel.CameraIndoor.value,
                                    Constant.DeviceModel.CameraOutdoor.value -> {
                                        "1"
                                    }

                                    Constant.DeviceModel.VNPTCameraIndoor.value,
                                    Constant.DeviceModel.VNPTCameraOutdoor.value,
                                    Constant.DeviceModel.VNPTCameraIndoor180.value,
                                    Constant.DeviceModel.VNPTCameraOutdoor181.value,
                                    Constant.DeviceModel.VNPTCameraIndoor182.value -> {
                                        "2"
                                    }

                                    else -> {
                                        "2"
                                    }
                                }
                                getExtraParams()["sleep_mode"] = "1"
                                getExtraParams()["sdcard_resolution"] = when (device.modelCode) {
                                    Constant.DeviceModel.CameraIndoor.value,
                                    Constant.DeviceModel.CameraOutdoor.value -> "3"

                                    Constant.DeviceModel.VNPTCameraIndoor.value,
                                    Constant.DeviceModel.VNPTCameraOutdoor.value,
                                    Constant.DeviceModel.VNPTCameraIndoor180.value,
                                    Constant.DeviceModel.VNPTCameraOutdoor181.value,
                                    Constant.DeviceModel.VNPTCameraIndoor182.value -> "0"

                                    else -> "1"
                                }
                                (response.data as? DeviceResponse)?.configs?.get("storage")
                                    ?.let {
                                        // A "storage" value already in the server's configs is
                                        // carried into the new settings.
                                        getExtraParams()["storage"] = it
                                    }
                                device.configs = getExtraParams()
                                // Success clears the retry counter for any later pairing attempt.
                                retryCount = 0
                                device.modelCode?.let {
                                    setModelName(it)
                                }
                                // Setting the response ends polling and, together with stopTimer,
                                // stops further countdown-driven scans.
                                setDeviceResponse(response.data as DeviceResponse)
                                stopTimer()
                                setProgressComplete()
                            }
                        } ?: run {
                            // When the data is null or not a DeviceResponse, only AP mode keeps
                            // polling; the other modes just stop.
                            if (("ap".equals(getConnectMode(), true))) {
                                scanNewCamera()
                            }
                        }
                    }, {
                        OneHomeLogger.log("Scan new Camera throwable: ${it.message}")
                        // On an error, the final scan resets pairing. Otherwise AP mode retries
                        // after 5 seconds, plus the 5-second timer, giving about 10 seconds
                        // between attempts, and the other modes reset.
                        if (lastTimeScan) {
                            resetPairing()
                        } else {
                            if (("ap".equals(getConnectMode(), true))) {
                                runAfterDelay(5000) {
                                    scanNewCamera()
                                }
                            } else {
                                resetPairing()
                            }
                        }
                    })
            )
        }
    }

}

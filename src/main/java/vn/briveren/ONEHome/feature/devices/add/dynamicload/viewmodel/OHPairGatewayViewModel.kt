/*
 * Runs gateway pairing. It fetches a virtual device record, sends the Wi-Fi credentials and that
 * record's identifiers as JSON over a socket, then asks the server for a device with the virtual
 * device's name and completes pairing with it. The virtual device must be stored by beginPairing
 * before processConnectionStepFirst can send anything; otherwise that step resets pairing and
 * returns false. The server lookup is triggered in two ways: once by the connectivity watch
 * started in launchPairing, and once when the countdown ends. Only the second trigger treats an
 * empty result as failure. The connectivity watch lives in networkDisposable, apart from the
 * composite, so it can be stopped on its own.
 */
package vn.briveren.ONEHome.feature.devices.add.dynamicload.viewmodel

import androidx.fragment.app.FragmentActivity
import com.github.pwittchen.reactivenetwork.library.rx2.ReactiveNetwork
import dagger.hilt.android.lifecycle.HiltViewModel
import io.reactivex.disposables.Disposable
import javax.inject.Inject
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.suspendCancellableCoroutine
import org.json.JSONObject
import vn.briveren.ONEHome.data.network.model.response.DeviceResponse
import vn.briveren.ONEHome.data.network.model.response.VirtualDeviceResponse
import vn.briveren.ONEHome.di.component.scheduler.SchedulerProvider
import vn.briveren.ONEHome.feature.devices.add.iotdevices.repository.AddSmartDeviceRepository
import vn.briveren.ONEHome.utils.extension.resumeIfActive
import vn.briveren.ONEHome.utils.onehomelogger.OneHomeLogger
import vn.briveren.ONEHome.utils.rx.RetryWithDelay
import vn.briveren.ONEHome.utils.rx.network.RxSocketConnect
import vn.briveren.ONEHome.utils.rx.network.wifi.WifiManagerUtils

@HiltViewModel
class OHPairGatewayViewModel @Inject constructor(
    private val addSmartDeviceRepository: AddSmartDeviceRepository,
    private val schedulerProvider: SchedulerProvider,
    private val rxSocketConnect: RxSocketConnect,
    private val wifiManagerUtils: WifiManagerUtils
) : OHBasePairViewModel() {

    /**
     * Null when no watch is running. It is disposed and cleared by disposeNetworkWatch before each
     * new watch and at teardown.
     */
    private var networkDisposable: Disposable? = null

    override fun beginPairing() {
        // The record is fetched only when none is stored, so later calls reuse it.
        if (getVirtualDevice() == null) {
            getCompositeDisposable().add(
                addSmartDeviceRepository.getVirtualDevices()
                    .subscribeOn(schedulerProvider.io())
                    .observeOn(schedulerProvider.io())
                    .toObservable()
                    .subscribe(
                        { response ->
                            OneHomeLogger.log("Virtual gateway device: ${response.data}")
                            // This runs on the io scheduler because both subscribeOn and observeOn
                            // use io.
                            setVirtualDevice(response.data as VirtualDeviceResponse?)
                        },
                        { throwable ->
                            OneHomeLogger.log("Init gateway virtual device failed: ${throwable.message}")
                        }
                    )
            )
        }
    }

    override fun onCountdownFinish() {
        // The watch is stopped first so it cannot start a second lookup beside the timeout lookup.
        disposeNetworkWatch()
        checkExistingDevice(true)
    }

    override suspend fun processConnectionStepFirst(): Boolean {
        // The base step runs before the socket exchange.
        super.processConnectionStepFirst()
        // Each branch resumes the continuation with a single result through resumeIfActive.
        return suspendCancellableCoroutine { emitter ->
            if (getVirtualDevice() != null && !getSsidLiveData().value.isNullOrBlank() && !getPasswordInput().value.isNullOrBlank()) {
                val socketData = JSONObject()
                socketData.put("ssid", getSsidLiveData().value)
                socketData.put("passwd", getPasswordInput().value)
                socketData.put("appName", getVirtualDevice()!!.appName)
                socketData.put("token", getVirtualDevice()!!.iotToken)
                socketData.put("deviceID", getVirtualDevice()!!.iotDeviceId)
                socketData.put("deviceName", getVirtualDevice()!!.iotDeviceName)
                // Errors pass through RetryWithDelay(5, 1000L) before the error callback is
                // reached.
                getCompositeDisposable().add(
                    rxSocketConnect.sendData(socketData.toString())
                        .subscribeOn(schedulerProvider.io())
                        .observeOn(schedulerProvider.ui())
                        .retryWhen(RetryWithDelay(5, 1000L))
                        .subscribe(
                            { socketResponse ->
                                OneHomeLogger.log("TCP message: $socketResponse")
                                val jsonObject = JSONObject(socketResponse)
                                val result = jsonObject.getString("GatewayMessage")
                                // A reply other than OK resets pairing. The coroutine still
                                // resumes with true; only a socket error or missing input gives
                                // false.
                                if (result != "OK") resetPairing()
                                emitter.resumeIfActive(true)
                            },
                            { error ->
                                OneHomeLogger.log("Connect tcp gateway failed: ${error.message}")
                                resetPairing()
                                emitter.resumeIfActive(false)
                            }
                        )
                )
            } else {
                // The password is logged as *** or as an empty text, never as its value.
                val maskedPassword = if (getPasswordInput().value.isNullOrEmpty()) "" else "***"
                OneHomeLogger.log("virtualDevice: ${getVirtualDevice()} wifiSSID: ${getSsidLiveData().value} wifiPassword: $maskedPassword")
                resetPairing()
                emitter.resumeIfActive(false)
            }
        }
    }

    /**
     * Checks whether a device named after the virtual device already exists on the server
     */
    fun checkExistingDevice(isAddTimeout: Boolean) {
        OneHomeLogger.log("Start check and handle existed device")
        getCompositeDisposable().add(
            addSmartDeviceRepository.searchDevices("iotDeviceName==" + getVirtualDevice()?.iotDeviceName)
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .toObservable()
                .subscribe(
                    { response ->
                        when {
                            // With isAddTimeout true, an empty list resets pairing. With it false,
                            // an empty list is ignored; for example, a lookup triggered by
                            // connectivity that finds nothing leaves the countdown running.
                            isAddTimeout && response.isEmpty() -> resetPairing()
                            // When the list is not empty, only its first match is used.
                            response.isEmpty() -> return@subscribe
                            else -> prepareGatewayDevice(response[0])
                        }
                    },
                    { error ->
                        OneHomeLogger.log("Failed to check existed device: ${error.message}")
                        resetPairing()
                    }
                )
        )
    }

    /**
     * Checks for the paired device once internet connectivity becomes available
     */
    fun observeNetworkConnectivity() {
        // distinctUntilChanged, filter and take(1) together mean that only the first true
        // connectivity value starts a lookup, after which the stream completes. Errors are
        // swallowed.
        networkDisposable = ReactiveNetwork.observeInternetConnectivity()
            .distinctUntilChanged()
            .filter { it }
            .take(1)
            .subscribeOn(schedulerProvider.io())
            .observeOn(schedulerProvider.ui())
            .subscribe(
                { isConnected -> checkExistingDevice(false) },
                {  }
            )
    }

    override fun launchPairing(activity: FragmentActivity) {
        // An earlier watch is disposed first so that two watches never run at once.
        disposeNetworkWatch()
        observeNetworkConnectivity()
        getCompositeDisposable().add(
            wifiManagerUtils.getSsidAsync()
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .subscribe(
                    { connectedWifiSSID ->
                        if (listOf("HOME_GATEWAY").any { t -> connectedWifiSSID.contains(t) }) getLoading().update { true }
                        else getShowingFlow().update { true }
                    },
                    {
                        OneHomeLogger.log("Get wifi ssid failed: $it")
                    }
                )
        )

    }

    /**
     * Wi-Fi joining is a no-op for the gateway.
     */
    override fun connectWifi(ssidWifi: String, password: String) = Unit

    fun disposeNetworkWatch() {
        networkDisposable?.dispose()
        networkDisposable = null
    }

    fun prepareGatewayDevice(response: DeviceResponse) {
        // The device model's name replaces the server's name, even when the model name is null.
        response.name = getDeviceModelResponse()?.name
        // A null configs map is replaced by a new one. The four keys below overwrite any values
        // the server sent.
        val configs = response.configs ?: hashMapOf()
        configs["timezone"] = "420"
        configs["timezone_id"] = "99"
        configs["timezone_value"] = "UTC+07"
        // The value is read from wifiInfoFlow at the moment the response is prepared.
        configs["wifi_ssid"] = wifiInfoFlow.value
        response.configs = configs
        // The response is stored before progress is marked complete, so anything that reacts to
        // completion can read it.
        this@OHPairGatewayViewModel.setDeviceResponse(response)
        setProgressComplete()
    }

    override fun onCleared() {
        super.onCleared()
        // The watch is outside the composite, so it has to be disposed here as well.
        disposeNetworkWatch()
    }
}

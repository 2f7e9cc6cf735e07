/*
 * Backs the air-conditioner remote screen: it holds the selected device, remote id, IR host and
 * selected index, sends IR commands, and registers new remotes for the user. A command goes
 * through sendIrCommand, which asks IrBlasterManager whether to use local control and which IP to
 * use. It then goes to the repository's UDP or server path on the io scheduler and returns to the
 * ui scheduler. Adding a remote converts the chosen library entry to a request, checks
 * connectivity, posts it and publishes the response. Commands read their ids and addresses from
 * the device stored by setDeviceDetail.
 */
package vn.briveren.ONEHome.feature.devices.ir.aircondition.view.viewmodel

import androidx.lifecycle.MutableLiveData
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import timber.log.Timber
import vn.briveren.ONEHome.R
import vn.briveren.ONEHome.core.base.BaseViewModel
import vn.briveren.ONEHome.data.model.CommonRemote
import vn.briveren.ONEHome.data.network.model.request.AddRemoteDeviceRequest
import vn.briveren.ONEHome.data.network.model.request.HavRemoteIrData
import vn.briveren.ONEHome.data.network.model.response.AddRemoteDeviceResponse
import vn.briveren.ONEHome.data.network.model.response.DataResponse
import vn.briveren.ONEHome.data.network.model.response.DeviceResponse
import vn.briveren.ONEHome.data.network.model.response.OfficalLibraryResponse
import vn.briveren.ONEHome.data.network.model.response.PrivateLibResponse
import vn.briveren.ONEHome.feature.devices.ir.aircondition.repository.AirConditionRepository
import vn.briveren.ONEHome.feature.devices.ir.manager.IrBlasterManager
import vn.briveren.ONEHome.feature.devices.ir.repository.AddRemoteDeviceRepository
import vn.briveren.ONEHome.utils.ErrorUtils
import vn.briveren.ONEHome.utils.RemoteConstant
import vn.briveren.ONEHome.utils.extension.NetworkExtensions
import vn.briveren.ONEHome.utils.rx.ObservableWrapper

@HiltViewModel
class AirConditionViewModel @Inject constructor(
    private val repository: AirConditionRepository,
    private val addRemoteDeviceRepository: AddRemoteDeviceRepository,
    private val networkExtensions: NetworkExtensions,
    private val irBlasterManager: IrBlasterManager
) : BaseViewModel() {

    /**
     * Created on first access; getDeviceData always returns this same instance.
     */
    private val deviceLiveData = lazy { MutableLiveData<DeviceResponse>() }
    private var addRemoteDeviceResult = MutableLiveData<AddRemoteDeviceResponse>()
    /**
     * Starts at -1 until setSelectedIndex is called.
     */
    private val selectedIndex = MutableLiveData(-1)
    @JvmField
    var remoteId = -1
    /**
     * Written by both setDeviceDetail and setParentId, so whichever runs last decides the host
     * passed to IrBlasterManager.
     */
    var irHost:String? = null
    fun getDeviceData(): MutableLiveData<DeviceResponse> = deviceLiveData.value
    fun getAddRemoteDeviceResult() = addRemoteDeviceResult
    fun getSelectedIndex(): MutableLiveData<Int> = selectedIndex

    fun setDeviceDetail(detail: DeviceResponse) {
        deviceLiveData.value.value = detail
        // Reads the "mac_wifi" config entry, which is null if configs or the key is missing.
        irHost = detail.configs?.get("mac_wifi")
    }
    fun setRemoteId(id:Int) {
        remoteId = id
    }
    fun setParentId(parentIdTryToRemote: String) {
        irHost = parentIdTryToRemote
    }
    fun setSelectedIndex(index:Int) {
        selectedIndex.value = index
    }
    /**
     * Precondition: when remoteId is negative, the device data and its id must be set, or the !!
     * throws. For example, remoteId 5 sends to 5, while remoteId -1 with device id 42 sends to 42.
     */
    fun sendIrCommand(havRemoteIrData: HavRemoteIrData) {
        // Without a remote id set, the device's own id is used
        var deviceId = remoteId.toLong()
        if (deviceId < 0) {
            deviceId = getDeviceData().value!!.id!!
        }
        // The callback decides the path: its flag picks local or server control, and irIp is the
        // address used for local sending.
        irBlasterManager.controlDevice(irHost) { localControl, irIp ->
            controlIrDevice(
                deviceId, havRemoteIrData, localControl, irIp
            )
        }
    }
    fun addOfficialRemote(officialLibraryResponse: OfficalLibraryResponse) {
        val request = officialLibraryResponse.toOfficialLibraryRequest(dataManager.getUserId())
        postIfNetworkReady(request)
    }

    fun addCommonRemote(commonRemote: CommonRemote) {
        val request = commonRemote.toCommonRemoteRequest(dataManager.getUserId())
        postIfNetworkReady(request)
    }

    fun addPrivateRemote(privateLibResponse: PrivateLibResponse) {
        val request = privateLibResponse.toPrivateLibRequest(dataManager.getUserId())
        postIfNetworkReady(request)
    }

    private fun controlIrDevice(
        deviceId: Long,
        havRemoteIrData: HavRemoteIrData,
        localControl: Boolean,
        irIp: String
    ) {
        if (localControl) {
            Timber.d("Start control local")
            controlLocal(deviceId, havRemoteIrData, irIp)
        } else {
            Timber.d("Start control remote")
            controlRemote(deviceId, havRemoteIrData)
        }
    }

    private fun controlRemote(
        deviceId: Long,
        havRemoteIrData: HavRemoteIrData
    ){
        // A null or empty name falls back to "iotDeviceName".
        val iotDeviceName = getDeviceData().value?.iotDeviceName?.takeIf { it.isNotEmpty() } ?: "iotDeviceName"
        // The device id and mac_wifi value are turned into strings with toString, so when they are
        // missing the text "null" is sent.
        compositeDisposable.add(
            repository.sendRemoteIr(
                deviceId,
                iotDeviceName,
                RemoteConstant.havControlIrDeviceKey,
                getDeviceData().value?.id.toString(),
                getDeviceData().value?.configs?.get("mac_wifi").toString(),
                RemoteConstant.version,
                RemoteConstant.requestPrefix + System.currentTimeMillis(),
                System.currentTimeMillis().toString(),
                havRemoteIrData
            ).subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui()).subscribe(
                    { resp ->
                        handleRemoteResponse(resp)
                    },
                    { e ->
                        handleRemoteError(e)
                    }
                )
        )
    }
    /**
     * Uses the same source and destination fields as controlRemote, but sends to the irIp from
     * IrBlasterManager instead of through the server.
     */
    private fun controlLocal(deviceId: Long, havRemoteIrData: HavRemoteIrData, irIp: String) {
        compositeDisposable.add(
            repository.sendLocalIr(
                remoteId = deviceId,
                srcId = getDeviceData().value?.id.toString(),
                dstId = getDeviceData().value?.configs?.get("mac_wifi").toString(),
                irHost = irIp,
                havRemoteIrData = havRemoteIrData
            ).subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .subscribe({ onLocalControlDone() }, { e -> onCompletableError(e) })
        )
    }

    private fun handleRemoteResponse(resp: DataResponse<*>?) {

    }
    private fun onLocalControlDone() {
    }
    /**
     * Only errors that ErrorUtils can convert reach setError; the others are dropped.
     */
    private fun handleRemoteError(e: Throwable) {
        ErrorUtils.toErrorResponse(e)?.let { setError(it) }
    }
    /**
     * Local send failures are only logged and never reported to the screen.
     */
    private fun onCompletableError(e: Throwable) {
        logLocalControlError(e)
    }
    private fun logLocalControlError(e: Throwable) {
        Timber.d("sendIRDataUDP fail: ${e}")
    }

    private fun postIfNetworkReady(request: AddRemoteDeviceRequest) {
        // When the check reports no internet, the request is discarded and a string error is shown
        // instead.
        networkExtensions.observeInternetConnectivity { hasInternet ->
            if (hasInternet) {
                postDeviceInformation(request)
            } else {
                setErrorStringId(R.string.error_have_no_internet)
            }
        }
    }
    private fun postDeviceInformation(request: AddRemoteDeviceRequest) {
        // The Single is turned into an Observable so that ObservableWrapper can drive the loading
        // state and errors.
        compositeDisposable.add(
            addRemoteDeviceRepository.postInformationDevice(request)
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .toObservable()
                .subscribeWith(object :
                    ObservableWrapper<AddRemoteDeviceResponse>(this::setLoading, this::setError) {
                    override fun onSuccessData(data: AddRemoteDeviceResponse) {
                        Timber.d("onSuccessData: %s", data.toString())
                        addRemoteDeviceResult.value = data
                    }

                    // Besides the wrapper's own handling, the message is also pushed to errorKey,
                    // and it may be null.
                    override fun onError(error: Throwable) {
                        super.onError(error)
                        error.printStackTrace()
                        errorKey.setValue(error.message)
                    }
                })
        )

    }

}

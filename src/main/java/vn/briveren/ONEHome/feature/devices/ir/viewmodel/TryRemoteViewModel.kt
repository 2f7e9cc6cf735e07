/*
 * Backs a screen for trying an IR remote: it registers a remote device with the backend when
 * online and sends single IR key presses through an IR blaster. tryRemoteControl looks up the
 * blaster by the current device's "mac_wifi" config. The lookup callback then sends either over
 * the local network to the returned IP or through the cloud. Both send paths read the device from
 * IRTempData.deviceLiveData when they run, so that device should be set before any key is tried.
 * Registration results reach addRemoteDeviceResult, failures reach the error LiveData of the base
 * class, and every subscription is added to compositeDisposable.
 */
package vn.briveren.ONEHome.feature.devices.ir.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

import timber.log.Timber

import vn.briveren.ONEHome.R
import vn.briveren.ONEHome.core.base.BaseViewModel
import vn.briveren.ONEHome.data.network.model.request.AddRemoteDeviceRequest
import vn.briveren.ONEHome.data.network.model.response.AddRemoteDeviceResponse
import vn.briveren.ONEHome.feature.devices.ir.manager.IrBlasterManager
import vn.briveren.ONEHome.feature.devices.ir.repository.AddRemoteDeviceRepository
import vn.briveren.ONEHome.feature.devices.ir.television.repository.TVTemplateRepository
import vn.briveren.ONEHome.utils.ErrorUtils
import vn.briveren.ONEHome.utils.IRTempData
import vn.briveren.ONEHome.utils.RemoteConstant
import vn.briveren.ONEHome.utils.extension.NetworkExtensions
import vn.briveren.ONEHome.utils.rx.ObservableWrapper

@HiltViewModel
class TryRemoteViewModel @Inject constructor(
    private val addRemoteDeviceRepository: AddRemoteDeviceRepository,
    private val networkExtensions: NetworkExtensions,
    private val tvTemplateRepository: TVTemplateRepository,
    private val irBlasterManager: IrBlasterManager
) : BaseViewModel() {

    /**
     * Starts at -1 and changes only through setSelectedIndex; it is exposed read-only through
     * getSelectedIndex.
     */
    private val selectedIndex = MutableLiveData(-1)

    var addRemoteDeviceResult = MutableLiveData<AddRemoteDeviceResponse?>()

    /**
     * Returns whatever object addRemoteDeviceResult holds at the moment, so both names feed the
     * same observers only while that var is not reassigned.
     */
    val addRemoteDeviceObservable: MutableLiveData<AddRemoteDeviceResponse?>
        get() = addRemoteDeviceResult

    fun getSelectedIndex(): LiveData<Int> = selectedIndex

    fun postRemoteDevice(request: AddRemoteDeviceRequest) {
        // Each connectivity state the extension reports is passed on with the same request.
        networkExtensions.observeInternetConnectivity {
            postInformationDeviceIfOnline(request, it)
        }
    }

    private fun postInformationDeviceIfOnline(request: AddRemoteDeviceRequest, isOnline: Boolean) {
        if (isOnline) {
            // The request runs on the io scheduler and its results arrive on the ui scheduler,
            // because the callbacks below set LiveData values directly.
            val postAPI =
                addRemoteDeviceRepository.postInformationDevice(request)
                    .subscribeOn(schedulerProvider.io())
                    .observeOn(schedulerProvider.ui())
                    .toObservable()
            compositeDisposable.add(
                postAPI.subscribeWith(object :
                    ObservableWrapper<AddRemoteDeviceResponse>(::setLoading, ::setError) {
                    override fun onSuccessData(data: AddRemoteDeviceResponse) {
                        addRemoteDeviceObservable.value = data
                    }

                    // The base handling runs first, then the raw message goes to errorKey, where
                    // it may be null.
                    override fun onError(throwable: Throwable) {
                        super.onError(throwable)
                        throwable.printStackTrace()
                        errorKey.value = throwable.message
                    }
                }))

        } else {
            // When offline no request is built; only the no-internet message is shown.
            setErrorStringId(R.string.error_have_no_internet)
        }
    }

    fun setSelectedIndex(index: Int){
        selectedIndex.value = index
    }

    fun tryRemoteControl(keyProtocol: String,keyDeviceData:String, controlButton:String){
        // Null when there is no current device or it has no "mac_wifi" entry; that null is handed
        // to controlDevice unchanged.
        val macAdress = IRTempData.deviceLiveData.value?.configs?.get("mac_wifi")
        irBlasterManager.controlDevice(macAdress) { isSuccess, ip ->
            sendIrCommandLocalOrRemote(keyProtocol, keyDeviceData, controlButton, isSuccess, ip)
        }
    }

    // Sends over the local network when the IR blaster is reachable, otherwise through the cloud
    private fun sendIrCommandLocalOrRemote(
        keyProtocol: String,
        wKey: String,
        controlButton: String,
        isSuccess: Boolean,
        irBlasterIp: String,
    ) {
        if (isSuccess) {
            Timber.d("Start control local")
            sendIrDataLocal(keyProtocol, wKey, controlButton, irBlasterIp)
        } else {
            Timber.d("Start control remote")
            sendIrDataRemote(keyProtocol, wKey, controlButton)
        }
    }

    private fun sendIrDataLocal(
        keyProtocol: String,
        wKey: String,
        controlButton: String,
        irBlasterIp: String
    ) {
        // With no current device, the safe calls followed by toString() send the text "null" for
        // the device id and the MAC.
        compositeDisposable.add(
            tvTemplateRepository.sendLocalIrData(
                keyProtocol,
                wKey,
                controlButton,
                IRTempData.deviceLiveData.value?.id.toString(),
                IRTempData.deviceLiveData.value?.configs?.get("mac_wifi").toString(),
                irBlasterIp
            )
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .subscribe(
                    {
                    },
                    {
                        // Local failures are only logged and show no error to the user, unlike the
                        // cloud path, and a success does nothing visible.
                        Timber.d("sendIRDataUDP fail: $it")
                    }
                )
        )
    }

    private fun sendIrDataRemote(keyProtocol: String, wKey: String, controlButton: String) {

        // A null device or a null or empty name falls back to "iotDeviceName".
        val iotDeviceName =
            IRTempData.deviceLiveData.value?.iotDeviceName?.takeIf { it.isNotEmpty() } ?: "iotDeviceName"

        // tid and timestamp read the clock separately, so they can differ: tid is the request
        // prefix followed by the millisecond count, and timestamp is that count as text.
        compositeDisposable.add(
            tvTemplateRepository.sendSingleRemoteIr(
                iotDeviceName = iotDeviceName,
                msg_id = RemoteConstant.singleControlIrDeviceKey,
                src_id = IRTempData.deviceLiveData.value?.id.toString(),
                dst_id = IRTempData.deviceLiveData.value?.configs?.get("mac_wifi").toString(),
                version = RemoteConstant.version,
                tid = RemoteConstant.requestPrefix + System.currentTimeMillis(),
                timestamp = System.currentTimeMillis().toString(),
                protocol = keyProtocol,
                code = wKey,
                key = controlButton
            )
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .subscribe(
                    {
                    },
                    {
                        // Errors that ErrorUtils can turn into an error response reach
                        // setError; any other failure shows the general error message.
                        val dataResError = ErrorUtils.toErrorResponse(it)
                        dataResError?.let{
                            setError(dataResError)
                        } ?: setErrorStringId(R.string.error_undefined)
                    })
        )
    }
}

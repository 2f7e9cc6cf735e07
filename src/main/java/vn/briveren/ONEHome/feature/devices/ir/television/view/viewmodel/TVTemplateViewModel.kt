/*
 * Holds the selected IR TV device and sends button presses for it by one of two routes.
 * setValueList must run first, because it stores the device and its mac_wifi config. sendControl
 * then passes that config to IrBlasterManager, which chooses a local or a remote route. Both
 * routes subscribe to repository calls on the io scheduler, deliver results on the ui scheduler
 * and keep their subscriptions in compositeDisposable. Successful results are ignored.
 */
package vn.briveren.ONEHome.feature.devices.ir.television.view.viewmodel

import androidx.lifecycle.MutableLiveData
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import timber.log.Timber
import vn.briveren.ONEHome.core.base.BaseViewModel
import vn.briveren.ONEHome.data.network.model.response.DataResponse
import vn.briveren.ONEHome.data.network.model.response.DeviceResponse
import vn.briveren.ONEHome.feature.devices.ir.manager.IrBlasterManager
import vn.briveren.ONEHome.feature.devices.ir.television.repository.TVTemplateRepository
import vn.briveren.ONEHome.utils.ErrorUtils
import vn.briveren.ONEHome.utils.RemoteConstant

@HiltViewModel
class TVTemplateViewModel @Inject constructor(
    val tvTemplateRepository: TVTemplateRepository,
    private val irBlasterManager: IrBlasterManager,
) : BaseViewModel() {
    /**
     * The pager index is created lazily and starts at 0, and callers reach the LiveData through
     * the Lazy's value.
     */
    val numberPager: Lazy<MutableLiveData<Int>> = lazy { MutableLiveData(0) }

    /**
     * The LiveData is created on first access through deviceLiveData, so deviceDetail and
     * setValueList share one instance.
     */
    private val deviceLiveDataLazy = lazy { MutableLiveData<DeviceResponse>() }
    /**
     * Holds the device's cached mac_wifi config, which stays null until setValueList runs or when
     * the configs map has no such key.
     */
    private var macWifi : String? = null


    val deviceDetail: MutableLiveData<DeviceResponse>
        get() = deviceLiveData

    private val deviceLiveData: MutableLiveData<DeviceResponse>
        get() = deviceLiveDataLazy.value

    fun setValueList(deviceResponse: DeviceResponse) {
        // LiveData.setValue must be called on the main thread.
        deviceLiveData.setValue(deviceResponse)
        macWifi = deviceResponse.configs?.get("mac_wifi")
    }

    fun sendControl(protocol: String, code: String, key: String) {
        // The manager calls back with isLocal and an IP, and the IP is used only on the local
        // route.
        irBlasterManager.controlDevice(macWifi) { isLocal, irIp ->
            if (isLocal) {
                Timber.d("Start control local")
                sendLocalControl(protocol, code, key, irIp)
            } else {
                Timber.d("Start control remote")
                sendRemoteControl(protocol, code, key)
            }
        }
    }

    /**
     * Sends the code directly to the blaster at irIp, along with the device id and mac_wifi. A
     * failure is only logged.
     */
    fun sendLocalControl(protocol: String, code: String, key: String, irIp: String) {
        compositeDisposable.add(
            tvTemplateRepository
                .sendLocalIrData(
                    protocol,
                    code,
                    key,
                    deviceDetail.value?.id.toString(),
                    deviceDetail.value?.configs?.get("mac_wifi").toString(),
                    irIp
                )
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .subscribe(
                    {
                    },
                    { error ->
                        Timber.d("sendIRDataUDP fail: $error")
                    }
                )
        )
    }

    fun sendRemoteControl(protocol: String, code: String, key: String) {
        // A null or empty name falls back to "iotDeviceName".
        val name: String =
            deviceDetail.value?.iotDeviceName?.takeIf { it.isNotEmpty() } ?: "iotDeviceName"
        // Builds the cloud request from the RemoteConstant values, the device id and mac_wifi. The
        // request id is requestPrefix followed by the current epoch milliseconds, and a separate
        // timestamp string is sent with it.
        compositeDisposable.add(
            tvTemplateRepository
                .sendSingleRemoteIr(
                    name,
                    RemoteConstant.singleControlIrDeviceKey,
                    deviceDetail.value?.id.toString(),
                    deviceDetail.value?.configs?.get("mac_wifi").toString(),
                    RemoteConstant.version,
                    RemoteConstant.requestPrefix + System.currentTimeMillis().toString(),
                    System.currentTimeMillis().toString(),
                    protocol,
                    code,
                    key
                )
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .subscribe(
                    { _: DataResponse<*>? -> },
                    { throwable: Throwable? ->
                        val errorResponse = ErrorUtils.toErrorResponse(throwable!!)
                        // toErrorResponse may return null, and in that case the failure is dropped
                        // without reaching setError.
                        if (errorResponse != null) {
                            setError(errorResponse)
                        }
                    }
                )
        )
    }
}

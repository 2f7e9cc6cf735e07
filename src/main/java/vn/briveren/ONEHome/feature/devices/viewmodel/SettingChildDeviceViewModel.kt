/*
 * Backs a settings screen for one child device. It loads the device, sends renames, config changes
 * and deletions through SmartDeviceRepository on the IO scheduler, and publishes the results as
 * LiveData on the UI thread. deviceLiveData is the shared state: setters, EventBus firmware events
 * and update successes all read or change it. Deletions turn loading on and send a REST request,
 * but success is reported only when an MQTT message arrives in mqttMessageReceived. Outward
 * notices such as home refreshes, device updates and light-group results go out over EventBus.
 */
package vn.briveren.ONEHome.feature.devices.viewmodel

import android.os.Bundle

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.json.JSONObject

import timber.log.Timber

import vn.briveren.ONEHome.R
import vn.briveren.ONEHome.core.base.BaseViewModel
import vn.briveren.ONEHome.data.model.eventbus.DeleteLightingGroup
import vn.briveren.ONEHome.data.model.eventbus.NewFirmwareAvailable
import vn.briveren.ONEHome.data.model.eventbus.RefreshHomeEvent
import vn.briveren.ONEHome.data.model.eventbus.UpdateDeviceEvent
import vn.briveren.ONEHome.data.network.model.response.DeviceResponse
import vn.briveren.ONEHome.feature.devices.repository.SmartDeviceRepository
import vn.briveren.ONEHome.feature.uibundle.OHAppUIBundleManager
import vn.briveren.ONEHome.feature.uibundle.sendDeviceFirmwareState
import vn.briveren.ONEHome.utils.Constant
import vn.briveren.ONEHome.utils.LogEvents
import vn.briveren.ONEHome.utils.OHFirebaseAnalytics
import vn.briveren.ONEHome.utils.extension.NetworkExtensions
import vn.briveren.ONEHome.utils.extension.runAfterDelay
import vn.briveren.ONEHome.utils.rx.ObservableWrapper
import vn.briveren.ONEHome.utils.rx.SingleObserverWrapper
import vn.briveren.ONEHome.utils.rx.SingleObserverWrapperNoLoading

@HiltViewModel
class SettingChildDeviceViewModel @Inject constructor(
    private val repository: SmartDeviceRepository,
    private val networkExtensions: NetworkExtensions
) : BaseViewModel() {

    /**
     * Holds the device the screen shows. Several methods change fields on the current value in
     * place, which does not notify observers; only assigning a new value does.
     */
    private val deviceLiveData by lazy { MutableLiveData<DeviceResponse?>() }
    private val updateSuccessLiveData by lazy { MutableLiveData<Boolean>() }
    private val deleteSuccessLiveData by lazy { MutableLiveData<Boolean>() }
    /**
     * Written only by the MQTT delete-group branch, so the screen learns of batch deletes only
     * from MQTT.
     */
    private val deleteLightResultLiveData by lazy { MutableLiveData<Constant.DeleteLightResult>() }

    /**
     * Set by the screen and only read back through isGroupDevice and isHomeDevice; nothing else in
     * this class reads these flags.
     */
    private var groupDevice = false
    private var homeDevice = false

    override fun mqttMessageReceived(topic: String?, message: JSONObject?) {
        super.mqttMessageReceived(topic, message)
        message ?: return
        // org.json getInt throws if "status" is missing or not numeric. A non-zero status on other
        // than delete-group messages only clears loading and ignores the message.
        val status = message.getInt("status")
        // Delete-group messages pass even with a non-zero status, so the branch below can post
        // Error for them.
        if (status != 0 && message.optString("messageType") != Constant.MessageType.DeleteGroup.type &&
            message.optString("messageType") != Constant.MessageType.DeleteDeviceGroup.type) {
            setLoading(false)
            return
        }
        // getString throws if messageType is absent. A type that matches no branch is ignored and
        // loading stays as it was.
        Timber.e("messageType: ${message.getString("messageType")}")
        when (message.getString("messageType")) {
            // This is the only place deleteSuccessLiveData is set to true, which confirms
            // deleteDevice.
            Constant.MessageType.DeleteChildDevice.type -> {
                EventBus.getDefault().post(RefreshHomeEvent())
                deleteSuccessLiveData.postValue(true)
            }

            Constant.MessageType.DeleteGroup.type, Constant.MessageType.DeleteDeviceGroup.type -> {
                // The status is checked again here because only the two delete-group types can
                // arrive with a non-zero value; for example, status 3 leads to Error.
                if (message.getInt("status") == 0) {
                    val data = message.optJSONObject("data")
                    // If either array is missing, nothing is posted. For example, 3 ids in
                    // successDeviceIds and 1 in failDeviceIds yields Success(3, 1).
                    if (data != null && data.has("successDeviceIds") && data.has("failDeviceIds")) {
                        val successIds = data.getJSONArray("successDeviceIds")
                        val failIds = data.getJSONArray("failDeviceIds")

                        // postValue can be called from any thread, unlike the value assignments
                        // used in the Rx callbacks that run on the UI scheduler.
                        deleteLightResultLiveData.postValue(
                            Constant.DeleteLightResult.Success(
                                successIds.length(),
                                failIds.length()
                            )
                        )
                        EventBus.getDefault().post(RefreshHomeEvent())
                    }
                } else {
                    setLoading(false)
                    deleteLightResultLiveData.postValue(Constant.DeleteLightResult.Error)
                }
            }
        }
    }


    /**
     * Runs on the main thread, so value can be assigned directly. The whole device is replaced
     * only when the event's device id equals the loaded one.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun newFirmAvailableEvent(newFirmwareAvailable: NewFirmwareAvailable) {
        if (deviceLiveData.value?.id == newFirmwareAvailable.device.id) {
            deviceLiveData.value = newFirmwareAvailable.device
        }
    }

    // get device details
    fun callApiGetSmartDeviceDetails(deviceId: Long?) {
        // The Single is converted to an Observable so ObservableWrapper can drive setLoading and
        // setError.
        compositeDisposable.add(
            repository.getDeviceDetails(deviceId)
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .toObservable()
                .subscribeWith(object : ObservableWrapper<DeviceResponse>(this::setLoading, this::setError) {
                    override fun onSuccessData(data: DeviceResponse) {
                        // -1 is treated as "none" and turned into null: groupId -1 becomes null, 5
                        // stays 5, and null stays null.
                        data.groupId = if ((data.groupId ?: -1) == -1) null else data.groupId!!
                        data.homeId = if ((data.homeId ?: -1) == -1) null else data.homeId!!
                        data.roomId = if ((data.roomId ?: -1L) == -1L) null else data.roomId!!
                        deviceLiveData.value = data
                    }
                })
        )
    }


    fun callApiUpdateDevices(
        device: DeviceResponse?,
        fieldNeedToUpdate: String
    ) {
        // device must be non-null, or the !! throws before the request is built.
        compositeDisposable.add(repository.updateDevice(device!!)
            .subscribeOn(schedulerProvider.io())
            .observeOn(schedulerProvider.ui())
            .subscribeWith(object : SingleObserverWrapper<DeviceResponse>(
                this::setLoading, this::setError
            ) {
                override fun onSuccessData(data: DeviceResponse) {
                    // Only the returned name is copied into the shown device; other fields of the
                    // response are not applied.
                    deviceLiveData.value?.name = data.name
                    updateSuccessLiveData.value = true
                    EventBus.getDefault().post(UpdateDeviceEvent(device.id!!))
                    // Only renames are logged; updateConfig passes "other".
                    if (fieldNeedToUpdate == "name")
                        logDeviceEvent("device_setting_rename_success", data)
                }

                // false is published before the wrapper's own error handling runs.
                override fun onError(e: Throwable) {
                    updateSuccessLiveData.value = false
                    super.onError(e)
                }
            })
        )
    }

    fun renameDevice(name: String, device: DeviceResponse?) {
        // The new name goes on a copy, so the shown device keeps the old name until the success
        // callback writes the returned name.
        val deviceWithNewName = device?.copy()?.apply {
            this.name = name
        }
        callApiUpdateDevices(deviceWithNewName, "name")
    }

    fun updateConfig(
        configName: String,
        value: String,
        device: DeviceResponse?
    ) {
        // Unlike renameDevice, this changes the caller's configs map directly before the request.
        // If configs is null, the unchanged device is still sent.
        device?.configs?.put(configName, value)
        callApiUpdateDevices(device, "other")
    }

    fun setFirmwareVersion(firmwareVersion: String) {
        deviceLiveData.value?.firmwareVersion = firmwareVersion
    }

    fun setAutoUpdateFw(autoUpdateFw: Int?) {
        autoUpdateFw?.let {
            deviceLiveData.value?.autoUpdateFw = it
        }
    }

    /**
     * add() returns a non-null Boolean, so the elvis branch that clears loading runs only when no
     * device id is loaded.
     */
    fun deleteDevice() {
        setLoading(true)
        getDevice().value?.id?.let { id ->
            compositeDisposable.add(
                repository.deleteDevice(id)
                    .subscribeOn(schedulerProvider.io())
                    .observeOn(schedulerProvider.ui())
                    .subscribeWith(
                        object : SingleObserverWrapperNoLoading<Unit>(
                            this::setError
                        ) {
                            // Success here only logs the event; deleteSuccessLiveData becomes true
                            // later, through the DeleteChildDevice MQTT message.
                            override fun onResult(data: Unit) {
                                logDeviceEvent(
                                    "device_setting_delete_success",
                                    getDevice().value
                                )
                            }

                            // Reports false before delegating to the wrapper's error handling.
                            override fun onFailure(e: Throwable) {
                                deleteSuccessLiveData.value = false
                                super.onFailure(e)
                            }
                        }.toObserver())
            )
        } ?: setLoading(false)
    }

    fun isGroupDevice() = groupDevice

    fun setGroupDevice(isGroupDevice: Boolean) {
        groupDevice = isGroupDevice
    }

    fun isHomeDevice() = homeDevice

    fun setHomeDevice(isHomeDevice: Boolean) {
        this.homeDevice = isHomeDevice
    }

    /**
     * Returned as MutableLiveData, so callers can also write the shown device.
     */
    fun getDevice(): MutableLiveData<DeviceResponse?> {
        return deviceLiveData
    }

    fun setDevice(smartDevice: DeviceResponse?) {
        deviceLiveData.value = smartDevice
    }

    fun isDeleteSuccess(): MutableLiveData<Boolean> {
        return deleteSuccessLiveData
    }

    fun getDeleteLightResult(): LiveData<Constant.DeleteLightResult> {
        return deleteLightResultLiveData
    }

    fun deleteLightGroup() {
        // Holds the whole group device, not an id. With no device loaded, the method returns
        // before loading is turned on.
        val lightGroupId =
            getDevice().value ?: return
        val childrenIds = arrayListOf<Long>().apply {
            lightGroupId.children?.forEach {
                // Every child must have an id, or the !! throws. A group with no children sends an
                // empty list.
                add(it.id!!)
            }
        }
        setLoading(true)
        compositeDisposable.add(
            repository.deleteBatchDevices(childrenIds)
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .subscribeWith(
                    object : SingleObserverWrapperNoLoading<Unit>(
                        this::setError
                    ) {
                        override fun onResult(data: Unit) {
                            // the result arrives through the MQTT message
                        }

                        // A failed request is reported through deleteSuccessLiveData, not
                        // deleteLightResultLiveData.
                        override fun onFailure(e: Throwable) {
                            deleteSuccessLiveData.value = false
                            super.onFailure(e)
                        }
                    }.toObserver())
        )
    }

    fun isUpdateSuccess(): MutableLiveData<Boolean> {
        return updateSuccessLiveData
    }

    fun checkInternetConnection() {
        // Called on each connectivity result. When online, the current device's firmware state is
        // sent to the UI bundle; when offline, an error string is set.
        networkExtensions.observeInternetConnectivity { isConnected ->
            if (isConnected) {
                deviceLiveData.value?.let { device ->
                    OHAppUIBundleManager.getInstance().sendDeviceFirmwareState(device)
                }
            } else {
                setErrorStringId(R.string.error_have_no_internet)
            }
        }
    }

    /**
     * A null device is logged with id "null" and an empty model code.
     */
    private fun logDeviceEvent(event: String, device: DeviceResponse?) {
        OHFirebaseAnalytics
            .logDeviceEvent(event,
                LogEvents.DeviceDetail(
                    "${device?.id}",
                    device?.modelCode ?: ""
                )
            )
    }

    /**
     * Only Success is acted on. After 200 ms, the counts are posted in a Bundle under
     * KEY_SUCCESS_COUNT and KEY_FAIL_COUNT; Error is ignored here.
     */
    fun handleDeleteLightResult(deleteResult: Constant.DeleteLightResult) {
        if (deleteResult is Constant.DeleteLightResult.Success) {
            val bundle = Bundle().apply {
                putInt("KEY_SUCCESS_COUNT", deleteResult.successCount)
                putInt("KEY_FAIL_COUNT", deleteResult.failCount)
            }
            runAfterDelay(200) {
                EventBus.getDefault().post(DeleteLightingGroup(bundle))
            }
        }
    }

}

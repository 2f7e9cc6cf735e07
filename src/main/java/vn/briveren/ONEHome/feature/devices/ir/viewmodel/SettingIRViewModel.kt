/*
 * Holds the IR device shown on a settings screen in one LiveData and keeps it current. The device
 * comes either straight from the launching intent's bundle or from the repository by id. Rename,
 * delete and the UI-bundle hand-off each run only after a connectivity check. Rename and delete
 * outcomes are published as nullable Booleans that the screen resets once handled. A firmware
 * event carrying the same device id replaces the held device, so every path feeds the same
 * `deviceLiveData`.
 */
package vn.briveren.ONEHome.feature.devices.ir.viewmodel

import android.annotation.SuppressLint
import android.app.Activity
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import vn.briveren.ONEHome.R
import vn.briveren.ONEHome.core.base.BaseViewModel
import vn.briveren.ONEHome.data.model.eventbus.NewFirmwareAvailable
import vn.briveren.ONEHome.data.network.model.response.DeviceResponse
import vn.briveren.ONEHome.feature.devices.ir.repository.SettingIRDeviceRepository
import vn.briveren.ONEHome.feature.uibundle.OHAppUIBundleManager
import vn.briveren.ONEHome.feature.uibundle.sendDeviceFirmwareState
import vn.briveren.ONEHome.utils.ErrorUtils
import vn.briveren.ONEHome.utils.LogEvents
import vn.briveren.ONEHome.utils.OHFirebaseAnalytics
import vn.briveren.ONEHome.utils.extension.NetworkExtensions
import vn.briveren.ONEHome.utils.rx.ObservableWrapper

@HiltViewModel
class SettingIRViewModel @Inject constructor(
    private val networkExtensions: NetworkExtensions,
    private val deviceRepository: SettingIRDeviceRepository
) : BaseViewModel() {

    /**
     * Lazy holders create each LiveData on first access, and every reader goes through `.value`,
     * so all methods share one instance.
     */
    private val deviceLiveData = lazy { MutableLiveData<DeviceResponse>() }
    /**
     * Null means no outcome yet, true or false the last result; LiveData replays its last value to
     * new observers, so the reset methods put it back to null.
     */
    private val deleteResult = lazy { MutableLiveData<Boolean>(null) }
    private val renameResult = lazy { MutableLiveData<Boolean>(null) }


    val deviceResult: MutableLiveData<DeviceResponse>
        get() = deviceLiveData.value

    /**
     * Uses setValue rather than postValue, so it must be called on the main thread.
     */
    fun readDeviceFromIntent(activity: Activity) {
        val bundle = activity.intent.getBundleExtra("KEY_BUNDLE")
        val device = bundle?.getParcelable<DeviceResponse>("KEY_SEND_IR")
        // A room id of -1 stands for no room
        device?.let { if (it.roomId == -1L) it.roomId = null }
        // A missing bundle or parcelable leaves `device` null, and the LiveData is then set to
        // null.
        deviceLiveData.value.value = device
    }

    fun fetchDeviceFromIntent(activity: Activity) {
        val bundle = activity.intent.getBundleExtra("KEY_BUNDLE")
        val device = bundle?.getParcelable<DeviceResponse>("KEY_SEND_IR")
        // Only the id is taken from the intent; the full device comes from `loadDeviceDetails`,
        // and nothing is loaded when the id is absent.
        device?.id?.let { loadDeviceDetails(it.toLong()) }
    }

    fun renameDevice(device: DeviceResponse) {
        networkExtensions.observeInternetConnectivity({ isConnected ->
            if (isConnected) {
                // A successful update replaces the held device with the server's response and then
                // flags the rename as successful.
                compositeDisposable.add(deviceRepository.updateDevice(device)
                    .subscribeOn(schedulerProvider.io())
                    .observeOn(schedulerProvider.ui())
                    .toObservable()
                    .subscribeWith(object : ObservableWrapper<DeviceResponse>(::setLoading, ::setError) {
                        override fun onSuccessData(data: DeviceResponse) {
                            deviceLiveData.value.postValue(data)
                            renameResult.value.postValue(true)
                            trackEvent("device_setting_rename_success", data)
                        }

                        // Does not call the base `onError`; it clears loading itself and shows a
                        // rename-specific message instead of the mapped error.
                        override fun onError(error: Throwable) {
                            setLoading(false)
                            setErrorStringId(R.string.update_device_name_failed)
                            renameResult.value.postValue(false)
                        }
                    })
                )
            } else {
                setErrorStringId(R.string.error_have_no_internet)
            }
        })
    }

    fun deleteDevice() {
        networkExtensions.observeInternetConnectivity({ isConnected ->
            if (isConnected) {
                // With no held device or no id, nothing is sent and `deleteResult` stays
                // unchanged.
                deviceResult.value?.id?.let { deviceId ->

                    compositeDisposable.add(deviceRepository.deleteDevice(deviceId.toLong())
                        .subscribeOn(schedulerProvider.io())
                        .observeOn(schedulerProvider.io())
                        .toObservable()
                        .subscribeWith(object : ObservableWrapper<Unit>(::setLoading, ::setError) {
                            // Results are observed on the io scheduler, not the UI one, which is
                            // why only postValue is used here.
                            override fun onSuccessData(data: Unit) {
                                deleteResult.value.postValue(true)
                                trackEvent("device_setting_delete_success", deviceResult.value)
                            }

                            override fun onError(error: Throwable) {
                                // The base handler deals with loading and the error first, then
                                // the failure is published.
                                super.onError(error)
                                deleteResult.value.postValue(false)
                            }
                        })
                    )
                }
            } else {
                // Reports the server-disconnected message, whereas the other methods report the
                // no-internet message.
                setErrorStringId(R.string.server_disconnected)
            }
        })
    }

    @SuppressLint("CheckResult")
    fun loadDeviceDetails(deviceId: Long) {
        networkExtensions.observeInternetConnectivity({ isConnected ->
            if (isConnected) {
                compositeDisposable.add(deviceRepository.getDeviceDetails(deviceId)
                    .subscribeOn(schedulerProvider.io())
                    .observeOn(schedulerProvider.ui())
                    .subscribe({
                        // Maps the no-room marker: a roomId of -1 becomes null, and any other
                        // value, or null, is kept.
                        it.roomId?.let { roomId ->
                            if (roomId == -1L) {
                                it.roomId = null
                            }
                        }
                        it.toString()
                        deviceLiveData.value.value = it
                    }, {
                        // Errors that `ErrorUtils` cannot turn into a response are dropped without
                        // any message.
                        ErrorUtils.toErrorResponse(it)?.let(::setError)
                    })
                )
            } else {
                setErrorStringId(R.string.error_have_no_internet)
            }
        })
    }

    /**
     * Unlike loadDeviceDetails, this skips the connectivity check.
     */
    fun refreshDeviceDetails(deviceId: Long) {
        // Applies the same -1 room mapping and error handling as `loadDeviceDetails`.
        compositeDisposable.add(deviceRepository.getDeviceDetails(deviceId)
            .subscribeOn(schedulerProvider.io())
            .observeOn(schedulerProvider.ui())
            .subscribe({
                it.roomId?.let { roomId ->
                    if (roomId == -1L) {
                        it.roomId = null
                    }
                }
                it.toString()
                deviceLiveData.value.value = it
            }, {
                ErrorUtils.toErrorResponse(it)?.let(::setError)
            })
        )
    }

    /**
     * Exposed as read-only LiveData, whereas the rename result is returned as mutable.
     */
    fun observeDeleteResult(): LiveData<Boolean> = deleteResult.value
    fun observeRenameResult(): MutableLiveData<Boolean> = renameResult.value
    /**
     * Call after acting on a delete result so a re-attached observer does not receive it again.
     */
    fun resetDeleteResult() {
        deleteResult.value.value = null
    }

    fun resetRenameResult() {
        renameResult.value.value = null
    }

    fun openDeviceUi() {
        networkExtensions.observeInternetConnectivity({ isConnected ->
            if (isConnected) {
                // Nothing is sent while no device is held.
                deviceLiveData.value.value?.let { device: DeviceResponse ->
                    OHAppUIBundleManager.instance.sendDeviceFirmwareState(device)
                }
            } else {
                setErrorStringId(R.string.error_have_no_internet)
            }
        })
    }

    /**
     * Delivered on the main thread, so setValue is allowed. Events about other devices are ignored
     * by the id comparison, and a null held device never matches a non-null id.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun newFirmAvailableEvent(newFirmwareAvailable: NewFirmwareAvailable) {
        if (deviceLiveData.value.value?.id == newFirmwareAvailable.device.id) {
            deviceLiveData.value.value = newFirmwareAvailable.device
        }
    }

    /**
     * A null id is logged as the text "null" because `toString` on a nullable gives that, and a
     * null model code is logged as an empty string.
     */
    private fun trackEvent(event: String, device: DeviceResponse?) {
        OHFirebaseAnalytics.logDeviceEvent(
            event,
            LogEvents.DeviceDetail(
                device?.id.toString(),
                device?.modelCode.orEmpty()
            )
        )
    }
}

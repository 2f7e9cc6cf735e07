/*
 * Renames the camera in a coroutine on viewModelScope, so callers need not suspend, and keeps
 * loading on until the success or failure path has finished.
 */
package vn.briveren.ONEHome.feature.devices.refactor.camera.feature.setting.viewmodel

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import vn.briveren.ONEHome.R
import vn.briveren.ONEHome.data.model.eventbus.ChangePasswordCameraEvent

internal fun SettingCameraViewModel.setCameraName(cameraName: String) {
    viewModelScope.launch {
        setLoading(true)
        val nameSuccess = getCameraManager()?.setCameraName(cameraName) ?: false
        if (!nameSuccess) {
            setErrorStringId(R.string.update_device_name_failed)
        } else {
            // The device passed to the log and to the event carries the new name, and it is null
            // when there is no manager or device.
            val device = getCameraManager()?.device?.copy()?.apply { name = cameraName }
            logDeviceEvent(
                eventName = "device_setting_rename_success",
                device = device
            )
            // Without a manager or device, the name is saved under id -1.
            val deviceId = getCameraManager()?.device?.id ?: -1L
            dataManager.saveCameraName(deviceId, cameraName)
            EventBus.getDefault().post(ChangePasswordCameraEvent(device))
            // Reads the name back from the camera after it has been saved.
            getCameraManager()?.getCameraName()
        }
        setLoading(false)
    }
}

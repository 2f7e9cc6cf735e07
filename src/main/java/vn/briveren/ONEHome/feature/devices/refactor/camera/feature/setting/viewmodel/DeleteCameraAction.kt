/*
 * Deletes the camera through its manager. On success it logs analytics, stops streaming, playback
 * and audio, drops the stored session, posts a device-list refresh event and signals completion.
 * On failure it shows a generic error string.
 */
package vn.briveren.ONEHome.feature.devices.refactor.camera.feature.setting.viewmodel

import org.greenrobot.eventbus.EventBus
import vn.briveren.ONEHome.R
import vn.briveren.ONEHome.data.model.eventbus.RefreshListDeviceEvent
import vn.briveren.ONEHome.feature.devices.refactor.camera.manager.SessionCameraManager
import vn.briveren.ONEHome.utils.LogEvents
import vn.briveren.ONEHome.utils.OHFirebaseAnalytics

internal class DeleteCameraAction(val model: SettingCameraViewModel) {
    /**
     * Loading covers only deleteCamera; a null cameraManager counts as failure and shows the
     * generic error.
     */
    suspend fun execute() {
        model.setLoading(true)
        val isDeleted: Boolean = model.cameraManager?.deleteCamera() ?: false
        model.setLoading(false)
        if (isDeleted) {
            OHFirebaseAnalytics
                .logDeviceEvent("device_setting_delete_success",
                    LogEvents.DeviceDetail(model.cameraManager?.device?.id.toString(),
                    model.cameraManager?.device?.modelCode.orEmpty()
                ))
            // The analytics event is logged before reset and the stop calls, so it reads the
            // device fields while they are still in place.
            model.cameraManager?.reset()
            model.cameraManager?.stopAll()
            model.cameraManager?.stopPlayback()
            // Drops the session stored in SessionCameraManager under this view model's cameraUid.
            SessionCameraManager.removeCameraSession(model.cameraUid)
            model.audioTrack.stop()
            // Subscribers to RefreshListDeviceEvent are told to reload their device lists.
            EventBus.getDefault().post(RefreshListDeviceEvent())
            // A true value on booleanLiveData tells observers that the delete finished.
            model.booleanLiveData.value = true
        } else {
            model.setErrorStringId(R.string.error_has_occurred)
        }
    }
}

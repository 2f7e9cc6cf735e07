/*
 * Restarts the camera session, with loading shown around the manager's toggleStatusLight call.
 * Only a true result resets the manager, drops the cached session for cameraUid, stops audio, asks
 * device lists to refresh and sets firstBooleanLiveData to true; a false result or a missing
 * manager shows setting_fail.
 */
package vn.briveren.ONEHome.feature.devices.refactor.camera.feature.setting.viewmodel

import org.greenrobot.eventbus.EventBus
import vn.briveren.ONEHome.R
import vn.briveren.ONEHome.data.model.eventbus.RefreshListDeviceEvent
import vn.briveren.ONEHome.feature.devices.refactor.camera.manager.SessionCameraManager

internal suspend fun SettingCameraViewModel.restartCamera() {
    setLoading(true)
    val restartSuccess = getCameraManager()?.toggleStatusLight() ?: false
    setLoading(false)
    if (restartSuccess) {
        getCameraManager()?.apply {
            reset()
            startStreaming()
            stopPlayback()
        }
        SessionCameraManager.removeCameraSession(cameraUid)
        audioTrack.stop()
        EventBus.getDefault().post(RefreshListDeviceEvent())
        firstBooleanLiveData.value = true
    } else {
        setErrorStringId(R.string.setting_fail)
    }
}

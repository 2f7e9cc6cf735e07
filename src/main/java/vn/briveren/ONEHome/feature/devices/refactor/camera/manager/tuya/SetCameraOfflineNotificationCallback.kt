/*
 * On success, pushes the enabled value to the manager's offline-notification subject; on error it
 * only logs, so no new state is emitted.
 */
package vn.briveren.ONEHome.feature.devices.refactor.camera.manager.tuya

import com.calverex.smart.sdk.api.IResultCallback
import vn.briveren.ONEHome.data.model.CameraFeatureState
import vn.briveren.ONEHome.utils.onehomelogger.OneHomeLogger

class SetCameraOfflineNotificationCallback : IResultCallback {

    /**
     * Must be assigned before onSuccess runs, or the lateinit access throws.
     */
    lateinit var manager: TuyaCameraAlarmManager
    /**
     * onSuccess publishes this value, so set it to the requested state first.
     */
    var enabled: Boolean = false

    override fun onError(code: String?, error: String?) {
        OneHomeLogger.log("setCameraOfflineNotification(): code = $code, error = $error")
    }

    override fun onSuccess() {
        manager.cameraOfflineNotificationSubject.onNext(
            CameraFeatureState(enabled)
        )
    }
}

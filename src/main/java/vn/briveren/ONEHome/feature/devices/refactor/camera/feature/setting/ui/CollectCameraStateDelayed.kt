/*
 * Forwards each supported camera feature state to the settings fragment one second after it
 * arrives.
 */
package vn.briveren.ONEHome.feature.devices.refactor.camera.feature.setting.ui

import java.util.concurrent.TimeUnit
import kotlinx.coroutines.flow.Flow
import vn.briveren.ONEHome.data.model.CameraFeatureState
import vn.briveren.ONEHome.utils.extension.runAfterDelay

// For supported features, applies the state one second later.
suspend fun collectCameraStateDelayed(
    flow: Flow<CameraFeatureState<*>>,
    cameraFragment: SettingCameraFragment
) {
    flow.collect {
        if (!it.isNotSupported) {
            // Read before the delay, so the handler gets the flag's value at arrival, not one
            // second later.
            val isOldUser = cameraFragment.dataManager.isOldUser()
            runAfterDelay(TimeUnit.SECONDS.toMillis(1L)) {
                cameraFragment.observeCameraPropertiesDelayed(it, isOldUser)
            }
        }
    }
}

/*
 * Toggles the sound-detection row of the camera settings screen from each incoming feature state.
 */
package vn.briveren.ONEHome.feature.devices.refactor.camera.feature.setting.ui

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.Flow
import vn.briveren.ONEHome.core.base.BaseFragment
import vn.briveren.ONEHome.data.model.CameraFeatureState
import vn.briveren.ONEHome.utils.extension.hide
import vn.briveren.ONEHome.utils.extension.show

// Hides the setting item when the camera does not support the feature.
suspend fun BaseFragment<*, *>.collectSoundDetectSupport(
    state: Lifecycle.State,
    flow: Flow<CameraFeatureState<*>>,
    cameraFragment: SettingCameraFragment
) {
    // Collection stops when the view drops below that state and restarts from scratch when it
    // returns.
    viewLifecycleOwner.repeatOnLifecycle(state) {
        flow.collect {
            // Both branches act, so a row hidden earlier reappears once support returns.
            if (it.isNotSupported)
                cameraFragment.binding.soundDetect.hide()
            else cameraFragment.binding.soundDetect.show()
        }
    }
}

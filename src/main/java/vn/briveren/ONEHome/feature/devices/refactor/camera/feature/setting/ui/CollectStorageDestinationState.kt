/*
 * Mirrors a camera feature flow into the storage-destination row's status label, collecting only
 * while the receiver's view is at or above the given state.
 */
package vn.briveren.ONEHome.feature.devices.refactor.camera.feature.setting.ui

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.Flow
import vn.briveren.ONEHome.R
import vn.briveren.ONEHome.core.base.BaseFragment
import vn.briveren.ONEHome.data.model.CameraFeatureState

// Shows "on" or "off" on the setting item depending on the feature state.
suspend fun BaseFragment<*, *>.collectStorageDestinationState(
    state: Lifecycle.State,
    flow: Flow<CameraFeatureState<*>>,
    cameraFragment: SettingCameraFragment
) {
    viewLifecycleOwner.repeatOnLifecycle(state) {
        flow.collect {
            // Only exactly true counts as on; false, null or any non-Boolean state shows off.
            val isOn = it.state == true
            cameraFragment.run {
                binding.storageDestination.setSettingStatus(getString(if (isOn) R.string.on else R.string.off))
            }
        }
    }
}

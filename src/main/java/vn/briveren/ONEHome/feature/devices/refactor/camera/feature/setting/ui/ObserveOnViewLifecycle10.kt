package vn.briveren.ONEHome.feature.devices.refactor.camera.feature.setting.ui

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.Flow
import vn.briveren.ONEHome.core.base.BaseFragment

// Collects the flow only while the view lifecycle is at least in the given state.
suspend fun BaseFragment<*, *>.observeOnViewLifecycle10(
    state: Lifecycle.State,
    flow: Flow<*>,
    cameraFragment: SettingCameraFragment
) {
    // The block is cancelled when the view lifecycle drops below state and restarted on return.
    // The call suspends until the view is destroyed.
    viewLifecycleOwner.repeatOnLifecycle(state) {
        observeCameraPropertiesBlock10(flow, cameraFragment)
    }
}

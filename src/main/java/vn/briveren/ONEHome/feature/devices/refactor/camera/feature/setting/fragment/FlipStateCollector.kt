/*
 * Routes flip on/off states from a flow into the fragment's onFlipState, collecting only while its
 * view lifecycle is at least the given state.
 */
package vn.briveren.ONEHome.feature.devices.refactor.camera.feature.setting.fragment

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import vn.briveren.ONEHome.data.model.CameraFeatureState

class FlipStateCollector(
    private val fragment: SettingCameraImageModeFragment
) : FlowCollector<CameraFeatureState<Boolean>> {

    override suspend fun emit(value: CameraFeatureState<Boolean>) {
        fragment.onFlipState(value)
    }
}

/**
 * Collects from [flipState] while the [Fragment]'s view [Lifecycle] is at least [minActiveState].
 */
suspend fun SettingCameraImageModeFragment.collectFlipState(
    minActiveState: Lifecycle.State,
    flipState: Flow<CameraFeatureState<Boolean>>
) = viewLifecycleOwner.repeatOnLifecycle(minActiveState) {
    // The call stays suspended until the view lifecycle is destroyed, and each time that lifecycle
    // re-enters minActiveState this block runs again, so collection starts over.
    flipState.collect(FlipStateCollector(this@collectFlipState))
}

/*
 * Routes backlight on/off states from a flow into the fragment's onBacklightState while its view
 * lifecycle is at least the given state. repeatOnLifecycle cancels the collection when the view
 * lifecycle falls below that state and starts it again, with a new collector, when the lifecycle
 * comes back.
 */
package vn.briveren.ONEHome.feature.devices.refactor.camera.feature.setting.fragment

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import vn.briveren.ONEHome.data.model.CameraFeatureState

class BacklightStateCollector(
    private val fragment: SettingCameraImageModeFragment
) : FlowCollector<CameraFeatureState<Boolean>> {

    override suspend fun emit(value: CameraFeatureState<Boolean>) {
        fragment.onBacklightState(value)
    }
}

/**
 * Collects from [backlightState] while the [Fragment]'s view [Lifecycle] is at least [minActiveState].
 */
suspend fun SettingCameraImageModeFragment.collectBacklightState(
    minActiveState: Lifecycle.State,
    backlightState: Flow<CameraFeatureState<Boolean>>
) = viewLifecycleOwner.repeatOnLifecycle(minActiveState) {
    backlightState.collect(BacklightStateCollector(this@collectBacklightState))
}

/*
 * Routes integer sharpness states from a flow into the fragment's shared
 * onDisplayConfigurationState handler, together with the sharpness control from its binding,
 * collecting only while the view lifecycle is at least the given state.
 */
package vn.briveren.ONEHome.feature.devices.refactor.camera.feature.setting.fragment

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import vn.briveren.ONEHome.data.model.CameraFeatureState

class SharpnessStateCollector(
    private val fragment: SettingCameraImageModeFragment
) : FlowCollector<CameraFeatureState<Int>> {

    override suspend fun emit(value: CameraFeatureState<Int>) {
        // The binding is read at each emission rather than kept, so after the view is recreated
        // values go to the current control.
        fragment.onDisplayConfigurationState(
            fragment.binding.cisSharpness,
            value
        )
    }
}

/**
 * Collects from [sharpnessState] while the [Fragment]'s view [Lifecycle] is at least [minActiveState].
 */
suspend fun SettingCameraImageModeFragment.collectSharpnessState(
    minActiveState: Lifecycle.State,
    sharpnessState: Flow<CameraFeatureState<Int>>
) = viewLifecycleOwner.repeatOnLifecycle(minActiveState) {
    sharpnessState.collect(SharpnessStateCollector(this@collectSharpnessState))
}

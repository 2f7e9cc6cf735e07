/*
 * Routes watermark states, each a flag paired with a string, from a flow into the fragment's
 * onWatermarkState while its view lifecycle is at least the given state.
 */
package vn.briveren.ONEHome.feature.devices.refactor.camera.feature.setting.fragment

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import vn.briveren.ONEHome.data.model.CameraFeatureState

class WatermarkStateCollector(
    private val fragment: SettingCameraImageModeFragment
) : FlowCollector<CameraFeatureState<Pair<Boolean, String>>> {

    override suspend fun emit(value: CameraFeatureState<Pair<Boolean, String>>) {
        fragment.onWatermarkState(value)
    }
}

/**
 * Collects from [watermarkState] while the [Fragment]'s view [Lifecycle] is at least [minActiveState].
 */
suspend fun SettingCameraImageModeFragment.collectWatermarkState(
    minActiveState: Lifecycle.State,
    watermarkState: Flow<CameraFeatureState<Pair<Boolean, String>>>
) = viewLifecycleOwner.repeatOnLifecycle(minActiveState) {
    // Collection is cancelled when the view lifecycle drops below minActiveState and restarted
    // with a new collector on return, so this collector hands nothing to the fragment while the
    // view is below that state.
    watermarkState.collect(WatermarkStateCollector(this@collectWatermarkState))
}

/*
 * Drives detection-sensitivity updates for the motion-detect settings fragment. A camera-property
 * flow is collected only while the fragment's view lifecycle is at least the given state, and
 * collection is cancelled when it drops below that state.
 */
package vn.briveren.ONEHome.feature.devices.refactor.camera.feature.setting.fragment

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.Flow
import vn.briveren.ONEHome.core.base.BaseFragment
import vn.briveren.ONEHome.data.model.CameraFeatureState

internal class ObserveCameraPropertiesFlow4(
    private val baseFragment: BaseFragment<*, *>,
    private val state: Lifecycle.State,
    private val flow: Flow<CameraFeatureState<*>>,
    private val fragment: SettingCameraMotionDetectFragment
) {

    suspend operator fun invoke() {
        baseFragment.viewLifecycleOwner.repeatOnLifecycle(state) {
            // Each restart collects the flow again. A cold upstream therefore emits again from its
            // start, and every value goes to the detection-sensitivity bridge.
            flow.collect { information -> SettingCameraMotionDetectFragment.bridgeUpdateDetectionSensitivity(fragment, information) }
        }
    }
}

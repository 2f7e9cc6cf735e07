/*
 * Drives sensor-sensitivity updates for the motion-detect settings fragment. Its camera-property
 * flow is collected only while the view lifecycle is at least the given state. invoke suspends
 * until that lifecycle is destroyed.
 */
package vn.briveren.ONEHome.feature.devices.refactor.camera.feature.setting.fragment

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.Flow
import vn.briveren.ONEHome.core.base.BaseFragment
import vn.briveren.ONEHome.data.model.CameraFeatureState

internal class ObserveCameraPropertiesFlow5(
    private val baseFragment: BaseFragment<*, *>,
    private val state: Lifecycle.State,
    private val flow: Flow<CameraFeatureState<*>>,
    private val fragment: SettingCameraMotionDetectFragment
) {

    suspend operator fun invoke() {
        baseFragment.viewLifecycleOwner.repeatOnLifecycle(state) {
            // Each collection pass hands every emitted value, together with the fragment, to the
            // sensor-sensitivity bridge. Values are handled one at a time, in order.
            flow.collect { information -> SettingCameraMotionDetectFragment.bridgeUpdateSensorSensitivity(fragment, information) }
        }
    }
}

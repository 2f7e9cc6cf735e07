/*
 * Ties collection of a camera-property flow to the fragment's view lifecycle. Collection starts
 * each time the lifecycle reaches the given state and is cancelled when it falls below that state.
 */
package vn.briveren.ONEHome.feature.devices.refactor.camera.feature.setting.fragment

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.Flow
import vn.briveren.ONEHome.core.base.BaseFragment
import vn.briveren.ONEHome.data.model.CameraFeatureState

internal class ObserveCameraPropertiesFlow3(
    private val baseFragment: BaseFragment<*, *>,
    private val state: Lifecycle.State,
    private val flow: Flow<CameraFeatureState<*>>,
    private val fragment: SettingCameraMotionDetectFragment
) {

    suspend operator fun invoke() {
        // The call needs the view to exist, and invoke suspends until the view lifecycle is
        // destroyed.
        baseFragment.viewLifecycleOwner.repeatOnLifecycle(state) {
            // A fresh collector, holding the fragment, is built on every restart.
            flow.collect(ObserveCameraPropertiesCollector3(fragment))
        }
    }
}

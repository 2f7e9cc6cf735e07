/*
 * Renders each CameraFeatureState from the flow through the setting fragment while its view
 * lifecycle is at least state.
 */
package vn.briveren.ONEHome.feature.devices.refactor.camera.feature.setting.ui

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.Flow
import vn.briveren.ONEHome.core.base.BaseFragment
import vn.briveren.ONEHome.data.model.CameraFeatureState

class CameraPropertiesCollector9(
    private val fragment: BaseFragment<*, *>,
    private val state: Lifecycle.State,
    private val flow: Flow<CameraFeatureState<*>>,
    private val settingFragment: SettingCameraFragment
) {
    suspend operator fun invoke() {

        // Tied to viewLifecycleOwner, not the fragment, so collection stops when the view is
        // destroyed, even if the fragment stays alive.
        fragment.viewLifecycleOwner.repeatOnLifecycle(state) {
            flow.collect { featureState ->
                settingFragment.renderCameraFeatureState(featureState)
            }

        }
    }
}

/*
 * Collects the night mode flow into the settings fragment only while the fragment's view lifecycle
 * is at least the given state. Each time the view lifecycle reaches that state, a fresh
 * ObserveCameraPropertiesCollect5 starts collecting again. When the lifecycle drops below that
 * state, the collection is cancelled.
 */
package vn.briveren.ONEHome.feature.devices.refactor.camera.feature.setting.fragment

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.Flow
import vn.briveren.ONEHome.core.base.BaseFragment
import vn.briveren.ONEHome.data.model.CameraFeatureState

internal class ObserveCameraPropertiesRepeat5(
    val baseFragment: BaseFragment<*, *>,
    val state: Lifecycle.State,
    val flow: Flow<CameraFeatureState<*>>,
    val settingFragment: SettingCameraImageModeFragment
) {
    suspend fun run() {
        // viewLifecycleOwner throws if the fragment has no view, so call this only while a view
        // exists. run suspends until that view lifecycle is destroyed.
        baseFragment.viewLifecycleOwner.repeatOnLifecycle(state) {
            ObserveCameraPropertiesCollect5(flow, settingFragment).run()
        }
    }
}

/*
 * Collects a flow of reload signals only while the view lifecycle is at least minActiveState; each
 * true value reloads the image mode settings.
 */
package vn.briveren.ONEHome.feature.devices.refactor.camera.feature.setting.fragment

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.Flow
import vn.briveren.ONEHome.core.base.BaseFragment

suspend fun BaseFragment<*, *>.collectCameraProperties(
    flow1: Any?,
    minActiveState: Lifecycle.State,
    fragment: SettingCameraImageModeFragment
) {
    viewLifecycleOwner.repeatOnLifecycle(state = minActiveState) {
        (flow1 as Flow<Any?>).collect(ObserveCameraPropertiesCollector(fragment))
    }
}

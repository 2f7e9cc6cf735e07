/*
 * Resets the fragment's view model to offline when a true value arrives.
 */
package vn.briveren.ONEHome.feature.devices.refactor.camera.feature.setting.fragment

import kotlinx.coroutines.flow.FlowCollector

internal class ResetOfflineCollector<T>(
    private val fragment: SettingCameraMotionDetectFragment,
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        // False does nothing, while null or non-Boolean values make the cast throw.
        if (value as Boolean) {
            fragment.viewModel.resetToOffline()
        }
    }
}

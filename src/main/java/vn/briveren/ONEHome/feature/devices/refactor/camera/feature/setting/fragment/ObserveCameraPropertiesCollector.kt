package vn.briveren.ONEHome.feature.devices.refactor.camera.feature.setting.fragment

import kotlinx.coroutines.flow.FlowCollector

class ObserveCameraPropertiesCollector<T>(
    private val fragment: SettingCameraImageModeFragment
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        (value as Boolean).let {
            // Only true reloads the image settings. False is ignored, and a non-Boolean value
            // throws.
            if (it) fragment.viewModel.loadImageModeSettings()
        }
    }
}

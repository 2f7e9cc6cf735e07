/*
 * Asks the fragment's view model to load the recording settings tab each time the flow emits true.
 */
package vn.briveren.ONEHome.feature.devices.refactor.camera.feature.setting.fragment

import kotlinx.coroutines.flow.FlowCollector

internal class RecordObserveCameraPropertiesCollector<T>(
    private val recordFragment: SettingCameraRecordFragment
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        // False is ignored; a null or non-Boolean value throws on this cast.
        if (value as Boolean) {
            recordFragment.viewModel.loadSettingTabRecording()
        }
    }
}

/*
 * Collects the given flow until it completes or is cancelled, giving each value to a
 * RecordObserveCameraPropertiesCollector for the record fragment.
 */
package vn.briveren.ONEHome.feature.devices.refactor.camera.feature.setting.fragment

import kotlinx.coroutines.flow.Flow

internal class ObserveCameraPropertiesCollectBlock(
    private val flow: Flow<Any?>,
    private val recordFragment: SettingCameraRecordFragment
) {
    suspend fun run() {
        flow.collect(
            collector = RecordObserveCameraPropertiesCollector(
                recordFragment = recordFragment
            )
        )
    }
}
